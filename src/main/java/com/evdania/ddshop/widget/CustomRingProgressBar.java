/*
 * Draws a stroked arc that starts at the top of the view and sweeps clockwise in proportion to
 * progress over max. Each setter stores its value and calls invalidate so that onDraw repaints
 * with the new angle.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring that fills clockwise with progress / max (the red packet's count-down). */
public class CustomRingProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int max = 100;
    private int progress;

    public CustomRingProgressBar(Context context) {
        this(context, null);
    }

    public CustomRingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FFD36B"));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the stroke's outer edge stays inside the
        // view instead of being clipped at the bounds.
        float half = paint.getStrokeWidth() / 2;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        // Angle -90 is twelve o'clock. For example, progress 25 of max 100 sweeps 90 degrees. A
        // max of zero or less draws an empty arc rather than dividing by zero.
        canvas.drawArc(oval, -90, max <= 0 ? 0 : 360f * progress / max, false, paint);
    }
}
