/*
 * Shows two OEM list pages, MyOemOneFragment and MyOemTwoFragment, in a ViewPager with text tabs,
 * a tab indicator and a menu button. initIntentData takes binding from the base class's
 * dataBinding and makes the add control visible. It then builds the fragments and adapter, tints
 * the indicator image and bolds the first tab. initView attaches the back, tab and page-change
 * listeners; all of them read binding, so initIntentData must come first. Tab taps only switch the
 * page and trigger no reload.
 */
package com.evdania.ddshop.view.activity.mine.oem;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.mine.MyOemOneFragment;
import com.evdania.ddshop.view.fragment.mine.MyOemTwoFragment;

import unnamed.ActivityOemBinding;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;

public class MyOemActivity extends BaseBindingActivity {
    /**
     * Set only in initIntentData; every listener in this class dereferences it.
     */
    public ActivityOemBinding binding;
    public MyOemOneFragment oneFragment;
    public MyOemTwoFragment twoFragment;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Keeps the bold tab in step with the page: 0 bolds tvTabGoods, and anything else (here
        // only 1) bolds tvTabStore, whether the change came from a swipe or a tap.
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
        binding.tvTabGoods.setOnClickListener(this::onOneTabClick);
        binding.tvTabStore.setOnClickListener(this::onTwoTabClick);
    }

    @Override
    public void initIntentData() {
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        binding = (ActivityOemBinding) dataBinding;
        // Forced visible here; further down it loses its text and shows only the menu icon.
        binding.tvOemAdd.setVisibility(View.VISIBLE);
        oneFragment = new MyOemOneFragment();
        twoFragment = new MyOemTwoFragment();
        // Only the current page is resumed; getItem returns the two held instances, mapping every
        // position other than 0 to twoFragment.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return oneFragment;
                }
                return twoFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The tint is applied to the drawable returned by getDrawable, using the colour
        // CommonUtils.getMainColor gives.
        binding.ivIndicator.getDrawable().setTint(CommonUtils.getMainColor());
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // Starting style for page 0, set by hand because the page listener only reacts to later
        // changes.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvOemAdd.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, DrawableIds.ic_menu_black), null, null, null);
        binding.tvOemAdd.setOnClickListener(this::onAddClick);
        binding.tvOemAdd.setText("");
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_oem;
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Only moves the pager, and the page listener then restyles the tabs; tapping the page already
     * shown changes nothing.
     */
    private void onOneTabClick(View view) {
        binding.viewpager.setCurrentItem(0);
    }

    private void onTwoTabClick(View view) {
        binding.viewpager.setCurrentItem(1);
    }

    /**
     * A fresh popup is created per tap and anchored to the root layout.
     */
    private void onAddClick(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(binding.llRootView);
    }
}
