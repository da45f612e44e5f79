/*
 * Shows the user's deleted orders as a paged list with pull-to-refresh and load-more, and lets
 * each order be restored after a confirmation dialog. initIntentData checks the login, sets up the
 * binding, adapter and listeners, then loads page 1. onRefresh and onLoadMore change the shared
 * page counter and call loadOrderList, whose callback merges the results into orderList, the list
 * the adapter was built with. A restore posts the order id, posts an event on the bus and reloads
 * from page 1. The static instance field points at the live activity.
 */
package com.evdania.ddshop.view.activity.mine.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDeletedBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OrderAdapter;
import unnamed.OrderDeletedAdapter;
import unnamed.OrderDeletedBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;

/**
 * 回收站订单页面
 */
public class OrderDeletedActivity extends BaseBindingActivity {
    private OrderDeletedBinding binding;
    private OrderDeletedAdapter adapter;
    private List<OrderDeletedBean> orderList = new ArrayList<>();
    public static OrderDeletedActivity instance;
    /**
     * 接口返回的总页数，只有刷新的时候，才会去清除原有数据
     */
    private int page = 1, totalPages = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderDeletedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.titleRight.setOnClickListener(this::onMoreClick);
    }

    private void onMoreClick(View view) {
        TitleMenuPopup general = new TitleMenuPopup(this, false, false);
        general.show(binding.titleRight);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still refers to this activity, so a newer instance that has already
        // replaced the reference keeps it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void initIntentData() {
        instance = this;
        // When not logged in, this starts the fast-login flow and finishes before binding is
        // assigned, so none of the setup below runs.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        binding = (OrderDeletedBinding) dataBinding;

        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        binding.rvOrderList.setLayoutManager(new LinearLayoutManager(this));
        // orderList is changed in place by loadOrderList, which then calls notifyDataSetChanged.
        adapter = new OrderDeletedAdapter(orderList);
        adapter.setListener(new OrderAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(String type, String orderId, int position) {
                // Only the "rollback" type is handled; any other button type does nothing.
                switch (type) {
                    case "rollback"://回收站-还原订单
                        new MessageDialog(OrderDeletedActivity.this).build()
                                .setCancelable(false)
                                .setTitle("确定还原订单？")
                                .setMessage("还原后，可在“订单”中查找。")
                                .setPositiveButton("确定", view -> onConfirmRestore(orderId, view))
                                .setNegativeButton("取消", view -> {
                                }).show();
                        break;
                }
            }

            private void onConfirmRestore(String orderId, View view) {
                restoreOrder(orderId);
            }
        });
        binding.rvOrderList.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        page = 1;
        loadOrderList(page);
    }

    private void onRefresh(RefreshLayout r) {
        // Resetting to 1 makes the success path clear the old rows before adding the fresh first
        // page.
        page = 1;
        loadOrderList(page);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves ahead before the request; onError moves it back if that page fails.
        page++;
        loadOrderList(page);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order_deleted;
    }

    /**
     * Sends order_list_page as the "page" query value. The callback then updates orderList,
     * totalPages, the refresh and load-more state, the empty view and the tips banner.
     */
    public void loadOrderList(int order_list_page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(order_list_page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/deletedOrderList", this, map, new DialogCallback<ResponseBean<List<OrderDeletedBean>>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish ends the refresh spinner whether the request succeeded or failed.
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<ResponseBean<List<OrderDeletedBean>>> response) {
                super.onError(response);
                // Example: loading page 3 fails while page is still 3, so page goes back to 2 and
                // the next load-more asks for 3 again. If a refresh has already set page to 1, the
                // check fails and nothing is rolled back.
                if (order_list_page > 1 && page == order_list_page) {
                    page = order_list_page - 1;
                }
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<OrderDeletedBean>>> response) {
                List<OrderDeletedBean> bean = response.body().getData();
                totalPages = response.body().getMeta().getPagination().getTotal_pages();
                // Only page 1 clears the list, so a refresh replaces the rows and a load-more
                // appends to them.
                if (order_list_page == 1) {
                    orderList.clear();
                }
                orderList.addAll(bean);
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Load-more is turned back on each time, then turned off again on the last page.
                // With totalPages 3, loading page 3 marks that there is no more data.
                binding.refreshLayout.setNoMoreData(false);
                if (order_list_page == totalPages) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                //设置订单列表为空的默认页面
                @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(OrderDeletedActivity.this).inflate(LayoutIds.custom_empty_view_order_list, null);
                emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, // 宽度
                        LinearLayout.LayoutParams.WRAP_CONTENT  // 高度
                ));
                TextView tid = emptyView.findViewById(ViewIds4.status_hint_content);
                tid.setText("您还没有相关订单");
                adapter.setEmptyView(emptyView);
                // The tips banner is visible only when at least one deleted order is listed.
                if (orderList.size() > 0) {
                    binding.tvTips.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTips.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Posts the order id to the restore endpoint. On success it shows the server message, notifies
     * observers of key "704" on the event bus, and reloads from page 1 so the list matches the
     * server.
     */
    public void restoreOrder(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/restoreOrder", this, map, new DialogCallback<ResponseBean>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean> response) {
                ToastUtils.show(response.body().getMessage());
                LiveEventBus.get("704").post("");
                page = 1;
                loadOrderList(page);
            }
        });
    }
}
