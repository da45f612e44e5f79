/*
 * Hosts a two-page exchange screen in a ViewPager, with a main page, a record page, a tab
 * indicator and two clickable bottom tabs. initIntentData runs the setup in order: it takes the
 * typed binding, styles the system bars, creates both fragments, reads the starting page from the
 * "mSelectedIndex" extra, wires the pager and listeners, then paints the tabs. mSelectedIndex is
 * the shared state: the extra seeds it, onPageSelected overwrites it, and setBottomTabUi reads it
 * to pick the highlighted tab. Tab clicks only move the pager, so the highlight changes through
 * the page-change listener.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.exchange.ExchangeMainFragment;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.ColorRes;
import unnamed.DrawableIds;
import unnamed.ExchangeLayoutBinding;
import unnamed.ExchangeRecordFragment;
import unnamed.LayoutIds;

public class ExchangeCenterActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class binding; it is assigned at the start of initIntentData, before
     * any other method here uses it.
     */
    public ExchangeLayoutBinding binding;
    public ExchangeMainFragment mainFragment;
    public ExchangeRecordFragment recordFragment;
    /**
     * Current page index; setBottomTabUi treats 0 as the main page and any other value as the
     * record page.
     */
    public int mSelectedIndex = 0;

    @Override
    public void initIntentData() {
        super.initIntentData();
        binding = (ExchangeLayoutBinding) super.binding;
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();

        // Both fragments are created once here, and getItem hands back these same instances rather
        // than building new ones.
        mainFragment = new ExchangeMainFragment();
        recordFragment = new ExchangeRecordFragment();

        // Defaults to 0 when the extra is absent; ExchangeGoodsActivity passes 1 to open straight
        // on the record page.
        mSelectedIndex = getIntent().getIntExtra("mSelectedIndex", 0);
        initViewPager();
        bindListeners();

        // Repaints the tabs once the listeners are bound; mSelectedIndex has not changed since
        // initViewPager, so the result matches its last step.
        setBottomTabUi();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_exchange_center;
    }

    private void initViewPager() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the
        // resumed state.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return mainFragment;
                    case 1:
                        return recordFragment;
                }
                return null;
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewPager);
        // This runs before bindListeners adds the page-change listener, so the starting page fires
        // no onPageSelected, and the tabs must be painted by the direct call below.
        binding.viewPager.setCurrentItem(mSelectedIndex);
        setBottomTabUi();
    }

    private void bindListeners() {
        binding.llTab1.setOnClickListener(this::onTab1Click);
        binding.llTab2.setOnClickListener(this::onTab2Click);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSelectedIndex = position;
                setBottomTabUi();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public final void onTab1Click(View v) {
        // Only moves the pager; onPageSelected then stores the new index and repaints the tabs.
        binding.viewPager.setCurrentItem(0);
    }

    private void onTab2Click(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    public final void setBottomTabUi() {
        Log.d(instanceTag, "setBottomTabUi: " + mSelectedIndex);
        // Example: after the record page is selected, mSelectedIndex is 1, so the record title
        // turns #f71111 with its selected icon, and the main title falls back to #333333 with its
        // unselected icon.
        if (mSelectedIndex == 0) {
            binding.tvExchangeMainTitle.setTextColor(Color.parseColor("#f71111"));
            binding.ivExchangeMainIcon.setImageResource(DrawableIds.iv_exchange_main_selector);
            binding.tvExchangeRecordTitle.setTextColor(Color.parseColor("#333333"));
            binding.ivExchangeRecordIcon.setImageResource(DrawableIds.iv_exchange_record_unselector);
        } else {
            binding.tvExchangeMainTitle.setTextColor(Color.parseColor("#333333"));
            binding.ivExchangeMainIcon.setImageResource(DrawableIds.iv_exchange_main_unselector);
            binding.tvExchangeRecordTitle.setTextColor(Color.parseColor("#f71111"));
            binding.ivExchangeRecordIcon.setImageResource(DrawableIds.iv_exchange_record_selector);
        }
    }
}
