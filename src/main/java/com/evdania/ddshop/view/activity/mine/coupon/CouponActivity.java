/*
 * Shows the signed-in user's coupons in a paged, pull-to-refresh list and lets them redeem a
 * 10-character coupon code. loadCoupons fetches one page per call: page 0 replaces the list, and
 * each later page is appended. After each request it toggles the empty view, the list footer and
 * the bottom layout. exchangeCoupon posts the code, disables the button while the request runs,
 * and reloads from page 0 on success. The two flows share exchangeVersion: a list response may
 * only overwrite exchangeDisabled if no redeem started and no 1008 error arrived after that list
 * request was sent.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.assets.CouponUseDescActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityCouponBinding;
import unnamed.UserCouponAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewIds;

public class CouponActivity extends BaseBindingActivity {

    public ActivityCouponBinding couponBinding;

    public UserCouponAdapter adapter;

    /**
     * Zero-based page number of the most recent list request; refresh resets it, load-more
     * increments it, and a failed load-more decrements it again.
     */
    public int pageIndex = 0;

    /**
     * Inflated in initIntentData and added to the adapter only while the non-empty list has no
     * further page.
     */
    public View footerView;
    /** 是否正在兑换优惠券 */
    public boolean exchanging;
    /** 为 true 时禁止兑换 */
    public boolean exchangeDisabled;
    /** 用版本号防止旧的列表请求覆盖兑换状态。 */
    public int exchangeVersion;

    /** 下拉刷新 */
    private void onRefresh(RefreshLayout refreshController) {
        pageIndex = 0;
        loadCoupons();
    }

    private void onLoadMore(RefreshLayout refreshController) {
        pageIndex++;
        loadCoupons();
    }

    private void openUsageDesc(View view) {
        ActivityUtil
                .create(this)
                .go(CouponUseDescActivity.class)
                .start();
    }

    private void openUnusable(View view) {
        startActivity(new Intent(this, CouponUnusableActivity.class));
    }

    private void onExchangeClick(View view) {
        // The code must be exactly 10 characters; any other length only shows a toast and sends
        // nothing.
        if (couponBinding.etNo.getText().toString().length() != 10) {
            ToastUtils.show("没有优惠券信息");
            return;
        }
        exchangeCoupon();
    }

    /** item 子控件点击事件 */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == ViewIds.btn_use) {
            ((CouponBean.CouponListBean) adapter.getData().get(position)).getSeller_id();
            String couponId = ((CouponBean.CouponListBean) adapter.getData().get(position)).getCoupon_id();
            if (TextUtils.isEmpty(couponId)) {
                // 不是 限定优惠券，点击返回首页逛逛
                LiveEventBus.get("go_cart_event").post("home");
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TASK together with NEW_TASK empties the current task, so MainActivity
                // starts as its only activity; this activity is finished as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                // 是限定优惠券，查询可用商品
                Intent intent = new Intent(this, CouponSearchGoodsActivity.class);
                intent.putExtra("coupon_id", couponId);
                startActivity(intent);
            }
        } else if (view.getId() == ViewIds.layout_limit) {
            CouponBean.CouponListBean item = (CouponBean.CouponListBean) adapter.getData().get(position);
            item.setNotSingleShow(!item.isNotSingleShow());
            // With change animations turned off in initIntentData, this rebind replaces the row
            // without a cross-fade.
            this.adapter.notifyItemChanged(position);
        }
    }



    @Override
    public void initView() {
        // These listeners and the adapter use couponBinding and adapter, which are assigned in
        // initIntentData, so that method must already have run.
        couponBinding.smartRefreshLayout.setOnRefreshListener((RefreshLayout refreshController) -> {
            onRefresh(refreshController);
        });
        couponBinding.smartRefreshLayout.setOnLoadMoreListener((RefreshLayout refreshController) -> {
            onLoadMore(refreshController);
        });
        findViewById(ViewIds.tv_coupon_remark1).setOnClickListener(this::openUsageDesc);
        findViewById(ViewIds.tv_coupon_not_use1).setOnClickListener(this::openUnusable);

        couponBinding.btnExchange.setMSolid(CommonUtils.getMainColor());
        couponBinding.btnExchange.setOnClickListener(this::onExchangeClick);

        adapter.addChildClickViewIds(ViewIds.btn_use, ViewIds.layout_limit);
        adapter.setOnItemChildClickListener((adapterL, view, position) -> {
            onItemChildClick(adapterL, view, position);
        });
    }

    @Override
    public void initIntentData() {
        // The base class's generic binding is cast once here; every other method reads
        // couponBinding.
        couponBinding = (ActivityCouponBinding) binding;
        setStatusAndNavBarColor(this, Color.parseColor("#F1F1F1"), true);

        couponBinding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        couponBinding.headerLayout.titleLayout.setBackgroundColor(
                Color.parseColor("#f1f1f1"));
        couponBinding.headerLayout.titleTitle.setText("我的优惠券");
        couponBinding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
        adapter = new UserCouponAdapter(new ArrayList<>());
        couponBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        couponBinding.rvData.setAdapter(adapter);
        pageIndex = 0;
        // The first page is requested as soon as the list and adapter are set up.
        loadCoupons();
        ((SimpleItemAnimator) couponBinding.rvData.getItemAnimator()).setSupportsChangeAnimations(false);
        // 加载到最后一页时显示的底部布局
        footerView = LayoutInflater.from(this).inflate(LayoutIds.item_adapter_footerview, null);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_coupon;
    }

    public final void exchangeCoupon() {
        // 正在兑换或不可兑换时忽略点击
        if (exchanging || exchangeDisabled) {
            return;
        }
        exchanging = true;
        // Bumping the version makes any list request already in flight ignore its is_can_exchange
        // value. Example: a list request leaves with version 3, the tap raises the version to 4,
        // and that response no longer touches exchangeDisabled.
        exchangeVersion++;
        updateExchangeButton();
        // The code is captured now so success can compare it against the field's later contents.
        String couponCode = couponBinding.etNo.getText().toString();
        HashMap<String, String> params = new HashMap<>();
        params.put("coupon_sn", couponCode);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/coupon/exchange", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                // 如果 ac 已销毁就不再弹 toast
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Throwable throwable = response.getException();
                BaseMessageBean errorBean = null;
                if (throwable instanceof MyException) {
                    errorBean = ((MyException) throwable).getErrorBean();
                }
                // Server errors with a parsed body, except code 403, are handled here; 403 and
                // failures without a MyException body go to the parent's handling.
                if (errorBean != null && errorBean.getCode() != 403) {
                    // 1008: 禁用兑换，并让进行中的列表请求不再覆盖该状态
                    if (errorBean.getCode() == 1008) {
                        // Code 1008 turns redeeming off, and the bump stops a pending list
                        // response from turning it back on; onFinish then greys out the button.
                        exchangeVersion++;
                        exchangeDisabled = true;
                    }
                    if (!TextUtils.isEmpty(errorBean.getMessage())) {
                        // 403 交给父类统一提示，其余错误直接提示服务端信息。
                        ToastUtils.show(errorBean.getMessage());
                    }
                } else {
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The flag is cleared before the destroyed check so it is reset on every finish,
                // including after the screen closes.
                exchanging = false;
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                updateExchangeButton();
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // 如果 ac 已销毁就不再弹 toast
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (response.body() != null && !TextUtils.isEmpty(response.body().getMessage())) {
                    ToastUtils.show(response.body().getMessage());
                }

                // 输入框仍是本次兑换码时清空
                if (TextUtils.equals(couponCode, couponBinding.etNo.getText())) {
                    couponBinding.etNo.setText("");
                }
                // Reloads from the first page so the redeemed coupon appears and is_can_exchange
                // is read again.
                pageIndex = 0;
                loadCoupons();
            }
        });
    }

    /** 获得 coupon 信息 */
    public final void loadCoupons() {
        // Snapshot of exchangeVersion taken at request time; onSuccess applies is_can_exchange
        // only if no redeem started since.
        final int requestExchangeVersion = exchangeVersion;
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pageIndex + "");
        final int requestPage = pageIndex;
        // A one-element array lets onSuccess set the flag and onFinish read it from the anonymous
        // callback. After an error it keeps its initial true.
        boolean[] hasNextPage = new boolean[]{true};
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/usercoupon", this, params, new DialogCallback<ResponseBean<CouponBean.CouponInfoBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<CouponBean.CouponInfoBean>> response) {
                super.onError(response);
                // 加载更多失败时回退页码，下次重新请求该页
                if (requestPage > 0 && pageIndex == requestPage) {
                    pageIndex--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (couponBinding.smartRefreshLayout.isRefreshing()) {
                    couponBinding.smartRefreshLayout.finishRefresh();
                }
                if (couponBinding.smartRefreshLayout.isLoading()) {
                    couponBinding.smartRefreshLayout.finishLoadMore();
                }

                // Runs after both success and error, so the empty view and footers always match
                // the adapter's current data.
                if (adapter.getData().size() == 0) {
                    // 数据为空时，显示无数据布局
                    couponBinding.llNothing.setVisibility(View.VISIBLE);
                    // 显示底部布局
                    couponBinding.layoutBottom1.setVisibility(View.VISIBLE);

                    // 移除列表底部布局
                    if (adapter.getFooterLayout() != null) {
                        adapter.removeFooterView(footerView);
                    }
                } else {
                    // 有数据时隐藏无数据布局
                    couponBinding.llNothing.setVisibility(View.GONE);

                    // 根据是否有下一页显示相应布局
                    if (!hasNextPage[0]) {
                        // 没有下一页时添加列表底部布局
                        // 显示底部布局
                        if (adapter.getFooterLayout() == null) {
                            adapter.addFooterView(footerView);
                        }
                        couponBinding.layoutBottom1.setVisibility(View.VISIBLE);
                    } else {
                        // 还有下一页时移除列表底部布局
                        if (adapter.getFooterLayout() != null) {
                            adapter.removeFooterView(footerView);
                        }
                        // 隐藏底部布局
                        couponBinding.layoutBottom1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<CouponBean.CouponInfoBean>> response) {
                CouponBean.CouponInfoBean data = response.body() == null ? null : response.body().getData();
                List<CouponBean.CouponListBean> dataList = data == null ? null : data.getData();
                // On page 0 the list is replaced; for later pages rows are appended.
                if (pageIndex == 0) {
                    adapter.getData().clear();
                }
                if (dataList != null) {
                    adapter.getData().addAll(dataList);
                }

                // A full page is 10 items, so fewer means this is the last page. Example: 7 rows
                // means no next page. Exactly 10 rows on the true last page leads to one more
                // request that returns none.
                hasNextPage[0] = dataList != null && dataList.size() >= 10;
                // 没有下一页时，禁止加载更多
                couponBinding.smartRefreshLayout.setNoMoreData(!hasNextPage[0]);

                if (data != null && requestExchangeVersion == exchangeVersion) {
                    // The string "1" disables redeeming; any other value, including null, enables
                    // it.
                    exchangeDisabled = "1".equals(data.getIs_can_exchange());
                    updateExchangeButton();
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** 更新兑换按钮颜色和可点击状态。 */
    public final void updateExchangeButton() {
        // The button is enabled only when no redeem is running and redeeming is not disabled;
        // otherwise it turns grey and ignores taps.
        boolean enabled = !exchanging && !exchangeDisabled;
        couponBinding.btnExchange.setMSolid(enabled ? CommonUtils.getMainColor() : CommonUtils.getColor("#909399"));
        couponBinding.btnExchange.setClickable(enabled);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the user is not logged in, a fast login is attempted and this screen closes instead
        // of showing coupons.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this,
                    this,
                    true);
            finish();
        }
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    private void onBackClick(View view) {
        finish();
    }
}
