/*
 * Hosts the deposit list screen, with a ViewPager of eight DepositChildFragment pages under a tab
 * strip driven by DepositTabAdapter. initIntentData reads the seckill id and the starting tab,
 * styles the header, and then builds titles, fragments and the pager in that order. The public
 * fields are shared with the tab adapter and its pre-draw listeners, which read titles and append
 * to titleViews and preDrawListeners. Selecting a page reloads its fragment, and a new intent can
 * move the pager to another tab.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.bidding.DepositChildFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.AppColors;
import unnamed.LayoutIds;
import unnamed.MyDepositBinding;
import unnamed.TitledFragmentPagerAdapter;

/**
 *  我的保证金
 */
public class MyDepositActivity extends BaseBindingActivity {

    public MyDepositBinding viewBinding;

    public int selectedIndex = 0;
    public List<String> titles = new ArrayList<>();
    public TitledFragmentPagerAdapter pagerAdapter;
    public String seckillId;

    /**
     * These are parallel lists: the title view and the listener at index i were added together, so
     * the listener at i belongs to the view at i.
     */
    public List<SimplePagerTitleView> titleViews = new ArrayList<>();
    public List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initIntentData() {
        viewBinding = (MyDepositBinding) binding;
        // The extra takes priority over a link's query parameter, and a value missing from both
        // sources becomes an empty string.
        if (getIntent() != null) {
            if (getIntent().hasExtra("seckill_id")) {
                seckillId = getIntent().getStringExtra("seckill_id");
            } else if (getIntent().getData() != null) {
                seckillId = getIntent().getData().getQueryParameter("seckill_id");
            }
            if (seckillId == null) {
                seckillId = "";
            }
        }
        setupTitleBar(viewBinding.headerLayout, getPageTitle());
        // This is read before initTabs, because setupViewPager opens the pager on this page.
        selectedIndex = getIntent().getIntExtra("fragmentIndex", 0);
        viewBinding.headerLayout.titleLayout.setBackgroundColor(getColor(AppColors.color_gray_f2f2f2));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, AppColors.backColor), true);
        viewBinding.headerLayout.viewGuide.setVisibility(View.GONE);

        // This runs after seckillId is set, since every fragment is created with it.
        initTabs();
        setupTitleMenu(viewBinding.headerLayout, this, viewBinding.rlRootview);
    }

    private void initTabs() {
        titles.clear();
        titles.add("全部");
        titles.add("未支付");
        titles.add("已支付");
        titles.add("待返还");
        titles.add("已返还");
        titles.add("已扣除");
        titles.add("已转贷款");
        titles.add("已取消");
        for (int i = 0; i < titles.size(); i++) {
            // Each fragment gets its index minus one: tab 0 receives "-1", tab 1 receives "0", and
            // tab 7 receives "6".
            fragments.add(DepositChildFragment.newInstance(String.valueOf(i-1),seckillId));
        }
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        setupViewPager();
    }

    private void setupViewPager() {
        viewBinding.viewpager.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(true);
        // With eight pages, a limit of 5 keeps up to five pages on each side of the current one
        // alive.
        viewBinding.viewpager.setOffscreenPageLimit(5);
        CommonNavigatorAdapter adapter = new DepositTabAdapter(this, commonNavigator);
        commonNavigator.setAdapter(adapter);
        viewBinding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(viewBinding.tabLayout, viewBinding.viewpager);
        // This is called before the listener below is set, so the first jump does not trigger a
        // reload.
        viewBinding.viewpager.setCurrentItem(selectedIndex);
        viewBinding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because initTabs fills fragments only with DepositChildFragment
                // instances, in tab order.
                DepositChildFragment depositChildFragment= (DepositChildFragment) fragments.get(position);
                depositChildFragment.reload();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_deposit_layout;
    }

    @Override
    public void initView() {

    }
    public String getPageTitle() {
        return "我的保证金";
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A missing extra falls back to the first tab. Moving to a different page fires
        // onPageSelected and reloads that page.
        selectedIndex = getIntent().getIntExtra("fragmentIndex", 0);
        viewBinding.viewpager.setCurrentItem(selectedIndex);
    }
}
