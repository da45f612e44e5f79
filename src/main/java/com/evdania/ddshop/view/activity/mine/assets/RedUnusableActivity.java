/*
 * Shows the user's unusable red packets in two tabs, used and expired, with each tab title
 * carrying its count. initIntentData styles the header and requests the bonus counts. Every
 * callback path ends in setupTabs, which builds the two fragments, the pager adapter and an
 * indicator navigator bound to the pager. The tabs exist only after the request returns, so the
 * pager stays empty until then. Counts above 99 display as "99+".
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.RedUnusableFragment;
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

public class RedUnusableActivity extends BaseBindingActivity {
    public HeaderPagerBinding pagerBinding;
    /**
     * 定义一个ArrayList存放TabName
     */
    public List tabTitles = new ArrayList<>();
    /**
     * Holds one fragment per entry in tabTitles, matched by index, so both lists must stay the
     * same length.
     */
    public List tabFragments = new ArrayList<>();
    public FragmentTabPagerAdapter tabAdapter;

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        pagerBinding = (HeaderPagerBinding) binding;
        setupTitleBar(pagerBinding.headerLayout, "不可用红包");
        setStatusAndNavBarColor(this, Color.parseColor("#F1F1F1"), true);
        pagerBinding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#f1f1f1"));
        loadBonusCounts();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_coupon_unusable;
    }

    public final void loadBonusCounts() {
        HashMap<String, String> map = new HashMap<>();
        // Only the first page is requested because just the bonus counts are read from the
        // response.
        map.put("type", "1");
        map.put("page", "1");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bonus", this, map, new JsonCallback<ResponseBean<RedBean>>() {
            @Override
            public void onError(Response<ResponseBean<RedBean>> response) {
                super.onError(response);
                // On a failed request the tabs are still built with zero counts, so the screen
                // keeps working.
                setupTabs("0", "0");
            }

            @Override
            public void onSuccess(Response<ResponseBean<RedBean>> response) {
                // A missing body, missing data or missing count object all fall back to two zero
                // counts.
                RedBean bean = null == response.body() ? null : response.body().getData();
                if (null == bean || null == bean.getBonusCount()) {
                    setupTabs("0", "0");
                    return;
                }
                // Both counts start at 0. If parsing fails partway, the value already parsed is
                // kept; for example used "5" with expired "x" gives 5 and 0.
                int used = 0, unused = 0;
                try {
                    used = TextUtils.isEmpty(bean.getBonusCount().getUsed_count()) ? 0 : Integer.parseInt(bean.getBonusCount().getUsed_count());
                    unused = TextUtils.isEmpty(bean.getBonusCount().getExpired_count()) ? 0 : Integer.parseInt(bean.getBonusCount().getExpired_count());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Concatenating with "" turns either branch into a String; for example 150 becomes
                // "99+" and 7 becomes "7".
                String useTitle = "" + (used > 99 ? "99+" : used);
                String unuseTitle = "" + (unused > 99 ? "99+" : unused);
                setupTabs(useTitle, unuseTitle);
            }
        });

    }

    /**
     * Both lists are cleared first so a second call rebuilds two tabs instead of four. Each call
     * creates a fresh adapter and navigator.
     */
    public final void setupTabs(String used, String unused) {
        tabTitles.clear();
        tabFragments.clear();
        tabTitles.add("已使用(" + used + ")");
        tabTitles.add("已过期(" + unused + ")");
        for (int i = 0; i < tabTitles.size(); i++) {
            // The loop index is the tab position passed to the fragment: 0 for used and 1 for
            // expired.
            tabFragments.add(RedUnusableFragment.newInstance(i));
        }
        tabAdapter = new FragmentTabPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        pagerBinding.viewPager.setAdapter(tabAdapter);
        CommonNavigator mCommonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the indicator width.
        mCommonNavigator.setAdjustMode(true);
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CouponTabTitleView simplePagerTitleView = new CouponTabTitleView(context);
                simplePagerTitleView.setTitle((String) tabTitles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                // Normal and selected colours are the same, so the selected tab differs only by
                // its bold typeface.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                // getDimension returns pixels; px2sp converts that back to an sp value, which is
                // truncated to int before it is passed on.
                simplePagerTitleView.setNormalSize((int) ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_13)));
                simplePagerTitleView.setSeletedSize((int) ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_13)));
                simplePagerTitleView.setNormalTypeface(Typeface.NORMAL);
                simplePagerTitleView.setSelectedTypeface(Typeface.BOLD);
                simplePagerTitleView.setOnClickListener(view -> onTitleClick(index, view));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means the navigator draws no indicator line under the titles.
                return null;
            }

            private void onTitleClick(int index, View view) {
                pagerBinding.viewPager.setCurrentItem(index);
            }
        });
        pagerBinding.magicIndicator.setNavigator(mCommonNavigator);
        // Binding forwards pager scroll and selection to the indicator, so the titles follow
        // swipes; taps go the other way through onTitleClick.
        ViewPagerHelper.bind(pagerBinding.magicIndicator, pagerBinding.viewPager);
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }
}
