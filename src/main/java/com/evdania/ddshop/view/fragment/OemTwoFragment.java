/*
 * Shows a paged list of OEM entries of type 2, using the same layout and paging scheme as the type
 * 1 list. Here, refresh is ended in onFinish, while load-more is ended in onSuccess or onError, so
 * a failed load reports failure. A retry click on the no-network view reloads from page 1. page is
 * shared by loadData, the refresh and load-more listeners and the retry handler. onSuccess
 * advances it until total_pages.
 */
package com.evdania.ddshop.view.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.OemTwoListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import common.MultipleStatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.BaseStatusBinding;
import unnamed.LayoutIds;
import unnamed.OemTwoAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewIds;

/**
 * OEM 列表（type=2）
 */
public class OemTwoFragment extends BaseActivityFragment {
    public BaseStatusBinding oemBinding;
    public OemTwoAdapter adapter;

    /**
     * The next page to request. Refresh and retry both reset it to 1.
     */
    public int page = 1;
    /**
     * The running total of vertical scroll in pixels. The back-to-top button appears once it
     * passes 1500.
     */
    public int scrollY = 0;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_oem;
    }

    /**
     * oemBinding is only assigned in initData, which must have run first or this setup fails on a
     * null binding.
     */
    @Override
    public void initView() {

        //下拉刷新
        oemBinding.contentView.setOnRefreshListener(h -> onRefresh(h));
        //上拉加载
        oemBinding.contentView.setOnLoadMoreListener(h -> onLoadMore(h));
        // A post on "702" calls autoRefresh, which reloads from page 1 through onRefresh.
        LiveEventBus.get("702", String.class).observe(this, s -> onEventFinish(s));

        // The retry listener is on the status view and is passed on to onRetryClick, which checks
        // the clicked view's id.
        oemBinding.statusView.setOnRetryClickListener(view -> onRetryClick(view));

    }

    @Override
    public void initData() {
        oemBinding = (BaseStatusBinding) binding;

        oemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        adapter = new OemTwoAdapter(new ArrayList<>());
        oemBinding.recyclerView.setAdapter(adapter);

        loadData();
        oemBinding.imageBackTop.setOnClickListener(view -> scrollToTop(view));
        oemBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;
                // For example, a total of 1500 keeps the button hidden, and 1501 shows it.
                if (scrollY <= 1500) {
                    oemBinding.imageBackTop.setVisibility(View.GONE);
                } else {
                    oemBinding.imageBackTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void scrollToTop(View view) {
        oemBinding.recyclerView.smoothScrollToPosition(0);
    }

    private void loadData() {
        Map<String, String> map = new HashMap<>(2);
        map.put("type", "2");
        map.put("page", String.valueOf(page));
        // The query sends type=2 and the current page.
        OkUtil.getRequest("https://api.shopapp.example/api/app/v3/oem", OemTwoFragment.this, map, new DialogCallback<ResponseBean<OemTwoListBean>>(getActivity()) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Only the refresh is finished here. Load-more is finished in onSuccess or
                // onError, so each outcome is reported on its own path.
                oemBinding.contentView.finishRefresh();
                if (adapter.getData().size() != 0) {
                    oemBinding.statusView.showContent();
                } else {
                    // An empty list shows the empty view, unless onRequestError has already put
                    // the status view into the no-network state.
                    if (MultipleStatusView.STATUS_NO_NETWORK != oemBinding.statusView.getViewStatus()) {
                        oemBinding.statusView.showEmpty();
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<OemTwoListBean>> response) {
                super.onError(response);
                // A failed request ends load-more with a failed state, so the footer shows a
                // failure and not success.
                oemBinding.contentView.finishLoadMore(false);
            }

            @Override
            public void onSuccess(Response<ResponseBean<OemTwoListBean>> response) {
                // On page 1 the old items are cleared first, so a refresh or retry replaces the
                // list.
                if (page == 1) {
                    adapter.getData().clear();
                }

                LiveEventBus.get("activity_show_title").post(response.body().getData().getPage_title());

                // With total_pages = 2, the response to page 1 moves page to 2 and ends load-more
                // normally. The response to page 2 switches to no-more-data, and page stays at 2.
                if (page >= response.body().getData().getMeta().getPagination().getTotal_pages()) {
                    oemBinding.contentView.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    oemBinding.contentView.finishLoadMore();
                }
                adapter.addData(response.body().getData().getData());

            }
        });
    }

    private void onRefresh(@NonNull RefreshLayout h) {
        // The no-more-data state is cleared so load-more works again after a refresh.
        oemBinding.contentView.setNoMoreData(false);
        page = 1;
        loadData();

    }

    private void onLoadMore(@NonNull RefreshLayout h) {
        // This requests the page that onSuccess has already moved forward.
        loadData();
    }

    private void onEventFinish(String s) {
        oemBinding.contentView.autoRefresh();
    }

    private void onRetryClick(View view) {
        // Only a click on the no-network retry view reloads, and it starts again from page 1.
        if (view.getId() == ViewIds.no_network_retry_view) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void onRequestError() {
        // The no-network view is shown with a light grey background.
        oemBinding.statusView.showNoNetwork();
        oemBinding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }
}
