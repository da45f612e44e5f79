/*
 * Builds the deposit screen's tab strip: one title view per entry in the activity's titles list, a
 * fixed-size line indicator, and click handling that moves the activity's ViewPager. It reads the
 * activity's public fields directly, so titles must be filled before the navigator asks for views.
 * While the navigator is in adjust mode, each title view gets a DepositTabPreDrawListener. The
 * view and its listener are appended at the same position of two parallel activity lists, and the
 * listener later walks those lists.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.util.ScreenUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.Dimens;
import unnamed.GradientRoundView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class DepositTabAdapter extends CommonNavigatorAdapter {
    public final MyDepositActivity activity;
    public final CommonNavigator navigator;

    // Constructor
    public DepositTabAdapter(MyDepositActivity activity, CommonNavigator navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    /**
     * The clicked view is not used; only the index drives the page change, and ViewPagerHelper
     * keeps the indicator in step with the pager.
     */
    private void selectPage(int index, View clickedView) {
        // Update ViewPager's current item
        activity.viewBinding.viewpager.setCurrentItem(index);
    }

    @Override
    public int getCount() {

        // A null titles list yields zero tabs instead of failing.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new GradientRoundView(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0D));
        // MODE_EXACTLY draws the line at this fixed 24dp width instead of the title's width, and a
        // radius of 0 gives square ends.
        indicator.setLineWidth(UIUtil.dip2px(context, 24.0D));
        indicator.setRoundRadius(UIUtil.dip2px(context, 0));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setText(TextUtils.isEmpty(activity.titles.get(index)) ? "" : activity.titles.get(index));
        titleView.setNormalColor(Color.parseColor("#333333"));
        titleView.setSelectedColor(Color.parseColor("#000000"));
        // The dimension resource is read in pixels and converted to sp, because setTextSize takes
        // sp.
        titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
        titleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
        titleView.setOnClickListener(view -> selectPage(index, view));
        // Only adjust mode registers a listener, so views rebuilt after the switch to scroll mode
        // are not checked again.
        if (navigator.isAdjustMode()) {
            DepositTabPreDrawListener preDrawListener = new DepositTabPreDrawListener(this, titleView);
            // Add OnPreDrawListener to TitleView
            titleView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            activity.titleViews.add(titleView);
            activity.preDrawListeners.add(preDrawListener);
        }
        return titleView;
    }
}
