/*
 * Shows intention orders on two tabs in a ViewPager driven by a MagicIndicator tab bar; each tab
 * is backed by an IntentionOrderFragment created with a different type argument. initIntentData
 * styles the header, builds the fragment and title lists, binds the pager, and wires the menu and
 * back buttons; the starting tab comes from the "fragmentIndex" extra. IntentionTabAdapter reads
 * the titles list for the tab count and labels. It also fills titleViews and preDrawListeners,
 * which TitlePreDrawListener uses to unregister every tab's check once a label does not fit.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.inquirySystem.IntentionOrderFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.ColorRes;
import unnamed.DrawableIds;
import unnamed.HeaderTabBinding;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.ViewIds;

public class IntentionOrderActivity extends BaseBindingActivity {

    public HeaderTabBinding binding;
    public int fragmentIndex;
    public TitledFragmentPagerAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Parallel lists: entry j of titleViews was registered with entry j of preDrawListeners, and
     * TitlePreDrawListener relies on that pairing when it unregisters them.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();

    @Override
    public void initView() {
    }

    @Override
    public void initIntentData() {
        binding = (HeaderTabBinding) viewBinding;
        // Index of the tab to open first; it defaults to 0, the first tab.
        fragmentIndex = getIntent().getIntExtra("fragmentIndex", 0);
        setTitleBarColor(binding.headerLayout, getColor(ColorRes.color_gray_f2f2f2));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes.backColor), true);
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        initFragments();
        initViewPager();
        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, DrawableIds.ic_menu_black), null, null, null);
        binding.headerLayout.titleRight.setOnClickListener(this::onRightClick);
        binding.headerLayout.titleTitle.setText(getTitleText());
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_intention_order;
    }

    private void initFragments() {
        // Clearing first keeps exactly two matching entries if this runs again; titles entry i
        // labels fragments entry i.
        titles.clear();
        fragments.clear();
        titles.add("买家订单");
        fragments.add(IntentionOrderFragment.newInstance("1"));
        titles.add("卖家订单");
        fragments.add(IntentionOrderFragment.newInstance("2"));
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        initViewPager();
    }

    private void initViewPager() {
        binding.viewpager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode starts on and stretches the tabs across the width; TitlePreDrawListener
        // turns it off if a title gets ellipsized.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        // A limit of 2 covers both pages, so switching tabs does not destroy either fragment's
        // view.
        binding.viewpager.setOffscreenPageLimit(2);
        commonNavigator.setAdapter(new IntentionTabAdapter(this, commonNavigator));

        binding.tabLayout.setNavigator(commonNavigator);
        // Links the pager's scroll and selection events to the tab bar, so the indicator follows
        // swipes.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);
        binding.viewpager.setCurrentItem(fragmentIndex);
        // setOnPageChangeListener replaces any listener set earlier the same way, so repeated
        // setup still leaves a single reload listener.
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Each selection, by swipe or by tab tap, makes the newly shown fragment reload. The
            // cast holds because initFragments adds only IntentionOrderFragment instances.
            @Override
            public void onPageSelected(int position) {
                ((IntentionOrderFragment) fragments.get(position)).reload();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public String getTitleText() {
        return "意向订单";
    }

    private void onRightClick(View v) {
        // A new popup is built on each tap and shown against the view with id rl_rootview.
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(findViewById(ViewIds.rl_rootview));
    }


    private void onBackClick(View v) {
        finish();
    }


}
