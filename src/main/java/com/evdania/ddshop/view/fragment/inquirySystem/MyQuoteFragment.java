/*
 * Shows a paged list of quotes for the status string passed to newInstance, fetched from the quote
 * index endpoint through OkUtil. Pull-to-refresh, the "705" event and reload() all reset page to 1
 * and call loadQuotes, while load-more increments page first. The page field and quoteList are
 * shared with the request callbacks, and quoteList also backs the adapter. A page-1 response
 * replaces the list and later pages append to it, and tapping a row opens QuoteDetailsActivity
 * with that row's id.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.MyQuoteListBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.inquiry_system.QuoteDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import unnamed.MyQuoteAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding;
import unnamed.ViewIds;

public class MyQuoteFragment extends BaseFragment {
    public RefreshListBinding binding;
    public MyQuoteAdapter adapter;
    /**
     * Handed to the adapter in initRecyclerView, so clear and addAll in the callback change what
     * the list shows, which is why notifyDataSetChanged follows them.
     */
    public List<MyQuoteListBean> quoteList = new ArrayList<>();
    /**
     * One-based number of the most recently requested page; onLoadMore raises it before the
     * request and onError may roll it back.
     */
    public int page = 1;

    public static MyQuoteFragment newInstance(String status) {
        MyQuoteFragment fragment = new MyQuoteFragment();
        Bundle bundle = new Bundle();
        // Stored with putSerializable but read back in loadQuotes with getString, which works
        // because the stored value is a String.
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_my_quote_layout;
    }

    @Override
    public void initView() {
        // Both listeners reuse the shared page field: load-more moves it forward, refresh resets
        // it to 1.
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        page = 1;
        loadQuotes(1);
    }

    @Override
    public void initData() {
        binding = (RefreshListBinding) super.binding;
        initRecyclerView();
        // Observed with this fragment as lifecycle owner; the posted String is ignored and any
        // post reloads page 1.
        LiveEventBus.get("705", String.class).observe(this, this::onStatusChanged);
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    private void onRefresh(RefreshLayout util) {
        page = 1;
        loadQuotes(page);
    }


    private void onLoadMore(RefreshLayout util) {
        page++;
        loadQuotes(page);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyQuoteAdapter(quoteList, getActivity());
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onItemClick(baseQuickAdapter, view, position);
        });
    }

    private void onStatusChanged(String result) {
        page = 1;
        loadQuotes(page);
    }

    /**
     * The parameter shadows the field, so inside the callbacks plain page is the page this request
     * asked for, not the current field value.
     */
    private void loadQuotes(int page) {
        HashMap params = new HashMap();
        params.put("status", getArguments().getString("status"));
        params.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/quote/index", this, params, new DialogCallback<ResponseListBean<MyQuoteListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseListBean<MyQuoteListBean>> response) {
                // The empty view is rebuilt on every success; the adapter shows it only while the
                // list has no rows.
                View view = LayoutInflater.from(getActivity()).inflate(LayoutIds.custom_empty_view, null);
                TextView statusHint = view.findViewById(ViewIds.status_hint_content);
                statusHint.setText("暂无报价数据!");
                adapter.setEmptyView(view);
                // Only the first page replaces the list, so a refresh drops stale rows instead of
                // appending duplicates.
                if(page == 1){
                    quoteList.clear();
                }
                quoteList.addAll(response.body().getData());
                adapter.notifyDataSetChanged();
                binding.smartRefreshLayout.finishLoadMore();
                binding.smartRefreshLayout.finishRefresh();
                // Clears any earlier no-more-data state before re-checking it, so a refresh can
                // re-enable load-more.
                binding.smartRefreshLayout.setNoMoreData(false);
                // A short page ends paging: 8 rows marks no more data, while 9 or more keeps
                // load-more available.
                if(response.body().getData().size()<9){
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseListBean<MyQuoteListBean>> response) {
                super.onError(response);
                // Rolls back only when the field still equals the failed page, so a refresh that
                // already reset it to 1 is kept; e.g. a failed page 3 sets the field back to 2.
                if (page > 1 && MyQuoteFragment.this.page == page) {
                    MyQuoteFragment.this.page--;
                }
                binding.smartRefreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or error; with no rows both gestures are switched
                // off so the empty view stays put, otherwise both are switched on.
                if(adapter.getData().size() ==0){
                    binding.smartRefreshLayout.setEnableRefresh(false);
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }else{
                    binding.smartRefreshLayout.setEnableRefresh(true);
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
            }
        });
    }

    @Override
    public void onRequestError() {
        showNoNetworkToast();
    }


    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the field adapter; the position indexes the same quoteList the adapter
        // displays.
        MyQuoteListBean bean = this.adapter.getData().get(position);
        startActivity(new Intent(getActivity(), QuoteDetailsActivity.class).putExtra("id", bean.getId()));
    }

    /**
     * Public so other code can force a reload from page 1.
     */
    public void reload() {
        page = 1;
        loadQuotes(page);
    }

}
