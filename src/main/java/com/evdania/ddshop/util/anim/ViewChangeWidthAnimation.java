/*
 * Changes a view's width by animating both horizontal margins together toward one target margin,
 * and writes the layout params back on each frame.
 */
package com.evdania.ddshop.util.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's left and right margins from their current value to a target value (px), so
 * the view widens or narrows inside its parent.
 */
public class ViewChangeWidthAnimation extends Animation {
    private final View view;
    private final int startMargin;
    private final int targetMargin;

    public ViewChangeWidthAnimation(View view, int targetMargin) {
        this.view = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only the left margin is read as the start, and each frame writes both margins equally,
        // so a differing right margin snaps to the left margin's value. Without margin params the
        // start is 0.
        this.startMargin = params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).leftMargin : 0;
        this.targetMargin = targetMargin;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Views without margin params are left unchanged on every frame.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Going from 0 to 40 px, interpolatedTime 0.25 gives 10 px on each side.
        int margin = (int) (startMargin + (targetMargin - startMargin) * interpolatedTime);
        params.leftMargin = margin;
        params.rightMargin = margin;
        view.setLayoutParams(params);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
