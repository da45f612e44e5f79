/*
 * Shows the user's red packets (type 1) in a paged list that can be refreshed and extended with
 * load-more. loadData sends the current page; onSuccess replaces the rows on page 1 or appends
 * them on later pages, and it works out whether another page exists. onFinish then rolls back the
 * page number if the request did not succeed, closes the refresh or load-more animation, and
 * switches between the empty view, the end-of-list footer and the bottom bar. Item buttons either
 * open goods search for the packet's type or restart the home screen, and a second button expands
 * or collapses a row's usage limits.
 */
package com.evdania.ddshop.view.activity.mine.red_pack;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUnusableActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUseDescActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CouponAdapter2;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding11;
import unnamed.ViewIds4;

/**
 * 我的红包
 */
public class RedPackActivity extends BaseBindingActivity {

    private RefreshListBinding11 redPackBinding;
    private CouponAdapter2 adapter;
    private View footerView;
    /**
     * One-based page number shared by every request: onRefresh resets it to 1, onLoadMore raises
     * it before loading, and onFinish lowers it again when that request failed.
     */
    private int page = 1;

    @Override
    public void initView() {
        // Both listeners only adjust page and call loadData; finishing their animations happens
        // later in onFinish.
        redPackBinding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);//刷新
        redPackBinding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);//加载更多

        findViewById(ViewIds4.tv_remark1).setOnClickListener(this::onRemarkClick);
        findViewById(ViewIds4.tv_not_use1).setOnClickListener(this::onNotUseClick);

        //绑定item子布局的点击事件
        adapter.addChildClickViewIds(ViewIds4.btn_use, ViewIds4.layout_limit);
        // The handler tells the two child views apart by view id.
        adapter.setOnItemChildClickListener(this::onItemChildClick);

    }

    @Override
    public void initIntentData() {
        // initView reads redPackBinding and adapter, both assigned here, so this method must run
        // before initView.
        redPackBinding = (RefreshListBinding11) binding;
        redPackBinding.headerLayout.titleTitle.setText("我的红包");
        setStatusAndNavBarColor(this, Color.parseColor("#F1F1F1"), true);
        redPackBinding.headerLayout.viewGuide.setVisibility(View.INVISIBLE);
        redPackBinding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#F1F1F1"));
        redPackBinding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
        redPackBinding.rvData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CouponAdapter2(new ArrayList<>());
        redPackBinding.rvData.setAdapter(adapter);
        page = 1;
        // Loads the first page straight away, so the list fills without waiting for a
        // pull-to-refresh.
        loadData();
        //关闭item变更动画
        ((SimpleItemAnimator) redPackBinding.rvData.getItemAnimator()).setSupportsChangeAnimations(false);
        //adapter加载完成视图
        footerView = LayoutInflater.from(this).inflate(LayoutIds.item_adapter_footerview, null);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_red_pack;
    }

    public final void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("page", String.valueOf(page));
        // These are one-element arrays because the anonymous callback can only capture effectively
        // final locals, but onSuccess has to pass both flags on to onFinish.
        final boolean[] hasNextPage = {true};
        final boolean[] loaded = {false};
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bonus", this, params, new JsonCallback<ResponseBean<RedBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // loaded is set only in onSuccess, so this relies on onFinish running after it.
                // Example: a load-more raises page from 2 to 3, the request fails, and page drops
                // back to 2, so the next load-more asks for page 3 again.
                if (!loaded[0] && page > 1) {
                    page--;//请求失败，恢复页码
                }
                if (redPackBinding.smartRefreshLayout.isRefreshing()) {
                    redPackBinding.smartRefreshLayout.finishRefresh();
                }
                if (redPackBinding.smartRefreshLayout.isLoading()) {
                    redPackBinding.smartRefreshLayout.finishLoadMore();
                }
                // An empty list shows the empty view and the bottom bar, with no footer. A
                // non-empty list on its last page gets the footer once (it is added only if
                // absent) plus the bottom bar. Otherwise the footer and the bottom bar are hidden.
                if (adapter.getData().isEmpty()) {
                    redPackBinding.llNothing.setVisibility(View.VISIBLE);
                    redPackBinding.layoutBottom1.setVisibility(View.VISIBLE);
                    if (adapter.getFooterLayout() != null) adapter.removeFooterView(footerView);
                } else {
                    redPackBinding.llNothing.setVisibility(View.GONE);
                    if (!hasNextPage[0]) {
                        if (adapter.getFooterLayout() == null) adapter.addFooterView(footerView);
                        redPackBinding.layoutBottom1.setVisibility(View.VISIBLE);
                    } else {
                        if (adapter.getFooterLayout() != null) adapter.removeFooterView(footerView);
                        redPackBinding.layoutBottom1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<RedBean>> response) {
                loaded[0] = true;
                RedBean data = response.body() == null ? null : response.body().getData();
                RedBean.RedInfoBean info = data == null ? null : data.getList();
                List<RedBean.RedListBean> list = info == null ? null : info.getData();
                // Page 1 means a first load or a refresh, so the old rows are dropped before the
                // new ones are appended.
                if (page == 1) {
                    adapter.getData().clear();
                }
                if (list != null) {
                    adapter.getData().addAll(list);
                }
                //是否有下一页
                RedBean.Pagination pagination = info == null ? null : info.getMeta() != null ? info.getMeta().getPagination() : null;
                // There is no next page when the list is null or empty, or when page has reached
                // total_pages. Example: with total_pages 3, page 2 leaves load-more on, and page 3
                // sets noMoreData to true.
                hasNextPage[0] = !(list == null || list.isEmpty() || (pagination != null && page >= pagination.getTotal_pages()));
                boolean noMoreData = !hasNextPage[0];//true表示没有下一页了
                redPackBinding.smartRefreshLayout.setNoMoreData(noMoreData);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onRefresh(RefreshLayout mRefresh) {
        page = 1;//当前页码
        loadData();//刷新数据
    }

    private void onLoadMore(RefreshLayout mRefresh) {
        // Raised before the request, so a failed load depends on onFinish to undo this.
        page++;//当前页码
        loadData();//加载更多数据
    }

    private void onRemarkClick(View view) {
        ActivityUtil.create(this).go(RedUseDescActivity.class).start();
    }

    private void onNotUseClick(View view) {
        ActivityUtil.create(this).go(RedUnusableActivity.class).start();
    }

    /**
     * The adapter parameter hides the field of the same name; both point to the same list, and the
     * row refresh below uses this.adapter on purpose.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RedBean.RedListBean bean = (RedBean.RedListBean) adapter.getData().get(position);
        String bonus_type_id = bean.getType_id();
        if (view.getId() == ViewIds4.btn_use) {
            //去使用点击事件
            if (TextUtils.isEmpty(bonus_type_id)) {
                //未指定商品时回到首页
                LiveEventBus.get("go_cart_event").post("home");
                // A packet with no type id is not tied to particular goods. The home tab is
                // announced on the event bus, then MainActivity starts in a fresh task that clears
                // this one, and this screen closes.
                Intent intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, RedPackSearchGoodsActivity.class);
                intent.putExtra("bonus_type_id", bonus_type_id);
                startActivity(intent);
            }
        } else if (view.getId() == ViewIds4.layout_limit) {
            //切换使用限制的显示状态
            RedBean.RedListBean bean2 = (RedBean.RedListBean) adapter.getData().get(position);
            // Flips the row's limit-display flag and redraws only that row; the change animation
            // was switched off earlier so this redraw does not cross-fade.
            boolean notSingleShow = bean2.isNotSingleShow();
            bean2.setNotSingleShow(!notSingleShow);
            this.adapter.notifyItemChanged(position);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //判断是否登录，如果没有登录授权登录
        if (!PreferencesManger.isLogin()) {
            // A logged-out user is sent to the quick login flow, and this screen closes so it is
            // not left behind it.
            GlobalRequest.tryToFastLogin(this, this, true);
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
