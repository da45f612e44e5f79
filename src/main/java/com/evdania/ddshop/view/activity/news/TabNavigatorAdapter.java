/*
 * Supplies the MagicIndicator navigator with one bold title per entry of the activity's titles and
 * a drawable-based line indicator; clicking a title selects that ViewPager page. In adjust mode
 * each title view also gets a TabPreDrawListener. Both the view and the listener are appended to
 * the activity's parallel lists so they can later be removed by index.
 */
package com.evdania.ddshop.view.activity.news;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.evdania.ddshop.util.ScreenUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import unnamed.BoldTitleView;
import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.TabLineIndicator;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    public final DNArticleActivity activity;
    public final CommonNavigator navigator;
    public TabNavigatorAdapter(DNArticleActivity activity, CommonNavigator navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public int getCount() {
        // Null-safe count; the navigator then asks getTitleView for indexes 0 to count-1.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        TabLineIndicator tabLineIndicator = new TabLineIndicator(context);
        // Fixed 17dp by 8dp drawable, drawn 2dp off the bottom.
        tabLineIndicator.setDrawableHeight(UIUtil.dip2px(context, 8));
        tabLineIndicator.setDrawableWidth(UIUtil.dip2px(context, 17));
        tabLineIndicator.setIndicatorDrawable(activity.getResources().getDrawable(DrawableIds.iv_purpule_indicator));

        tabLineIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        // The start interpolator drives the leading edge and the end interpolator the trailing
        // edge, so the line stretches while moving between tabs.
        tabLineIndicator.setStartInterpolator(new AccelerateInterpolator());
        tabLineIndicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
        tabLineIndicator.setYOffset(UIUtil.dip2px(context, 2));
        return tabLineIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        BoldTitleView tv = new BoldTitleView(context);
        tv.setText(TextUtils.isEmpty(activity.titles.get(index)) ? "" : activity.titles.get(index));

        tv.setNormalColor(Color.parseColor("#666666"));
        tv.setSelectedColor(Color.parseColor("#000000"));
        // getDimension returns pixels, so the value is converted back to sp for setTextSize.
        tv.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
        tv.setOnClickListener(v -> onTabClick(index, v));
        // After a truncated title turns adjust mode off and the titles are rebuilt, this is false,
        // so no new listeners are added and the rebuild doesn't repeat.
        if (navigator.isAdjustMode()){
            TabPreDrawListener preDrawListener = new TabPreDrawListener(this, tv);
            tv.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            activity.titleViews.add(tv);
            activity.preDrawListeners.add(preDrawListener);
        }
        return tv;
    }

    private void onTabClick(int index, View view) {
        activity.tabBinding.viewPager.setCurrentItem(index);
    }
}
