/*
 * Runs a one-shot check on a tab title before it draws. Once the title has a text layout, the
 * listener removes itself and checks whether the last line is ellipsized. If it is, every pending
 * listener is removed, adjust mode is turned off and the navigator is rebuilt so the tabs scroll
 * instead of squeezing.
 */
package com.evdania.ddshop.view.activity.news;

import android.view.ViewTreeObserver;

import unnamed.BoldTitleView;

public class TabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TabNavigatorAdapter adapter;
    public final BoldTitleView titleView;

    public TabPreDrawListener(TabNavigatorAdapter adapter, BoldTitleView titleView) {
        this.adapter = adapter;
        this.titleView = titleView;
    }

    @Override
    public boolean onPreDraw() {
        // Before measuring, the view has no Layout, so the listener stays registered and checks
        // again on the next pass.
        if (titleView.getLayout() != null) {
            titleView.getViewTreeObserver().removeOnPreDrawListener(this);
            // A truncated title means the tabs don't fit: leave adjust mode and rebuild the titles
            if (titleView.getLayout().getEllipsisCount(titleView.getLineCount() - 1) != 0) {
                // Only the first truncated title acts; the loop removes the other titles'
                // listeners before they fire.
                if (adapter.navigator.isAdjustMode()) {
                    for (int i = 0; i < adapter.activity.titleViews.size(); i++) {
                        adapter.activity.titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(adapter.activity.preDrawListeners.get(i));
                    }
                    adapter.navigator.setAdjustMode(false);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Returning false cancels this drawing pass, so a truncated title is never drawn before
        // the rebuild.
        return false;
    }
}
