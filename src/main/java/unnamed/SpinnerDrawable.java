/*
 * Draws a spinner of four animated segments. Each segment is sized to the quadrant from the
 * top-left corner to the center, and the canvas is rotated before each segment is drawn.
 * onBoundsChange sizes and pivots the segments, and each segment runs a staggered 2400 ms
 * fade-and-flip cycle.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public class SpinnerDrawable extends CompositeDrawable {

   public boolean square = false;

   @Override
   public void drawChildren(Canvas canvas) {
      Rect bounds = this.squareBounds(this.getBounds());

      for (int i = 0; i < this.getChildCount(); i++) {
         int restore = canvas.save();
         // Child i is drawn at 45, 135, 225 and 315 degrees; restoring the saved count keeps one
         // child's rotation from adding to the next.
         canvas.rotate(i * 90 + 45, bounds.centerX(), bounds.centerY());
         this.getChild(i).draw(canvas);
         canvas.restoreToCount(restore);
      }

   }


   @Override
   public AnimatedPart[] createChildren() {
      SpinnerSegment[] segments = new SpinnerSegment[4];

      for (int i = 0; i < 4; i++) {
         SpinnerSegment segment = new SpinnerSegment();
         // Delays of 0, 300, 600 and 900 ms stagger the segments within the 2400 ms cycle.
         segment.setAnimationDelay(i * 300);
         segments[i] = segment;
      }

      return segments;
   }

   @Override
   public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      Rect progressBounds = this.squareBounds(bounds);
      int allocatableSize = Math.min(progressBounds.width(), progressBounds.height());
      if (this.square) {
         // Largest square that still fits inside the rotated area
         allocatableSize = (int)Math.sqrt(allocatableSize * allocatableSize / 2);
         // Example: an area 200 wide shrinks to 141, giving insets of 29 on each side.
         int horizontalInset = (progressBounds.width() - allocatableSize) / 2;
         int verticalInset = (progressBounds.height() - allocatableSize) / 2;
         progressBounds = new Rect(progressBounds.left + horizontalInset, progressBounds.top + verticalInset, progressBounds.right - horizontalInset, progressBounds.bottom - verticalInset);
      }

      int halfSize = allocatableSize / 2;
      // For example, 200 gives halfSize 100 and a segment 101 square. Pivoting at its bottom-right
      // corner makes the flips turn about the center.
      int left = progressBounds.left + halfSize + 1;
      int top = progressBounds.top + halfSize + 1;

      for (int i = 0; i < this.getChildCount(); i++) {
         AnimatedPart part = this.getChild(i);
         part.setDrawBounds(progressBounds.left, progressBounds.top, left, top);
         part.setPivotX(part.getDrawBounds().right);
         part.setPivotY(part.getDrawBounds().bottom);
      }
   }

   public class SpinnerSegment extends DotAnimatorBase {
      public SpinnerSegment() {
         this.setAlpha(0);
         this.setRotateX(-180);
      }

      @Override
      public ValueAnimator onCreateAnimation() {
         float[] fractions = new float[]{0.0F, 0.1F, 0.25F, 0.75F, 0.9F, 1.0F};
         // In each cycle a segment stays hidden until 10%, then flips in about X and fades in by
         // 25%. It holds until 75%, then flips about Y and fades out by 90%.
         return (new AnimatorBuilder(this)).alpha(fractions, new Integer[]{0, 0, 255, 255, 0, 0}).rotateX(fractions, new Integer[]{-180, -180, 0, 0, 0, 0}).rotateY(fractions, new Integer[]{0, 0, 0, 0, 180, 180}).duration(2400L).interpolator(new LinearInterpolator()).build();
      }
   }
}
