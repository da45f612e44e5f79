/*
 * A RecyclerView whose height, when not exact, is the total content height reported by its
 * FlowLayoutManager plus padding, so it can sit inside another scrolling parent; the XML
 * constructors also turn off nested scrolling.
 */
package com.evdania.ddshop.widget.flow;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NestedRecyclerView extends RecyclerView {

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // Any other layout manager type makes this cast throw.
        FlowLayoutManager lm = (FlowLayoutManager) getLayoutManager();
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);

        int width;
        int height;
        if (widthMode == MeasureSpec.EXACTLY) {
            //精确尺寸
            width = widthSize;
        } else {
            // A width that is not exact falls back to the full screen width.
            width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            //精确尺寸
            height = heightSize;
        } else {
            // Stays 0 until a layout manager is set.
            height = 0;
            if(lm != null)
                height = lm.getTotalHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    public NestedRecyclerView(Context context) {
        // This constructor leaves nested scrolling enabled, unlike the two below.
        super(context);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public NestedRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNestedScrollingEnabled(false);
    }
}
