/*
 * Shows a paged list of deposit income and expense records for one transaction type inside a
 * pull-to-refresh list. The type comes from the fragment arguments, and loadData sends it with a
 * page number. Its callback replaces the rows on page 1 or appends them on later pages, then ends
 * the refresh or load-more animation. The page field is shared by refresh (reset to 1), load more
 * (incremented) and the rollback after an empty response. onFinish turns both gestures on or off
 * depending on whether any rows are shown.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.DepositStreamAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding5;
import unnamed.ViewIds4;

public class DepositBillStreamFragment extends BaseFragment {

    public RefreshListBinding5 streamBinding;

    public static DepositBillStreamFragment newInstance(int status, String seckillId) {
        DepositBillStreamFragment fragment = new DepositBillStreamFragment();
        Bundle bundle = new Bundle();
        // The status is stored as a boxed Integer, which is why loadData can read it back with
        // getInt.
        bundle.putSerializable("status", status);
        bundle.putSerializable("seckill_id", seckillId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Holds the next page to request or the last page requested; it is always 1 after a refresh.
     */
    public int page = 1;
    /**
     * The adapter is given this same list, so clearing or adding here changes what the adapter
     * shows once it is notified.
     */
    public List<DepositBIllTypeBean> items = new ArrayList<>();
    public DepositStreamAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_deposit_bill_stream;
    }

    @Override
    public void initView() {
        // bindRefreshListeners and loadData's callback both dereference streamBinding, so they
        // depend on initViews having assigned it from the base binding.
        page = 1;
        loadData(page);
        bindRefreshListeners();
    }

    @Override
    public void initData() {
        initViews();
    }

    private void initViews() {
        streamBinding = (RefreshListBinding5) binding;
        streamBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DepositStreamAdapter(items);
        streamBinding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(ViewIds4.ll_layout_limit);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == ViewIds4.ll_layout_limit) {
            DepositBIllTypeBean bean = this.adapter.getData().get(position);
            // Flips the row's expanded flag, and notifyItemChanged redraws only that row instead
            // of the whole list.
            bean.setNotSingleShow(!bean.isNotSingleShow());
            this.adapter.notifyItemChanged(position);
        }
    }

    private void bindRefreshListeners() {
        streamBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        streamBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }


    private void onLoadMore(RefreshLayout h) {
        page++;
        loadData(page);
    }

    private void onRefresh(RefreshLayout h) {
        page = 1;
        loadData(page);
    }

    public void stopRefreshing() {
        // autoRefresh plays the pull animation and fires the refresh listener, so this reloads
        // page 1 through onRefresh.
        streamBinding.refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The integer type is turned into a string by concatenation because the query map holds
        // only strings.
        map.put("type", getArguments().getInt("status") + "");
        map.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/deposit/transaction/index", this, map, new DialogCallback<ResponseBean<DepositBIllTypeBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // With no rows, both gestures are disabled so the empty view stays fixed, and
                // pulling cannot start a request that would show nothing. Once rows exist, the
                // listeners are bound again.
                if (adapter.getData().size() > 0) {
                    streamBinding.refreshLayout.setEnableLoadMore(true);
                    streamBinding.refreshLayout.setEnableRefresh(true);
                    bindRefreshListeners();
                } else {
                    streamBinding.refreshLayout.setEnableLoadMore(false);
                    streamBinding.refreshLayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<DepositBIllTypeBean>> response) {
                if (getActivity() == null) {
                    return;
                }
                // A new empty view is built on every successful response and is shown by the
                // adapter only while the list has no rows.
                View emptyView = LayoutInflater.from(getActivity()).inflate(LayoutIds.custom_empty_view, null);
                TextView tv = emptyView.findViewById(ViewIds4.status_hint_content);
                tv.setText("暂无保证金收支明细!");
                adapter.setEmptyView(emptyView);

                DepositBIllTypeBean data = response.body().getData();
                if (data != null) {
                    // page here is the page this request was sent with, not the field, so page 1
                    // replaces the list and any other page appends to it.
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(data.getData());
                    adapter.notifyDataSetChanged();
                    streamBinding.refreshLayout.finishLoadMore();
                    streamBinding.refreshLayout.finishRefresh();
                    // Clears a no-more state left from an earlier short page, so a refresh after
                    // reaching the end can load more again.
                    streamBinding.refreshLayout.setNoMoreData(false);
                    // A short page means there is nothing more to load
                    if (data.getData().size() < data.getPer_page()) {
                        streamBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A load more that comes back empty undoes its increment. For example, the
                    // field moves from 2 to 3, the response has no data, so it goes back to 2 and
                    // the next load more asks for page 3 again.
                    if (page > 1) {
                        DepositBillStreamFragment.this.page = page - 1;
                    }
                    streamBinding.refreshLayout.finishLoadMore();
                    streamBinding.refreshLayout.finishRefresh();
                }

            }
        });

    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    @Override
    public void onRequestError() {
        showNoNetworkToast();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
