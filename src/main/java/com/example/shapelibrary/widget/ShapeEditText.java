package com.example.shapelibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** A EditText whose background is the shape of its attributes (solid or gradient, stroke, radius). */
public class ShapeEditText extends EditText {
    public final ShapeHelper shape;

    public ShapeEditText(Context context) {
        this(context, null);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeHelper(this, context, attrs);
    }

    public void setMSolid(int color) {
        shape.setSolid(color);
    }

    public void setMStroke(int color) {
        shape.setStroke(color);
    }
}
