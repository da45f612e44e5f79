/*
 * Lists entries from the bonus endpoint in one of two tabs, chosen by the "index" argument, with
 * pull-to-refresh and load-more paging. initData builds the list and requests page 1, while
 * initView attaches the refresh and load-more listeners and uses the binding that initData sets.
 * Each loadData result replaces or extends the adapter's list, then sets the empty view, a footer
 * line and whether load-more stays enabled.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import unnamed.RedListBinding;
import unnamed.UnusableCouponAdapter;

public class RedUnusableFragment extends BaseFragment {
    private int tabIndex;
    private RedListBinding redBinding;
    private UnusableCouponAdapter adapter;
    /**
     * Page last requested; load-more raises it before the request, and onError lowers it again.
     */
    private int page = 1;
    public static RedUnusableFragment newInstance(int index) {
        RedUnusableFragment fragment = new RedUnusableFragment();
        Bundle       bundle   = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_red_unusable;
    }

    @Override
    public void initView() {
        redBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData();
        });
        redBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData();
        });
    }

    @Override
    public void initData() {
        redBinding = (RedListBinding) binding;
        tabIndex = getArguments().getInt("index");
        adapter = new UnusableCouponAdapter(new ArrayList<>(), tabIndex);
        redBinding.rvRed.setLayoutManager(new LinearLayoutManager(getActivity()));
        redBinding.rvRed.setAdapter(adapter);
        page = 1;
        loadData();
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    private void loadData(){
        Map<String, String> params = new HashMap<>();
        // Tab 0 requests type 2, and any other index requests type 3.
        params.put("type", tabIndex == 0 ? "2" : "3");
        params.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bonus", this, params, new DialogCallback<ResponseBean<RedBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<RedBean>> response) {
                // Walks body, data, list and its data one step at a time, so any null level leaves
                // list null and nothing is added.
                RedBean bean = null;
                RedBean.RedInfoBean infoBean = null;
                List<RedBean.RedListBean> list = null;
                if (response.body() != null) {
                    bean = response.body().getData();
                }
                if (bean != null) {
                    infoBean = bean.getList();
                }
                if (infoBean != null) {
                    list = infoBean.getData();
                }
                // Page 1 replaces the list; later pages append to it.
                if (page == 1) {
                    adapter.getData().clear();
                }
                if (list != null) {
                    adapter.getData().addAll(list);
                }
                RedBean.Pagination pagination = null;
                if (infoBean != null && infoBean.getMeta() != null) {
                    pagination = infoBean.getMeta().getPagination();
                }
                boolean isEmpty = adapter.getData().isEmpty();
                boolean loadEnd = true;
                // More pages remain only if this page had items and either there is no pagination
                // or page is below total_pages: page 2 of 3 keeps load-more on, page 3 of 3 ends
                // it.
                if (list != null && !list.isEmpty() && (pagination == null || page < pagination.getTotal_pages())) {
                    loadEnd = false;
                }
                redBinding.llNothing.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                // The footer line hides when the list is empty or when pagination confirms more
                // pages, and shows otherwise, including when pagination is missing.
                redBinding.tvDate1.setVisibility(isEmpty || (!loadEnd && pagination != null) ? View.GONE : View.VISIBLE);
                redBinding.refreshLayout.setNoMoreData(loadEnd);
                // The list was edited directly through getData, so the adapter is only told of the
                // changes here.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response<ResponseBean<RedBean>> response) {
                super.onError(response);
                // A failed load-more steps page back so the same page is requested again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, stopping whichever of the refresh or
                // load-more indicators is active.
                if (redBinding.refreshLayout.isRefreshing()) {
                    redBinding.refreshLayout.finishRefresh();
                }
                if (redBinding.refreshLayout.isLoading()) {
                    redBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }
}
