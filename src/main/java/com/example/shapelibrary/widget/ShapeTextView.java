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
        shape.solid = color;
        shape.apply();
    }

    public void setMStroke(int color) {
        shape.stroke = color;
        if (shape.strokeWidth == 0) shape.strokeWidth = Math.round(getResources().getDisplayMetrics().density);
        shape.apply();
    }

    public void setMGradientStartColor(int color) {
        shape.gradientStartColor = color;
        shape.apply();
    }

    public void setMGradientEndColor(int color) {
        shape.gradientEndColor = color;
        shape.apply();
    }

    public void setMStrokeWidth(int width) {
        shape.strokeWidth = width;
        shape.apply();
    }
}
