/*
 * Hosts two OEM pages, OemOneFragment and OemTwoFragment, in a ViewPager with text tabs whose bold
 * style follows the selected page. initIntentData takes binding from the base class's dataBinding,
 * builds the fragments and adapter, and subscribes to the "activity_show_title" event so posted
 * strings can replace the header title. initView then wires the back, tab, page-change and add
 * listeners, which all read binding, so initIntentData must run first. The add button posts an
 * "outLogin" event when no token is stored, and otherwise opens OemPublishActivity for the current
 * tab.
 */
package com.evdania.ddshop.view.activity.mine.oem;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.OemOneFragment;
import com.evdania.ddshop.view.fragment.OemTwoFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.ActivityOemBinding;
import unnamed.ColorRes3;
import unnamed.LayoutIds;

public class OemActivity extends BaseBindingActivity {
    /**
     * Assigned in initIntentData; the listeners and the title observer all rely on it.
     */
    public ActivityOemBinding binding;
    public OemOneFragment oneFragment;
    public OemTwoFragment twoFragment;

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Bolds tvTabGoods for position 0 and tvTabStore for any other position (here only 1), for
        // both swipes and taps.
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
        // Only the click is wired; the add control keeps the text and icon its layout gives it.
        binding.tvOemAdd.setOnClickListener(this::onAddClick);
    }

    @Override
    public void initIntentData() {
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        binding = (ActivityOemBinding) dataBinding;
        // Starting title; a later "activity_show_title" event can replace it through
        // onTitleChanged.
        binding.titleTitle.setText("OEM");
        oneFragment = new OemOneFragment();
        twoFragment = new OemTwoFragment();
        // Only the visible page is resumed; getItem hands back the prebuilt fragments, with every
        // position other than 0 giving twoFragment.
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
        binding.tabIndicator.setUpWithViewPager(binding.viewpager);
        // Initial tab style for page 0, since the page listener only handles later page changes.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // The observer is tied to this activity's lifecycle, and each posted string goes to
        // onTitleChanged.
        LiveEventBus.get("activity_show_title", String.class).observe(this, this::onTitleChanged);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_oem;
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onOneTabClick(View view) {
        binding.viewpager.setCurrentItem(0);
    }

    private void onTwoTabClick(View view) {
        binding.viewpager.setCurrentItem(1);
    }

    // Not logged in: ask for login; otherwise open the publish page for the current tab
    private void onAddClick(View v) {
        // A null or empty token counts as logged out; the "outLogin" event is posted with an empty
        // string and left to its observers.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            // Passes the visible page index as the "selectedTab" extra; on the second page, for
            // example, it carries 1.
            startActivity(new Intent(this, OemPublishActivity.class).putExtra("selectedTab", binding.viewpager.getCurrentItem()));
        }
    }

    private void onTitleChanged(String s) {
        // Ignores null or empty strings and skips setText when the text is unchanged; posting
        // "OEM" while "OEM" is shown does nothing.
        if (!TextUtils.isEmpty(s) && !s.equals(binding.titleTitle.getText().toString())) {
            binding.titleTitle.setText(s);
        }
    }
}
