/*
 * Supplies the tab strip's title views and indicator from `DNewsActivity`'s `titles` list, which
 * it reads live so the tab count follows the list. Clicking a title selects the matching ViewPager
 * page. In adjust mode each title view gets a `TitlePreDrawListener`, and the view and its
 * listener are appended as a pair to the activity's lists so they can later be removed by index.
 */
package com.evdania.ddshop.view.activity.news;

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

public class NewsTitleAdapter extends CommonNavigatorAdapter {
    public final DNewsActivity activity;
    public final CommonNavigator navigator;

    public NewsTitleAdapter(DNewsActivity activity, CommonNavigator navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public int getCount() {
        // The count is zero while `titles` is null.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new GradientRoundView(context);
        // `MODE_EXACTLY` draws the fixed 24dp line width instead of the title's width; the line is
        // 3dp high with 1dp corners.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3.0));
        indicator.setLineWidth(UIUtil.dip2px(context, 24.0));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1.0));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // Null or empty titles are shown as "".
        simplePagerTitleView.setText(TextUtils.isEmpty(activity.titles.get(index)) ? "" : activity.titles.get(index));
        simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
        // `getDimension` returns pixels, so the value is converted back to sp, which `setTextSize`
        // expects.
        simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
        simplePagerTitleView.setOnClickListener(v -> selectItem(index, v));
        // Listeners are attached only while adjust mode is on, so titles rebuilt after
        // `TitlePreDrawListener` turns it off get none.
        if (navigator.isAdjustMode()) {
            TitlePreDrawListener preDrawListener = new TitlePreDrawListener(this, simplePagerTitleView);
            simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            activity.titleViews.add(simplePagerTitleView);
            activity.preDrawListeners.add(preDrawListener);
        }
        return simplePagerTitleView;
    }

    private void selectItem(int position, View v) {
        activity.newsBinding.viewPager.setCurrentItem(position);
    }
}
