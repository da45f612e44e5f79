/*
 * Draws the image through a rounded-rectangle clip that is rebuilt on every draw from the current
 * width and height, so it follows size changes without listening for them. The corner radius is
 * read once from attributes at construction. Circle mode ignores that radius and uses half the
 * shorter side instead.
 */
package com.evdania.ddshop.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evdania.ddshop.R;

/** An ImageView clipped to rounded corners (riv_corner_radius, or radius) or to a circle (riv_is_circle). */
public class RoundImageView extends AppCompatImageView {
    private final float radius;
    private final boolean circle;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // riv_corner_radius wins when it is set; otherwise radius is used, and with neither the
        // value is 0, which leaves square corners.
        radius = a.getDimension(R.styleable.RoundImageView_riv_corner_radius,
                a.getDimension(R.styleable.RoundImageView_radius, 0));
        circle = a.getBoolean(R.styleable.RoundImageView_riv_is_circle, false);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        // For a 200x120 view in circle mode, r is 60, so the ends are fully rounded; the clip is a
        // true circle only when the view is square.
        float r = circle ? Math.min(getWidth(), getHeight()) / 2f : radius;
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        // Save and restore confine the clip to the image drawing, so nothing drawn after this
        // method is clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
