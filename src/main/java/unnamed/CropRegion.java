/*
 * Mutable holder pairing an Android source rectangle and a target rectangle with separate
 * horizontal and vertical scale factors. The getters return the stored RectF references, so
 * changing one of them is visible to every holder of it.
 */
package unnamed;

import android.graphics.RectF;

public class CropRegion {

    public RectF sourceRect;
    public RectF targetRect;
    public float scaleX;
    public float scaleY;

    public CropRegion(RectF sourceRect, RectF targetRect, float scaleX, float scaleY) {
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public RectF getSourceRect() {
        return sourceRect;
    }

    public float getScaleY() {
        return scaleY;
    }

    public RectF getTargetRect() {
        return targetRect;
    }

    public float getScaleX() {
        return scaleX;
    }
}
