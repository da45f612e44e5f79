/*
 * Shows the user's unusable coupons as two tabs, used and expired, each backed by a
 * CouponUnusableFragment for its index. initIntentData sets up the header and calls loadCounts,
 * which fetches the two counts once. setupTabs then builds the pager, the tab titles and the
 * MagicIndicator navigator. setupTabs is also called with zero counts when the request fails or
 * returns no counts, so the tabs are always built.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.CouponUnusableFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import unnamed.CouponTabTitleView;
import unnamed.Dimens;
import unnamed.FragmentTabPagerAdapter;
import unnamed.HeaderPagerBinding;
import unnamed.LayoutIds;

/**
 * 优惠券，不能用的
 * */

public class CouponUnusableActivity extends BaseBindingActivity {

    public HeaderPagerBinding unusableBinding;

    /**
     * Parallel lists: index 0 is the used tab and index 1 the expired tab, and titles and
     * fragments must stay the same length and order.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentTabPagerAdapter pagerAdapter;

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void initView() {
    }

    @Override
    public void initIntentData() {
        unusableBinding = (HeaderPagerBinding) binding;
        setStatusAndNavBarColor(this, Color.parseColor("#F1F1F1"), true);
        unusableBinding.headerLayout.titleLayout.setBackgroundColor(
                Color.parseColor("#f1f1f1"));
        unusableBinding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
        unusableBinding.headerLayout.titleTitle.setText("不可用优惠券");
        loadCounts();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_coupon_unusable;
    }

    private void loadCounts() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", "1");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/newList", this, params, new DialogCallback<ResponseBean<CouponBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<CouponBean>> response) {
                super.onError(response);
                // A failed request still builds both tabs, labelled with zero counts.
                setupTabs("0", "0");
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<CouponBean>> response) {
                CouponBean data = response.body() == null ? null : response.body().getData();
                // A missing body or missing counts object also falls back to zero for both tabs.
                if (data == null || data.getCouponsCount() == null) {
                    setupTabs("0", "0");
                    return;
                }
                int used = 0;
                int expired = 0;
                // Empty strings count as 0. A parse failure leaves the remaining counts at 0.
                // Example: if used is "abc", the exception skips the expired parse too, so both
                // tabs show 0.
                try {
                    used = TextUtils.isEmpty(data.getCouponsCount().getUsed_count()) ? 0 : Integer.parseInt(data.getCouponsCount().getUsed_count());
                    expired = TextUtils.isEmpty(data.getCouponsCount().getExpired_count()) ? 0 : Integer.parseInt(data.getCouponsCount().getExpired_count());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Counts above 99 are capped in the label. Example: 150 becomes "99+", while 99
                // stays "99".
                setupTabs(used > 99 ? "99+" : used + "", expired > 99 ? "99+" : expired + "");
            }
        });
    }

    /** 根据已使用、已过期优惠券的个数设置每个tab的标题和页面 */
    private void setupTabs(String usedCount, String expiredCount) {
        // Both lists are cleared first so a repeat call rebuilds the tabs instead of adding more.
        titles.clear();
        fragments.clear();
        titles.add("已使用(" + usedCount + ")");
        titles.add("已过期(" + expiredCount + ")");

        for (int i = 0; i < titles.size(); i++) {
            // The loop index is the fragment's tab index, so fragment 0 pairs with the used title
            // and fragment 1 with the expired title.
            fragments.add(CouponUnusableFragment.newInstance(i));
        }
        pagerAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(),
                fragments, titles);
        unusableBinding.viewPager.setAdapter(pagerAdapter);
        final int normalColor = Color.parseColor("#333333");
        final int selectedColor = Color.parseColor("#333333");
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // The tab count follows the fragment list, which always matches the titles list
                // here.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CouponTabTitleView couponTabTitleView = new CouponTabTitleView(context);
                couponTabTitleView.setTitle(titles.get(index));
                couponTabTitleView.setNormalColor(normalColor);
                couponTabTitleView.setSelectedColor(selectedColor);
                // The sp_13 dimension is read in pixels and converted back to sp, since the title
                // view takes an sp size; selected tabs are distinguished only by a bold typeface.
                couponTabTitleView.setNormalSize((int)
                        ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_13)
                        ));
                couponTabTitleView.setSeletedSize((int)
                        ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_13)
                        ));
                couponTabTitleView.setNormalTypeface(Typeface.NORMAL);
                couponTabTitleView.setSelectedTypeface(Typeface.BOLD);
                // Tapping a title switches the pager to that tab's page.
                couponTabTitleView.setOnClickListener(v -> unusableBinding.viewPager.setCurrentItem(index));
                return couponTabTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null draws no indicator line under the tabs.
                return null;
            }
        });
        unusableBinding.magicIndicator.setNavigator(navigator);
        // Binding keeps the indicator's selected tab in sync with the pager when the user swipes.
        ViewPagerHelper.bind(unusableBinding.magicIndicator, unusableBinding.viewPager);
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }
}
