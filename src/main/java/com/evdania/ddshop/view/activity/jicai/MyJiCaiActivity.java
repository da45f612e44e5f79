/*
 * Hosts the user's group-purchase orders as six tabbed pages in a ViewPager driven by a
 * MagicIndicator navigator, with one MyJiCaiChildFragment per title. Tab taps and page swipes both
 * end in the same steps: record currentPosition, then call switchStatus on that page's fragment
 * with its index. The starting tab comes from the "type" intent extra. The title bar offers back
 * and a popup menu.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.jicai.MyJiCaiChildFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.Dimens;
import unnamed.GradientRoundView;
import unnamed.ViewPagerTitleBinding;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyJiCaiActivity extends BaseBindingActivity {

    public ViewPagerTitleBinding orderBinding;
    /**
     * Index-aligned with titles: fragment i is created with newInstance(i) and serves tab i.
     */
    public List<MyJiCaiChildFragment> fragments = new ArrayList<>();
    public TitledFragmentPagerAdapter pagerAdapter;
    /**
     * Six tab labels. Their order defines the index passed to each fragment and to switchStatus,
     * and the "type" extra selects among them.
     */
    public List<String> titles = Arrays.asList("全部", "待支付", "待核实", "待下单", "下单成功", "已取消");

    /**
     * Last selected tab, updated by both tab taps and page changes.
     */
    public int currentPosition = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_ji_cai;
    }

    @Override
    public void initIntentData() {
        orderBinding = (ViewPagerTitleBinding) binding;
        orderBinding.titleBack.setOnClickListener(this::onBackClick);
        orderBinding.titleTitle.setText("集采订单");
        setupTabs();
        orderBinding.titleRight.setOnClickListener(this::onRightClick);
    }

    private void setupTabs() {
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(MyJiCaiChildFragment.newInstance(i));
        }
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        orderBinding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so all six fragments are kept alive while switching
        // tabs.
        orderBinding.viewPager.setOffscreenPageLimit(fragments.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // With adjust mode off, titles keep their own width instead of being stretched to fill the
        // bar.
        commonNavigator.setAdjustMode(false);
        // 配置工厂类产出对应控件.
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a fixed 24dp by 3dp line in the main color at both ends;
                // MODE_EXACTLY makes it use the set line width rather than the title width.
                LinePagerIndicator roundView = new GradientRoundView(context, CommonUtils.getMainColor(), CommonUtils.getMainColor());
                roundView.setMode(LinePagerIndicator.MODE_EXACTLY);
                roundView.setLineHeight(UIUtil.dip2px(context, 3));
                roundView.setLineWidth(UIUtil.dip2px(context, 24));
                roundView.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return roundView;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // A null or empty label becomes an empty string in the title view.
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.dp_13)));
                // A tap goes through selectTab rather than straight to the pager.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index, v));
                return simplePagerTitleView;
            }

            private void selectTab(int index, View v) {
                currentPosition = index;
                // switchStatus is called before setCurrentItem. When the index differs from the
                // current page, onPageSelected then calls switchStatus for the same index again.
                fragments.get(index).switchStatus(index);
                orderBinding.viewPager.setCurrentItem(index);
            }

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        orderBinding.tabLayout.setNavigator(commonNavigator);
        orderBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // These three callbacks forward pager events to the navigator, so the indicator
                // follows swipes.
                orderBinding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                orderBinding.tabLayout.onPageSelected(position);
                fragments.get(currentPosition).switchStatus(currentPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                orderBinding.tabLayout.onPageScrollStateChanged(state);
            }
        });
        // Example: type "3" starts on the fourth tab, and a blank or missing extra starts on tab
        // 0.
        int position = Integer.parseInt(CommonUtils.isBlank(getIntent().getStringExtra("type")) ? "0" :
                getIntent().getStringExtra("type"));
        orderBinding.viewPager.setCurrentItem(position);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRightClick(View view) {
        new TitleMenuPopup(this).show(orderBinding.clRootLayout);
    }
}
