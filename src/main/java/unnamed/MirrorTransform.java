/*
 * Builds the offset matrix that maps values into the viewport's content area, flipping the x axis
 * when inverted.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * Transformer that mirrors the offset horizontally when inverted.
 */

public class MirrorTransform extends PixelTransformer{

    public MirrorTransform(ZoomState viewPortHandler) {
        super(viewPortHandler);
    }

    @Override
    public void prepareOffsetMatrix(boolean inverted) {
        mOffsetMatrix.reset();

        if(!inverted) {
            mOffsetMatrix.postTranslate(mViewPortHandler.getRectLeft(), mViewPortHandler.getViewHeight() - mViewPortHandler.getBottomGap());
        } else {
            // Translating and then scaling by -1 maps x to (width - rightGap) - x; with width 1000
            // and gap 50, x 0 lands at 950.
            mOffsetMatrix.setTranslate(-(mViewPortHandler.getViewWidth() - mViewPortHandler.getRightGap()), mViewPortHandler.getViewHeight() - mViewPortHandler.getBottomGap());
            mOffsetMatrix.postScale(-1.0f, 1.0f);
        }
    }
}
