/*
 * Hosts the followed-goods and followed-stores fragments as two pages of a ViewPager, switched by
 * swiping or by tapping the two tab labels. Each page change sets the selected tab in bold and
 * asks the visible fragment whether it has items, which decides whether the edit/done button is
 * shown. The button toggles edit mode on whichever fragment is showing, and the fragments report
 * back through updateActionButton with their page index, so only the visible page can change the
 * button.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.LayoutIds;
import unnamed.MyAttentionBinding;

public class MyAttentionActivity extends BaseBindingActivity {

    private MyAttentionBinding attentionBinding;
    private AttentionGoodsFragment goodsFragment;
    private AttentionStoreFragment storeFragment;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_attention;
    }

    @Override
    public void initView() {
        attentionBinding.ivBack.setOnClickListener(this::onBackClick);
        attentionBinding.tvAction.setOnClickListener(this::onActionClick);
        attentionBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }
        });
        attentionBinding.tvTabGoods.setOnClickListener(this::onGoodsTabClick);
        attentionBinding.tvTabStore.setOnClickListener(this::onStoreTabClick);
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onActionClick(View view) {
        // Page 0 is the goods fragment and any other page is the store fragment; the label reads
        // "完成" (done) while editing and "编辑" (edit) otherwise.
        if (attentionBinding.viewpager.getCurrentItem() == 0) {
            goodsFragment.setEditMode(!goodsFragment.isEditMode());
            attentionBinding.tvAction.setText(goodsFragment.isEditMode() ? "完成" : "编辑");
            return;
        }
        storeFragment.setEditMode(!storeFragment.isEditMode());
        attentionBinding.tvAction.setText(storeFragment.isEditMode() ? "完成" : "编辑");
    }

    private void onGoodsTabClick(View view) {
        attentionBinding.viewpager.setCurrentItem(0);
    }

    private void onStoreTabClick(View view) {
        attentionBinding.viewpager.setCurrentItem(1);
    }

    @Override
    public void initIntentData() {
        attentionBinding = (MyAttentionBinding) binding;
        goodsFragment = new AttentionGoodsFragment();
        storeFragment = new AttentionStoreFragment();
        // With this behaviour only the fragment on the visible page is resumed.
        attentionBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                return position == 0 ? goodsFragment : storeFragment;
            }

            // Keep references to the fragments actually attached, e.g. after restoration
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The fragment returned by super may be a restored instance rather than the one
                // getItem built, so the fields are reassigned to whatever is really shown;
                // position 0 is always the goods fragment.
                Object fragment = super.instantiateItem(container, position);
                if (position == 0) {
                    goodsFragment = (AttentionGoodsFragment) fragment;
                } else {
                    storeFragment = (AttentionStoreFragment) fragment;
                }
                return fragment;
            }
        });
        attentionBinding.ivIndicator.getDrawable().setTint(CommonUtils.getMainColor());
        attentionBinding.tabIndicator.setUpWithViewPager(attentionBinding.viewpager);
        // The "index" intent extra picks the starting page, defaulting to 0 (goods).
        attentionBinding.viewpager.setCurrentItem(getIntent().getIntExtra("index", 0));
        // Called directly because selecting the page that is already current raises no
        // page-selected event, so with the default index of 0 the tabs would otherwise stay
        // unstyled.
        updateTabs(attentionBinding.viewpager.getCurrentItem());
    }

    public void updateActionButton(boolean visible, int index) {
        // Calls from a fragment whose page is hidden are ignored, e.g. the store fragment (index
        // 1) finishing a refresh while the goods page shows leaves the button alone.
        if (attentionBinding.viewpager.getCurrentItem() == index) {
            if (visible) {
                // The label follows the visible fragment's edit mode, so it stays correct after
                // switching pages.
                boolean editMode = index == 0 ? goodsFragment.isEditMode() : storeFragment.isEditMode();
                attentionBinding.tvAction.setText(editMode ? "完成" : "编辑");
                attentionBinding.tvAction.setVisibility(View.VISIBLE);
            } else {
                attentionBinding.tvAction.setVisibility(View.GONE);
            }
        }
    }

    public final void updateTabs(int position) {
        boolean goodsSelected = position == 0;
        attentionBinding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(goodsSelected ? Typeface.BOLD : Typeface.NORMAL));
        attentionBinding.tvTabStore.setTypeface(Typeface.defaultFromStyle(goodsSelected ? Typeface.NORMAL : Typeface.BOLD));
        // The button is shown only if the page being selected has items; the store fragment
        // answers false until its adapter exists.
        updateActionButton(goodsSelected ? goodsFragment.hasItems() : storeFragment.hasItems(), position);
    }
}
