/*
 * A TextView whose shape background comes from a ShapeHelper built from its attributes; each
 * setter forwards one value to the helper, which redraws at once.
 */
package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose background is the shape of its attributes (solid or gradient, stroke, radius). */
public class ShapeTextView extends TextView {
    public final ShapeHelper shape;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeHelper(this, context, attrs);
    }

    public void setMSolid(int color) {
        shape.setSolid(color);
    }

    public void setMStroke(int color) {
        shape.setStroke(color);
    }

    public void setMGradientStartColor(int color) {
        shape.setGradientStartColor(color);
    }

    public void setMGradientEndColor(int color) {
        shape.setGradientEndColor(color);
    }

    /**
     * Width in pixels; zero or less drops the stroke on the next draw, because ShapeHelper only
     * strokes a positive width.
     */
    public void setMStrokeWidth(int width) {
        shape.setStrokeWidth(width);
    }
}
