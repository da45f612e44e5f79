/*
 * Checks one tab title just before it is drawn. If its text is cut off with an ellipsis while the
 * navigator spreads tabs evenly, it switches the whole strip to scrollable mode and rebuilds it.
 * It works through the adapter's navigator and the activity's parallel title-view and listener
 * lists.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.ViewTreeObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class DepositTabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final DepositTabAdapter adapter;
    public final SimplePagerTitleView titleView;
    // Constructor
    public DepositTabPreDrawListener(DepositTabAdapter adapter, SimplePagerTitleView titleView) {
        this.adapter = adapter;
        this.titleView = titleView;
    }

    @Override
    public boolean onPreDraw() {
        // With no layout yet, this draw pass is cancelled and the listener stays registered, so
        // the check runs again on the next pass.
        if (titleView.getLayout() == null) {
            return false;
        }
        titleView.getViewTreeObserver().removeOnPreDrawListener(this);

        int lineCount = titleView.getLineCount();
        int lastLineEllipsisCount = titleView.getLayout().getEllipsisCount(lineCount - 1);
        if (lastLineEllipsisCount != 0 && adapter.navigator.isAdjustMode()) {
            for (int i = 0, count = adapter.activity.titleViews.size(); i < count; i++) {
                // Remove all OnPreDrawListeners
                adapter.activity.titleViews.get(i).getViewTreeObserver().removeOnPreDrawListener(adapter.activity.preDrawListeners.get(i));
            }
            adapter.navigator.setAdjustMode(false);
            adapter.notifyDataSetChanged();
        }

        return false;
    }
}
