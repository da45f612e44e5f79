/*
 * Shows a paged list of deposit payment records, optionally filtered by auction id, and runs the
 * row actions picked from each row's button label. loadData sends the status from the arguments,
 * the auction id when present and the shared page field, then replaces or appends rows. It also
 * passes the server time to the adapter. Refresh, event-bus messages, successful cancellation and
 * reload all reset the page to 1 before loading. Load more increments the page, and an empty
 * response rolls it back. requestCancelDeposit reaches the server only after the user confirms in
 * a dialog.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.bidding.DepositBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.DepositAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.PaymentInfoDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding9;
import unnamed.ViewIds4;

public class DepositChildFragment extends BaseFragment {

    public RefreshListBinding9 childBinding;
    public int page = 1;
    public List<DepositBean> items = new ArrayList<>();
    public DepositAdapter adapter;
    /**
     * Empty when no auction id was passed; in that case loadData sends no auction filter.
     */
    public String seckillId;

    public static DepositChildFragment newInstance(String status, String seckillId) {
        DepositChildFragment depositChildFragment = new DepositChildFragment();
        Bundle bundle = new Bundle();
        // The status is stored as a String, which matches the getString read in loadData.
        bundle.putSerializable("status", status);
        bundle.putSerializable("seckill_id", seckillId);
        depositChildFragment.setArguments(bundle);
        return depositChildFragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_deposit_child_layout;
    }


    @Override
    public void initView() {
        // Observers are tied to this fragment's lifecycle, so messages on this key or the two
        // below reload the list only while the fragment is active.
        LiveEventBus.get("refresh_deposit_list", String.class).observe(this, this::onDepositListRefresh);
        page = 1;
        loadData(page);
        bindRefreshListeners();

    }

    @Override
    public void initData() {
        childBinding = (RefreshListBinding9) binding;
        seckillId = getArguments().getString("seckill_id", "");
        initViews();

        LiveEventBus.get("bid_taken_event").observe(this, this::onBidTakenEvent);

        LiveEventBus.get("refreshCar", String.class).observe(this, this::onCarRefresh);
    }

    private void initViews() {
        childBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DepositAdapter(items, getActivity());
        childBinding.recyclerView.setAdapter(adapter);
        adapter.setChildClickListener(new DepositAdapter.ChildClickListener() {
            @Override
            public void onChildClick(int position, String status) {
                DepositBean endList = adapter.getData().get(position);
                // The adapter reports the tapped button by its visible label, so each case must
                // match that text exactly; an unknown label does nothing.
                switch (status) {
                    case "去支付":
                        startActivity(new Intent(getContext(), CashierDeskActivity.class).putExtra("deposit_id", endList.getId()));
                        break;
                    case "取消支付":
                        // The negative button labelled for confirming starts the cancellation. The
                        // positive button has no listener here.
                        new MessageDialog(getActivity()).build().setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestCancelDeposit(endList.getId());
                            }
                        }).setPositiveButton("取消").setMessage("确定要取消支付吗？").setCancelable(true).show();
                        break;
                    case "竞拍详情":
                        Intent intent = new Intent(getContext(), BiddingDetailActivity.class);
                        // The detail screen opens only when the row has goods with a non-empty
                        // auction id; otherwise the tap is ignored.
                        if (null != endList.getGoods() && !TextUtils.isEmpty(endList.getGoods().getSeckill_id())) {
                            intent.putExtra("id", endList.getGoods().getSeckill_id());
                            getContext().startActivity(intent);
                        }
                        break;
                    case "查看流水":
                        navigateToUrl(endList.getBill_url());
                        break;
                    case "查看收款信息":
                        // The dialog is the screen width less 30dp and shows the seller's bank
                        // details for this row.
                        new PaymentInfoDialog.Builder().setBankInfo(endList.getSeller_bank_info()).setWidth(ScreenUtil.getScreenWidth()-ScreenUtil.dip2px(30)).setCancelable(true).build().show(getActivity().getSupportFragmentManager());
                        break;
                }
            }
        });
    }

    private void onDepositListRefresh(String status) {
        page = 1;
        loadData(page);
    }

    private void onBidTakenEvent(Object object) {
        page = 1;
        loadData(page);
    }

    private void onCarRefresh(String o) {
        // Unlike the two events above, this one goes through autoRefresh, so the user sees the
        // pull animation before page 1 loads.
        childBinding.refreshLayout.autoRefresh();
    }

    private void loadData(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("status", getArguments().getString("status"));
        // Without an auction id, the parameter is left out entirely rather than sent empty.
        if (!TextUtils.isEmpty(seckillId)) {
            map.put("seckill_id", seckillId);
        }
        map.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/deposit/index", this, map, new DialogCallback<ResponseBean<DepositBean>>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Showing no rows disables both gestures so the empty view stays put; once rows
                // exist, the listeners are bound again.
                if (adapter.getData().size() > 0) {
                    childBinding.refreshLayout.setEnableLoadMore(true);
                    childBinding.refreshLayout.setEnableRefresh(true);
                    bindRefreshListeners();
                } else {
                    childBinding.refreshLayout.setEnableLoadMore(false);
                    childBinding.refreshLayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<DepositBean>> response) {
                if (getActivity() == null) {
                    return;
                }
                View emptyView = LayoutInflater.from(getActivity()).inflate(LayoutIds.custom_empty_view, null);
                TextView tv = emptyView.findViewById(ViewIds4.status_hint_content);
                tv.setText("暂无保证金支付记录!");
                adapter.setEmptyView(emptyView);

                DepositBean data = response.body().getData();
                if (data != null) {
                    // page is the value this request was sent with: page 1 replaces the list and
                    // later pages append to it.
                    if (page == 1) {
                        items.clear();
                    }
                    items.addAll(data.getData());
                    // The server time comes from the same response as the rows, so the adapter
                    // gets a current value on each load.
                    adapter.setServerTime(response.body().getData().getServer_time());
                    adapter.notifyDataSetChanged();
                    childBinding.refreshLayout.finishLoadMore();
                    childBinding.refreshLayout.finishRefresh();
                    childBinding.refreshLayout.setNoMoreData(false);
                    // The page size is taken as 9. With 8 rows the footer shows no more data; with
                    // exactly 9, one more request is allowed, and an empty result then ends
                    // loading.
                    if (data.getData().size() < 9) {
                        childBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // Undoes load more's increment so the same page is requested again next time;
                    // for example, 3 goes back to 2.
                    if (page > 1) {
                        DepositChildFragment.this.page = page - 1;
                    }
                    childBinding.refreshLayout.finishLoadMore();
                    childBinding.refreshLayout.finishRefresh();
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

    private void bindRefreshListeners() {
        childBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        childBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    public final void onLoadMore(RefreshLayout h) {
        page++;
        loadData(page);
    }

    public final void onRefresh(RefreshLayout h) {
        page = 1;
        loadData(page);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is created only in initData, so it can still be null here if the view was
        // never set up.
        if (adapter != null) {
            adapter.release();
        }
    }


    public final void requestCancelDeposit(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/deposit/cancel", this, map, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only a body code of 200 reloads page 1; any other code leaves the list as it is.
                if (200 == response.body().getCode()) {
                    page = 1;
                    loadData(page);
                }

            }
        });
    }

    public final void navigateToUrl(String url) {
        // Rows without a record URL are ignored instead of being passed to navigation.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        NavigateUtils.navigate(getContext(), url);
    }

    /**
     * Does the same as onRefresh but without the pull animation, for callers outside this
     * fragment.
     */
    public void reload() {
        page = 1;
        loadData(page);
    }
}
