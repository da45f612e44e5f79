package com.ts_xiaoa.ts_widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for ts_widget's TabIndicatorLayout (no registry serves that library): a bar under the
 * tabs that follows the pager it is set up with, one tab width per page.
 */
public class TabIndicatorLayout extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private float offset;

    public TabIndicatorLayout(Context context) {
        this(context, null);
    }

    public TabIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                offset = position + positionOffset;
                invalidate();
            }
        });
    }

    /** Unless its height is given, the bar is 3dp high (a plain View would take all the room left). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int bar = (int) (3 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(bar, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int pages = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (pages > 0) {
            float width = getWidth() / (float) pages;
            canvas.drawRect(offset * width, 0, (offset + 1) * width, getHeight(), paint);
        }
    }
}
