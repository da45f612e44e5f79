/*
 * Shows a company's paged balance records from a POST endpoint, and opens a detail screen when a
 * record is tapped. initIntentData builds the list, reads the company id and requests the first
 * page. loadPage then serves both refresh and load-more: isLoading lets only one request run at a
 * time, and currentPage advances only when a page arrives. A label above the list shows the key of
 * the top visible row and is updated on every scroll.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.BalanceInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityBalanceListBinding;
import unnamed.BalanceListAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class BalanceListActivity extends BaseBindingActivity {

    public String companyId;
    public ActivityBalanceListBinding binding;
    public BalanceListAdapter adapter;
    public boolean isLoading;
    public int currentPage = 0;

    @Override
    public void initView() {
        // Depends on adapter, which initIntentData creates, so this must run after it; the lambda
        // parameter named adapter is the one the click event passes back.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    @Override
    public void initIntentData() {
        // Narrows the base class's binding to this screen's type; every later view access goes
        // through this field.
        binding = (ActivityBalanceListBinding) super.binding;
        setupTitleBar(binding.headerLayout, getTitleText());
        setStatusAndNavBarColor(this, Color.parseColor("#f2f2f2"), false);
        binding.headerLayout.titleLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
        binding.headerLayout.viewGuide.setVisibility(View.GONE);

        // ===== recyclerview
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; loadPage fills it once the first response arrives.
        adapter = new BalanceListAdapter(new ArrayList<>());
        binding.rv.setAdapter(adapter);

        // ===== get company id
        companyId = getIntent().getStringExtra("company_id");

        // ===== first page data
        loadPage();

        // ========= refresh
        binding.refreshLayout.setEnableRefresh(false);
        // Refresh is disabled just above, so this fires only if refresh is turned back on;
        // onRefresh resets to page 0 so that the next load requests page 1 and replaces the list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Load-more asks loadPage for currentPage + 1 and appends the result.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        // ===== record time
        binding.refreshLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                updateTimeLabel();
            }
        });

        // Both the refresh layout and the list report scrolls, so the label keeps following the
        // top row.
        binding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateTimeLabel();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_balance_list;
    }

    public String getTitleText() {
        return "收支明细";
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // While a load is running the reset is skipped, so that request's rows and page number
        // stand; its onFinish still stops the refresh indicator.
        if (isLoading) return;
        currentPage = 0;
        loadPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPage();
    }

    private void loadPage() {
        if (isLoading) return;
        isLoading = true;
        // Kept in a local instead of written to currentPage, so a failed request leaves the page
        // unchanged and the same page is asked for again; e.g. currentPage 2 requests page 3 and
        // becomes 3 only in onSuccess.
        int requestedPage = currentPage + 1;
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("company_id", companyId);
        requestBody.put("page", String.valueOf(requestedPage));

        String URL = "https://api.mall.example/api/app/v3/balance/show";

        OkUtil.postHeaderRequest(URL, this, requestBody,
                new JsonCallback<ResponseBean<List<BalanceInfoBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<BalanceInfoBean>>> response) {
                        // Drops the result if the screen is closing, before any rows or labels are
                        // touched.
                        if (isFinishing() || isDestroyed()) return;
                        ResponseBean<List<BalanceInfoBean>> body = response.body();
                        currentPage = requestedPage;

                        // Page 1 means a first load or a refresh, so old rows are replaced rather
                        // than appended to.
                        if (currentPage == 1) {
                            adapter.getData().clear();
                        }

                        // With no data the page number still advances, so the next load-more asks
                        // for the following page.
                        if (body.getData() != null) {
                            adapter.addData(body.getData());
                        }

                        if (1 == currentPage) {
                            // On the first page the label starts at the first row's key, or is
                            // blanked when the list is empty.
                            binding.tvTime.setText(adapter.getData().isEmpty() ? "" : adapter.getData().get(0).getKey());
                        }

                        adapter.notifyDataSetChanged();

                        if (body.getMeta() != null && body.getMeta().getPagination() != null) {
                            // E.g. with total_pages 3, page 3 sets no-more-data and page 2 clears
                            // it; without pagination meta the previous state is kept.
                            binding.refreshLayout.setNoMoreData(currentPage >= body.getMeta().getPagination().getTotal_pages()); // 没有更多数据了
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<BalanceInfoBean>>> response) {
                        // 获取错误码
                        int responseCode = response.code();
                        // 404的时候
                        if (responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
                            Log.d("Tag", "404 当前链接不存在");
                        }
                        response.getException();
                        // Exception types are tested before response codes, so timeouts and socket
                        // errors are only logged, with no toast, whatever the code.
                        if (response.getException() instanceof SocketTimeoutException) {
                            Log.d("JsonCallback", "请求超时");

                        } else if (response.getException() instanceof SocketException) {
                            Log.d("JsonCallback", "服务器异常");

                        } else if (response.getException() instanceof MyException) {
                            // An error code of 403 broadcasts outLogin; other codes carried by
                            // MyException show nothing.
                            int code = ((MyException) response.getException()).getErrorBean().getCode();
                            if (code == 403) {
                                LiveEventBus.get("outLogin").post("");
                            }
                        } else if (responseCode == HttpURLConnection.HTTP_OK) {
                            // A response with code 200 that still failed, with none of the
                            // exceptions above, is reported as a data type error.
                            ToastUtils.show("数据类型错误");
                            TLog.e("fromJson", "数据类型错误");
                        } else if (-1 == responseCode) {
                            // Code -1 is treated as no network: a request_error event is posted as
                            // well as the toast.
                            LiveEventBus.get("request_error").post("");
                            ToastUtils.show("您的网络未连接，请刷新后尝试。");
                        } else {
                            ToastUtils.show("连接服务器异常，请重试");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after success or error, so clearing isLoading here reopens loadPage
                        // either way; both indicators are stopped because either gesture may have
                        // started the request.
                        isLoading = false;
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, BalanceInfoActivity.class);
        // The cast assumes each row item is Serializable; otherwise it throws ClassCastException.
        intent.putExtra("info", (Serializable) adapter.getData().get(position));
        startActivity(intent);
    }

    public final void updateTimeLabel() {
        RecyclerView.LayoutManager layoutManager = binding.rv.getLayoutManager();
        // 判断布局类型是否为线性布局
        if (layoutManager instanceof LinearLayoutManager) {
            // 类型转换
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            // 获取Recyclerview当前可见的第一个条目item的索引
            int firstVisibleItemPosition = llm.findFirstVisibleItemPosition();
            // The bounds check covers NO_POSITION (-1) and positions past the end; in those cases,
            // if data is present, the old label is kept.
            if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < adapter.getData().size()) {
                binding.tvTime.setText(adapter.getData().get(firstVisibleItemPosition).getKey());
            } else if (adapter.getData().isEmpty()) {
                binding.tvTime.setText("");
            }
        }
    }
}
