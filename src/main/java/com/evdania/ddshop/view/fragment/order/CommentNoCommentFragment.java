/*
 * Shows the paged, pull-to-refresh list fetched with type 1 from the same comment/order endpoint.
 * It also rebroadcasts the count string that comes back with each page on "no_comment_event".
 * initData binds the view and builds the adapter over the comments list. initView then wires the
 * refresh layout and loads page 1, so it depends on binding already being set. Refresh, load-more
 * and a "refresh_comment" bus post each call requestComments, which replaces the list for page 1
 * and appends otherwise. A seller tap opens the store, and a reply tap opens the comment bill
 * screen for the order.
 */
package com.evdania.ddshop.view.fragment.order;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.CommentNoCommentListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.NoCommentAdapter;
import unnamed.NoCommentFragmentBinding;

public class CommentNoCommentFragment extends BaseFragment {

    public NoCommentFragmentBinding binding;
    public NoCommentAdapter adapter;
    public List<CommentNoCommentListBean.ResultBean.DataBean> comments = new ArrayList<>();
    /**
     * Current page number; loadMore raises it before its request is sent, and refresh or the bus
     * event puts it back to 1.
     */
    public int page = 1;

    @Override
    public int getLayoutId() {
        return LayoutIds.frgament_no_comment_layout;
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
        binding = (NoCommentFragmentBinding) viewBinding;
        initRecyclerView();
        // Tied to this fragment's lifecycle; a post on "refresh_comment" resets to page 1 and
        // reloads, the same as pulling to refresh.
        LiveEventBus.get("refresh_comment").observe(this, o -> onRefreshEvent(o));
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new NoCommentAdapter(comments);
        binding.recyclerView.setAdapter(adapter);
        adapter.setSellerClickListener(s -> openStore(s));
        // The reply callback supplies position, store_id and order_id, and all three are forwarded
        // to openOrderCommentBill.
        adapter.setReplyListener((position, store_id, order_id) -> {
            openOrderCommentBill(position, store_id, order_id);
        });
    }

    private void openStore(String storeId) {
        Intent intent = new Intent(getActivity(), StoreActivity.class);
        intent.putExtra("storeId", storeId);
        startActivity(intent);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // Pre-increment, so the request carries the new value. Example: after page 1, the field
        // becomes 2 and page=2 is sent.
        requestComments(++page);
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
     * The parameter shadows the field; the page == 1 test in the callback reads the page this
     * request asked for.
     */
    private void requestComments(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(1));
        params.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/comment/order", this, params, new DialogCallback<ResponseBean<CommentNoCommentListBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<CommentNoCommentListBean>> response) {
                CommentNoCommentListBean data = response.body().getData();
                // The count arrives as a string. An empty value is never posted, so
                // subscribers keep the last count they received. This check runs on every
                // successful page, not only page 1.
                if (!TextUtils.isEmpty(data.getNoCommentCount())) {
                    LiveEventBus.get("no_comment_event").post(data.getNoCommentCount());
                }
                // Only a page-1 result clears the list, so a refresh or bus event drops stale rows
                // while load-more appends to them.
                if (page == 1) {
                    comments.clear();
                }
                comments.addAll(data.getResult().getData());
                adapter.notifyDataSetChanged();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                // Resets the no-more-data flag first so a refresh turns load-more back on; the
                // short-page check below then decides again for this page.
                binding.refreshLayout.setNoMoreData(false);

                // A short page means there is nothing more to load
                if (data.getResult().getData().size() < 9) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onError(Response<ResponseBean<CommentNoCommentListBean>> response) {
                super.onError(response);
                // Passing false ends both indicators as failed without touching comments.
                binding.refreshLayout.finishLoadMore(false);
                binding.refreshLayout.finishRefresh(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows success or error, so an empty list after a failed first load
                // still shows the empty message instead of a blank view.
                if (comments.size() == 0) {
                    binding.statusView.showEmpty("暂无待评价的订单！");
                } else {
                    binding.statusView.showContent();
                }
            }
        });
    }

    /**
     * Puts only the order id, under the "order_id" key, into the intent that starts
     * OrderCommentBillActivity.
     */
    public final void openOrderCommentBill(int position, String store_id, String order_id) {
        Intent intent = new Intent(getActivity(), OrderCommentBillActivity.class)
                .putExtra("order_id", order_id);
        startActivity(intent);
    }
}
