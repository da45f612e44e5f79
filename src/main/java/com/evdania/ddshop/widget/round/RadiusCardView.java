/*
 * CardView variant that rounds each corner by its own radius, by clipping its drawing to a
 * rounded-rectangle path. The constructor zeroes the stock uniform corner radius, reads four
 * corner dimensions from XML and replaces the background, and onDraw rebuilds the path from the
 * current bounds on every draw.
 */
package com.evdania.ddshop.widget.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.R;

import unnamed.ViewAttrIds;

public class RadiusCardView extends CardView {

    /**
     * These objects are reused on each draw, so onDraw allocates nothing.
     */
    public final Path path = new Path();
    public final Rect drawingRect = new Rect();
    public final RectF roundRect = new RectF();
    public final float[] radii = new float[8];
    public float topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius;

    public RadiusCardView(@NonNull Context context) {
        this(context, null);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A zero uniform radius keeps CardView's own corners from competing with the per-corner
        // clip.
        setRadius(0f);

        TypedArray t = context.obtainStyledAttributes(attrs, ViewAttrIds.RadiusCardView);

        try {
            // A missing attribute defaults to 0, which gives a square corner.
            topLeftRadius = t.getDimension(ViewAttrIds.RadiusCardView_rcv_topLeftRadiu,0);
            topRightRadius = t.getDimension(ViewAttrIds.RadiusCardView_rcv_topRightRadiu,0);
            bottomRightRadius = t.getDimension(ViewAttrIds.RadiusCardView_rcv_bottomRightRadiu,0);
            bottomLeftRadius = t.getDimension(ViewAttrIds.RadiusCardView_rcv_bottomLeftRadiu,0);
        } finally {
            t.recycle();
        }
        // A ColorDrawable with no colour set draws transparent, so only the clipped content shows.
        setBackground(new ColorDrawable());
    }

    @Override
    public void onDraw(Canvas canvas) {
        getDrawingRect(drawingRect);
        roundRect.set(drawingRect);
        // addRoundRect takes x/y radius pairs clockwise from top-left, so each corner fills two
        // slots; topLeftRadius 8 gives radii[0] = radii[1] = 8, a circular corner.
        radii[0] = radii[1] = topLeftRadius;
        radii[2] = radii[3] = topRightRadius;
        radii[4] = radii[5] = bottomRightRadius;
        radii[6] = radii[7] = bottomLeftRadius;

        // rewind clears the previous draw's path while keeping its storage.
        path.rewind();
        path.addRoundRect(roundRect, radii, Path.Direction.CW);

        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }
}
