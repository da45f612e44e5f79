/*
 * Supplies the tab bar for IntentionOrderActivity: one text tab per entry in the activity's titles
 * list, plus a fixed-size line indicator. Tapping a tab moves the activity's pager. While the
 * navigator is in adjust mode, each tab built also gets a TitlePreDrawListener. The tab and its
 * listener are appended to the activity's parallel lists, so that listener can later undo them
 * all.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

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

public class IntentionTabAdapter extends CommonNavigatorAdapter {
    public final IntentionOrderActivity activity;
    public final CommonNavigator navigator;

    public IntentionTabAdapter(IntentionOrderActivity activity, CommonNavigator navigator) {
        this.activity = activity;
        this.navigator = navigator;

    }

    @Override
    public int getCount() {
        // A null titles list counts as zero tabs.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new GradientRoundView(context);
        // MODE_EXACTLY makes the indicator use the fixed 24dp width set below instead of the tab
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 0));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);

        // A null or empty title shows as an empty label.
        titleView.setText(TextUtils.isEmpty(activity.titles.get(index)) ? "" : activity.titles.get(index));
        titleView.setNormalColor(Color.parseColor("#333333"));
        titleView.setSelectedColor(Color.parseColor("#000000"));
        // getDimension returns pixels, while setTextSize takes sp, so the 14sp resource is
        // converted back to sp before use.
        float textSize = context.getResources().getDimension(Dimens.sp_14);
        titleView.setTextSize(ScreenUtil.px2sp(context, textSize));
        titleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
        titleView.setOnClickListener(v -> onTabClick(index, v));
        // Pre-draw checks are registered only in adjust mode; once TitlePreDrawListener turns the
        // mode off, the tabs rebuilt by notifyDataSetChanged get no listener.
        if (navigator.isAdjustMode()) {
            TitlePreDrawListener onPreDrawListener = new TitlePreDrawListener(this, titleView);
            titleView.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
            activity.titleViews.add(titleView);
            activity.preDrawListeners.add(onPreDrawListener);
        }
        return titleView;
    }

    private void onTabClick(int index, View v) {
        activity.binding.viewpager.setCurrentItem(index);
    }
}
