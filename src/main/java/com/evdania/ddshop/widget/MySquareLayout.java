/*
 * Makes the layout square by measuring it with the width spec for both dimensions.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout as tall as it is wide.
 */
public class MySquareLayout extends RelativeLayout {

    public MySquareLayout(Context context) {
        super(context);
    }

    public MySquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height gets the same constraint as the width, so a slot exactly 300px wide measures
        // 300px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
