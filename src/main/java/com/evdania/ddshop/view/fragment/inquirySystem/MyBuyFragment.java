/*
 * Shows the user's own buy inquiries for one status, as a paged list with refresh and load-more.
 * newInstance stores the status, and loadData sends it with the page number. Each success replaces
 * or extends the shared items list. Two event-bus keys, "refresh_inquiry_buy_order" and "705",
 * reload page 1, as do the refresh listener and reload(). A failed page request rolls pageNo back
 * so that the same page is asked for again next time.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.MyBuyListBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.inquirySystem.PublishBuyActivity;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyBuyDetailsActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import unnamed.MyBuyListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.FragmentSupplyInquiryBinding;
import unnamed.ViewIds;

/**
 * 我的求购
 * <p>
 */
public class MyBuyFragment extends BaseFragment {

    public FragmentSupplyInquiryBinding binding;
    /**
     * The adapter is built on this list, and loadData mutates it in place and then calls
     * notifyDataSetChanged.
     */
    public List<MyBuyListBean> items = new ArrayList<>();
    public MyBuyListAdapter adapter;
    /**
     * Last page number requested; load-more pre-increments it, and onError steps it back when that
     * page fails.
     */
    public int pageNo = 1;

    public static MyBuyFragment newInstance(String status) {
        MyBuyFragment fragment = new MyBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_my_buy_layout;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        pageNo = 1;
        loadData(1);

        // Registered after the first load; any post on this key reloads page 1 whatever its
        // payload.
        LiveEventBus.get("refresh_inquiry_buy_order", String.class).observe(this, this::onRefreshEvent);
    }

    @Override
    public void initData() {
        binding = (FragmentSupplyInquiryBinding) viewBinding;
        setupRecyclerView();

        // The "705" key is also observed by IntentionOrderFragment, so one post reloads both lists
        // when both are alive.
        LiveEventBus.get("705", String.class).observe(this, this::onOrderEvent);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MyBuyListAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        // ll_delete_item opens PublishBuyActivity with the inquiry id, and cl_view opens the
        // detail screen with the same id under another extra key.
        adapter.addChildClickViewIds(ViewIds.ll_delete_item, ViewIds.cl_view);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter,
                                  View view, int position) {
        MyBuyListBean bean = this.adapter.getData().get(position);

        if (ViewIds.ll_delete_item == view.getId()) {
            startActivity(new Intent(getActivity(), PublishBuyActivity.class)
                    .putExtra("id", bean.getId()));
        } else if (ViewIds.cl_view == view.getId()) {
            startActivity(new Intent(getActivity(), MyBuyDetailsActivity.class)
                    .putExtra("inquiry_detail_id", bean.getId()));
        }
    }


    @Override
    public Boolean useDataBinding() {
        return true;
    }

    private void onLoadMore(RefreshLayout refreshController) {
        // Pre-increment: with pageNo at 2 this requests page 3.
        loadData(++pageNo);
    }

    private void onRefresh(RefreshLayout refreshController) {
        pageNo = 1;
        loadData(1);
    }

    private void onRefreshEvent(String event) {
        pageNo = 1;
        loadData(1);
    }

    private void onOrderEvent(String event) {
        pageNo = 1;
        loadData(1);
    }

    private void loadData(int page) {
        HashMap<String, String> map = new HashMap<>();
        // The status argument is sent unchanged, so this fragment must be created through
        // newInstance.
        map.put("status", getArguments().getString("status"));
        map.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/index", this, map,
                new DialogCallback<ResponseListBean<MyBuyListBean>>(getActivity()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // With no rows both gestures are disabled; only the events or reload() can
                        // fetch again.
                        if (adapter.getData().size() == 0) {
                            binding.refreshLayout.setEnableRefresh(false);
                            binding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.refreshLayout.setEnableRefresh(true);
                            binding.refreshLayout.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseListBean<MyBuyListBean>> response) {
                        super.onError(response);
                        // Undoes the pre-increment from load-more. For example, pageNo 3 and a
                        // failed page 3 leave pageNo at 2, so the next load-more asks for page 3
                        // again. The equality check keeps a refresh that already reset pageNo from
                        // being lowered.
                        if (page > 1 && pageNo == page) {
                            pageNo--;
                        }
                        binding.refreshLayout.finishLoadMore(false);
                        binding.refreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(Response<ResponseListBean<MyBuyListBean>> response) {
                        View view = LayoutInflater.from(MyBuyFragment.this.getActivity()).inflate(LayoutIds.custom_empty_view, null);
                        TextView textview = view.findViewById(ViewIds.status_hint_content);
                        textview.setText("暂无求购数据!");
                        adapter.setEmptyView(view);

                        // Page 1 replaces the list and later pages append to it.
                        if (page == 1) {
                            items.clear();
                        }

                        items.addAll(response.body().getData());

                        adapter.notifyDataSetChanged();

                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                        // Clears an earlier no-more-data state before the page-size check below
                        // decides again.
                        binding.refreshLayout.setNoMoreData(false);

                        // A page with fewer than 9 rows is treated as the last; 9 or more keeps
                        // load-more open.
                        if (response.body().getData().size() < 9) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    @Override
    public void onRequestError() {
        this.showNoNetworkToast();
    }

    public void reload() {
        pageNo = 1;
        loadData(1);
    }
}
