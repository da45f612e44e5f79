/*
 * Hosts three bill tabs in a ViewPager: income and expense details, recharge records and
 * withdrawal records. A MagicIndicator strip sits above the pager. start and startAtIndex pass the
 * first tab to show through the "fragmentIndex" extra, which initIntentData reads. setupPages then
 * builds the titles and fragments in matching order and the adapter, and setupTabs wires the
 * navigator to the pager and selects that tab. When the user switches pages, the selected fragment
 * is told to stop refreshing.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.bidding.DepositBillOtherStreamFragment;
import com.evdania.ddshop.view.fragment.bidding.DepositBillStreamFragment;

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
import unnamed.GradientRoundView;
import unnamed.HeaderTabBinding;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.LayoutIds;
import unnamed.TitledFragmentPagerAdapter;

public class AuctionDepositBillActivity extends BaseBindingActivity {
    public HeaderTabBinding binding;
    /**
     * Tab to show first; it is 0 when the intent carries no "fragmentIndex" extra.
     */
    public int selectedIndex = 0;
    public TitledFragmentPagerAdapter pagerAdapter;
    /**
     * titles and fragments are parallel lists: titles entry i labels fragments entry i.
     */
    public List titles = new ArrayList<>();
    public List extraList = new ArrayList<>();
    public List fragments = new ArrayList<>();

    /**
     * Opens the activity on the first tab.
     */
    public static void start(Context context) {
        startAtIndex(context, 0);
    }

    public static void startAtIndex(Context context, int index) {
        Intent intent = new Intent(context, AuctionDepositBillActivity.class);
        intent.putExtra("fragmentIndex", index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_auction_deposit_bill;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initIntentData() {
        binding = (HeaderTabBinding) super.binding;
        initHeader(binding.headerLayout, getHeaderTitle());
        setTitleBarColor(binding.headerLayout, getColor(ColorRes3.white));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);
        setupTitleMenu(binding.headerLayout, this, binding.rlRootview);
        // Must be read before setupPages, because setupTabs passes it to setCurrentItem.
        selectedIndex = getIntent().getIntExtra("fragmentIndex", 0);
        setupPages();
    }

    public String getHeaderTitle() {
        return "账单";
    }

    private void setupPages() {
        titles.clear();
        titles.add("收支明细");
        titles.add("充值记录");
        titles.add("提现记录");

        // The order here must match the titles above. onPageSelected casts position 0 to
        // DepositBillStreamFragment and every other position to DepositBillOtherStreamFragment.
        fragments.add(DepositBillStreamFragment.newInstance(1, ""));
        fragments.add(DepositBillOtherStreamFragment.newInstance(2, ""));
        fragments.add(DepositBillOtherStreamFragment.newInstance(3, ""));



        // Built from both lists before setupTabs, which installs it on the pager.
        pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        setupTabs();
    }

    public final void setupTabs() {
        binding.viewpager.setAdapter(pagerAdapter);
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the titles across the full strip width instead of letting it scroll.
        commonNavigator.setAdjustMode(true);
        // With only three pages, a limit of 5 keeps every fragment alive once created, so
        // onPageSelected can reach any of them.
        binding.viewpager.setOffscreenPageLimit(5);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the titles list, so tabs and pages stay equal only while
                // the two lists match.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(final Context context) {
                final LinePagerIndicator indicator = new GradientRoundView(context);
                // MODE_EXACTLY draws the underline at the fixed 24dp width set below, not at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                final SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // A null or empty title is shown as empty text.
                titleView.setText(TextUtils.isEmpty((CharSequence) titles.get(index)) ? "" : (CharSequence) titles.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                // The dimension resource is read in pixels, but setTextSize expects sp, so it is
                // converted back to keep the size from being scaled twice.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_16)));
                titleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                // A tap only moves the pager; the ViewPagerHelper binding below then moves the
                // indicator to match.
                titleView.setOnClickListener(clickedView -> selectTab(index, clickedView));
                return titleView;
            }

            private void selectTab(final int index, final View clickedView) {
                binding.viewpager.setCurrentItem(index);
            }
        });

        binding.tabLayout.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection events to the tab strip, keeping the two in
        // step.
        ViewPagerHelper.bind(binding.tabLayout, binding.viewpager);
        // Selected only after the adapter and the indicator binding are in place, so the strip
        // highlights the starting tab.
        binding.viewpager.setCurrentItem(selectedIndex);
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page the user selects stops that page's fragment from refreshing; the cast
                // for each position depends on the order set in setupPages.
                if(position == 0){
                    DepositBillStreamFragment fragment = (DepositBillStreamFragment) fragments.get(position);
                    fragment.stopRefreshing();
                }else{
                    DepositBillOtherStreamFragment fragment = (DepositBillOtherStreamFragment) fragments.get(position);
                    fragment.stopRefreshing();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
