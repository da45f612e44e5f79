/*
 * Shows one tab of the user's coupon list, fetched page by page from a coupon endpoint and
 * appended into a RecyclerView adapter. newInstance stores the tab index in the arguments, and
 * initData reads it, builds the adapter and loads page 1. The refresh and load-more listeners
 * reset or advance the shared page counter before calling loadData. The response callback then
 * clears or extends the adapter data, and toggles the empty view, the footer text and the
 * no-more-data flag.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.CouponListBinding;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.UnusableCouponAdapter2;

public class CouponUnusableFragment extends BaseFragment {
    public CouponListBinding listBinding;
    public UnusableCouponAdapter2 couponAdapter;
    public int index;
    public int page = 1;

    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // Index 0 requests type "2"; any other index requests "3".
        map.put("type", index == 0 ? "2" : "3");
        map.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/newList", this, map, new DialogCallback<ResponseBean<CouponBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the refresh or load-more animation stops
                // whatever the outcome.
                if(listBinding.refreshLayout.isRefreshing()) {
                    listBinding.refreshLayout.finishRefresh();
                }
                if(listBinding.refreshLayout.isLoading()) {
                    listBinding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Response<ResponseBean<CouponBean>> response) {
                super.onError(response);
                // A failed load-more gives its page back, so the next attempt asks for it again.
                if(page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<CouponBean>> response) {
                // Any level of the body may be null; a null anywhere leaves couponList null, which
                // counts as the last page below.
                CouponBean couponBean = response.body() == null ? null : response.body().getData();
                CouponBean.CouponInfoBean couponInfoBean = couponBean == null ? null : couponBean.getList();
                List<CouponBean.CouponListBean> couponList = couponInfoBean == null ? null : couponInfoBean.getData();
                // Only a first-page response replaces the list; later pages append to it.
                if(page == 1) {
                    couponAdapter.getData().clear();
                }
                if(couponList != null) {
                    couponAdapter.getData().addAll(couponList);
                }
                boolean isEmpty = couponAdapter.getData().isEmpty();
                CouponBean.Pagination pagination = couponInfoBean == null ? null : couponInfoBean.getMeta() == null ? null : couponInfoBean.getMeta().getPagination();
                // Last page when nothing came back, or when pagination is present and the current
                // page has reached total_pages: page 3 with total_pages 3 is last, page 2 is not.
                // Without pagination, a non-empty page is never treated as last.
                boolean isLastPage = couponList == null || couponList.isEmpty() || pagination != null && page >= pagination.getTotal_pages();
                listBinding.llNothing.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                // The footer text shows only under a non-empty list that is on its last page or
                // has no pagination; page 2 of 3 hides it.
                listBinding.tvDate1.setVisibility(isEmpty || (!isLastPage && pagination != null) ? View.GONE : View.VISIBLE);
                listBinding.refreshLayout.setNoMoreData(isLastPage);
                couponAdapter.notifyDataSetChanged();
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request goes out, and onError steps it back if the load
        // fails.
        page++;
        loadData();
    }

    public static CouponUnusableFragment newInstance(int index) {
        CouponUnusableFragment fragment = new CouponUnusableFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_coupon_unusable;
    }

    @Override
    public void initView() {
        // Uses listBinding, which initData assigns, so it must run after initData.
        listBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        listBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initData() {
        listBinding = (CouponListBinding) binding;
        // Expects arguments carrying "index", as newInstance sets them.
        index = getArguments().getInt("index");
        couponAdapter = new UnusableCouponAdapter2(new ArrayList<>(), index);
        listBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(getActivity()));
        listBinding.rvCoupon.setAdapter(couponAdapter);
        loadData();
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }
}
