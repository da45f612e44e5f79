/*
 * Lists the logistics records of one order in pages, with pull to refresh, load more and a
 * skeleton placeholder until the first request finishes. The order id comes from an extra or from
 * the launch URI's query parameter. Every request goes through requestLogisticsPage, which tags it
 * with a sequence number. Only the latest request's callbacks touch the list, the page counter,
 * the loading flag and the refresh layout. Tapping a record of type 0 or 1 with a URL opens it.
 */
package com.evdania.ddshop.view.activity.order;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderLogisticsBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.LayoutIds;
import unnamed.ListRefreshBinding3;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.OrderLogisticsAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.SkeletonScreen;
import unnamed.ViewHelperFactory;

public class OrderLogisticsActivity extends BaseBindingActivity {

    private String orderId;
    private ListRefreshBinding3 binding;
    private List<OrderLogisticsBean.DataBean> dataList = new ArrayList<>();
    private OrderLogisticsAdapter adapter;
    private SkeletonScreen skeleton;

    /**
     * Set when a request starts and cleared only when the latest request finishes. Load more is
     * skipped while it is set; refresh is not.
     */
    private boolean isLoading;
    /**
     * The last page loaded successfully; load more asks for page + 1, and a failed request leaves
     * it unchanged.
     */
    private int page = 1;
    /**
     * Sequence number of the most recent request; callbacks carrying an older number are ignored.
     */
    private int requestCount;

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout h) {
                requestLogisticsPage(1);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout h) {
                // For example, after page 2 has loaded this requests page 3, unless a request is
                // still in flight.
                if (!isLoading)
                    requestLogisticsPage(page + 1);
            }
        });
    }

    @Override
    public void initIntentData() {
        binding = (ListRefreshBinding3) viewBinding;
        initHeader(binding.headerLayout, getPageTitle());
        skeleton = ViewHelperFactory.forView(binding.rootview).setLayoutId(LayoutIds.skeleton_activity_order_logistics).setShimmerEnabled(false).build();

        if (getIntent() != null) {
            if (getIntent().hasExtra("order_id")) {
                orderId = getIntent().getStringExtra("order_id");
            } else if (getIntent().getData() != null) {
                orderId = getIntent().getData().getQueryParameter("order_id");
            }
        }
        initRecyclerView();
        requestLogisticsPage(1);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderLogisticsAdapter(dataList);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * 请求页面数据
     */
    private void requestLogisticsPage(int requestPage) {
        // For example, a refresh starts request 3 while load-more request 2 is still pending. When
        // request 2 answers, 2 != 3, so its data, error and finish handling are all dropped.
        final int request = ++requestCount;
        isLoading = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("page", String.valueOf(requestPage));

        DialogCallback<ResponseBean<OrderLogisticsBean>> callback = new DialogCallback<ResponseBean<OrderLogisticsBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<OrderLogisticsBean>> response) {
                // Ignore responses of superseded requests
                if (request != requestCount || isFinishing() || isDestroyed()) {
                    return;
                }
                // A null body or null data is treated as an empty page.
                OrderLogisticsBean bean = response.body() == null ? null : response.body().getData();
                List<OrderLogisticsBean.DataBean> data = bean == null ? null : bean.getData();
                // Page 1 replaces the list and later pages append, so tvTotal shows the number of
                // records loaded so far.
                if (requestPage == 1) {
                    dataList.clear();
                }
                if (data != null) dataList.addAll(data);
                page = requestPage;

                binding.tvTotal.setText(String.valueOf(dataList.size()));
                adapter.notifyDataSetChanged();
                // Load more stays enabled only when this page had records and the server reports
                // more pages; otherwise no-more-data is set.
                binding.refreshLayout.setNoMoreData(!(data != null && !data.isEmpty() && bean.isHasMorePages()));
            }

            @Override
            public void onError(Response<ResponseBean<OrderLogisticsBean>> response) {
                if (request != requestCount || isFinishing() || isDestroyed()) {
                    return;
                }
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // super.onFinish runs for every request, but only the latest one resets the
                // loading flag, the refresh indicators and the skeleton. A stale finish therefore
                // cannot end a newer request's loading state.
                if (request != requestCount || isFinishing() || isDestroyed()) {
                    return;
                }
                isLoading = false;
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // The skeleton is hidden after the first current request finishes, whether it
                // succeeded or failed.
                if (skeleton != null) skeleton.hide();
            }
        };
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/deliveryShip/weblist", this, map, callback);
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        OrderLogisticsBean.DataBean bean = this.adapter.getItem(position);
        int type = bean.getType();
        // Only records of type 0 or 1 with a non-empty m_url navigate; taps on other records do
        // nothing.
        if ((type == 0 || type == 1) && !TextUtils.isEmpty(bean.getM_url())) {
            NavigateUtils.navigate(this, bean.getM_url());
        }
    }

    public String getPageTitle() {
        return "查看物流";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order_logistics_layout;
    }

    @Override
    public void onSessionExpired() {
        super.onSessionExpired();
        // After the base handling, this reloads from page 1, which also makes any pending request
        // stale.
        requestLogisticsPage(1);
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }
}
