/*
 * Builds a five-tab screen of the user's purchase requests, each tab a MyBuyFragment given its own
 * status string. initIntentData reads the starting tab from the intent, styles the header, fills
 * the title and fragment lists, then binds a MagicIndicator navigator to the ViewPager.
 * TitleAdapter creates the tab titles; in adjust mode it attaches an AdjustPreDrawListener to each
 * title. If a title turns out to be ellipsized, those listeners drop adjust mode and the titles
 * are rebuilt. Selecting a page reloads that page's fragment.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.MyBuyFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.TabPagerBinding4;
import unnamed.DrawableIds;
import unnamed.ViewIds4;
import unnamed.ColorRes3;
import unnamed.Dimens;
import unnamed.GradientRoundView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 我的求购
 *
 * @see com.evdania.ddshop.view.fragment.inquirySystem.MyBuyFragment
 */
public class MyBuyActivity extends BaseBindingActivity {

    private TabPagerBinding4 binding;
    /**
     * fragments and titles are parallel lists: index i is tab i, and initTabData clears both
     * before refilling them.
     */
    private List<MyBuyFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * titleViews and preDrawListeners are also parallel: listener i was registered on view i. Both
     * are filled only while the navigator is in adjust mode.
     */
    private List<SimplePagerTitleView> titleViews = new ArrayList<>();
    private List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    /**
     * Tab to open first, read from the "fragmentIndex" extra and defaulting to 0 (the "全部" tab).
     */
    private int startIndex;

    private TitledFragmentPagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_buy;
    }

    public String getTitleText() {
        return "我的求购";
    }

    @Override
    public void initIntentData() {
        // Must run before any use of binding, including initTabData below.
        binding = (TabPagerBinding4) viewBinding;
        startIndex = getIntent().getIntExtra("fragmentIndex", 0);

        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes3.color_gray_f2f2f2));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        binding.headerLayout.viewGuide.setVisibility(View.GONE);

        initTabData();

        // 右上角菜单按钮
        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this,
                DrawableIds.ic_menu_black), null, null, null);
        binding.headerLayout.titleRight.setOnClickListener(v -> showMenu(v));
        binding.headerLayout.titleTitle.setText(getTitleText());
        binding.headerLayout.titleBack.setOnClickListener(v -> onBackClick(v));
    }

    @Override
    public void initView() {

    }

    private void initTabData() {
        titles.clear();
        fragments.clear();
        titles.add("全部");
        // "-1" loads every status. The remaining tabs pass 0, 3, 1, 2 in that order, so tab
        // position does not match the status number.
        fragments.add(MyBuyFragment.newInstance("-1"));
        titles.add("报价中");
        fragments.add(MyBuyFragment.newInstance(String.valueOf(0)));
        titles.add("已截止");
        fragments.add(MyBuyFragment.newInstance(String.valueOf(3)));
        titles.add("已完成");
        fragments.add(MyBuyFragment.newInstance(String.valueOf(1)));
        titles.add("已关闭");
        fragments.add(MyBuyFragment.newInstance(String.valueOf(2)));

        // Built only after both lists are filled, because it receives these same list objects.
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        initViewPager();
    }

    private void initViewPager() {
        binding.viewpager.setAdapter(pagerAdapter);

        CommonNavigator navigator = new CommonNavigator(this);
        // In adjust mode the titles share the full width. The pivot only matters once adjust mode
        // is turned off and the strip can scroll.
        navigator.setScrollPivotX(0.25f);
        navigator.setAdjustMode(true);

        // With five pages, a limit of 5 keeps every page alive, so switching tabs does not
        // recreate fragments.
        binding.viewpager.setOffscreenPageLimit(5);
        navigator.setAdapter(new TitleAdapter(this, navigator));
        binding.tabLayout.setNavigator(navigator);
        ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);

        // Set before the listener below is attached, so opening at startIndex does not call
        // reload.
        binding.viewpager.setCurrentItem(startIndex);
        // 设置滑动切换时刷新数据
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for title clicks alike, since both change the current item.
                fragments.get(position).reload();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 显示右上角的下拉菜单列表
     *
     * @param view 下拉菜单点击的视图对象引用
     */
    private void showMenu(View view) {
        new TitleMenuPopup(this).show(findViewById(ViewIds4.rl_rootview));
    }

    private void onBackClick(View view) {
        finish();
    }

    static class TitleAdapter extends CommonNavigatorAdapter {

        private final MyBuyActivity activity;
        private final CommonNavigator navigator;

        public TitleAdapter(MyBuyActivity activity, CommonNavigator navigator) {
            this.activity = activity;
            this.navigator = navigator;
        }

        @Override
        public int getCount() {
            // Reports 0 tabs when titles is null, so the navigator builds nothing.
            return activity.titles == null ? 0 : activity.titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // Both gradient ends use the main color, so the line appears solid.
            LinePagerIndicator indicator = new GradientRoundView(context, CommonUtils.getMainColor(), CommonUtils.getMainColor());
            // MODE_EXACTLY draws a fixed 24dp line under each title regardless of text width, with
            // square ends (radius 0).
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setLineWidth(UIUtil.dip2px(context, 24));
            indicator.setRoundRadius(UIUtil.dip2px(context, 0));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int position) {
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
            // A null or empty title shows as an empty string.
            simplePagerTitleView.setText(TextUtils.isEmpty(activity.titles.get(position)) ? "" : activity.titles.get(position));
            simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
            simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
            // 标题文本尺寸
            simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
            simplePagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
            simplePagerTitleView.setOnClickListener(v -> onTitleClick(position, v));

            // 标题文字被省略时关闭自适应模式
            if (navigator.isAdjustMode()) {
                AdjustPreDrawListener listener = new AdjustPreDrawListener(this, simplePagerTitleView);
                simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(listener);
                activity.titleViews.add(simplePagerTitleView);
                activity.preDrawListeners.add(listener);
            }
            return simplePagerTitleView;
        }

        private void onTitleClick(int position, View v) {
            // Only moves the pager; any reload happens in onPageSelected.
            activity.binding.viewpager.setCurrentItem(position);
        }
    }

    /**
     * Runs once per title, just before its first draw with a layout, to detect truncated text.
     */
    static class AdjustPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        private final TitleAdapter titleAdapter;
        private final SimplePagerTitleView view;

        public AdjustPreDrawListener(TitleAdapter titleAdapter, SimplePagerTitleView view) {
            this.titleAdapter = titleAdapter;
            this.view = view;
        }

        @Override
        public boolean onPreDraw() {
            Layout layout = view.getLayout();
            // There is no layout before the text is measured. The listener stays registered and
            // this draw pass is skipped, so the check retries on the next pass.
            if (layout == null) {
                return false;
            }
            // onPreDraw 该方法可能会被调用多次，所以在第一次调用后，移除监听
            view.getViewTreeObserver().removeOnPreDrawListener(this);
            // 存在省略文字时，移除所有监听并关闭自适应模式后重新生成标题
            if (layout.getEllipsisCount(view.getLineCount() - 1) != 0 && titleAdapter.navigator.isAdjustMode()) {
                // Removes each view's paired listener by index, covering titles whose check has
                // not run yet.
                for (int i = 0, j = titleAdapter.activity.titleViews.size(); i < j; i++) {
                    titleAdapter.activity.titleViews.get(i)
                            .getViewTreeObserver()
                            .removeOnPreDrawListener(titleAdapter.activity.preDrawListeners.get(i));
                }
                titleAdapter.navigator.setAdjustMode(false);
                // Makes the navigator call getTitleView again. Titles are then rebuilt at natural
                // width in a scrollable strip, without listeners.
                titleAdapter.notifyDataSetChanged();
            }
            // Skips this draw pass so the truncated titles are not shown before the rebuild.
            return false;
        }
    }
}
