/*
 * Shows the user's auction purchase records as a paged list with pull-to-refresh and load-more.
 * initIntentData sets up the header and list, then requests page 1. Refresh resets currentPage to
 * 1 and load-more increments it, and both go through loadPage. loadPage's callback either replaces
 * or appends the adapter rows, and onFinish switches between the list and an empty-state view.
 * currentPage is the state shared by all of these, and onPageFailed rolls it back when a later
 * page fails.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.bidding.AuctionBuyLogBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AuctionBuyLogAdapter;
import unnamed.ColorRes3;
import unnamed.LayoutIds;
import unnamed.PageListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AuctionBuyLogActivity extends BaseBindingActivity {


    /**
     * Typed view of the base-class binding, assigned in initIntentData; every view access in this
     * class goes through it.
     */
    public PageListBinding binding;
    public AuctionBuyLogAdapter adapter;
    /**
     * 1-based number of the most recently requested page: raised by load-more, reset by refresh,
     * lowered again by onPageFailed.
     */
    public int currentPage = 1;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_auction_buy_log;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadNextPage);
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
    }

    @Override
    public void initIntentData() {
        binding = (PageListBinding) super.binding;
        initHeader(binding.headerLayout, getHeaderTitle());
        setTitleBarColor(binding.headerLayout, getColor(ColorRes3.white));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);
        setupTitleMenu(binding.headerLayout, this, binding.rlRootview);
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuctionBuyLogAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);

        // 第一次加载数据
        loadPage(currentPage);
    }

    public String getHeaderTitle() {
        return "购买记录";
    }

    /**
     * Advances before the request. For example, after pages 1 and 2 are loaded, page 3 is
     * requested; if it fails, currentPage returns to 2 so the next load-more asks for 3 again.
     */
    public final void loadNextPage(RefreshLayout refreshController) {
        currentPage++;
        loadPage(currentPage);
    }

    /**
     * Going back to 1 makes the success callback clear the old rows before adding the new ones.
     */
    public final void refreshData(RefreshLayout refreshController) {
        currentPage = 1;
        loadPage(currentPage);
    }

    /**
     * 拍卖购买记录
     */
    private void loadPage(final int pageIndex) {
        String url = "https://api.shop.example/api/app/v4/auction/buylog";
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(pageIndex));
        // pageIndex is captured here, so the callbacks act on the page this request asked for even
        // if currentPage has changed since.
        OkUtil.getHeaderRequest(url, this, params, new DialogCallback<ResponseBean<AuctionBuyLogBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<AuctionBuyLogBean>> response) {

                AuctionBuyLogBean data = response.body().getData();
                if (data != null) {
                    // Only page 1 clears the list, so a refresh replaces the rows while later
                    // pages append to them.
                    if (pageIndex == 1) {
                        adapter.getData().clear();
                    }
                    adapter.getData().addAll(data.getData());
                    adapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    // Resets the no-more-data flag before the check below, so a refresh after
                    // reaching the end makes load-more work again.
                    binding.refreshLayout.setNoMoreData(false);
                    // A page shorter than per_page is taken as the last one. With per_page 10, a
                    // page of 7 rows stops load-more, but a full page of 10 leaves it open until a
                    // shorter or empty page comes back.
                    if (data.getData().size() < data.getMeta().getPer_page()) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A successful response with null data is handled like a failed request.
                    onPageFailed(pageIndex);
                }
            }

            @Override
            public void onError(Response<ResponseBean<AuctionBuyLogBean>> response) {
                super.onError(response);
                onPageFailed(pageIndex);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so a failed load-more still shows the rows
                // already loaded. With no rows, refresh and load-more are both disabled.
                if (adapter.getData().size() > 0) {
                    binding.statusView.showContent();
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setEnableRefresh(true);
                } else {
                    binding.statusView.showEmpty("暂无购买记录！");
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setEnableRefresh(false);
                }
            }
        });
    }

    private void onPageFailed(int pageIndex) {
        // Rolls back only for pages after the first, and only if no newer request has moved
        // currentPage since this one was sent.
        if (pageIndex > 1 && currentPage == pageIndex) {
            currentPage--;
        }
        // Passing false stops both indicators and marks the attempt as failed.
        binding.refreshLayout.finishLoadMore(false);
        binding.refreshLayout.finishRefresh(false);
    }
}
