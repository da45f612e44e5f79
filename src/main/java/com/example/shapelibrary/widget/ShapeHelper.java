package com.example.shapelibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.evdania.ddshop.R;

/**
 * The shape every Shape* view draws as its background: a solid or gradient fill, a stroke and a corner
 * radius, read from the view's attributes (declare-styleable ShapeView) and changed by its setters. A view
 * given none of these attributes keeps the background its layout gives it until a setter is called.
 */
public class ShapeHelper {
    private final View view;
    public int solid;
    public int stroke;
    public int strokeWidth;
    public float radius;
    public int gradientStartColor;
    public int gradientEndColor;
    public int gradientOrientation;

    public ShapeHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        solid = a.getColor(R.styleable.ShapeView_mSolid, 0);
        stroke = a.getColor(R.styleable.ShapeView_mStroke, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_mStrokeWidth, 0);
        radius = a.getDimension(R.styleable.ShapeView_mRadius, 0);
        gradientStartColor = a.getColor(R.styleable.ShapeView_mGradientStartColor, 0);
        gradientEndColor = a.getColor(R.styleable.ShapeView_mGradientEndColor, 0);
        gradientOrientation = a.getInt(R.styleable.ShapeView_mGradientOrientation, 0);
        boolean styled = a.getIndexCount() > 0;
        a.recycle();
        if (styled) {
            apply();
        }
    }

    /** Sets the view's background to the shape the fields describe; a gradient, when it has a colour, wins over the solid. */
    public void apply() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        if (gradientStartColor != 0 || gradientEndColor != 0) {
            drawable.setOrientation(gradientOrientation == 1 ? GradientDrawable.Orientation.TOP_BOTTOM
                    : GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            drawable.setColor(solid);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, stroke);
        }
        drawable.setCornerRadius(radius);
        view.setBackground(drawable);
    }

    /** A new solid colour, drawn at once. */
    public void setSolid(int color) {
        solid = color;
        apply();
    }

    /** A new stroke colour, drawn at once; a stroke without a width is one pixel per dp wide. */
    public void setStroke(int color) {
        stroke = color;
        if (strokeWidth == 0) strokeWidth = Math.round(view.getResources().getDisplayMetrics().density);
        apply();
    }

    public void setStrokeWidth(int width) {
        strokeWidth = width;
        apply();
    }

    public void setGradientStartColor(int color) {
        gradientStartColor = color;
        apply();
    }

    public void setGradientEndColor(int color) {
        gradientEndColor = color;
        apply();
    }
}
