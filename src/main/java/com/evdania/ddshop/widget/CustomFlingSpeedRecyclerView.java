/*
 * A RecyclerView that scales the vertical fling velocity by flingScale before the normal fling
 * handling, while horizontal velocity passes through unchanged.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 可调节纵向惯性滑动速度的RecyclerView
 */
public class CustomFlingSpeedRecyclerView extends RecyclerView {

    public double flingScale = 0.8;

    public CustomFlingSpeedRecyclerView(Context context) {
        this(context, null);
    }

    public CustomFlingSpeedRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomFlingSpeedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // With the default of 0.8, a velocity of 5000 becomes 4000. The int cast truncates, so
        // 1001 becomes 800.
        return super.fling(velocityX, (int) (velocityY * flingScale));
    }

    // 设置滑动系数，值越小滑动速度越慢
    public void setFlingScale(double scale) {
        // Values above 1 make flings faster. The new value applies from the next fling.
        this.flingScale = scale;
    }
}
