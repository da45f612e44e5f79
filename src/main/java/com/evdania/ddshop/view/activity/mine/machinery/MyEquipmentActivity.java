/*
 * Shows two pages of MyEquipmentFragment, built with arguments 0 and 1, in a ViewPager under a
 * header with a back arrow and a menu button that opens a TitleMenuPopup. initIntentData takes
 * binding from the base class's dataBinding, then builds the fragments, the adapter and the
 * starting tab style. initView wires the listeners, and every one of them reads binding, so
 * initIntentData must run first. Tapping a tab both switches the page and reloads that page's
 * fragment.
 */
package com.evdania.ddshop.view.activity.mine.machinery;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.mine.MyEquipmentFragment;

import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.ActivityOemBinding;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;

/**
 * 我的机械设备
 */
public class MyEquipmentActivity extends BaseBindingActivity {
    /**
     * Assigned only in initIntentData; every click and page listener reads it.
     */
    public ActivityOemBinding binding;
    public MyEquipmentFragment goodsFragment;
    public MyEquipmentFragment storeFragment;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Bolds the selected page's tab and un-bolds the other: position 0 bolds tvTabGoods, and
        // any other position (here only 1) bolds tvTabStore. Swipes trigger this as well as tab
        // taps.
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
        binding.tvTabGoods.setOnClickListener(this::onGoodsTabClick);
        binding.tvTabStore.setOnClickListener(this::onStoreTabClick);
    }

    @Override
    public void initIntentData() {
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        binding = (ActivityOemBinding) dataBinding;
        binding.titleTitle.setText("机械设备管理");

        // The add control keeps only a menu icon on its left, because its text is cleared; tapping
        // it opens the popup.
        binding.tvOemAdd.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, DrawableIds.ic_menu_black), null, null, null);
        binding.tvOemAdd.setOnClickListener(this::onAddClick);
        binding.tvOemAdd.setText("");
        // Both pages use the same fragment class and differ only by the int passed to newInstance:
        // 0 for the first page and 1 for the second.
        goodsFragment = MyEquipmentFragment.newInstance(0);
        storeFragment = MyEquipmentFragment.newInstance(1);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; getItem
        // returns the prebuilt instances, and any position other than 0 maps to storeFragment.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return goodsFragment;
                }
                return storeFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // Sets the bold state for the starting page by hand, because the page listener only
        // updates it on later page changes.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_m_equipment;
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * Moves to page 0 and reloads its fragment on every tap, even when that page is already
     * showing.
     */
    private void onGoodsTabClick(View view) {
        binding.viewpager.setCurrentItem(0);
        if (goodsFragment != null)
            goodsFragment.reload();
    }

    /**
     * Same as the first tab, but for page 1 and storeFragment.
     */
    private void onStoreTabClick(View view) {
        binding.viewpager.setCurrentItem(1);
        if (storeFragment != null)
            storeFragment.reload();
    }

    /**
     * Builds a new popup on each tap and anchors it to the root layout.
     */
    private void onAddClick(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(binding.llRootView);
    }
}
