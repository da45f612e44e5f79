package com.evdania.ddshop.widget.upflow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/** A FlowLayout of given tag views (the search history): a click on a tag reports its position. */
public class ZFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }

    private OnTagClickListener onTagClickListener;

    public ZFlowLayout(Context context) {
        super(context);
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /** Shows these views as the tags, in order; a view that has its own click listener keeps it. */
    public void setChildren(List<? extends View> children) {
        removeAllViews();
        for (int i = 0; i < children.size(); i++) {
            View child = children.get(i);
            final int position = i;
            if (!child.hasOnClickListeners()) {
                child.setOnClickListener(v -> {
                    if (onTagClickListener != null) onTagClickListener.onTagClick(v, position);
                });
            }
            addView(child);
        }
    }

    /** How many tags fit in the first two lines. */
    public int getTwoLineViewCount() {
        int count = 0;
        for (int i = 0; i < Math.min(2, lineViewCounts.size()); i++) {
            count += lineViewCounts.get(i);
        }
        return count;
    }
}
