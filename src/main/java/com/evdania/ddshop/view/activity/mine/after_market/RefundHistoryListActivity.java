/*
 * Shows the negotiation history of one refund request as a paged list with pull-to-refresh and
 * load-more. loadHistory fetches a page for the intent's apply_refund_id. Each call bumps
 * requestCount, so callbacks from an older request are ignored. A first-page result replaces
 * history, later pages append to it, and page records the last page that loaded.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.RefundHistoryListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefundHistoryAdapter;
import unnamed.RefundHistoryBinding;
import unnamed.ViewIds4;

public class RefundHistoryListActivity extends BaseBindingActivity {

    public RefundHistoryBinding refreshBinding;
    public List<RefundHistoryListBean> history = new ArrayList<>();
    public RefundHistoryAdapter adapter;
    /**
     * Token of the latest request. A callback acts only while its captured token still equals this
     * value and the activity is neither finishing nor destroyed.
     */
    public int requestCount;
    /**
     * True from the start of a request until the latest request finishes. It blocks load-more but
     * not refresh.
     */
    public boolean loading;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_refund_history_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        refreshBinding = (RefundHistoryBinding) binding;
        initHeader(refreshBinding.headerLayout, getHeaderTitle());
        initList();
        initRefresh();
        loadHistory(page);
    }

    public String getHeaderTitle(){
        return "协商历史";
    }

    private void initList(){
        refreshBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RefundHistoryAdapter(history, this);
        refreshBinding.recyclerView.setAdapter(adapter);
    }

    private void initRefresh() {
        refreshBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 and supersedes any in-flight load-more, whose
                // results are then dropped.
                loadHistory(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!loading) {
                    loadHistory(page + 1);
                }
            }
        });
    }

    private void loadHistory(int p) {
        int request = ++requestCount;
        loading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("apply_refund_id",getIntent().getStringExtra("apply_refund_id"));
        params.put("page",String.valueOf(p));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/apply_refund/log", this, params, new DialogCallback<ResponseBean<List<RefundHistoryListBean>>>(this) {
            @Override
            public void onError(Response<ResponseBean<List<RefundHistoryListBean>>> response) {
                if (request == requestCount && !isFinishing() && !isDestroyed()) {
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<RefundHistoryListBean>>> response) {
                if (request != requestCount || isFinishing() || isDestroyed()) {
                    return;
                }
                List<RefundHistoryListBean> data = response.body() == null ? null : response.body().getData();
                // The empty view is inflated on each successful response; the adapter shows it
                // while history is empty.
                View emptyView = LayoutInflater.from(RefundHistoryListActivity.this).inflate(LayoutIds.empty_data_layout, null);
                TextView tvDesc = emptyView.findViewById(ViewIds4.tv_desc);
                tvDesc.setText("暂无协商历史!");
                adapter.setEmptyView(emptyView);
                if (p == 1) {
                    history.clear();
                }
                if (data != null) {
                    history.addAll(data);
                }
                // page changes only on success, so a failed load-more retries the same next page.
                page = p;
                adapter.notifyDataSetChanged();
                // Fewer than 9 rows marks the end: a page of 9 keeps load-more on, while a page of
                // 8 or a null list turns it off.
                refreshBinding.refreshLayout.setNoMoreData(data == null || data.size() < 9);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (request != requestCount || isFinishing() || isDestroyed()) {
                    return;
                }
                // Only the latest request clears loading and stops both indicators. A superseded
                // request leaves them to the newer one.
                loading = false;
                refreshBinding.refreshLayout.finishRefresh();
                refreshBinding.refreshLayout.finishLoadMore();
            }
        });
    }
}
