/*
 * Animates a view's layout height linearly, from the height it had when the animation was built to
 * a target height.
 */
package com.evdania.ddshop.util.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height from its current height to a target height (px).
 */
public class ViewChangeHeightAnimation extends Animation {
    private final View view;
    private final int startHeight;
    private final int targetHeight;

    public ViewChangeHeightAnimation(View view, int targetHeight) {
        this.view = view;
        // The height is read at construction, so a view that has not been laid out yet starts from
        // 0.
        this.startHeight = view.getHeight();
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Linear step: going from 200 to 500 px, interpolatedTime 0.5 gives 200 + 300 * 0.5 = 350.
        params.height = (int) (startHeight + (targetHeight - startHeight) * interpolatedTime);
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
