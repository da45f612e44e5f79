/*
 * Builds the tab strip for MyQuoteActivity's navigator: one SimplePagerTitleView per title in the
 * activity's titles list, plus a fixed-size line indicator in the app's main colour. Tapping a
 * title switches the activity's ViewPager to that index. While the navigator is in adjust mode,
 * each title view gets a TabPreDrawListener, and the view and listener are appended to the
 * activity's two lists at matching indices. This pairing lets one listener later remove every
 * listener and switch the strip to scrolling tabs.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.util.CommonUtils;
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

public class TabAdapter extends CommonNavigatorAdapter {
    public final MyQuoteActivity activity;
    public final CommonNavigator navigator;

    public TabAdapter(MyQuoteActivity activity, CommonNavigator navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public int getCount() {
        // The tab count follows the titles list, so it stays equal to the number of pager
        // fragments.
        return MyQuoteActivity.getTitles(activity) == null ? 0 : MyQuoteActivity.getTitles(activity).size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new GradientRoundView(context, CommonUtils.getMainColor(), CommonUtils.getMainColor());
        // MODE_EXACTLY draws the line at the fixed 24dp width set below, whatever the title's
        // width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 24));
        indicator.setRoundRadius(UIUtil.dip2px(context, 0));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // TextUtils.isEmpty is true for null as well as empty text, so a null title is shown as an
        // empty string.
        simplePagerTitleView.setText(TextUtils.isEmpty(MyQuoteActivity.getTitles(activity).get(index)) ? "" : MyQuoteActivity.getTitles(activity).get(index));
        simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
        // The dimension comes back in pixels, and converting it to sp matches the unit that
        // setTextSize expects.
        simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
        simplePagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
        simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
        // Listeners are registered only in adjust mode; once TabPreDrawListener turns it off, the
        // rebuild triggered by notifyDataSetChanged adds none.
        if (navigator.isAdjustMode()) {
            TabPreDrawListener listener = new TabPreDrawListener(this, simplePagerTitleView);
            simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(listener);
            MyQuoteActivity.getTitleViews(activity).add(simplePagerTitleView);
            MyQuoteActivity.getPreDrawListeners(activity).add(listener);
        }
        return simplePagerTitleView;
    }

    private void selectPage(int index, View v) {
        MyQuoteActivity.getBinding(activity).viewpager.setCurrentItem(index);
    }

}
