/*
 * Runs a one-time check before a title view is drawn, once its text has a layout. It detaches
 * itself and, if the last line is ellipsized while adjust mode is on, detaches every title's
 * listener, switches the navigator to scrolling tabs and rebuilds the titles.
 */
package com.evdania.ddshop.view.activity.news;

import android.view.ViewTreeObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TitlePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final NewsTitleAdapter adapter;
    private final SimplePagerTitleView titleView;

    public TitlePreDrawListener(NewsTitleAdapter adapter,SimplePagerTitleView titleView) {
        this.adapter = adapter;
        this.titleView = titleView;
    }

    @Override
    public boolean onPreDraw() {
        // Before the text has a layout, the listener stays registered and checks again on the next
        // pass.
        if (titleView.getLayout() != null) {
            titleView.getViewTreeObserver().removeOnPreDrawListener(this);
            // A truncated title means the tabs don't fit, so adjust mode is turned off and the tabs scroll instead
            boolean ellipsized = titleView.getLayout().getEllipsisCount(titleView.getLineCount() - 1) != 0;
            if (ellipsized && adapter.navigator.isAdjustMode()) {
                // Removing every listener stops the other titles from repeating the rebuild; the
                // adjust-mode check guards the same case.
                for (int j = 0; j < adapter.activity.titleViews.size(); j++) {
                    adapter.activity.titleViews.get(j).getViewTreeObserver().removeOnPreDrawListener(adapter.activity.preDrawListeners.get(j));
                }
                adapter.navigator.setAdjustMode(false);
                adapter.notifyDataSetChanged();
            }
        }
        // Returning false cancels the current drawing pass, so the next frame draws with the
        // updated layout.
        return false;
    }
}
