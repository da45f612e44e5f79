/*
 * Shows a paged list of subscription-account log entries that match a search text. search stores
 * the keywords, goes back to page 1 and calls requestList, and load-more moves to the next page
 * and calls requestList. The response callback replaces the rows on page 1 or appends them on
 * later pages, and it compares the row count with the page size to decide whether more pages
 * exist. onFinish then redraws and picks the empty or content status view. An event-bus message
 * with new search text clears the shown rows when that text differs from the current keywords.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.information.SubscribeLogsDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.BaseActivityFragment;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding15;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.SubscribeLogSearchAdapter;

/**
 * 搜索订阅号留言
 */
public class SubscribeLogsSearchResultFragment extends BaseActivityFragment {
    public RefreshListBinding15 binding;
    /**
     * One-based page number sent with every request. search and refresh set it to 1, load-more
     * increments it, and a failed later page decrements it again.
     */
    public int page = 1;
    /**
     * logType and type come from the arguments set by newInstance and are sent as the log_type and
     * type parameters.
     */
    public int logType = 0;
    public int type = 0;
    public SubscribeLogSearchAdapter adapter;
    /**
     * The last text passed to search, sent exactly as given. It starts empty.
     */
    public String keywords = "";

    /**
     * Only the shown rows are cleared; keywords and page stay for the next search to overwrite.
     * Example: with keywords "tea", an event " tea " trims to "tea" and the list is kept, while
     * "coffee" clears it. A null message throws on trim, and the catch only prints it.
     */
    private void onSearchChanged(String keywords) {
        try {
            if (!this.keywords.equals(keywords.trim())) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initData reads these values back under the same keys, so the key strings must match there.
     */
    public static SubscribeLogsSearchResultFragment newInstance(int logType, int type) {
        SubscribeLogsSearchResultFragment fragment = new SubscribeLogsSearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("log_type", logType);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_subscribe_logs_search_result;
    }

    @Override
    public void initData() {
        binding = (RefreshListBinding15) super.binding;
        // getArguments() is null unless the fragment was built through newInstance, and this line
        // would then throw.
        logType = getArguments().getInt("log_type");
        type = getArguments().getInt("type");
        binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SubscribeLogSearchAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(view, position));
        binding.recyclerviewData.setAdapter(adapter);
        // Pull-to-refresh is switched off, so rows arrive only through search and load-more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is moved forward before the request. onError steps it back on failure, so
                // the next load-more asks for the same page again.
                page++;
                requestList();
            }
        });

    }

    @Override
    public void initView() {
        LiveEventBus.get("subscribe_refresh_search_fragment_logs", String.class).observe(this, s -> onSearchChanged(s));
    }

    /**
     * Goes back to page 1 so the callback replaces the rows instead of appending to them.
     */
    public void search(String keywords) {
        this.keywords = keywords;
        page = 1;
        requestList();
    }


    private void requestList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("log_type", String.valueOf(logType));
        params.put("keywords", keywords);
        params.put("type", String.valueOf(type));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/log", this, params, new DialogCallback<ResponseBean<SubscribeLogsDataBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<SubscribeLogsDataBean>> response) {
                if (response.body().getData() == null) {
                    return;
                }
                if (response.body().getData() == null) {
                    return;
                }
                // Page 1 replaces the current rows; any later page is appended to them.
                if (1 == page) {
                    adapter.getData().clear();
                }
                // Page size comes from the pagination meta and falls back to 10 when meta or
                // pagination is missing or per_page is 0. Example: with per_page 20, a page of 20
                // rows allows more loading, but 7 rows marks the list as finished.
                int per = response.body().getData().getMeta() != null
                        && response.body().getData().getMeta().getPagination() != null
                        && response.body().getData().getMeta().getPagination().getPer_page() != 0 ? response.body().getData().getMeta().getPagination().getPer_page() : 10;
                if (response.body().getData().getData().size() < per) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // Rows are added without a notify call, because onFinish redraws after both
                // success and error.
                adapter.getData().addAll(response.body().getData().getData());
            }

            @Override
            public void onError(Response<ResponseBean<SubscribeLogsDataBean>> response) {
                super.onError(response);
                // An error on page 1 empties the list, so the size check in onFinish takes the empty
                // branch; on later pages the loaded rows stay and page goes back to the last loaded one.
                if (1 == page) {
                    adapter.getData().clear();
                } else {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends whichever refresh or load-more animation is running, whatever the outcome.
                binding.refreshLayout.closeHeaderOrFooter();
                adapter.notifyDataSetChanged();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }
        });
    }

    /**
     * Routes by the row's type string. "2" opens its url through NavigateUtils. "1" opens
     * DNewsInfoActivity with data_id, adding type "info_article" when data_type is "2". An empty
     * or any other type does nothing.
     */
    private void onItemClick(View view, int position) {
        if (!TextUtils.isEmpty(adapter.getData().get(position).getType())) {
            if ("2".equals(adapter.getData().get(position).getType())) {
                NavigateUtils.navigate(getActivity(), adapter.getData().get(position).getUrl());
            } else if ("1".equals(adapter.getData().get(position).getType())) {
                if ("2".equals(adapter.getData().get(position).getData_type())) {
                    startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("type", "info_article").putExtra("id", adapter.getData().get(position).getData_id()));
                } else {
                    startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("id", adapter.getData().get(position).getData_id()));
                }
            }
        }
    }
}
