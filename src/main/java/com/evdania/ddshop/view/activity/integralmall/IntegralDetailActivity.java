/*
 * Shows the signed-in user's points detail screen. Without a login it starts a fast login and
 * closes at once. Otherwise it requests the points summary, sending flag 0 and new_version 1. On
 * success it shows the total and any expiry notice, then builds three tabs, each backed by an
 * IntegralDetailFragment for flags 0, 1 and 2. A MagicIndicator navigator is bound to the
 * ViewPager so taps and swipes stay in sync, and the exchange button opens
 * IntegralMallMyExchangeActivity.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.integralmall.IntegralDetailBean;
import com.evdania.ddshop.bean.integralmall.IntegralDetailTitleBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.IntegralDetailFragment;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.IntegralMallBinding;
import unnamed.LayoutIds;
import unnamed.SpanBuilder;
import unnamed.TitledFragmentPagerAdapter;

public class IntegralDetailActivity extends BaseBindingActivity {

    private IntegralMallBinding binding;
    /**
     * Never changed here, so the summary request always sends flag 0.
     */
    private int flag = 0;
    /**
     * titleBeans, fragments and titles are parallel lists: entry i of each describes the same tab.
     */
    private List<IntegralDetailTitleBean> titleBeans = new ArrayList<>();
    private List fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_integral_detail_layout;
    }

    @Override
    public void initView() {
        // Uses the binding field, which initIntentData assigns from the base class's binding.
        binding.tvImmediatelyChange.setOnClickListener(this::onExchangeClick);
    }

    private void onExchangeClick(View v) {
        startActivity(new Intent(this, IntegralMallMyExchangeActivity.class));
    }

    @Override
    public void initIntentData() {
        this.binding = (IntegralMallBinding) super.binding;
        // When not logged in, a fast login is started and this screen finishes; the return stops
        // any further setup or request.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        this.binding.headerLayout.titleTitle.setText("积分明细");
        // The expiry notice starts hidden and is shown only when the response has an expiry time.
        this.binding.layoutSweetTips.setVisibility(View.GONE);
        this.binding.headerLayout.titleLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes3.backColor));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        this.binding.headerLayout.viewGuide.setVisibility(View.GONE);
        this.binding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
        loadDetail();
    }


    private void loadDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("flag", String.valueOf(flag));
        map.put("new_version", "1");
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integration/detail", this, map, new DialogCallback<ResponseBean<IntegralDetailBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralDetailBean>> response) {
                // Tabs are built only after a successful summary, so a failed request leaves the
                // pager empty.
                bindDetailBean(response.body().getData());
                initTabs();
            }
        });
    }

    /**
     * The total is set twice, once through showIntegralNum and once directly, both times as a
     * 26-size number followed by a 13-size "积分" suffix.
     */
    public final void bindDetailBean(IntegralDetailBean data) {
        showIntegralNum(String.valueOf(data.getAll()));
        binding.tvIntegralNum.setText(new SpanBuilder()
                .appendSize(String.valueOf(data.getAll()), 26)
                .appendSize("   积分", 13)
                .build());
        // For example, expire_integral 50 and a non-empty expire_time X fill the template's two %s
        // slots with 50 and X.
        if (!TextUtils.isEmpty(data.getExpire_time())) {
            binding.layoutSweetTips.setVisibility(View.VISIBLE);
            binding.tvSweetTips.setText(String.format("温馨提示:您有%s积分将于%s到期", data.getExpire_integral(), data.getExpire_time()));
        }
    }

    /**
     * Adds to the lists instead of replacing them; loadDetail runs once from initIntentData, which
     * gives exactly three tabs.
     */
    public final void initTabs() {
        IntegralDetailTitleBean allBean = new IntegralDetailTitleBean();
        allBean.setTitle("全部");
        allBean.setFlag(0);
        titleBeans.add(allBean);
        titles.add("全部");

        IntegralDetailTitleBean acquireBean = new IntegralDetailTitleBean();
        acquireBean.setTitle("获取");
        acquireBean.setFlag(1);
        titleBeans.add(acquireBean);
        titles.add("获取");

        IntegralDetailTitleBean exchangeBean = new IntegralDetailTitleBean();
        exchangeBean.setTitle("兑换");
        exchangeBean.setFlag(2);
        titleBeans.add(exchangeBean);
        titles.add("兑换");

        // One fragment per title bean, created with that bean's flag, so tab 0 gets flag 0, tab 1
        // flag 1 and tab 2 flag 2.
        for (int i = 0; i < titleBeans.size(); i++) {
            fragments.add(IntegralDetailFragment.newInstance(titleBeans.get(i).getFlag()));
        }

        // The adapter takes the fragment and title lists index by index.
        TitledFragmentPagerAdapter pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.25F);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows the titles list, which is 3 here.
                return IntegralDetailActivity.this.titles == null ? 0 : IntegralDetailActivity.this.titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A gradient underline 25 dp wide and 2 dp tall; MODE_EXACTLY keeps that fixed
                // width instead of matching the title width.
                LinePagerIndicator indicator = new GradientRoundView(context, Color.parseColor("#F71111"), Color.parseColor("#FFFFFF"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0D));
                indicator.setLineWidth(UIUtil.dip2px(context, 25.0D));

                indicator.setRoundRadius(UIUtil.dip2px(context, 0.5D));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                // An empty or null title is shown as an empty string.
                titleView.setText(TextUtils.isEmpty((CharSequence) IntegralDetailActivity.this.titles.get(index)) ? "" : (CharSequence) IntegralDetailActivity.this.titles.get(index));
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#000000"));
                // The sp_13 dimension is read in pixels and converted back to sp, because
                // setTextSize expects sp.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_13)));
                titleView.setOnClickListener((v) -> this.selectPage(index, v));
                return titleView;
            }

            private void selectPage(int index, View v) {
                // A title tap moves the pager; the binding on the last line of initTabs carries
                // swipes back to the indicator.
                IntegralDetailActivity.this.binding.viewPager.setCurrentItem(index);
            }
        });

        binding.tabLayout.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tabLayout, binding.viewPager);
    }

    /**
     * 设置传入积分值
     */
    public void showIntegralNum(String num) {
        // Any formatting failure is printed and the previous text is kept.
        try {
            binding.tvIntegralNum.setText(new SpanBuilder()
                    .appendSize(num, 26)
                    .appendSize("   积分", 13)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailed() {
        // Request failures reported by the base class show the no-network state.
        notifyNoNetwork();
    }

    private void onBackClick(View v) {
        finish();
    }
}
