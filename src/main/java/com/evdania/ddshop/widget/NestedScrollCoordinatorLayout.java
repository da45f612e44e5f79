package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The root of the subscription logs page: a CoordinatorLayout that also takes part in its parent's
 * nested scrolling, so the page scrolls inside a scrolling host.
 */
public class NestedScrollCoordinatorLayout extends CoordinatorLayout {

    public NestedScrollCoordinatorLayout(Context context) {
        this(context, null);
    }

    public NestedScrollCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
