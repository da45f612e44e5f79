/*
 * Keeps a running horizontal offset from every onScrolled call, and when scrolling goes idle it
 * rounds that offset to the nearest multiple of the distance given to setScrollDistance and
 * smooth-scrolls the difference; touch handling can be switched off entirely.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView that settles on whole steps: after a fling or drag it scrolls to the
 * nearest multiple of the scroll distance (one item's width).
 */
public class PagerRecyclerView extends RecyclerView {
    private int scrollDistance;
    /**
     * Sum of every dx reported since the view was created; it is never reset.
     */
    private int offsetX;

    public PagerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean scrollEnabled = true;

    public void enableScroll() {
        scrollEnabled = true;
    }

    public void disableScroll() {
        scrollEnabled = false;
    }

    @Override
    public boolean onInterceptTouchEvent(android.view.MotionEvent e) {
        // While disabled, touches are neither intercepted nor consumed, so they pass on to the
        // parent.
        return scrollEnabled && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent e) {
        return scrollEnabled && super.onTouchEvent(e);
    }

    public void setScrollDistance(int scrollDistance) {
        this.scrollDistance = scrollDistance;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        offsetX += dx;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && scrollDistance > 0) {
            // Example with distance 300: offset 420 leaves 120, not over 150, so it scrolls back
            // 120 to 300; offset 500 leaves 200, so it scrolls forward 100 to 600. That scroll
            // ends idle again with remainder 0, which stops the snapping.
            int rest = offsetX % scrollDistance;
            if (rest != 0) {
                smoothScrollBy(rest > scrollDistance / 2 ? scrollDistance - rest : -rest, 0);
            }
        }
    }
}
