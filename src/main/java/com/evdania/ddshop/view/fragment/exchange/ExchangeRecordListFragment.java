/*
 * Shows one tab of the user's gift-card exchange orders as a paged, refreshable list and routes
 * taps on an order's buttons to dialogs or to store and goods pages. The tab index from the
 * arguments or from setFilter chooses the status filter; together with the keyword and the shared
 * page field it drives requestOrders. The adapter is built over the orders list itself, so
 * responses clear or append to that list and then notify the adapter. Pull-to-refresh, setFilter
 * and a bus event named refresh_exchange_order_list all reload from page 1.
 */
package com.evdania.ddshop.view.fragment.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivityFragment;
import unnamed.ExchangeDeliveryDialog;
import unnamed.ExchangeLogsDialog;
import unnamed.ExchangeOrderAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.StatusListBinding2;
import unnamed.ViewIds4;

public class ExchangeRecordListFragment extends BaseActivityFragment {

    public StatusListBinding2 recordListBinding;
    /**
     * Tab index: 0, 1 and 2 map to status 1, 2 and 3 in requestOrders, and any other value sends
     * no status at all.
     */
    public int position;
    public ExchangeOrderAdapter adapter;
    public int page = 1;
    public String keyword = "";
    /**
     * Backing list handed to the adapter; requestOrders changes it in place instead of giving the
     * adapter new data.
     */
    public List<ExchangeOrderBean> orders = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_exchange_list_child;
    }

    @Override
    public void initData() {
        super.initData();
        recordListBinding = (StatusListBinding2) binding;
        adapter = new ExchangeOrderAdapter(orders);
        recordListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordListBinding.recyclerView.setAdapter(adapter);
        // Only these child views raise onItemChildClick, so a view id handled there must also be
        // registered here.
        adapter.addChildClickViewIds(
                ViewIds4.stv_logs, ViewIds4.stv_submit,
                ViewIds4.iv_shop_icon1,ViewIds4.iv_shop_icon2,ViewIds4.tv_shop_name,ViewIds4.ll_goods_msg
        );
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        recordListBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout h) {
                page = 1;
                requestOrders(page);
            }
        });
        recordListBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout h) {
                // page is advanced before the request. requestOrders takes it as a parameter, so
                // the response decides whether to clear by the value passed, not by the field at
                // callback time.
                page += 1;
                requestOrders(page);
            }
        });
        // Tied to this fragment's lifecycle; any posted value reloads page 1, and the string
        // itself is ignored.
        LiveEventBus.get("refresh_exchange_order_list", String.class).observe(this,
                this::onRefreshEvent);
        // position is read from the arguments before the first request because it chooses the
        // status filter.
        position = getArguments().getInt("position");
        requestOrders(page);
    }

    private void onRefreshEvent(String refresh) {
        page = 1;
        requestOrders(page);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ExchangeOrderBean order = (ExchangeOrderBean) adapter.getData().get(position);
        if (ViewIds4.stv_logs == view.getId()) {
            new ExchangeLogsDialog.ExchangeLogsDialogBuilder().setCancelable(false)
                    .setExchangeOrder(order)
                    .build()
                    .show(getChildFragmentManager());
        } else if (ViewIds4.stv_submit == view.getId()) {
            new ExchangeDeliveryDialog.Builder()
                    .setCancelable(false)
                    .setOrder(order)
                    .build()
                    .show(getChildFragmentManager());
        } else if (ViewIds4.iv_shop_icon1 == view.getId()||ViewIds4.iv_shop_icon2 == view.getId()
                ||ViewIds4.tv_shop_name == view.getId()) {
            // 进入店铺
            if (null != order.getShop() && !TextUtils.isEmpty(order.getShop().getSeller_id())) {
                // Reached only when the order carries a shop with a non-empty seller id, which
                // becomes the storeId extra.
                startActivity(new Intent(getActivity(), StoreActivity.class)
                        .putExtra("storeId", order.getShop().getSeller_id()));
            }
        } else if (ViewIds4.ll_goods_msg == view.getId()) {
            // 进入商品
            if (null != order.getGoods() && !TextUtils.isEmpty(order.getGoods().getGoods_id())) {
                // Reached only when the order carries goods with a non-empty goods id, which
                // becomes the goods_id extra.
                startActivity(new Intent(getActivity(), GoodDetailsActivity.class)
                        .putExtra("goods_id", order.getGoods().getGoods_id()));
            }
        }
    }

    /**
     * Creates a tab; the position stored in the arguments here is what initData reads into the
     * position field.
     */
    public static ExchangeRecordListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        ExchangeRecordListFragment fragment = new ExchangeRecordListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void requestOrders(final int page) {
        final HashMap<String, String> data = new HashMap<>();
        if (position == 0) {
            data.put("status", "1");
        } else if (position == 1) {
            data.put("status", "2");
        } else if (position == 2) {
            data.put("status", "3");
        }
        data.put("page", String.valueOf(page));
        data.put("keyword", keyword);
        // The loading dialog shown here is dismissed in onFinish, which runs whether or not the
        // request succeeds.
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/giftCard/order", this, data,
                new JsonCallback<ResponseListBean<ExchangeOrderBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseListBean<ExchangeOrderBean>> response) {
                        List<ExchangeOrderBean> orderBeans = response.body().getData();
                        // The page parameter decides: page 1 replaces the current orders and later
                        // pages append.
                        if (page == 1) {
                            orders.clear();
                        }
                        orders.addAll(orderBeans);
                        adapter.notifyDataSetChanged();
                        recordListBinding.refreshLayout.finishRefresh();
                        recordListBinding.refreshLayout.finishLoadMore();
                        recordListBinding.refreshLayout.setEnableLoadMore(true);
                        // A page shorter than 15 items is taken as the last one: 15 received keeps
                        // load-more on, 7 received marks no more data. If the total is a multiple
                        // of 15, one extra request returning fewer items (for example 0) is needed
                        // to stop.
                        if (orderBeans.size() < 15) {
                            recordListBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Refresh is ended here as well, so a failed request does not leave its
                        // indicator spinning; load-more is ended only in onSuccess.
                        recordListBinding.refreshLayout.finishRefresh();
                        CommonUtils.cancelLoadingDialog();
                        if (adapter.getData().size() == 0) {
                            recordListBinding.statusView.showEmpty();
                        } else {
                            recordListBinding.statusView.showContent();
                        }
                    }
                });
    }

    public void setFilter(int position, String keyword) {
        this.position = position;
        this.keyword = keyword;
        // The reload runs only once the binding's refresh layout exists; otherwise just the two
        // fields are updated.
        if (null != recordListBinding.refreshLayout) {
            page = 1;
            requestOrders(page);
        }
    }
}
