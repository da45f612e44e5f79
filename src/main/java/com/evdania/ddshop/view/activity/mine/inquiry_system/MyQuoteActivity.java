/*
 * Shows the user's quotes as five swipeable tabs, each a MyQuoteFragment built with a status
 * argument from -1 to 3. initTabs fills the parallel titles and fragments lists, and initViewPager
 * then gives them to a pager adapter and to a TabAdapter-driven tab strip bound to the same
 * ViewPager, so initTabs must run first. The static accessors let TabAdapter and
 * TabPreDrawListener read and append to this activity's lists. The opening tab comes from the
 * "fragmentIndex" intent extra, and every later page selection reloads that page's fragment.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.MyQuoteFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.TabPagerBinding3;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.ViewIds4;

public class MyQuoteActivity extends BaseBindingActivity {

    private TabPagerBinding3 binding;
    /**
     * Index-aligned with titles: the fragment at position i is the page whose tab shows
     * titles.get(i).
     */
    private List<MyQuoteFragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private TitledFragmentPagerAdapter pagerAdapter;
    /**
     * Page shown first, read from the intent extra "fragmentIndex" and defaulting to 0 when
     * absent.
     */
    private int startIndex;
    /**
     * Filled by TabAdapter only in adjust mode, with each title view at the same index as its
     * listener in preDrawListeners, so TabPreDrawListener can pair them by index when removing
     * them.
     */
    private List<SimplePagerTitleView> titleViews = new ArrayList<>();
    private List<TabPreDrawListener> preDrawListeners = new ArrayList<>();

    /**
     * Static accessors give TabAdapter and TabPreDrawListener the live fields rather than copies,
     * so their appends and reads act on this activity's state.
     */
    public static TabPagerBinding3 getBinding(MyQuoteActivity activity) {
        return activity.binding;
    }

    public static List<MyQuoteFragment> getFragments(MyQuoteActivity activity) {
        return activity.fragments;
    }

    public static List<String> getTitles(MyQuoteActivity activity) {
        return activity.titles;
    }

    public static List<SimplePagerTitleView> getTitleViews(MyQuoteActivity activity) {
        return activity.titleViews;
    }

    public static List<TabPreDrawListener> getPreDrawListeners(MyQuoteActivity activity) {
        return activity.preDrawListeners;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        // viewBinding is cast to this layout's binding type, and every later step in this method
        // reads it.
        binding = (TabPagerBinding3) viewBinding;
        startIndex = getIntent().getIntExtra("fragmentIndex", 0);
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes3.color_gray_f2f2f2));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        // Order matters: initTabs creates pagerAdapter, which initViewPager attaches, so swapping
        // these calls would attach null.
        initTabs();
        initViewPager();
        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, DrawableIds.ic_menu_black), null, null, null);
        binding.headerLayout.titleRight.setOnClickListener(this::showMenu);
        binding.headerLayout.titleTitle.setText(getTitleText());
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_quote;
    }

    private void initTabs() {
        // Clearing first keeps the lists at exactly five entries if this runs more than once.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        // Each status is passed as a string, so -1 becomes "-1", and the fragment receives the
        // value that matches its tab title.
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(-1)));
        titles.add("待审核");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(0)));
        titles.add("已中标");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(1)));
        titles.add("未中标");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(2)));
        titles.add("已关闭");
        fragments.add(MyQuoteFragment.newInstance(String.valueOf(3)));
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
    }

    public String getTitleText() {
        return "我的报价单";
    }

    private void onBackClick(View v) {
        finish();
    }

    private void showMenu(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        RelativeLayout relativeLayout = findViewById(ViewIds4.rl_rootview);
        popup.show(relativeLayout);
    }

    private void initViewPager() {
        binding.viewpager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Starts with tabs sharing the width equally; TabPreDrawListener turns this off if any
        // title gets truncated.
        commonNavigator.setAdjustMode(true);
        // A limit of 5 is above the 4 neighbours a five-page pager can have, so every fragment
        // stays alive after its first creation.
        binding.viewpager.setOffscreenPageLimit(5);
        commonNavigator.setAdapter(new TabAdapter(this, commonNavigator));
        binding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);
        // The starting page is set before the listener below exists, so this initial selection
        // does not call reload.
        binding.viewpager.setCurrentItem(startIndex);
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Refetches on every selection, including a return to a page visited before, so
                // each visit shows fresh data.
                fragments.get(position).reload();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
