/*
 * Lists the user's auction bid records for one status in a pull-to-refresh list, linking each row
 * to the auction detail and, when its status label offers it, to the order details. The status
 * argument is sent with every request. loadData takes the page to fetch and copies it into the
 * page field only on success, then replaces (page 1) or extends the items list shared with the
 * adapter. Pull-to-refresh, the bid_taken_event and refreshCar bus events, and reload all restart
 * from page 1. onFinish sets the refresh gestures and the tip message according to whether any
 * rows are shown.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.BiddingForTakenBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.BiddingAdapter;
import unnamed.ItemChildClickHandler;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SmartRefreshBinding;
import unnamed.ViewIds4;

public class BiddingForTakenFragment extends BaseFragment {
    private int page=1;
    private BiddingAdapter adapter;
    private List<BiddingForTakenBean.DataBean> items=new ArrayList<>();
    private SmartRefreshBinding binding;


    /**
     * Stores status as a Serializable; loadData reads it back with getString, which works because
     * the value is a String.
     */
    public static BiddingForTakenFragment newInstance(String status) {
        BiddingForTakenFragment fragment = new BiddingForTakenFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_bidding_for_taken_layout;
    }


    @Override
    public void initView() {
        // Refresh restarts at page 1; load-more asks for page + 1 and leaves the field unchanged
        // until a success.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadMore(refreshLayout));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh(refreshLayout));

        page=1;
        loadData(1);
    }

    @Override
    public void initData() {

        binding = (SmartRefreshBinding) super.binding;

        initRecyclerView();

        LiveEventBus.get("bid_taken_event").observe(this, o -> onBidTakenEvent(o));

        LiveEventBus.get("refreshCar", String.class).observe(this, this::onRefreshCar);

        binding.stvTipMsg.setVisibility(View.GONE);
    }

    @Override
    public void onRequestError() {
        showNoNetworkToast();
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    private void initRecyclerView() {

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new BiddingAdapter(items,getActivity());

        binding.recyclerView.setAdapter(adapter);

        // Registers the three child views whose taps reach the listener below.
        adapter.addChildClickViewIds(ViewIds4.tv_status_name,ViewIds4.ll_binding_content,ViewIds4.ll_binding_content0);

        adapter.setOnItemChildClickListener(new ItemChildClickHandler() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                BiddingForTakenBean.DataBean item= (BiddingForTakenBean.DataBean) adapter.getData().get(position);

                // Either content block opens the auction detail with the row's seckill id.
                if(view.getId()==ViewIds4.ll_binding_content||view.getId()==ViewIds4.ll_binding_content0){

                    Intent intent=new Intent(getActivity(),BiddingDetailActivity.class);
                    intent.putExtra("id",item.getSeckill_id());
                    startActivity(intent);

                }else if(view.getId()==ViewIds4.tv_status_name){

                    // The status label leads to the order only when its displayed text is 查看订单;
                    // any other label text does nothing.
                    if("查看订单".equals(((TextView) view).getText().toString())){
                        Intent intent=new Intent(getActivity(),OrderDetailActivity.class);
                        intent.putExtra("order_id",String.valueOf(item.getOrder_id()));
                        startActivity(intent);
                    }

                }
            }
        });
    }

    /**
     * Requests the next page; the page field advances only when that request succeeds.
     */
    private void loadMore(RefreshLayout h2) {
        loadData(page + 1);
    }

    private void refresh(RefreshLayout h2) {
        page=1;
        loadData(page);
    }

    private void onBidTakenEvent(Object event){
        page=1;
        loadData(page);
    }

    private void onRefreshCar(String msg){
        // autoRefresh runs the refresh listener, so this also ends in loading page 1, with the
        // refresh animation shown.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * The page parameter shadows the field; the field is set from it only inside onSuccess.
     */
    private void loadData(int page) {

        HashMap<String ,String> params=new HashMap<>();
        params.put("status",getArguments().getString("status"));
        params.put("page",String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/auction/index", this, params, new DialogCallback<ResponseBean<BiddingForTakenBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<BiddingForTakenBean>> response) {
                // Skip all UI work when the fragment is no longer attached to an activity.
                if (getActivity() == null) {
                    return;
                }

                // A fresh empty view is inflated on every successful response and replaces the
                // previous one.
                View viewe= LayoutInflater.from(getActivity()).inflate(LayoutIds.custom_empty_view,null);

                TextView unDataTv=viewe.findViewById(ViewIds4.status_hint_content);

                unDataTv.setText("暂无参拍记录!");

                adapter.setEmptyView(viewe);

                BiddingForTakenBean data=response.body().getData();

                BiddingForTakenFragment.this.page = page;

                if(page == 1){
                    items.clear();
                }

                items.addAll(data.getData());
                adapter.setCurrentTime(data.getServer_time());
                adapter.notifyDataSetChanged();

                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();

                // Clear any earlier no-more-data state first, so a refresh after reaching the end
                // can load more again; a page with fewer than 9 rows then marks the end again.
                binding.refreshLayout.setNoMoreData(false);

                if (data.getData().size() < 9){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // With no rows, both gestures are turned off and the tip is hidden; with rows,
                // both are turned on and the tip is shown.
                if (adapter.getData().size() == 0) {
                    binding.refreshLayout.setEnableRefresh(false);

                    binding.refreshLayout.setEnableLoadMore(false);

                    binding.stvTipMsg.setVisibility(View.GONE);
                } else {
                    binding.refreshLayout.setEnableRefresh(true);

                    binding.refreshLayout.setEnableLoadMore(true);

                    binding.stvTipMsg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Public way to restart from the first page, like a pull-to-refresh but without the refresh
     * animation.
     */
    public void reload(){
        page=1;
        loadData(page);
    }
}
