/*
 * Hosts the bidding screen: five tabs, each a BiddingForTakenFragment created with its own filter
 * string, inside a ViewPager driven by a MagicIndicator CommonNavigator. initIntentData reads the
 * starting tab from the intent, builds fragments and titles in matching order, and then wires the
 * pager, the tab strip and the title bar. The navigator starts in adjust mode, where the tabs
 * share the width equally. Each title registers a pre-draw check, and if any title is cut off the
 * navigator switches to scrollable tabs. Selecting a page asks that page's fragment to reload.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.bidding.BiddingForTakenFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.ColorRes3;
import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.GradientRoundView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.LayoutIds;
import unnamed.TabPagerBinding3;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;

/**
 * 我的竞拍
 */
public class MyBiddingActivity extends BaseBindingActivity {
    public TabPagerBinding3 binding;
    /**
     * Index-aligned with titles: the fragment at position i appears under titles.get(i).
     * onPageSelected casts these entries back to BiddingForTakenFragment.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * titleViews and preDrawListeners are filled together, so index i in one list matches index i
     * in the other. The pre-draw check relies on this to remove each listener from its own view.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    public TitledFragmentPagerAdapter pagerAdapter;
    /**
     * Tab to open first, taken from the "fragmentIndex" extra; when the extra is absent it
     * defaults to 0, the "全部" tab.
     */
    public int fragmentIndex;

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        binding = (TabPagerBinding3) super.binding;
        setupTitleBar(binding.headerLayout, "我的竞拍");
        fragmentIndex = getIntent().getIntExtra("fragmentIndex", 0);
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes3.color_gray_f2f2f2));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        initFragments();
        setupViewPager();
        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, DrawableIds.ic_menu_black), null, null, null);
        binding.headerLayout.titleRight.setOnClickListener(this::onTitleRightClick);
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_bidding_layout;
    }

    /**
     * 初始化fragments
     */
    private void initFragments() {
        // Clearing first keeps both lists at five aligned entries if this method runs again.
        titles.clear();
        fragments.clear();

        titles.add("全部");
        // Each tab's fragment receives its own filter string; the "全部" tab receives an empty one.
        fragments.add(BiddingForTakenFragment.newInstance(""));
        titles.add("参拍中");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(0)));
        titles.add("待处理");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(2)));
        titles.add("已获拍");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(1)));
        titles.add("未获拍");
        fragments.add(BiddingForTakenFragment.newInstance(String.valueOf(-1)));

        // The adapter takes the same two lists, so titles and fragments must stay added in pairs
        // as above.
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);

        setupViewPager();
    }

    /**
     * 给ViewPage设置适配器
     */
    private void setupViewPager() {
        // setCurrentItem at the end of this method needs this adapter in place before it has a
        // page to move to.
        binding.viewpager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // In scrollable mode, a pivot of 0.25 keeps the selected tab about a quarter of the way in
        // from the left edge.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true); //自适应模式
        // With five pages, a limit of five keeps every page attached instead of destroying the
        // ones far from the current tab.
        binding.viewpager.setOffscreenPageLimit(5);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count follows titles, so the strip has one entry for each page.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A GradientRoundView serves as the indicator. MODE_EXACTLY draws a fixed 24dp by
                // 3dp line under the selected title, and radius 0 gives it square ends.
                LinePagerIndicator indicator = new GradientRoundView(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));//title显示
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));//设置未选择时Title的字体颜色
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));//设置选中后Title的字体颜色
                // The sp_14 dimension comes back in pixels and is converted to sp, because
                // setTextSize with one argument takes sp.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14)));
                simplePagerTitleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                // Tapping a title moves the pager, and the indicator follows through the
                // ViewPagerHelper.bind call below.
                simplePagerTitleView.setOnClickListener(v -> selectPage(index, v));
                // 自适应模式下，预绘制时检查标题是否显示不全
                if (commonNavigator.isAdjustMode()) {
                    // Runs before each draw until the title has a layout; ellipsis can only be
                    // measured once that layout exists.
                    ViewTreeObserver.OnPreDrawListener onPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            Layout layout = simplePagerTitleView.getLayout();
                            if (layout != null) {
                                //移除掉这个监听，并根据layout判断Title是否显示全
                                simplePagerTitleView.getViewTreeObserver().removeOnPreDrawListener(this);
                                // Inspects the title's last line. A nonzero ellipsis count means
                                // the text was cut off at the equal tab width.
                                int ellipsisCount = simplePagerTitleView.getLayout().getEllipsisCount(simplePagerTitleView.getLineCount() - 1);
                                // 如果显示不全，移除所有监听并关闭自适应模式
                                if (ellipsisCount != 0 && commonNavigator.isAdjustMode()) {
                                    // Removes every title's listener using the aligned index, so
                                    // the other titles stop checking once the switch is decided.
                                    for (int i = 0; i < titleViews.size(); i++) {
                                        SimplePagerTitleView pagerTitleView = titleViews.get(i);
                                        pagerTitleView.getViewTreeObserver().removeOnPreDrawListener(preDrawListeners.get(i));
                                    }
                                    // Turning adjust mode off and calling notifyDataSetChanged
                                    // rebuilds the titles as scrollable tabs. Because of the
                                    // isAdjustMode check above, the rebuilt titles register no new
                                    // listeners.
                                    commonNavigator.setAdjustMode(false);
                                    notifyDataSetChanged();
                                }
                            }
                            // Returning false cancels the current draw pass.
                            return false;
                        }
                    };
                    simplePagerTitleView.getViewTreeObserver().addOnPreDrawListener(onPreDrawListener);
                    titleViews.add(simplePagerTitleView);
                    preDrawListeners.add(onPreDrawListener);
                }
                return simplePagerTitleView;
            }

            private void selectPage(int position, View v) {//选择页
                binding.viewpager.setCurrentItem(position);
            }
        });
        binding.tabLayout.setNavigator(commonNavigator);
        // Links the strip to the pager, so swipes move the indicator and update the title colors.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);
        // Applied after binding, so the strip and the pager start on the same tab.
        binding.viewpager.setCurrentItem(fragmentIndex);
        //viewpage滑动监听
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // The listener is attached after the initial setCurrentItem, so the starting page is
            // not reloaded from here. Only later page changes call reload on the newly selected
            // fragment.
            @Override
            public void onPageSelected(int position) {
                ((BiddingForTakenFragment) fragments.get(position)).reload();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void onTitleRightClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(findViewById(ViewIds4.rl_rootview));
    }

    private void onBackClick(View view) {
        finish();
    }
}
