/*
 * Shows a paged list of contracts for one type, loaded from the contract index endpoint with page
 * and type, and driven by the pull-to-refresh and load-more of a SmartRefreshLayout. Row buttons
 * are routed by view id and then by their label text to open the PDF, the order or a transaction
 * link, or to start signing or revoking. Signing and revoking first call a status check endpoint,
 * whose success either hands off to GlobalRequest.signContract or calls the revoke endpoint. The
 * page counter is shared by refresh, load-more and the load callback. Load results are posted to
 * the host activity through LiveEventBus.
 */
package com.evdania.ddshop.view.activity.mine.contract;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ContractListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.WebPDFActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.ContractListAdapter;
import unnamed.LayoutIds;
import unnamed.ListStatusBinding2;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewIds;

public class ContractListFragment extends BaseActivityFragment {
    /**
     * Set when signing succeeds; onResume clears it and triggers one auto refresh, so the list
     * reloads when the user comes back from the signing flow.
     */
    public boolean needRefresh;
    public ListStatusBinding2 binding;
    public ContractListAdapter adapter;
    /**
     * Sent to the server as the list type and passed to the adapter as its mode; the host creates
     * one fragment with 1 and one with 2.
     */
    public int type;
    /**
     * The next page to request. Refresh resets it to 1, and a successful load advances it only
     * when more pages remain.
     */
    public int page = 1;

    /**
     * The label decides the action, so changing the label texts in the adapter changes what a tap
     * does. The left button offers revoke, view contract or sign, and the right button offers view
     * order or view contract.
     */
    private void onItemChildClick(BaseQuickAdapter adapt, View view, final int position){
        if (view.getId() == ViewIds.text_left) {
            TextView btn_cancel = (TextView) view;
            // Revoking asks for confirmation first; only the positive button goes on to
            // onRevokeConfirmed and the status check.
            if ("撤销合同".equals(btn_cancel.getText().toString())) {
                new MessageDialog(MyApplication.getTopActivity()).build().setNegativeButton("取消")
                        .setPositiveButton("确定", v -> onRevokeConfirmed(position,v)).setTitle("确定要撤销？")
                        .setCancelable(true)
                        .setMessage("撤销合同代表此次签署的合同作废，您需要重新发起合同签署。")
                        .show();
            } else if ("查看合同".equals(btn_cancel.getText().toString())) {
                WebPDFActivity.startWebPDF(getContext(), "电子合同", adapter.getItem(position).getUrl());
            } else if ("签署合同".equals(btn_cancel.getText().toString())) {
                // The id is turned into a String by concatenation; "1" makes the status check lead
                // to signing.
                checkContractStatus(adapter.getItem(position).getId() + "", "1");
            }
        }
        else if(view.getId() == ViewIds.text_right){
            TextView btn_cancel = (TextView)view;
            if("查看订单".equals(btn_cancel.getText().toString())){

                // Rows whose contract_type is "2" go to their transaction_url through
                // NavigateUtils; all other rows open OrderDetailActivity with order_id as a string
                // extra.
                if (!TextUtils.isEmpty(adapter.getItem(position).getContract_type()) && adapter.getItem(position).getContract_type().equals("2")) {
                    NavigateUtils.navigate(getContext(), adapter.getItem(position).getTransaction_url());
                    return;
                }

                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("order_id", String.valueOf(adapter.getItem(position).getOrder_id()));
                startActivity(intent);
            } else if ("查看合同".equals(btn_cancel.getText().toString())) {
                WebPDFActivity.startWebPDF(getContext(), "电子合同", adapter.getItem(position).getUrl());
            }
        }
        else if(view.getId() == ViewIds.text_order){
                // text_order reacts only for contract_type "2" rows; taps on it in other rows do
                // nothing.
                if (!TextUtils.isEmpty(adapter.getItem(position).getContract_type()) && adapter.getItem(position).getContract_type().equals("2")) {
                    NavigateUtils.navigate(getContext(), adapter.getItem(position).getTransaction_url());
                    return;
                }
        }
    }

    /**
     * Stores the type both in the field and in the arguments; the framework keeps the arguments
     * when it recreates the fragment, and initData reads them back, using the field as the
     * default.
     */
    public static ContractListFragment newInstance(int type){
        ContractListFragment fragment = new ContractListFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only page 1 gets the blocking loading dialog; later pages rely on the load-more footer.
     */
    private void loadContractList() {
        //第一页是全局请求框
        if (1 == page) {
            CommonUtils.showLoadingDialog(getContext());
        }

        Map<String, String> map = new HashMap<>(2);
        map.put("page", page + "");
        map.put("type", type + "");

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/contract/index", this, map, new JsonCallback<ResponseBean<List<ContractListBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                binding.smartRefreshLayout.finishRefresh();
                if (adapter.getData().size() > 0) {
                    binding.statusView.showContent();
                } else {
                    binding.statusView.showError();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<ContractListBean>>> response) {
                // Page 1 replaces the old rows and later pages append, so a refresh never
                // duplicates rows.
                if (1 == page) {
                    adapter.getData().clear();
                }
                // For example, with total_pages 3, page 3 ends with no more data, while page 1
                // becomes 2 and leaves the footer ready.
                if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    binding.smartRefreshLayout.finishLoadMore();
                }
                adapter.addData(response.body().getData());
                binding.statusView.showContent();
                // Tells the host activity to hide its skeleton.
                LiveEventBus.get("request_contract_complete").post(200);
            }

            @Override
            public void onError(Response<ResponseBean<List<ContractListBean>>> response) {
                // Ends the load-more animation as failed, whatever the cause.
                binding.smartRefreshLayout.finishLoadMore(false);
                try {
                    // If the exception is not a MyException or carries no error bean, the cast or
                    // access throws and the catch falls back to the default error handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // 1005 shows this fragment's error view and forwards the code to the host; any
                    // other code gets the default handling.
                    if (1005 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        binding.statusView.showError();
                        LiveEventBus.get("request_contract_complete").post(1005);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_contract;
    }

    @Override
    public void initView() {
        // Both listeners go through loadContractList; refresh first resets page to 1.
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onRefresh(RefreshLayout refreshLayout){
        // Clears the no-more-data state left by the last page, so load-more works again after a
        // refresh.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        loadContractList();
    }

    private void onLoadMore(RefreshLayout refreshLayout){
        loadContractList();
    }

    @Override
    public void initData() {
        binding = (ListStatusBinding2) viewBinding;
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
        adapter = new ContractListAdapter(new ArrayList<>());
        binding.rvData.setBackgroundColor(0xFFF2F2F2);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(adapter);
        adapter.setContractMode(type);
        // Only these three child ids reach onItemChildClick.
        adapter.addChildClickViewIds(ViewIds.text_left, ViewIds.text_right,ViewIds.text_order);
        // Starts the first load through the refresh listener, which requests page 1.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(needRefresh){
            // The flag is cleared before reloading, so one signing success causes one reload.
            needRefresh = false;
            binding.smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * 检查合同状态
     * @param id 合同id
     * @param type 1:签署合同 2:撤销合同
     */
    public final void checkContractStatus(String id,String type){
        // Signing and revoking both pass this check; the success callback picks the next step from
        // type.
        Map<String, String> map = new HashMap<>(1);
        map.put("id",id);
        map.put("type",type);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/contract/adaptationCheckStatus", this, map, new DialogCallback<BaseMessageBean>(getContext()) {


            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Shows the server's error message in a dialog that cannot be dismissed without
                // its button; confirming reloads the list. A non-MyException error falls back to
                // the default handling.
                try {
                    MyException mViewModel = (MyException) response.getException();
                    new MessageDialog(ContractListFragment.this.getContext()).build().setCancelable(false).setTitle(mViewModel.getErrorBean().getMessage()).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.smartRefreshLayout.autoRefresh();

                        }
                    }).show();

                } catch (Exception e) {
                    super.onError(response);
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // "1" hands the id to GlobalRequest.signContract and "2" calls the revoke
                // endpoint; any other value does nothing after the check.
                if(type.equals("1")){
                    GlobalRequest.signContract(ContractListFragment.this.getContext(), new CallbackUtils.NormalCallback() {
                        @Override
                        public void onFailed(int type, String message) {
                            // A signing failure shows its message, and confirming reloads the
                            // list.
                            new MessageDialog(ContractListFragment.this.getContext()).build().setCancelable(false).setTitle(message).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.smartRefreshLayout.autoRefresh();

                                }
                            }).show();
                        }

                        @Override
                        public void onSuccess(int type, String message) {
                            // Success only marks the list as stale; the reload waits for onResume.
                            needRefresh = true;
                        }
                    }, id);
                } else if(type.equals("2")){
                    revokeContract(id);
                }
            }
        });
    }

    public final void onRevokeConfirmed(int position,View view){
        // "2" routes the status check on to revokeContract.
        checkContractStatus(adapter.getItem(position).getId(), "2");
    }

    /**
     * 撤销合同
     */
    public final void revokeContract(String id) {
        Map<String, String> map = new HashMap<>(1);
        map.put("id", id);
        map.put("type", "2");
        // Error handling matches checkContractStatus: it shows the server message, and confirming
        // reloads the list.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/contract/adaptationRevoke", this, map, new DialogCallback<BaseMessageBean>(getContext()) {


            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    MyException mViewModel = (MyException) response.getException();
                    new MessageDialog(ContractListFragment.this.getContext()).build().setCancelable(false).setTitle(mViewModel.getErrorBean().getMessage()).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.smartRefreshLayout.autoRefresh();

                        }

                    }).show();

                } catch (Exception e) {
                    super.onError(response);
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // After a successful revoke, the refresh reloads the list from page 1 so that the
                // row's new state shows.
                ToastUtils.show("撤销成功");
                binding.smartRefreshLayout.autoRefresh();
            }
        });
    }
}
