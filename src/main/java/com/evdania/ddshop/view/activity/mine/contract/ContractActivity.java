/*
 * Hosts two contract lists in a ViewPager: a ContractListFragment for type 1 under the buy tab and
 * one for type 2 under the sale tab, plus a tab indicator. initIntentData casts the binding,
 * builds the pager and picks the starting page, and initView depends on that binding to attach
 * click and page listeners. A skeleton view stays up until a fragment posts a status under
 * "request_contract_complete". A data URI with query type=2 opens the second page.
 */
package com.evdania.ddshop.view.activity.mine.contract;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorIds;
import unnamed.LayoutIds;
import unnamed.TabPagerBinding7;

public class ContractActivity extends BaseBindingActivity {

    /**
     * Holds the base class viewBinding cast to this layout's type; it is null until initIntentData
     * assigns it, and initView and the listeners all use it.
     */
    public TabPagerBinding7 binding;

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onBuyTabClick(View view){
        binding.viewpager.setCurrentItem(0);
    }

    private void onSaleTabClick(View view){
        binding.viewpager.setCurrentItem(1);
    }

    @Override
    public void initView() {
        // Both fragments post an int status under this key after a load, and the observer is tied
        // to this activity's lifecycle.
        LiveEventBus.get("request_contract_complete").observe(this, this::onRequestComplete);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvTabBuy.setOnClickListener(this::onBuyTabClick);
        binding.tvTabSale.setOnClickListener(this::onSaleTabClick);
        // Keeps the tab labels in step with the pager, however the page changes: swipe, tab click
        // or deep link. The current tab is bold.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                // Position 0 is the type 1 list; any other position is the type 2 list.
                if (position == 0) {
                    binding.tvTabBuy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabSale.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvTabBuy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabSale.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
    }

    /**
     * The payload is cast to int, so posters must send an Integer; values other than 200 and 1005
     * leave the skeleton showing. For example, a fragment posting 200 after a page loads hides it.
     */
    public final void onRequestComplete(Object state) {
        int status = (int) state;
        switch (status){
            case 200:
                binding.skeletonView.setVisibility(View.GONE);
                break;
            // 1005 also hides the skeleton, but it switches the activity's own status view to its
            // error state.
            case 1005:
                binding.skeletonView.setVisibility(View.GONE);
                binding.statusView.showError();
                break;
        }
    }

    @Override
    public void initIntentData() {
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorIds.backColor), true);
        binding = (TabPagerBinding7) viewBinding;
        binding.skeletonView.setVisibility(View.VISIBLE);
        // The order matters: index 0 holds type 1 and index 1 holds type 2, which matches the tab
        // clicks (0 and 1) and the deep link's move to 1.
        List<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(ContractListFragment.newInstance(1));
        mFragmentList.add(ContractListFragment.newInstance(2));
        // With this behavior only the visible page is resumed, so the fragment's onResume refresh
        // check runs for the page on screen.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // Sets the starting weights by hand, because onPageSelected is not called for the initial
        // page 0.
        binding.tvTabBuy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabSale.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Runs after setAdapter so that setCurrentItem(1) has a page to move to.
        handleIntentTab(getIntent());
    }

    /**
     * 处理传过来的数据
     *
     * @param intent 意图
     */
    private void handleIntentTab(Intent intent) {
        // Only a query value of exactly "2" switches to page 1. A missing, empty or other type
        // value leaves page 0; for example, ...?type=2 opens the sale list.
        if (intent != null && intent.getData() != null) {
            Uri url = intent.getData();
            url.getHost();
            String type = url.getQueryParameter("type");
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("2")) {
                    binding.viewpager.setCurrentItem(1);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_contract;
    }
}
