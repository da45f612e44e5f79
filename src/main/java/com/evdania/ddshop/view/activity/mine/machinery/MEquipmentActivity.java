/*
 * Hosts two pages of MEquipmentFragment, made with 0 and 1, under a pair of text tabs. Tapping a
 * tab moves the pager and reloads that page's fragment, and the page listener bolds the selected
 * tab for swipes and taps alike. tvOemAdd opens MEquipmentPublishActivity with the current page
 * index, or posts "outLogin" when no token is stored. Strings posted on "activity_show_title"
 * replace the title. initIntentData assigns binding and the adapter, and initView reads binding,
 * so initIntentData has to run first.
 */
package com.evdania.ddshop.view.activity.mine.machinery;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MEquipmentFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.ColorIds;
import unnamed.ActivityOemBinding;
import unnamed.LayoutIds;

public class MEquipmentActivity extends BaseBindingActivity {
    public ActivityOemBinding binding;

    /**
     * These are the current instances for pages 0 and 1; the tab handlers call reload on them, so
     * they must track what the pager actually shows.
     */
    public MEquipmentFragment goodsFragment, storeFragment;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Runs for both swipes and setCurrentItem calls, so tab styling lives in one place;
        // position 0 bolds the goods tab and any other position bolds the store tab.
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

        binding.tvOemAdd.setOnClickListener(this::onPublishClick);
    }

    @Override
    public void initIntentData() {
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorIds.backColor), true);
        binding = (ActivityOemBinding) super.binding;
        // Each fragment is created here and returned by getItem, and instantiateItem keeps the
        // fields on the instances the pager shows, so the tab clicks below reload those.
        goodsFragment = MEquipmentFragment.newInstance(0);
        storeFragment = MEquipmentFragment.newInstance(1);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown page's fragment reaches
        // resumed and the other stays started.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // When the FragmentManager already holds a fragment for this position, as after
                // the activity is recreated, super returns it without calling getItem, so the
                // fields are reassigned from whatever comes back.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                if (position == 0) {
                    goodsFragment = (MEquipmentFragment) fragment;
                } else {
                    storeFragment = (MEquipmentFragment) fragment;
                }
                return fragment;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return goodsFragment;
                } else {
                    return storeFragment;
                }
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // Gives page 0, the pager's starting page, its bold tab before any selection event
        // arrives.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        LiveEventBus.get("activity_show_title", String.class).observe(this, this::updateTitle);
    }

    private void onGoodsTabClick(View view) {
        binding.viewpager.setCurrentItem(0);
        // Reloads even when page 0 was already showing, so tapping the current tab refreshes it.
        if (goodsFragment != null)
            goodsFragment.reload();
    }

    private void onStoreTabClick(View view) {
        binding.viewpager.setCurrentItem(1);
        if (storeFragment != null)
            storeFragment.reload();
    }

    private void onPublishClick(View view) {
        // isEmpty covers both a null and an empty token; in that case no screen opens.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            startActivity(new Intent(this, MEquipmentPublishActivity.class).putExtra("selectedTab", binding.viewpager.getCurrentItem()));
        }
    }

    private void updateTitle(String title) {
        if (TextUtils.isEmpty(title)) return;
        // Skips empty strings and unchanged text, so repeated posts of the same title don't reset
        // the view.
        if (title.equals(binding.titleTitle.getText().toString())) return;
        binding.titleTitle.setText(title);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_m_equipment;
    }


    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
