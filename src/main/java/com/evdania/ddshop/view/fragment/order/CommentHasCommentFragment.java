/*
 * Shows a paged, pull-to-refresh list fetched with type 2 from the comment/order endpoint, with
 * taps leading to goods details or a seller's store. initData binds the view and builds the
 * adapter over the comments list. initView then wires the refresh layout and loads page 1, so
 * initData must run first or binding is still null. Pull-to-refresh, load-more and a
 * "refresh_comment" bus post all go through requestComments. Its success callback replaces or
 * appends rows, and its finish callback chooses between the empty and content states.
 */
package com.evdania.ddshop.view.fragment.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.CommentHasCommentListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ListRefreshStatusBinding;
import unnamed.HasCommentAdapter;

public class CommentHasCommentFragment extends BaseFragment {

    public HasCommentAdapter adapter;
    public ListRefreshStatusBinding binding;
    /**
     * Starts at 1. A failed load-more leaves it unchanged, so the next attempt asks for the same
     * page again.
     */
    public int page = 1;
    /**
     * Handed to the adapter at construction; requestComments clears or appends to this list and
     * then calls notifyDataSetChanged.
     */
    public List<CommentHasCommentListBean.ResultBean.DataBean> comments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return LayoutIds.frgament_has_comment_layout;
    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));
        page = 1;
        requestComments(1);
    }

    @Override
    public void initData() {
        binding = (ListRefreshStatusBinding) viewBinding;
        initRecyclerView();
        // Observed with this fragment as lifecycle owner; any post on "refresh_comment" reloads
        // from page 1, exactly like a pull-to-refresh.
        LiveEventBus.get("refresh_comment").observe(this, o -> onRefreshEvent(o));
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new HasCommentAdapter(comments);
        binding.recyclerView.setAdapter(adapter);
        adapter.setSellerClickListener(s -> openStore(s));
        adapter.setOnItemClickListener((adapter, view, position) -> openGoodsDetails(adapter, view, position));
    }

    private void openGoodsDetails(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
        // The lambda's own adapter parameter shadows the field, so the tapped row is read through
        // this.adapter.
        CommentHasCommentListBean.ResultBean.DataBean dataBean = this.adapter.getItem(position);
        intent.putExtra("goods_id", dataBean.getGoods_id());
        getContext().startActivity(intent);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // page holds the last page loaded; it advances only once the next page arrives.
        requestComments(page + 1);
    }

    private void refresh(RefreshLayout refreshLayout) {
        page = 1;
        requestComments(1);
    }

    private void onRefreshEvent(Object o) {
        page = 1;
        requestComments(1);
    }

    /**
     * The parameter shadows the page field: inside the callback, page means the page this request
     * asked for, and the field is copied from it only after a success.
     */
    private void requestComments(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(2));
        params.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/comment/order", this, params, new DialogCallback<ResponseBean<CommentHasCommentListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<CommentHasCommentListBean>> response) {
                CommentHasCommentListBean data = response.body().getData();
                // Page 1 replaces the list and later pages append. Example: with pages 1 and 2
                // loaded (18 rows), a refresh clears them before adding the new first page.
                if (page == 1) {
                    comments.clear();
                }
                CommentHasCommentFragment.this.page = page;
                comments.addAll(data.getResult().getData());
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Clears any earlier no-more-data flag so a refresh re-enables load-more; the
                // short-page check below sets it again. Example: a refresh returning 10 rows
                // leaves load-more on, then a next page of 4 rows turns it off.
                binding.refreshLayout.setNoMoreData(false);

                // A short page means there is nothing more to load
                if (data.getResult().getData().size() < 9) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<CommentHasCommentListBean>> response) {
                super.onError(response);
                // Passing false ends both indicators as failed; comments keeps whatever it already
                // held.
                binding.refreshLayout.finishLoadMore(false);
                binding.refreshLayout.finishRefresh(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs once the request ends, after success or error, so a failed first load with
                // no rows still shows the empty message.
                if (comments.size() == 0) {
                    binding.statusView.showEmpty("暂无已评价的订单！");
                } else {
                    binding.statusView.showContent();
                }
            }
        });
    }

    public final void openStore(String storeId) {
        Intent intent = new Intent(getActivity(), StoreActivity.class);
        intent.putExtra("storeId", storeId);
        startActivity(intent);
    }
}
