/*
 * Shows one tab of the user's jicai orders as a paged, pull-to-refresh list, and turns the tab
 * index into a server status code on every request. loadOrders is the single fetch path: refresh,
 * load-more, switchStatus and the bus events first reset or move the shared page field, then call
 * it, and its callback replaces or appends adapter rows. Row buttons open a cancel confirmation,
 * start a payment request whose server reply is handed to the WeChat SDK, or open the detail
 * screen. A successful cancel or a pay-success event posts the list refresh event, which reloads
 * page 1.
 */
package com.evdania.ddshop.view.fragment.jicai;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.jicai.MyJiCaiOrderBean;
import com.evdania.ddshop.bean.jicai.MyJiCaiOrderListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.jicai.JiCaiOrderDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.FragmentMyJiCaiChildBinding;
import unnamed.MessageDialog;
import unnamed.LayoutIds;
import unnamed.MyJiCaiOrderAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.ViewIds4;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyJiCaiChildFragment extends BaseActivityFragment {

    public FragmentMyJiCaiChildBinding binding;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_my_ji_cai_child;
    }

    /**
     * Tab index taken from the "position" argument, or -1 when that argument is absent; loadOrders
     * maps it to the status parameter on each request.
     */
    public int orderStatus;
    public MyJiCaiOrderAdapter adapter;

    public static MyJiCaiChildFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        MyJiCaiChildFragment fragment = new MyJiCaiChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 1-based page for the next request. Refresh, load-more and the request callback all share it,
     * and the callback steps it back when a load-more fails.
     */
    public int page = 1;

    @Override
    public void initData() {
        binding = (FragmentMyJiCaiChildBinding) viewBinding;
        orderStatus = getArguments().getInt("position", -1);
        adapter = new MyJiCaiOrderAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);

        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshController) {
                // Resetting to 1 makes the success callback clear the rows before adding the new
                // ones, instead of appending them.
                page = 1;
                loadOrders();

            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshController) {
                // Advanced before the request is sent; onFinish undoes this if the page fails to
                // load.
                page++;
                loadOrders();

            }
        });
        // Only these three child views report clicks to the listener below.
        adapter.addChildClickViewIds(ViewIds4.tv_cancel_order, ViewIds4.tv_change_address, ViewIds4.tv_go_details);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (ViewIds4.tv_cancel_order == view.getId()) {
                showCancelDialog("确定要取消订单吗?", "", "确认", "取消", true,
                        adapter.getData().get(position).getOrder_id());

            } else if (ViewIds4.tv_change_address == view.getId()) {
                // The tv_change_address view starts payment: the row's order id goes to the pay
                // endpoint, and the reply drives startWxPay.
                requestWxPay(((MyJiCaiOrderBean) adapter.getData().get(position)).getOrder_id());

            } else if (ViewIds4.tv_go_details == view.getId()) {
                startActivity(new Intent(getActivity(), JiCaiOrderDetailsActivity.class)
                        .putExtra("id", adapter.getData().get(position).getOrder_id()));
            }
        });
        // The first load uses page 1 and the status from the argument.
        loadOrders();

        // The list refresh event is posted by cancelOrder and notifyPaySuccess in this class, as
        // well as by any other sender of the same key.
        LiveEventBus.get("refresh_jicai_my_order_list", String.class).observe(this, this::onOrderListRefresh);
        LiveEventBus.get("710", String.class).observe(this, this::onPaySuccessEvent);
        LiveEventBus.get("705", String.class).observe(this, this::onRefreshEvent);
    }

    /**
     * Switching tabs reuses this fragment: the new status and page 1 make the next response
     * replace the current rows.
     */
    public void switchStatus(int position) {
        orderStatus = position;
        page = 1;
        loadOrders();
    }

    private void onRefreshEvent(String s) {
        binding.smartRefreshLayout.autoRefresh();
    }

    private void onPaySuccessEvent(String s) {
        notifyPaySuccess();
    }

    /**
     * The posted id is ignored. The page is reset before autoRefresh, and the refresh listener
     * resets it again and reloads.
     */
    private void onOrderListRefresh(String id) {
        page = 1;
        binding.smartRefreshLayout.autoRefresh();
    }

    /**
     * The positive button calls cancelOrder with the order id. The negative handler does nothing
     * itself.
     */
    public final void showCancelDialog(String title,String subMessage,String positionalName,String negativeName,boolean isCancelAvailable,String id) {
        new MessageDialog(getActivity())
                .build()
                .setCancelable(isCancelAvailable)
                .setTitle(title)
                .setPositiveButton(positionalName, v -> cancelOrder(id))
                .setNegativeButton(negativeName, v -> {

                })
                .show();
    }

    private void loadOrders(){
        HashMap<String, String> map = new HashMap<>();
        // 标签位置对应接口的订单状态
        String status = "-1";
        // Tab index to server status: 0→-1, 1→4, 2→0, 3→1, 4→2, 5→3. Any other index, such as -1
        // from a missing argument, keeps -1.
        switch (orderStatus) {
            case 0:
                status = "-1";
                break;
            case 1:
                status = "4";
                break;
            case 2:
                status = "0";
                break;
            case 3:
                status = "1";
                break;
            case 4:
                status = "2";
                break;
            case 5:
                status = "3";
                break;
            default:
                break;
        }

        map.put("status", status);
        map.put("page", String.valueOf(page));

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/index",
                this, map, new DialogCallback<ResponseBean<MyJiCaiOrderListBean>>(getActivity()) {

            // Set only by onSuccess, so onFinish can tell whether this request actually produced
            // rows.
            private boolean loaded;

            @Override
            public void onFinish() {
                super.onFinish();
                // A failed page is requested again on the next load-more.
                if (!loaded && page > 1) {
                    // Example: load-more moves page from 2 to 3. If that request fails, page
                    // returns to 2, and the next load-more asks for 3 again. A failed page-1
                    // request leaves page at 1.
                    page--;
                    binding.smartRefreshLayout.finishLoadMore(false);
                }
                // Runs on success and on failure, so the refresh spinner always stops. The empty
                // view shows whenever no rows remain after this request.
                binding.smartRefreshLayout.finishRefresh();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<MyJiCaiOrderListBean>> response) {
                Log.d("TAG", "onSuccess: " + response.body().getData().toString());
                // Page 1 replaces the list; later pages append to it.
                if (1 == page) {
                    adapter.getData().clear();
                }
                adapter.getData().addAll(response.body().getData().getList());
                adapter.notifyDataSetChanged();

                // isHasPage false marks the last page, which stops further load-more.
                if (!response.body().getData().isHasPage()) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                }
                loaded = true;
            }
        });

    }

    /**
     * Sends the id to the cancel endpoint. The toast shows the server message either way, but only
     * code 200 triggers the list reload through the refresh event.
     */
    public final void cancelOrder(String id) {

        Map<String, String> map = new HashMap<>();

        map.put("id", id);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/cancel", getActivity(), map, new DialogCallback<BaseMessageBean>(getActivity()) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                if (200 == response.body().getCode()) {
                    LiveEventBus.get("refresh_jicai_my_order_list").post("");
                }
            }
        });
    }

    private void requestWxPay(String orderId) {

        Map<String, String> map = new HashMap<>(2);
        map.put("order_id", orderId);
        // platform is sent as "1" with every pay request.
        map.put("platform", "1");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/pay", MyJiCaiChildFragment.this,
                map, new DialogCallback<String>(getActivity()) {

                    @Override
                    public void onSuccess(Response<String> response) {

                        try {

                            // The body is parsed here rather than by the callback type. A
                            // malformed reply or a missing data field therefore lands in the catch
                            // below, where it is only printed.
                            WxPayParamsBean bean = new Gson().fromJson(response.body(),
                                    WxPayParamsBean.class);

                            // Only code 200 goes on to the SDK; any other code shows the server
                            // message instead.
                            if (bean.getCode() == 200) {

                                startWxPay(bean.getData().getPayment());
                            } else {
                                ToastUtils.show(bean.getMessage());
                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                });
    }

    private void startWxPay(WxPayParamsBean.DataBean.PaymentBean paymentBean) {

        final String APP_ID = "YOUR_WECHAT_APP_ID";

        // The payment is dropped without any message when the appid returned by the server differs
        // from this app id.
        if (!APP_ID.equals(paymentBean.getAppid())) {

            return;
        }

        // A new SDK object is created for each payment and registered with the same id before use.
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);

        // 将该应用注册到微信
        api.registerApp(APP_ID);

        // Checked after registration. If WeChat is not installed, a toast is shown and no request
        // is sent.
        if (!api.isWXAppInstalled()) {

            ToastUtils.show("您没有安装微信");
            return;
        }

        PayReq req = new PayReq();

        // Each field is copied unchanged from the server's payment data; the only value the app
        // adds is extData.
        req.appId = paymentBean.getAppid();
        req.partnerId = paymentBean.getPartnerid();
        req.prepayId = paymentBean.getPrepayid();
        req.nonceStr = paymentBean.getNoncestr();
        req.timeStamp = paymentBean.getTimestamp();
        req.packageValue = paymentBean.getPackageX();
        req.sign = paymentBean.getSign();

        req.extData = "app data";

        // sendReq hands the request to WeChat and returns no payment result here. The list only
        // updates when the pay-success bus event arrives.
        api.sendReq(req);
    }

    /**
     * Reached through the bus event: it reloads page 1 of the list and shows a success toast.
     */
    private void notifyPaySuccess() {

        LiveEventBus.get("refresh_jicai_my_order_list").post("");
        ToastUtils.show("支付成功");
    }

}
