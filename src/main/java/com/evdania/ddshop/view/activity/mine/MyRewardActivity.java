/*
 * Lists the user's rewards in a pull-to-refresh, load-more list. initIntentData sets up the
 * binding, title bar and an empty adapter, then requests page 1. Refresh resets to page 1, and
 * load more requests whatever page the field holds. Each response appends its items, and page
 * advances only while the shown count stays below the server's total; otherwise paging is marked
 * finished. The single page field is the only paging state, so refresh and load more both read and
 * change it.
 */
package com.evdania.ddshop.view.activity.mine;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.MyRewardBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.MyRewardAdapter;
import unnamed.MyRewardBinding;

/**
 * 我的奖励页面
 */
public class MyRewardActivity extends BaseBindingActivity {

    public MyRewardBinding binding;

    public MyRewardAdapter adapter;

    public int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_reward;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }


    public String getHeaderTitle() {
        return "我的奖励";
    }

    @Override
    public void initIntentData() {
        binding = (MyRewardBinding) super.binding;
        // The title comes from getHeaderTitle, which is public and can be overridden.
        setupTitleBar(binding.headerLayout, getHeaderTitle());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyRewardAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // Starting at 1 makes the first response clear the list instead of appending to it.
        page = 1;
        loadData();
    }

    private void loadData() {
        // Only the page number is sent, so the map is sized for that one entry.
        Map<String, String> params = new HashMap<>(1);
        params.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/myAllPrize", this, params, new DialogCallback<ResponseBean<MyRewardBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<MyRewardBean>> response) {
                adapter.setEmptyView(LayoutIds.custom_reward_empty_view);
                // Page 1 means a first load or a refresh, so older items are dropped before this
                // page is added.
                if (page == 1) {
                    adapter.getData().clear();
                }
                // size counts items from earlier pages plus the items of this page.
                // Example: with total 25, 20 items already shown and 5 arriving, 25 >= 25, so paging ends.
                int size = adapter.getData().size() + response.body().getData().getData().size();
                int total = response.body().getData().getTotal();
                if (size >= total) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                }
                // Items are added after the size check, which is why that check adds this page's
                // count itself.
                adapter.addData(response.body().getData().getData());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // If the list is still empty once the request ends, refresh and load more are both
                // disabled, and nothing in this class turns them back on.
                if (adapter != null && adapter.getData().size() == 0) {
                    binding.refreshLayout.setEnableRefresh(false);
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the no-more-data flag lets load more work again after an earlier page reached
        // the total.
        binding.refreshLayout.setNoMoreData(false);
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // page already holds the next page number, advanced by the previous successful response.
        loadData();
    }

}
