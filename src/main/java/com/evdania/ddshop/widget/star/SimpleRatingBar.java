/*
 * Draws five star paths, filling those below the rounded rating, and lets a touch pick a
 * whole-star rating from its x position. setRating clamps every value to the range minRating to 5;
 * touches change the rating only when the view is enabled and a listener is set, and the listener
 * hears of it on finger lift.
 */
package com.evdania.ddshop.widget.star;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Five stars filled up to the rating (whole stars); a touch sets the rating, never below minRating. */
public class SimpleRatingBar extends View {
    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;
    private float rating;
    private float minRating;
    private OnRatingBarChangeListener listener;
    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        filled.setColor(Color.parseColor("#FFB400"));
        empty.setColor(Color.parseColor("#E5E5E5"));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        // Example: with minRating 1, setRating(7) stores 5 and setRating(0) stores 1; no listener
        // is called from here.
        this.rating = Math.max(minRating, Math.min(STARS, rating));
        invalidate();
    }

    public void setMinRating(float minRating) {
        this.minRating = minRating;
        // Raising the minimum lifts a lower rating; lowering it leaves the rating as it is.
        if (rating < minRating) setRating(minRating);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(20 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled or without a listener, the touch goes to the default View handling and the
        // rating never changes.
        if (!isEnabled() || listener == null) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE
                || event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Star index by ceiling: in a 300 by 60 view each star is 60 wide, so x 130 gives 2.17
            // and rating 3; x 0 or a drag left of the view gives 0 or less, clamped to minRating.
            float value = (float) Math.ceil(event.getX() / Math.min(getWidth() / (float) STARS, getHeight()));
            setRating(value);
            if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
                listener.onRatingChanged(this, rating, true);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) STARS, getHeight());
        for (int i = 0; i < STARS; i++) {
            star.reset();
            // Ten points per star, alternating between the outer radius (45% of the cell) and an
            // inner one 45% of that, starting at the top and stepping 36 degrees.
            float cx = size * i + size / 2, cy = size / 2, r = size * 0.45f;
            for (int k = 0; k < 10; k++) {
                double angle = Math.PI / 5 * k - Math.PI / 2;
                float radius = k % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (radius * Math.cos(angle)), y = cy + (float) (radius * Math.sin(angle));
                if (k == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            // The rating is rounded before filling, so 2.5 fills three stars.
            canvas.drawPath(star, i < Math.round(rating) ? filled : empty);
        }
    }
}
