/*
 * Checks a tab title once its text has been laid out and, if the last line is ellipsized, removes
 * every title's pre-draw listener, switches the navigator out of adjust mode and rebuilds the tabs
 * so they can scroll at full width.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.view.ViewTreeObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TabAdapter tabAdapter;
    public final SimplePagerTitleView titleView;

    public TabPreDrawListener(TabAdapter tabAdapter, SimplePagerTitleView view) {
        this.tabAdapter = tabAdapter;
        titleView = view;
    }

    @Override
    public boolean onPreDraw() {
        if(titleView.getLayout() != null) {
            // Removed as soon as a layout exists, so each title is checked only once.
            titleView.getViewTreeObserver().removeOnPreDrawListener(this);
            // A truncated title turns off adjust mode so the tabs can scroll instead
            if(titleView.getLayout().getEllipsisCount(titleView.getLineCount()-1) != 0) {
                if(tabAdapter.navigator.isAdjustMode()) {
                    // Relies on titleViews and preDrawListeners sharing indices, as TabAdapter
                    // appends them together.
                    for(int i = 0; i< MyQuoteActivity.getTitleViews(tabAdapter.activity).size(); i++) {
                        MyQuoteActivity.getTitleViews(tabAdapter.activity).get(i).getViewTreeObserver().removeOnPreDrawListener(MyQuoteActivity.getPreDrawListeners(tabAdapter.activity).get(i));
                    }
                    tabAdapter.navigator.setAdjustMode(false);
                    tabAdapter.notifyDataSetChanged();
                }
            }
        }
        // Returning false cancels the current drawing pass.
        return false;
    }
}
