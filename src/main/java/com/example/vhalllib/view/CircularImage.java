/*
 * Clips each draw to a centred circle first, then lets AppCompatImageView draw the image inside
 * it.
 */
package com.example.vhalllib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An ImageView drawn inside a circle (the anchor's head icon in the live room). */
public class CircularImage extends AppCompatImageView {
    /**
     * One Path reused and reset on each draw, so onDraw allocates nothing.
     */
    private final Path clip = new Path();

    public CircularImage(Context context) {
        this(context, null);
    }

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clip.reset();
        // Radius is half the shorter side: a 200 by 120 view gets a circle at (100, 60) of radius
        // 60, so the wider sides are cut off.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}
