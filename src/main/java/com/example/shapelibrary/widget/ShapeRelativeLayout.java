package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout whose background is the shape of its attributes (solid or gradient, stroke, radius). */
public class ShapeRelativeLayout extends RelativeLayout {
    public final ShapeHelper shape;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeHelper(this, context, attrs);
    }

    public void setSolid(int color) {
        shape.setSolid(color);
    }

    public void setStroke(int color) {
        shape.setStroke(color);
    }
}
