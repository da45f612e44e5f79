/*
 * Lists the items the user can exchange with points, in a two-column grid loaded page by page.
 * initIntentData shows a loading state and requests page 1 with sort flag 0. Load-more asks for
 * the next page. A sort tap or an event on the bus reloads from page 1. loadExchanges replaces the
 * list for page 1 and appends for later pages, stops load-more once a page comes back short, and
 * rolls the page counter back on an error. Tapping an item opens IntegralShopDetailActivity with
 * its goods_id.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.integralmall.IntegralMallMyExchangeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ColorRes3;
import unnamed.DrawableIds2;
import unnamed.IntegralMallExchangeAdapter;
import unnamed.LayoutIds;
import unnamed.OrderListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class IntegralMallMyExchangeActivity extends BaseBindingActivity {
    private OrderListBinding binding;
    private IntegralMallExchangeAdapter adapter;
    /**
     * Starts at 0 and then alternates between 1 and 2; it is sent as the request's "flag".
     */
    private int sortOrder = 0;
    /**
     * The last page requested; load-more increments it before sending, and a failed later page
     * rolls it back.
     */
    private int page = 1;
    /**
     * Shared with the adapter, which reads this same list, so every change is followed by
     * notifyDataSetChanged.
     */
    private List<IntegralMallMyExchangeBean.DataBean> exchangeItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_integral_my_exchange_layout;
    }

    public String getTitleText() {
        return "我能兑换";
    }

    @Override
    public void initView() {
        // Uses the binding field, which initIntentData assigns from the base class's binding.
        this.binding.refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            onLoadMore(refreshLayout);
        });
        this.binding.llOrder.setOnClickListener(this::onSortClick);
    }

    @Override
    public void initIntentData() {
        this.binding = (OrderListBinding) super.binding;
        this.setupTitleBar(this.binding.headerLayout, getTitleText());
        this.binding.headerLayout.titleLayout.setBackgroundColor(this.getColor(ColorRes3.color_gray_f2f2f2));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);

        // Any event on channel "705" reloads the list from page 1 with the current sort.
        LiveEventBus.get("705").observe(this, (integralInfo) -> onExchangeUpdate(integralInfo));

        // Loading stays visible until the first request's onFinish switches to content or empty.
        this.binding.statusView.showLoading();

        initRecyclerView();
        // Despite its name, this turns off pull-to-refresh; load-more stays on.
        disableLoadMore();

        loadExchanges(page, sortOrder);
    }

    private void initRecyclerView() {
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        adapter = new IntegralMallExchangeAdapter(exchangeItems);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onItemClick(baseQuickAdapter, view, position));
    }

    private void disableLoadMore() {
        this.binding.refreshLayout.setEnableRefresh(false);
    }

    private void onExchangeUpdate(Object integralInfo) {
        page = 1;
        loadExchanges(page, sortOrder);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is incremented before the call, so after page 1 this asks for page 2.
        this.loadExchanges(++page, sortOrder);
    }

    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(this, IntegralShopDetailActivity.class);
        // The "goods_id" extra identifies which item the detail screen shows.
        intent.putExtra("goods_id", adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    private void onSortClick(View v) {
        // The first tap goes from 0 to 1 with the reverse icon, and later taps toggle between 2
        // (positive icon) and 1 (reverse icon); 0 is never used again.
        if (sortOrder == 1) {
            binding.ivOrder.setBackgroundResource(DrawableIds2.icon_positive_order);
            sortOrder = 2;
        } else if (sortOrder == 2) {
            binding.ivOrder.setBackgroundResource(DrawableIds2.icon_reverse_order);
            sortOrder = 1;
        } else if (sortOrder == 0) {
            binding.ivOrder.setBackgroundResource(DrawableIds2.icon_reverse_order);
            sortOrder = 1;
        }
        // A new sort order restarts from page 1.
        page = 1;
        loadExchanges(page, sortOrder);
    }

    /**
     * The parameters shadow the fields, and the callback captures the page it was sent with.
     */
    public final void loadExchanges(int page, int orderFlag) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("flag", String.valueOf(orderFlag));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integration/exchange", this, map, new JsonCallback<ResponseBean<IntegralMallMyExchangeBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallMyExchangeBean>> response) {
                // This is the page parameter, not the field. Page 1 replaces the list, and lets
                // later pages load again; later pages append.
                if (page == 1) {
                    exchangeItems.clear();
                    binding.refreshLayout.setNoMoreData(false);
                }
                // The item list sits nested inside the response's data object.
                exchangeItems.addAll(response.body().getData().getData());
                binding.refreshLayout.finishLoadMore();
                // A page with fewer than 9 items ends paging. For example, 9 items leave load-more
                // on, while 4 items show no more data.
                if (response.body().getData().getData().size() < 9) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallMyExchangeBean>> response) {
                super.onError(response);
                // A failed later page is asked for again by the next load-more.
                if (page > 1) {
                    // For example, if page 3 fails the field returns to 2, and the next load-more
                    // requests 3 again.
                    IntegralMallMyExchangeActivity.this.page = page - 1;
                }
                // Ends the load-more animation and marks it as failed.
                binding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so an empty list shows the empty state even
                // when the request failed.
                if (exchangeItems.size() > 0) {
                    binding.statusView.showContent();
                } else {
                    binding.statusView.showEmpty();
                }
            }
        });
    }
}
