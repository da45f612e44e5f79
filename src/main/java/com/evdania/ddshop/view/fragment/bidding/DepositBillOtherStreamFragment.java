/*
 * Shows one stream of deposit transactions, chosen by the integer status argument, in a paged
 * pull-to-refresh list, and opens a detail screen for a tapped record. The status is sent as the
 * request type, and it also picks the empty-list wording and the detail activity a tap opens. page
 * is bumped before a load-more request and stepped back when the response has no data. Page 1
 * replaces the shared items list and later pages append to it. onFinish turns refresh and
 * load-more on only while rows are shown.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.content.Intent;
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
import com.evdania.ddshop.view.activity.bidding.DepositEditInvestActivity;
import com.evdania.ddshop.view.activity.bidding.DepositShowWithdrawActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.DepositBillAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshRecyclerBinding;
import unnamed.ViewIds4;

public class DepositBillOtherStreamFragment extends BaseFragment {
    private int page=1;
    private DepositBillAdapter adapter;
    private List<DepositBIllTypeBean> items=new ArrayList<>();
    private RefreshRecyclerBinding binding ;
    private String seckillId;

    /**
     * Both values are stored with putSerializable; status is read back with getInt and seckill_id
     * with getString.
     */
    public static DepositBillOtherStreamFragment newInstance(int status, String seckill_id) {
        DepositBillOtherStreamFragment fragment = new DepositBillOtherStreamFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        bundle.putSerializable("seckill_id", seckill_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_deposit_bill_stream;
    }


    @Override
    public void initView() {
        page=1;
        // Loads the first page before the listeners are bound; onFinish binds them again whenever
        // rows are present.
        loadTransactions(1);
        bindRefreshListeners();
    }

    @Override
    public void initData() {
        binding = (RefreshRecyclerBinding) super.binding;
        seckillId = getArguments().getString("seckill_id","");
        initRecyclerView();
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

        adapter = new DepositBillAdapter(items,getArguments().getInt("status"));

        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // 跳转到详情页
        DepositBIllTypeBean item= (DepositBIllTypeBean) adapter.getData().get(position);
        item.getStatus();

        // Both targets receive the same deposit_apply_id extra; only the activity class depends on
        // whether status is 2.
        if(2==getArguments().getInt("status")){
            startActivity(new Intent(getActivity(), DepositEditInvestActivity.class)
                    .putExtra("deposit_apply_id",item.getDeposit_apply_id()));
        }else {
            startActivity(new Intent(getActivity(), DepositShowWithdrawActivity.class)
                    .putExtra("deposit_apply_id",item.getDeposit_apply_id()));
        }


    }

    /**
     * Advances page before requesting; a response without data steps it back so the same page is
     * asked for next time.
     */
    private void loadMore(RefreshLayout h2) {
        page++;
        loadTransactions(page);
    }

    private void refresh(RefreshLayout h2) {
        page=1;
        loadTransactions(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void stopRefreshing() {
        // autoRefresh runs the refresh listener, which resets page to 1 and reloads.
        binding.refreshLayout.autoRefresh();
    }

    private void bindRefreshListeners() {
        binding.refreshLayout.setOnLoadMoreListener(this::loadMore);
        binding.refreshLayout.setOnRefreshListener(this::refresh);
    }


    /**
     * The page parameter shadows the field; page 1 replaces items, and later pages append.
     */
    private void loadTransactions(int page) {

        HashMap<String ,String> params=new HashMap<>();
        //1提现 2充值
        params.put("type",""+getArguments().getInt("status"));
        params.put("page",String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/deposit/transaction/index", this, params, new DialogCallback<ResponseBean<DepositBIllTypeBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<DepositBIllTypeBean>> response) {

                if(getActivity() != null){
                    View viewe= LayoutInflater.from(getActivity()).inflate(LayoutIds.custom_empty_view,null);

                    TextView unDataTv=viewe.findViewById(ViewIds4.status_hint_content);

                    // Status 2 gets the top-up wording; any other status gets the withdrawal
                    // wording.
                    if("2".equals(""+getArguments().getInt("status"))){
                        unDataTv.setText("暂无保证金充值记录!");
                    }else {
                        unDataTv.setText("暂无保证金提现值记录!");
                    }

                    adapter.setEmptyView(viewe);

                    DepositBIllTypeBean data=response.body().getData();

                    // Null data leaves the list unchanged; it ends the refresh or load-more and
                    // steps page back.
                    if(data!=null){

                        if(page == 1){
                            items.clear();
                        }

                        items.addAll(data.getData());

                        adapter.notifyDataSetChanged();

                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();

                        // Reset the end-of-list state before checking this page: with per_page 10,
                        // a page of 7 marks the end, while a page of 10 keeps load-more on.
                        binding.refreshLayout.setNoMoreData(false);

                        if (data.getData().size() < data.getPer_page()){
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                    }else {
                        if (page > 1) {
                            DepositBillOtherStreamFragment.this.page = page - 1;
                        }
                        binding.refreshLayout.finishLoadMore();
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Gestures follow whether any rows exist; on a non-empty result,
                // bindRefreshListeners sets the same two listeners that initView set.
                if (adapter.getData().size() ==0) {
                    binding.refreshLayout.setEnableLoadMore(false);
                    binding.refreshLayout.setEnableRefresh(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setEnableRefresh(true);
                    bindRefreshListeners();
                }
            }

        });
    }

}
