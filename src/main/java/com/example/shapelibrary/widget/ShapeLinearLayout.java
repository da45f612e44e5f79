/*
 * A LinearLayout that hands its attributes to a ShapeHelper, which draws the shape background;
 * each setter forwards one value to that helper, which redraws the background at once.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout whose background is the shape of its attributes (solid or gradient, stroke, radius). */
public class ShapeLinearLayout extends LinearLayout {
    /**
     * Public, so callers can reach helper setters this layout does not wrap, such as
     * setStrokeWidth.
     */
    public final ShapeHelper shape;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeHelper(this, context, attrs);
    }

    public void setSolid(int color) {
        shape.setSolid(color);
    }

    public void setStroke(int color) {
        shape.setStroke(color);
    }

    public void setMGradientStartColor(int color) {
        shape.setGradientStartColor(color);
    }

    public void setMGradientEndColor(int color) {
        shape.setGradientEndColor(color);
    }
}
