/*
 * Just before a tab title is drawn, checks whether its last line was cut short with an ellipsis.
 * If so, it takes the shared navigator out of adjust mode, unregisters every tab's check and
 * rebuilds the tabs, so they can size to their text.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.view.ViewTreeObserver;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TitlePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SimplePagerTitleView view;
    public final IntentionTabAdapter adapter;

    public TitlePreDrawListener(IntentionTabAdapter adapter, SimplePagerTitleView view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        // No text layout exists yet: skip this draw and stay registered to check again on the next
        // pass.
        if (view.getLayout() == null) {
            return false;
        }

        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // getEllipsisCount gives how many characters of that last line were replaced; 0 means the
        // title fits.
        int i = view.getLayout().getEllipsisCount(view.getLineCount() - 1);

        // A title got ellipsized: stop stretching tabs to fit the width
        if (i != 0) {
            if (adapter.navigator.isAdjustMode()) {
                for (int j = 0; j < adapter.activity.titleViews.size(); j++) {
                    SimplePagerTitleView titleView = adapter.activity.titleViews.get(j);
                    titleView.getViewTreeObserver().removeOnPreDrawListener(adapter.activity.preDrawListeners.get(j));
                }
                adapter.navigator.setAdjustMode(false);
                adapter.notifyDataSetChanged();
            }
        }
        // Returning false cancels the current draw pass in both branches.
        return false;
    }
}
