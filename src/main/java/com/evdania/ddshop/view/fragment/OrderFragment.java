/*
 * Shows one tab of the user's order list with paged loading, pull-to-refresh and a two-column grid
 * of recommended goods appended after the orders, plus the per-order actions: pay, cancel, delete,
 * shipping, receipt, group share, deposit payment and address change. initData binds the adapters
 * and reads the tab and order id from the arguments unless applyFilter already set them; initView
 * then wires the refresh callbacks and event-bus observers and loads page 1. loadOrders,
 * loadRecommend and loadNextPage share page counters, two in-flight flags and a requestVersion
 * counter. Each page-1 load bumps that counter, so callbacks from older requests are ignored. Most
 * successful actions end by reloading from page 1.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.bean.order.OrderRecommendBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.GoodsGridAdapter3;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OnItemClickListener;
import unnamed.OrderAdapter;
import unnamed.PhoneVerifyBinding3;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ShareDialog;
import unnamed.ViewIds4;

public class OrderFragment extends BaseActivityFragment {

    /**
     * The list is shared with OrderAdapter, so loadOrders edits it in place (cleared on page 1,
     * appended on later pages) and then notifies the adapter instead of handing it a new list.
     */
    private List<OrderBean.OrderListBean.DataBean> orders = new ArrayList<>();
    private OrderAdapter orderAdapter;
    /**
     * page is the last order page appended to the list; it only advances in the later-page success
     * callback. totalPages comes from the server's pagination, and loadNextPage compares the two
     * to choose between another order page and the recommendations.
     */
    private int page = 1;
    private int totalPages = 0;
    /**
     * Last recommendation page loaded. loadOrders sets it to 0 on every page-1 load, so the first
     * recommendation request from loadNextPage asks for 0 + 1 = 1.
     */
    private int recommendPage = 1;
    private List<OrderRUGoodsBean> recommendGoods = new ArrayList<>();
    /**
     * The adapter wraps recommendGoods itself, so clearing or filling that list and then calling
     * notifyDataSetChanged is how the grid changes.
     */
    private GoodsGridAdapter3 recommendAdapter = new GoodsGridAdapter3(recommendGoods);
    /**
     * Tab index from 0 to 5; loadOrders maps it to the order_type query value.
     */
    private int orderType = 0;
    private String searchKeyword = "";
    private String searchStatus = "";
    private String orderIdFilter = "";
    /**
     * Set by applyFilter so that initData keeps the filter values instead of overwriting orderType
     * and orderIdFilter with the fragment arguments.
     */
    private boolean filterApplied;
    private String emptyHint = "";
    /**
     * selectedPosition and selectedOrderId hold the order chosen for the receipt or address flow,
     * because the later network callbacks and dialogs read these fields rather than their own
     * copies.
     */
    private int selectedPosition;
    private String selectedOrderId;
    /**
     * loading and recommendLoading are true while an order request or a recommendation request is
     * in flight; loadNextPage does nothing while either is set.
     */
    private boolean loading;
    private boolean recommendLoading;
    /**
     * Incremented only by page-1 order loads. Every request copies the current value and its
     * callbacks return early if it has changed, so a late response can't overwrite a newer list or
     * clear flags owned by a newer request.
     */
    private int requestVersion;
    /**
     * hasRecommend comes from the page-1 response; when true, reaching the last order page keeps
     * load-more active so recommendations can follow. noLastPage holds the flag from the latest
     * recommendation page, and when it is true load-more is switched to the no-more-data state.
     */
    private boolean hasRecommend;
    private boolean noLastPage;
    private ChangeAddressDialog addressDialog;
    private IUiListener shareListener;
    /**
     * Set only after a deposit payment request succeeds, and cleared on every order button click;
     * openPaySuccess opens the success screen only while it is non-empty.
     */
    private String pendingOrderId;
    /**
     * Set before opening the web shipping page so that the next onResume reloads page 1 once.
     */
    private boolean needsRefresh;
    /**
     * Used for the native shipping screen; its result is handled by onDeliveryResult.
     */
    private ActivityResultLauncher deliveryLauncher;
    private PhoneVerifyBinding3 orderBinding;

    /**
     * position becomes orderType and order_id becomes orderIdFilter in initData, unless
     * applyFilter has run first.
     */
    public static OrderFragment newInstance(int position,String order_id) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("order_id", order_id);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_order;
    }

    @Override
    public void initView() {
        // The observers are bound to this fragment's lifecycle. A "710" message leads to
        // openPaySuccess and a "704" message reloads page 1; openPaySuccess itself posts "704", so
        // a payment event also refreshes this list.
        LiveEventBus.get("710", String.class).observe(this, value -> onPaySuccessEvent(value));
        LiveEventBus.get("704", String.class).observe(this, value -> onReloadEvent(value));
        orderBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        orderBinding.refreshLayout.setOnRefreshListener(this::onRefreshAction);
        // Only this first load shows the loading dialog; later reloads go through loadPage, which
        // passes false.
        page = 1;
        loadOrders(page, true);
        LiveEventBus.get("get_my_address", String.class).observe(this, value -> onAddressEvent(value));
    }

    @Override
    public void initData() {
        // initView reads orderBinding, so it relies on this method having run first.
        orderBinding = (PhoneVerifyBinding3) binding;
        // Without an earlier applyFilter call, the tab and order id come from the arguments set in
        // newInstance.
        if (!filterApplied) {
            orderType = getArguments().getInt("position");
            orderIdFilter = getArguments().getString("order_id");
        }
        orderBinding.rlPhoneVerify.setVisibility(View.GONE);

        orderAdapter = new OrderAdapter(orders);
        orderBinding.rvOrderList.setAdapter(orderAdapter);
        orderBinding.rvOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) orderBinding.rvOrderList.getItemAnimator()).setSupportsChangeAnimations(false);
        orderAdapter.setSellerListener((id, url) -> openStore(id, url));

        // Buttons report a type string, the order id and the adapter position; each case below
        // starts its own flow, and types that match no case do nothing.
        orderAdapter.setButtonListener(new OrderAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(String btnType, String orderId, int position) {
                pendingOrderId = "";
                // The order is read by position before the switch, so the position must be valid
                // in the adapter data even for button types that don't use it.
                OrderBean.OrderListBean.DataBean data = orderAdapter.getData().get(position);
                switch (btnType) {
                    case "can_pay":
                        startActivity(new Intent(getContext(), CashierDeskActivity.class)
                                .putExtra("orderId", orderId));
                        break;
                    case "can_cancel":
                        // A regular cancel goes through showConfirmDialog with isSmallOrder false,
                        // which leads to cancelOrder, first without deducting the deposit.
                        showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, false);
                        break;
                    case "can_delete":
                        new MessageDialog(getActivity()).build().setCancelable(false).setTitle("确定删除订单？")
                                .setPositiveButton("确定", v -> deleteOrder(orderId))
                                .setNegativeButton("取消", v -> {}).show();
                        break;
                    case "can_ship":
                        // There are two shipping paths. The web page sets needsRefresh so that
                        // onResume reloads the list afterwards. The native screen goes through
                        // deliveryLauncher, and onDeliveryResult reloads only when the result code
                        // is 200.
                        if (data.getOrder_info().isUse_h5_apply_ship()) {
                            needsRefresh = true;
                            NavigateUtils.navigate(getActivity(), data.getOrder_info().getDelivery_apply());
                        } else {
                            deliveryLauncher.launch(new Intent(getActivity(),
                                    OrderApplyDeliveryActivity.class)
                                    .putExtra("order_id", orderId)
                                    .putExtra("address_id", data.getOrder_info().getAddress_id()));
                        }
                        break;
                    case "show_ship":
                        GlobalRequest.checkOrderLogistics(getActivity(), orderId);
                        break;
                    case "show_again":
                        // Buying again opens the detail page of the first goods item only; an
                        // order with no goods does nothing.
                        if (data.getGoods() != null && data.getGoods().size() > 0) {
                            Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
                            intent.putExtra("goods_id", data.getGoods().get(0).getGoods_id());
                            startActivity(intent);
                        }
                        break;
                    // Both receipt types share one flow. The position and id are stored in fields
                    // because confirmReceive and its dialogs read them later.
                    case "is_show_receipt":
                    case "can_dealer_receipt":
                        selectedPosition = position;
                        selectedOrderId = orderId;
                        confirmReceive();
                        break;
                    case "can_evaluate":
                        startActivity(new Intent(getActivity(), OrderCommentBillActivity.class)
                                .putExtra("order_id", orderId));
                        break;
                    case "canShareGroup":
                        // The first callback is empty; the lambda gets the login state. When
                        // logged in, the order is found again by id in the current adapter data
                        // rather than by position. When logged out, "outLogin" is posted instead
                        // of sharing.
                        GlobalRequest.checkLogin(getActivity(), new CallbackUtils.NormalCallback() {
                            @Override
                            public void onSuccess(int code, String message) {
                            }

                            @Override
                            public void onFailed(int code, String message) {
                            }
                        }, isLogin -> {
                            if (isLogin) {
                                for (OrderBean.OrderListBean.DataBean item : orderAdapter.getData()) {
                                    if (orderId.equals(item.getOrder_info().getOrder_id())) {
                                        shareGroup(item.getGroup().getShare_data());
                                        break;
                                    }
                                }
                            } else {
                                LiveEventBus.get("outLogin").post("");
                            }
                        });
                        break;
                    case "deposit_can_pay":
                        payDeposit(orderId);
                        break;
                    // The order's address id goes to editAddress, which fetches the editable
                    // address data for selectedOrderId.
                    case "is_show_change_address_new":
                        selectedPosition = position;
                        selectedOrderId = orderId;
                        editAddress(data.getOrder_info().getAddress_id());
                        break;
                    case "small_order_can_cancel":
                        showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, true);
                        break;
                }
            }
        });

        // Tapping a row opens the detail screen for the order id at that position.
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("order_id", orderAdapter.getItem(position).getOrder_info().getOrder_id());
                startActivity(intent);
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        orderBinding.recyclerviewRecommend.setLayoutManager(gridLayoutManager);
        orderBinding.recyclerviewRecommend.setAdapter(recommendAdapter);
        // Tapping a recommended item opens its goods detail page, started through getContext
        // rather than through the fragment.
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderRUGoodsBean bean = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", bean.getGoods_id());
                getContext().startActivity(intent);
            }
        });

        // The Activity Result API requires registration before the fragment is started, so the
        // launcher is created during setup and only launched later from the shipping button.
        deliveryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                this::onDeliveryResult);
    }

    /**
     * Used by refreshes, event reloads and load-more; it never shows the loading dialog.
     */
    public void loadPage(int targetPage) {
        loadOrders(targetPage, false);
    }

    /**
     * Page 1 calls the full order endpoint, which returns pagination, hasRecommend and user
     * summary data. Other pages call the orderPage endpoint, which returns only the list and
     * pagination. A page-1 request replaces the list; a later page is appended.
     */
    public void loadOrders(int callTargetPage, boolean showDialog) {
        // A page-1 load invalidates every in-flight request by bumping the version, then resets
        // and hides the recommendations. Their callbacks will return early, so recommendLoading is
        // cleared here instead.
        if (callTargetPage == 1) {
            requestVersion++;
            recommendLoading = false;
            recommendPage = 0;
            orderBinding.llRecommendParent.setVisibility(View.GONE);
            recommendGoods.clear();
            recommendAdapter.setNewInstance(recommendGoods);
        }
        loading = true;
        // Captured so that the callbacks can tell whether a newer page-1 load started after this
        // one.
        final int refreshVersion = requestVersion;
        HashMap<String, String> map = new HashMap<>();
        // Tabs 0, 1, 2, 3, 4 and 5 send order_type 0, 5, 1, 4, 2 and 7. Any other index leaves
        // order_type out of the query.
        if (orderType == 0) map.put("order_type", "0");
        else if (orderType == 1) map.put("order_type", "5");
        else if (orderType == 2) map.put("order_type", "1");
        else if (orderType == 3) map.put("order_type", "4");
        else if (orderType == 4) map.put("order_type", "2");
        else if (5 == orderType) map.put("order_type", "7");
        map.put("page", String.valueOf(callTargetPage));
        // The order id, keyword and status filters are sent with every request, as empty strings
        // when no filter is set.
        map.put("order_id", orderIdFilter);
        map.put("keyword", searchKeyword);
        map.put("type", searchStatus);
        if (showDialog) CommonUtils.showLoadingDialog(getContext());

        if (callTargetPage == 1) {
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order", this, map,
                    new JsonCallback<ResponseBean<OrderBean>>() {
                        @Override
                        public void onSuccess(Response<ResponseBean<OrderBean>> response) {
                            // A response from an outdated page-1 request is dropped before it can
                            // touch the list or the pagination fields.
                            if (refreshVersion != requestVersion) return;
                            // Other observers receive the user summary from every current page-1
                            // response.
                            LiveEventBus.get("my_order_usual_data").post(response.body().getData().getUser_buy_sell());
                            List<OrderBean.OrderListBean.DataBean> data = response.body().getData().getOrder_list().getData();
                            hasRecommend = response.body().getData().isHas_recommend();
                            totalPages = response.body().getData().getOrder_list().getMeta().getPagination().getTotal_pages();
                            orders.clear();
                            orders.addAll(data);
                            orderAdapter.restartCountdown(0L, getActivity());
                            orderAdapter.notifyDataSetChanged();
                            orderBinding.refreshLayout.finishLoadMore();
                            orderBinding.refreshLayout.finishRefresh();
                            // Clears any earlier no-more-data state, then sets it again only when
                            // this page is exactly the last one and no recommendations follow. For
                            // example, with totalPages 1 and hasRecommend false, load-more stops
                            // right away; with totalPages 0, page 1 never matches, so load-more
                            // stays enabled.
                            orderBinding.refreshLayout.setNoMoreData(false);
                            if (callTargetPage == totalPages && !hasRecommend) {
                                orderBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            if (getActivity() != null) {
                                // The empty view is rebuilt on each successful load and only while
                                // attached to an activity. The no-results text is used only when
                                // both keyword and status are non-blank; otherwise the generic
                                // no-orders text is shown.
                                View empty = LayoutInflater.from(getActivity()).inflate(LayoutIds.custom_empty_view_order_list, null);
                                if (!CommonUtils.isBlank(searchKeyword) && !CommonUtils.isBlank(searchStatus))
                                    ((TextView) empty.findViewById(ViewIds4.status_hint_content)).setText("没有搜索到符合条件的订单！");
                                else
                                    ((TextView) empty.findViewById(ViewIds4.status_hint_content)).setText("您还没有相关订单");
                                orderAdapter.setEmptyView(empty);
                            }
                            // Recommendations start once the order list is empty or fully loaded
                            if ((CommonUtils.isNotEmpty(orders) && callTargetPage != totalPages) || !hasRecommend)
                                return;
                            // Example: with no orders and hasRecommend true, recommendations start
                            // here. With 3 pages of orders, page 1 returns before this line and
                            // recommendations wait until loadNextPage reaches page 3.
                            loadRecommend(1);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // onFinish runs after both success and error; a stale request leaves
                            // the loading flag and the dialog to the newer request. Only the
                            // page-1 path posts the skeleton-hide event with the tab index.
                            if (refreshVersion != requestVersion) return;
                            loading = false;
                            orderBinding.refreshLayout.finishRefresh();
                            CommonUtils.cancelLoadingDialog();
                            LiveEventBus.get("hide_my_order_skeleton").post(orderType);
                        }
                    });
            return;
        }

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/orderPage", this, map,
                new JsonCallback<ResponseBean1<List<OrderBean.OrderListBean.DataBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean1<List<OrderBean.OrderListBean.DataBean>>> response) {
                        if (refreshVersion != requestVersion) return;
                        List<OrderBean.OrderListBean.DataBean> data = response.body().getData();
                        // A null list stops the load-more spinner without advancing page, so the
                        // next load-more asks for the same page again; onFinish still clears
                        // loading.
                        if (null == data) { orderBinding.refreshLayout.finishLoadMore(); return; }
                        // This endpoint reports pagination under getMate, and totalPages is
                        // refreshed from it on every appended page.
                        totalPages = response.body().getMate().getPagination().getTotal_pages();
                        orders.addAll(data);
                        // page advances only here, after the data has arrived, so a failed request
                        // never skips a page.
                        page = callTargetPage;
                        orderAdapter.restartCountdown(0L, getActivity());
                        orderAdapter.notifyDataSetChanged();
                        orderBinding.refreshLayout.finishLoadMore();
                        orderBinding.refreshLayout.finishRefresh();
                        orderBinding.refreshLayout.setNoMoreData(false);
                        // Example: with totalPages 3 and hasRecommend false, loading page 3
                        // switches the layout to no more data. With hasRecommend true, load-more
                        // stays on so loadNextPage can move to recommendations.
                        if (callTargetPage == totalPages && !hasRecommend) {
                            orderBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        if (getActivity() != null) {
                            View empty = LayoutInflater.from(getActivity()).inflate(LayoutIds.custom_empty_view_order_list, null);
                            if (!CommonUtils.isBlank(searchKeyword) && !CommonUtils.isBlank(searchStatus))
                                ((TextView) empty.findViewById(ViewIds4.status_hint_content)).setText("没有搜索到符合条件的订单！");
                            else
                                ((TextView) empty.findViewById(ViewIds4.status_hint_content)).setText("您还没有相关订单");
                            orderAdapter.setEmptyView(empty);
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean1<List<OrderBean.OrderListBean.DataBean>>> response) {
                        super.onError(response);
                        // An error only stops the spinner; page is unchanged, so the user can
                        // retry by pulling again.
                        if (refreshVersion != requestVersion) return;
                        orderBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (refreshVersion != requestVersion) return;
                        loading = false;
                        orderBinding.refreshLayout.finishRefresh();
                        CommonUtils.cancelLoadingDialog();
                    }
                });
    }

    /**
     * Loads one page of recommended goods under the current requestVersion without bumping it. A
     * page-1 order refresh invalidates this request, but recommendation pages never invalidate
     * each other.
     */
    public void loadRecommend(int recommendPageValue) {
        final int refreshVersion = requestVersion;
        recommendLoading = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(recommendPageValue));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/recommend", this, map,
                new JsonCallback<ResponseBean<OrderRecommendBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<OrderRecommendBean>> response) {
                        if (refreshVersion != requestVersion) return;
                        OrderRecommendBean bean = response.body().getData();
                        // Missing data stops the spinner without changing recommendPage, so the
                        // same page is requested again next time.
                        if (null == bean || null == bean.getData()) { orderBinding.refreshLayout.finishLoadMore(); return; }
                        // The page counter and flag are updated even when the goods list is empty,
                        // so the next load-more moves on to the following page.
                        recommendPage = recommendPageValue;
                        noLastPage = bean.getData().isNo_last_page();
                        if (null != bean.getData().getGoods() && !bean.getData().getGoods().isEmpty()) {
                            // Page 1 replaces any leftover items; later pages are appended to the
                            // same list the adapter wraps.
                            if (recommendPageValue == 1) recommendGoods.clear();
                            recommendGoods.addAll(bean.getData().getGoods());
                            recommendAdapter.notifyDataSetChanged();
                            // The section title is shown only when the response has a non-empty
                            // name.
                            if (TextUtils.isEmpty(bean.getName())) {
                                orderBinding.llRecommendTitle.setVisibility(View.GONE);
                            } else {
                                orderBinding.llRecommendTitle.setVisibility(View.VISIBLE);
                                orderBinding.tvRecommendTitle.setText(bean.getName());
                            }
                        }
                        orderBinding.refreshLayout.finishLoadMore();
                        orderBinding.refreshLayout.finishRefresh();
                        orderBinding.refreshLayout.setNoMoreData(false);
                        if (noLastPage) {
                            orderBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<OrderRecommendBean>> response) {
                        super.onError(response);
                        if (refreshVersion != requestVersion) return;
                        orderBinding.refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (refreshVersion != requestVersion) return;
                        recommendLoading = false;
                        orderBinding.refreshLayout.finishRefresh();
                        // The whole recommendation section is visible only while the adapter holds
                        // at least one item, judged after every current request whatever its
                        // outcome.
                        int size = recommendAdapter.getData().size();
                        if (size > 0) {
                            orderBinding.llRecommendParent.setVisibility(View.VISIBLE);
                        } else {
                            orderBinding.llRecommendParent.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Stores the tab, keyword, status and order id filters. Once the views are bound, it reloads
     * from page 1 right away. Before that, filterApplied makes initData keep these values, and the
     * first load in initView uses them.
     */
    public void applyFilter(int typeIndex, String keyword, String status, String id) {
        orderType = typeIndex;
        searchKeyword = keyword;
        searchStatus = status;
        orderIdFilter = id;
        filterApplied = true;
        if (orderBinding != null && orderBinding.refreshLayout != null) {
            page = 1;
            loadPage(page);
        }
    }

    private void onPaySuccessEvent(String text) {
        openPaySuccess();
    }

    /**
     * Reloads page 1 quietly, without the loading dialog.
     */
    private void onReloadEvent(String text) {
        page = 1;
        loadPage(page);
    }

    /**
     * Pull-up goes through loadNextPage, which picks between another order page and the
     * recommendations.
     */
    private void onLoadMore(RefreshLayout refresh) {
        loadNextPage();
    }

    private void onRefreshAction(RefreshLayout refresh) {
        page = 1;
        loadPage(page);
        // A pull-to-refresh also asks other observers to refresh their gift content; the event
        // reloads do not.
        LiveEventBus.get("refresh_order_gift_content").post("");
    }

    private void onAddressEvent(String text) {
        page = 1;
        loadPage(page);
    }

    /**
     * The exact string "integral_shop" opens the points mall; any other value opens the store
     * screen with the given id.
     */
    private void openStore(String id, String url) {
        if (url.equals("integral_shop")) {
            Intent intent = new Intent(getActivity(), IntegralMallActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), StoreActivity.class);
            intent.putExtra("storeId", id);
            startActivity(intent);
        }
    }

    /**
     * Only result code 200 from the shipping screen triggers a reload; any other result leaves the
     * list as it is.
     */
    private void onDeliveryResult(ActivityResult result) {
        if (200 == result.getResultCode()) {
            page = 1;
            loadPage(page);
        }
    }

    /**
     * Example: with page 3, totalPages 3 and hasRecommend true, this requests recommendation page
     * recommendPage + 1, which is 1 right after a refresh. In every other case it requests order
     * page + 1. Nothing happens while either request flag is set.
     */
    private void loadNextPage() {
        if (loading || recommendLoading) return;
        if (page == totalPages && hasRecommend) {
            loadRecommend(recommendPage + 1);
            return;
        }
        loadPage(page + 1);
    }

    /**
     * First asks the server to check the selected order's goods. On success, a confirmation dialog
     * opens OrderVerifyPhoneDialogFragment with the current list, position and order id.
     */
    private void confirmReceive() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", selectedOrderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/verify_order_goods", getContext(), map,
                new DialogCallback<BaseMessageBean>(getContext()) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        new MessageDialog(getContext()).build().setCancelable(false).setTitle("确认收货")
                                .setMessage("确认收到货了吗？")
                                .setNegativeButton("取消", v -> {})
                                .setPositiveButton("确认收货", v -> OrderVerifyPhoneDialogFragment
                                        .newInstance(orderAdapter.getData(), selectedPosition, selectedOrderId)
                                        .show(getChildFragmentManager(), "OrderVerifyPhoneDialogFragment"))
                                .show();
                    }

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        // Code 403 gets the default error handling. Code 404 shows the server
                        // message in the same confirm dialog, leading to the same verification
                        // flow. Any other code shows the message with only an OK button. If the
                        // exception is not a MyException, the cast fails and the catch falls back
                        // to the default handling.
                        try {
                            int code = ((MyException) response.getException()).getErrorBean().getCode();
                            String msg = ((MyException) response.getException()).getErrorBean().getMessage();
                            if (403 == code) { super.onError(response); return; }
                            if (404 == code) {
                                new MessageDialog(getContext()).build().setCancelable(false).setTitle("确认收货").setMessage(msg)
                                        .setNegativeButton("取消", v -> {})
                                        .setPositiveButton("确认收货", v -> OrderVerifyPhoneDialogFragment
                                                .newInstance(orderAdapter.getData(), selectedPosition, selectedOrderId)
                                                .show(getChildFragmentManager(), "OrderVerifyPhoneDialogFragment"))
                                        .show();
                                return;
                            }
                            new MessageDialog(getActivity()).build().setPositiveButton("确定").setMessage(msg).setCancelable(false).show();
                        } catch (Exception e) { e.printStackTrace(); super.onError(response); }
                    }
                });
    }

    /**
     * The body is parsed as a raw string with Gson. Only code 200 records pendingOrderId and
     * starts the payment; any other code shows the server message as a toast.
     */
    private void payDeposit(String orderId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("order_id", orderId);
        params.put("pay_code", "wechat");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/depositPay", this, params, new DialogCallback<String>(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                WxPayParamsBean wxBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                if (wxBean.getCode() == 200) {
                    pendingOrderId = orderId;
                    wxpay(wxBean.getData().getPayment());
                } else {
                    ToastUtils.show(wxBean.getMessage());
                }
            }
        });
    }

    /**
     * Posting "704" reloads this list through its own observer before the success screen opens.
     * The screen opens only when a deposit payment set pendingOrderId.
     */
    private void openPaySuccess() {
        LiveEventBus.get("704").post("");
        if (!TextUtils.isEmpty(pendingOrderId)) {
            Intent data = new Intent(getActivity(), CashierPaySuccessActivity.class)
                    .putExtra("mType", "dealerOrder")
                    .putExtra("order_id", pendingOrderId);
            startActivity(data);
        }
    }

    /**
     * sure_deduct_deposit is sent as "true" or "false". Example: a first attempt with false that
     * fails with code 1003 shows the server message as a dialog title; confirming calls this
     * method again with true. On success, the list reloads with the loading dialog.
     */
    private void cancelOrder(String orderId, boolean sureDeductDeposit) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("sure_deduct_deposit", sureDeductDeposit + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/cancel", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
                page = 1;
                loadOrders(page, true);
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    String msg = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Any other error code, or an exception that is not a MyException, gets the
                    // default handling.
                    if (code == 1003) {
                        new MessageDialog(getActivity()).build().setCancelable(false).setTitle(msg)
                                .setPositiveButton("确定", v -> cancelOrder(orderId, true))
                                .setNegativeButton("取消", v -> {}).show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }
            }
        });
    }

    /**
     * Null or empty share fields become empty strings; if share_data is null, the share object
     * stays unfilled. The listener is created once and reused, and all of its callbacks do
     * nothing.
     */
    private void shareGroup(OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean share_data) {
        CommonShareData commonShareData = new CommonShareData();
        if (share_data != null) {
            commonShareData.setShare_title(TextUtils.isEmpty(share_data.getShare_title()) ? "" : share_data.getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(share_data.getShare_desc()) ? "" : share_data.getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(share_data.getShare_url()) ? "" : share_data.getShare_url());
            commonShareData.setLogo("");
        }
        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object obj) {
                }

                @Override
                public void onError(UiError e) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {
                }
            };
        }
        ShareDialog.newInstance(commonShareData, shareListener).show(getChildFragmentManager());
    }

    /**
     * The positive button sends small orders to cancelSmallOrder and all other orders to
     * cancelOrder, starting without deducting the deposit.
     */
    private void showConfirmDialog(String titleText, String contentText, String rightText, String leftText,
                                   boolean cancelable, String btnId, boolean isSmallOrder) {
        new MessageDialog(getActivity()).build().setCancelable(cancelable).setTitle(titleText).setNegativeButton(leftText)
                .setPositiveButton(rightText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isSmallOrder) {
                            cancelSmallOrder(btnId);
                        } else {
                            cancelOrder(btnId, false);
                        }
                    }
                }).show();
    }

    /**
     * Code 4000 shows the server message, and confirming reloads page 1. Any other code, or an
     * exception that is not a MyException, gets the default handling.
     */
    private void cancelSmallOrder(String btnId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", btnId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/small_order/cancel", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
                page = 1;
                loadOrders(page, true);
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    String msg = ((MyException) response.getException()).getErrorBean().getMessage();
                    if (code == 4000) {
                        new MessageDialog(getActivity()).build().setCancelable(false).setMessage(msg)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        page = 1;
                                        loadOrders(page, true);
                                    }
                                }).show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }
            }
        });
    }

    private void wxpay(WxPayParamsBean.DataBean.PaymentBean wxParams) {
        // The payment stops silently unless the app id returned by the server equals the
        // configured WeChat app id. The same id is registered with the SDK before the install
        // check.
        if (!"YOUR_WECHAT_APP_ID".equals(wxParams.getAppid())) return;
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getContext(), null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        // Each signed field from the server is copied unchanged into the WeChat PayReq; sendReq
        // hands the request to the WeChat app.
        PayReq request = new PayReq();
        request.appId = wxParams.getAppid();
        request.partnerId = wxParams.getPartnerid();
        request.prepayId = wxParams.getPrepayid();
        request.nonceStr = wxParams.getNoncestr();
        request.timeStamp = wxParams.getTimestamp();
        request.packageValue = wxParams.getPackageX();
        request.sign = wxParams.getSign();
        request.extData = "app data";
        msgApi.sendReq(request);
    }

    /**
     * btnId carries the order's address id, while the request itself uses selectedOrderId, which
     * the button handler set just before.
     */
    private void editAddress(String btnId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", selectedOrderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", getContext(), map,
                new DialogCallback<ResponseBean<OrderEditAddressBean>>(getContext()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                        showChangeAddressDialog(selectedOrderId, btnId, response.body().getData());
                    }

                    @Override
                    public void onError(Response<ResponseBean<OrderEditAddressBean>> response) {
                        // Probes whether the exception is a MyException carrying an error bean. If
                        // not, the response gets the default error handling.
                        try {
                            ((MyException) response.getException()).getErrorBean().getCode();
                        } catch (Exception e) { e.printStackTrace(); super.onError(response); return; }
                        // Code 403 gets the default handling. Code 4000 shows the message, and
                        // confirming posts "704", which reloads the list. Any other code only
                        // shows the message as a toast.
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        String msg = ((MyException) response.getException()).getErrorBean().getMessage();
                        if (403 == code) { super.onError(response); return; }
                        if (4000 == code) {
                            new MessageDialog(getActivity()).build().setPositiveButton("确定",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            LiveEventBus.get("704").post("");
                                        }
                                    }).setMessage(msg).setCancelable(false).show();
                            return;
                        }
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * Null data opens nothing. A new dialog is built on every call, replacing the old reference,
     * and it is shown on the parent fragment manager rather than the child one.
     */
    private void showChangeAddressDialog(String orderId, String addressId, OrderEditAddressBean orderEditAddressBean) {
        if (orderEditAddressBean == null) return;
        selectedOrderId = orderId;
        if (addressDialog != null) {
            addressDialog = null;
        }
        addressDialog = new ChangeAddressDialog.Builder()
                .setCancelable(true)
                .setOrderId(orderId)
                .setOrderEditAddress(orderEditAddressBean)
                .setAddressId(addressId).build();
        addressDialog.show(getFragmentManager());
    }

    /**
     * After a successful delete, the server's message is shown and the list reloads from page 1
     * with the loading dialog.
     */
    private void deleteOrder(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/deleted", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                page = 1;
                loadOrders(page, true);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter's timer is stopped when the fragment is destroyed; the null check covers a
        // fragment destroyed before initData created the adapter.
        if (orderAdapter != null) {
            orderAdapter.stopTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload runs at most once per return from the web shipping page, since the flag is
        // cleared on every resume.
        if (needsRefresh) {
            page = 1;
            loadOrders(page, true);
        }
        needsRefresh = false;
    }
}
