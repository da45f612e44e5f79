package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Manages the matrix, scale and translation of a content rectangle
 * within a view, and keeps track of the view size.
 */
public class ZoomState {
	/**
	 * Owned here and returned directly by getMatrix, so callers that change it change this state.
	 */
	public final Matrix matrix = new Matrix();
    public RectF contentRect = new RectF();
    public float maxScaleX;
    public float scaleX;
    public float scaleY;
    public float minScaleX;
    public float minScaleY;
    public float maxScaleY;
    public float viewWidth;
    public float viewHeight;
    public float transX;
    public float transY;
    public float extraWidth;
    public float extraHeight;
    public float[] scratchValues;
    /**
     * Reused by every panTo call instead of allocating a new matrix.
     */
    public Matrix tempMatrix;
    /**
     * Scratch buffer for constrainMatrix, indexed by the Matrix.MSCALE_* and MTRANS_* constants.
     */
    public final float[] matrixValues;

	public ZoomState() {
        this.contentRect = new RectF();
        this.viewWidth = 0.0f;
        this.viewHeight = 0.0f;
        this.minScaleX = 1.0f;
        this.maxScaleX = Float.MAX_VALUE;
        this.minScaleY = 1.0f;
        this.maxScaleY = Float.MAX_VALUE;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.transX = 0.0f;
        this.transY = 0.0f;
        this.extraWidth = 0.0f;
        this.extraHeight = 0.0f;
        this.scratchValues = new float[9];
        this.tempMatrix = new Matrix();
        this.matrixValues = new float[9];
	}

	/** Set the view size this zoom state is applied to. */
	public void setViewSize(final float width, final float height) {
		// The edges and gaps are read before the size changes so the rect keeps its distance to
		// each view edge. With width 100 and right 90 (gap 10), resizing to 200 moves right to
		// 190.
		final float left   = getRectLeft();
		final float top    = getRectTop();
		final float right  = getRightGap();
		final float bottom = getBottomGap();
		viewWidth  = width;
		viewHeight = height;
		updateRect(left, top, right, bottom);
	}

	/**
	 * Extra horizontal offset the content may be translated beyond its
	 * bounds.
	 *
	 * @param extraWidth width in dp.
	 */
	public void setExtraWidth(final float extraWidth) {
		// Converted once here, so extraWidth is always stored in pixels.
		this.extraWidth = DisplayUtils.dpToPx(extraWidth);
	}

	/**
	 * Extra vertical offset the content may be translated beyond its
	 * bounds.
	 *
	 * @param extraHeight height in dp.
	 */
	public void setExtraHeight(final float extraHeight) {
		this.extraHeight = DisplayUtils.dpToPx(extraHeight);
	}

	public void setMaxScaleX(final float maxScaleX) {
		// Zero means no upper limit; the current matrix is constrained again immediately.
		this.maxScaleX = maxScaleX == 0 ? Float.MAX_VALUE : maxScaleX;
		constrainMatrix(matrix, contentRect);
	}

	public void setMaxScaleY(final float maxScaleY) {
		this.maxScaleY = maxScaleY == 0 ? Float.MAX_VALUE : maxScaleY;
		constrainMatrix(matrix, contentRect);
	}

	public void setMinScaleX(final float minScaleX) {
		// Values below 1 are raised to 1, so content is never scaled smaller than its rect.
		this.minScaleX = minScaleX < 1.0f ? 1.0f : minScaleX;
		constrainMatrix(matrix, contentRect);
	}

	public void setMinScaleY(final float minScaleY) {
		this.minScaleY = minScaleY < 1.0f ? 1.0f : minScaleY;
		constrainMatrix(matrix, contentRect);
	}

	public void constrainMatrix(final Matrix matrix,
			final RectF rect) {
		matrix.getValues(matrixValues);
		final float bx = matrixValues[Matrix.MTRANS_X];
		final float by = matrixValues[Matrix.MTRANS_Y];
		final float scaleX = matrixValues[Matrix.MSCALE_X];
		final float scaleY = matrixValues[Matrix.MSCALE_Y];
		// If min exceeds max, max wins because it is applied last: min 3 and max 2 give 2.
		this.scaleX = Math.min(Math.max(minScaleX, scaleX), maxScaleX);
		this.scaleY = Math.min(Math.max(minScaleY, scaleY), maxScaleY);
		// A null rect counts as zero size, so translation is limited to the extra offsets. With
		// width 100, scale 2 and no extra width, transX stays within [-100, 0].
		final float contentWidth = rect == null ? 0 : rect.width();
		final float contentHeight = rect == null ? 0 : rect.height();
		// Keep the translation within the scaled content, allowing the extra offsets.
		transX = Math.min(Math.max(bx, -contentWidth * (this.scaleX - 1.0f) - extraWidth), extraWidth);
		// Unlike X, Y may move in the positive direction. With height 200, scale 1.5 and no extra
		// height, transY stays within [0, 100].
		transY = Math.max(Math.min(by, contentHeight * (this.scaleY - 1.0f) + extraHeight), -extraHeight);
		// Only scale and translation are rewritten; the skew and perspective entries keep the
		// values read above.
		matrixValues[Matrix.MTRANS_X] = transX;
		matrixValues[Matrix.MSCALE_X] = this.scaleX;
		matrixValues[Matrix.MTRANS_Y] = transY;
		matrixValues[Matrix.MSCALE_Y] = this.scaleY;
		matrix.setValues(matrixValues);
	}

	public float getBottomGap() {
		// Distance from the content's bottom edge to the view's bottom edge.
		return viewHeight - contentRect.bottom;
	}

	public float getRectLeft() {
		return contentRect.left;
	}

	public float getRightGap() {
		return viewWidth - contentRect.right;
	}

	public float getRectTop() {
		return contentRect.top;
	}

	/**
	 * Check if both the left and the right edge of the content are in bounds
	 * of the given x coordinate.
	 *
	 * @param left
	 *            x coordinate to verify.
	 * @return true if both edges are in bounds, false otherwise.
	 */
	public boolean isHorizontallyInBounds(final float left) {
		// The same coordinate is tested against both edges, each with its own tolerance.
		return isLeftInBounds(left) && isRightInBounds(left);
	}

	/**
	 * Check if both the top and the bottom edge of the content are in bounds
	 * of the given y coordinate.
	 *
	 * @param top
	 *            y coordinate to verify.
	 * @return true if both edges are in bounds, false otherwise.
	 */
	public boolean isVerticallyInBounds(final float top) {
		return isTopInBounds(top) && isBottomInBounds(top);
	}

    /**
     * Constrain the given matrix to this zoom state and copy the result back
     * into it.
     *
     * @param target
     *            matrix to apply.
     * @param targetView
     *            view to apply matrix to.
     * @param invalidate
     *            true if the view should be invalidated.
     * @return The matrix object that was passed in; now containing the newly
     *         applied matrix.
     */
    public Matrix applyMatrix(final Matrix target, final View targetView,
            final boolean invalidate) {
        // Constrains a copy held in the internal matrix, then overwrites target with the result.
        matrix.set(target);
        constrainMatrix(matrix, contentRect);
        if (invalidate) {
            targetView.invalidate();
        }
        target.set(matrix);
        return target;
    }

	/**
	 * Set the content rect the state should manage. This will update the
	 * internal rect.
	 *
	 * @param left
	 *            top left of the content.
	 * @param top
	 *            top left of the content.
	 * @param rightGap
	 *            gap between view width and content right.
	 * @param bottomGap
	 *            gap between view height and content bottom.
	 */
    public void updateRect(final float left, final float top, final float rightGap,
            final float bottomGap) {
        // Right and bottom come as gaps, so the resulting rect depends on the current view size.
        contentRect.set(left, top, viewWidth - rightGap, viewHeight - bottomGap);
    }

	/**
	 * Compute a matrix from the zoom state.
	 *
	 * @param scaleX
	 *            scale x
	 * @param scaleY
	 *            scale y
	 * @param pivotX
	 *            center x for the scale.
	 * @param pivotY
	 *            center y for the scale.
	 * @param out
	 *            output matrix.
	 */
	public void computeScaledMatrix(final float scaleX, final float scaleY, final float pivotX,
			final float pivotY, final Matrix out) {
		out.reset();
		out.set(matrix);
		// The post-scale is not constrained; pass the result through applyMatrix to respect the
		// scale limits.
		out.postScale(scaleX, scaleY, pivotX, pivotY);
	}

	/** Check if the view can zoom in more. */
	public boolean canZoomInX() {
		// Reads the scale cached by the last constrainMatrix call, not the live matrix.
		return scaleX < maxScaleX;
	}

	/** Check if the view can zoom in more. */
	public boolean canZoomInY() {
		return scaleY < maxScaleY;
	}

	/** Check if the view can zoom out more. */
	public boolean canZoomOutX() {
		return scaleX > minScaleX;
	}

	/** Check if the view can zoom out more. */
	public boolean canZoomOutY() {
		return scaleY > minScaleY;
	}

	/**
	 * Does this zoom state have no extra space defined?
	 *
	 * @return true if neither extra width nor extra height is larger than 0.
	 */
	public boolean hasNoExtraSpace() {
		return extraWidth <= 0f && extraHeight <= 0f;
	}

	/** Check if the view is fully zoomed out. */
	public boolean isAtMinScale() {
		return isXAtMinScale() && isYAtMinScale();
	}

	/** Check if the view is fully zoomed out horizontally. */
	public boolean isXAtMinScale() {
		// A minimum scale above 1 never counts as fully zoomed out, even at that minimum.
		return !(scaleX > minScaleX || minScaleX > 1.0f);
	}

	/** Check if the view is fully zoomed out vertically. */
	public boolean isYAtMinScale() {
		return !(scaleY > minScaleY || minScaleY > 1.0f);
	}

	/** Check if the content's left edge is at or left of the given x coordinate. */
	public boolean isLeftInBounds(final float left) {
		// Allows 1 pixel of tolerance; isTopInBounds allows none.
		return contentRect.left <= left + 1.0f;
	}

	/** Check if the content's top edge is at or above the given y coordinate. */
	public boolean isTopInBounds(final float top) {
		return contentRect.top <= top;
	}

	/** Check if the content's right edge is at or right of the given x coordinate. */
	public boolean isRightInBounds(final float left) {
		// Truncates the coordinate to two decimals, then allows 1 pixel: 99.456 becomes 99.45, so
		// the right edge must be at least 98.45.
		return contentRect.right >= (int) (left * 100) / 100.0f - 1.0f;
	}

	/** Check if the content's bottom edge is at or below the given y coordinate. */
	public boolean isBottomInBounds(final float top) {
		// Same two-decimal truncation with no tolerance: 50.129 becomes 50.12.
		return contentRect.bottom >= (int) (top * 100) / 100.0f;
	}

	/**
	 * Translate so that the given point moves to the top left corner of the
	 * content rect, within the constraints.
	 *
	 * @param point
	 *            Point to move.
	 * @param targetView
	 *            The view to apply the pan on.
	 */
	public void panTo(final float[] point, final View targetView) {
		final Matrix matrix = tempMatrix;
		matrix.reset();
		matrix.set(this.matrix);
		// After constraining, the point may not reach the rect's top-left corner if the limits
		// stop the pan.
		matrix.postTranslate(-(point[0] - getRectLeft()), -(point[1] - getRectTop()));
		applyMatrix(matrix, targetView, true);
	}

	public float getRectBottom() {
		return contentRect.bottom;
	}

	public float getRectHeight() {
		return contentRect.height();
	}

	public float getLeftEdge() {
		return contentRect.left;
	}

	public float getRightEdge() {
		return contentRect.right;
	}

	public float getTopEdge() {
		return contentRect.top;
	}

	public float getRectWidth() {
		return contentRect.width();
	}

	public float getViewHeight() {
		return viewHeight;
	}

	public float getViewWidth() {
		return viewWidth;
	}

	public PointF2 getCenter() {
		return PointF2.of(contentRect.centerX(), contentRect.centerY());
	}

	public RectF getRect() {
		// Returns the internal rect, so changes to it alter this state.
		return contentRect;
	}

	public Matrix getMatrix() {
		return matrix;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

}
