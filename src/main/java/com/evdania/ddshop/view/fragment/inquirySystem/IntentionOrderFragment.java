/*
 * Shows a paged list of intention orders, filtered by the "status" argument, which is sent as
 * user_type. An argument of "2" sets isSecondStatus. That flag lets the confirm dialog edit the
 * price and picks which status the confirm sends. The confirm button opens IntentionOrderDialog,
 * whose OrderDialogListener calls updateStatus with the entered price. The cancel button asks for
 * confirmation and then calls updateStatus as a cancel. Every status update reloads page 1 when it
 * finishes, as do the "705" event and the refresh listener.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.IntentionOrderListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.IntentionOrderDialog;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.IntentionOrderAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding;
import unnamed.ViewIds;

/**
 * 意向订单
 *
 */
public class IntentionOrderFragment extends BaseFragment {

    public RefreshListBinding binding;
    public IntentionOrderAdapter adapter;
    public List<IntentionOrderListBean.DataBean> items = new ArrayList<>();
    /**
     * Last page number requested; load-more pre-increments it and every reload path sets it back
     * to 1.
     */
    public int pageNo = 1;
    /**
     * True only when the status argument is "2"; it is passed to the adapter and the dialog, and
     * it chooses the confirm status in updateStatus.
     */
    public boolean isSecondStatus;


    public static IntentionOrderFragment newInstance(String status) {
        IntentionOrderFragment fragment = new IntentionOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_intention_order;
    }

    @Override
    public void initView() {
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        pageNo = 1;
        loadData(1);
    }

    @Override
    public void initData() {
        binding = (RefreshListBinding) viewBinding;
        // Prefixing "" turns a missing argument into "null", so it yields false instead of
        // failing.
        isSecondStatus = "2".equals("" + getArguments().getString("status"));
        setupRecyclerView();

        // 监听刷新事件
        LiveEventBus.get("705", String.class).observe(this, this::onRefreshEvent);
    }

    private void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new IntentionOrderAdapter(items, getActivity(), isSecondStatus);
        binding.recyclerView.setAdapter(adapter);
        // Only the stv_ok and stv_cancel child views route to onItemChildClick.
        adapter.addChildClickViewIds(ViewIds.stv_ok, ViewIds.stv_cancel);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        adapter.setOnItemClickListener((a, v, pos) -> {

        });
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's bean is read before dispatching, so both buttons act on the same order.
        IntentionOrderListBean.DataBean bean = (IntentionOrderListBean.DataBean) adapter.getData().get(position);
        int id = view.getId();

        if (id == ViewIds.stv_ok) {

           // The dialog is filled from the order's supply goods name, quantity and shop price,
           // with the order's own price as the default. The price is editable only when
           // isSecondStatus. Confirming goes through an OrderDialogListener bound to this row.
           new IntentionOrderDialog.Builder()
                    .setDialogType("信息确认")
                   .setCancelable(true)
                   .setPriceEditable(isSecondStatus)
                   .setGoodsName(bean.getSupply().getGoods_name())
                   .setGoodsNumber(bean.getSupply().getGoods_number())
                   .setGoodsPrice(bean.getSupply().getShop_price())
                   .setDefaultPrice(bean.getPrice())
                    .setPositiveText("确认")
                    .setConfirmCallback(new OrderDialogListener(this, bean))
                    .build()
                    .show(getChildFragmentManager());



        } else if (id == ViewIds.stv_cancel) {
            // The dialog cannot be dismissed by tapping outside it; only "确定" cancels the order,
            // and the negative button adds no action of its own.
            new MessageDialog(getContext())
                    .build()
                    .setCancelable(false)
                    .setTitle("确定取消吗？")
                    .setPositiveButton("确定", v -> onCancelOrder(bean, v))
                    .setNegativeButton("取消", v -> {
                    })
                    .show();


        }
    }

    /**
     * Passes an empty price, which updateStatus does not send when cancelling.
     */
    public final void onCancelOrder(IntentionOrderListBean.DataBean bean, View v) {
        updateStatus(bean.getId(), true, "");
    }




    @Override
    public Boolean useDataBinding() {
        return true;
    }

    @Override
    public void onRequestError() {
        this.showNoNetworkToast();
    }




    private void onLoadMore(RefreshLayout refreshController) {
        // Pre-increment: with pageNo at 1 this requests page 2.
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

    /**
     * 外部调用刷新
     *
     */
    public void reload() {
        pageNo = 1;
        loadData(1);
    }

    /**
     * Sends the raw status argument as user_type together with the page number.
     */
    private void loadData(int page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_type", getArguments().getString("status"));
        map.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/fancySupply/index", this, map,
                new DialogCallback<ResponseBean<IntentionOrderListBean>>(getActivity()) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // With no rows both gestures are disabled, so an empty list can only be
                        // reloaded by the "705" event, reload() or a status update.
                        if (adapter.getData().size() == 0) {
                            binding.smartRefreshLayout.setEnableRefresh(false);
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.smartRefreshLayout.setEnableRefresh(true);
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<IntentionOrderListBean>> response) {
                        super.onError(response);
                        // Passing false marks the gesture as failed; pageNo keeps its advanced
                        // value.
                        binding.smartRefreshLayout.finishLoadMore(false);
                        binding.smartRefreshLayout.finishRefresh(false);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<IntentionOrderListBean>> response) {
                        // The empty view is rebuilt on every success, so the hint shows whenever
                        // items ends up empty.
                        View view = LayoutInflater.from(IntentionOrderFragment.this.getActivity()).inflate(LayoutIds.custom_empty_view, null);
                        TextView textview = view.findViewById(ViewIds.status_hint_content);
                        textview.setText("暂无订单!");
                        adapter.setEmptyView(view);

                        // Page 1 replaces the list, and later pages append the nested data list
                        // from the response.
                        if (page == 1) {
                            items.clear();
                        }

                        items.addAll(response.body().getData().getData());
                        adapter.notifyDataSetChanged();

                        binding.smartRefreshLayout.finishLoadMore();
                        binding.smartRefreshLayout.finishRefresh();
                        binding.smartRefreshLayout.setNoMoreData(false);

                        // Fewer than 9 rows marks the last page; for example 4 rows shows the
                        // no-more-data footer.
                        if (response.body().getData().getData().size() < 9) {
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * Cancelling sends status "3" without a price. Confirming sends "1" when isSecondStatus and
     * "2" otherwise, with the given price. For example, a confirm from a fragment whose status
     * argument is "2" sends status "1" and the typed price.
     */
    public final void updateStatus(String inquiryId, boolean isCancel, String price) {

        HashMap<String, String> params = new HashMap<>();
        params.put("status", isCancel ? "3" : isSecondStatus ? "1" : "2");
        params.put("id", inquiryId);
        if (!isCancel) {
            params.put("price", price);
        }

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/fancySupply/editStatus", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Reloading in onFinish refreshes the list after success and failure alike, while
                // the toast appears only on success.
                IntentionOrderFragment.this.reload();
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
            }
        });
    }









}
