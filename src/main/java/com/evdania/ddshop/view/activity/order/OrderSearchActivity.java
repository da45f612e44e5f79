/*
 * Runs an order search screen with two panels: a history and discovery panel, and a paged list of
 * matching orders whose row buttons reach this activity through the adapter's callback. Searches
 * go through doSearch, which takes the typed text or defaultKeyword, saves it to history, stores
 * it in keyword and calls loadOrders for the current page; load-more increments page, while most
 * other actions reset it to 1. Row actions share state by writing selectedPosition and orderId
 * before starting a request, and the receipt flow reads both across verifyReceipt,
 * showPhoneVerify, sendPhoneCode and confirmReceipt, with token carried from the send-code reply
 * into confirmation. Event-bus keys observed in initView rerun the search or show payment success,
 * and several flows post "704" to trigger that reload.
 */
package com.evdania.ddshop.view.activity.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.mine.ShanghaiSendCodeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.SmsTimeUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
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
import java.util.Objects;

import unnamed.AnimIds;
import unnamed.ColorIds;
import unnamed.DrawableIds;
import unnamed.GoodsGridAdapter5;
import unnamed.KeywordsAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OrderAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SearchHistoryUtils;
import unnamed.SearchPhoneVerifyBinding;
import unnamed.ShareDialog;
import unnamed.ViewIds;

/**
 * One onClick handles back, history clearing, searching, the discovery toggles and the return to
 * the history panel, chosen by view id.
 */
public class OrderSearchActivity extends BaseBindingActivity implements View.OnClickListener {

    private SearchPhoneVerifyBinding searchBinding;
    private GoodsGridAdapter5 discoverAdapter;
    private String keyword;
    private KeywordsAdapter keywordsAdapter;
    private OrderAdapter orderAdapter;
    private LayoutInflater inflater;
    /**
     * Order whose deposit payment was just started; DepositPayCallback sets it, every row button
     * click clears it to empty, and showPaySuccess reads it to decide whether to open the success
     * screen.
     */
    public String paidOrderId;
    /**
     * Adapter index of the row whose receipt or address action is in progress; the phone
     * verification steps read payment info through it, so it must still point at that row while
     * the panel is open.
     */
    private int selectedPosition;
    /**
     * Order id shared by the receipt and address flows; it is set before verifyReceipt or
     * requestEditAddress, which send this field rather than taking a parameter.
     */
    private String orderId;
    /**
     * Countdown helper for the send-code button; it is ended whenever the verification panel is
     * hidden and detached in onDestroy.
     */
    private final SmsTimeUtils smsTimeUtils = new SmsTimeUtils(SmsTimeUtils.Style.ORDER);
    private IUiListener shareListener;
    private ChangeAddressDialog changeAddressDialog;
    List<SearchFindBean> discoverList = new ArrayList<>();
    /**
     * One-based page for loadOrders: load-more increments it, new searches and reloads reset it to
     * 1, and a failed later page decrements it again.
     */
    private int page = 1;
    /**
     * Fallback search text used when the search field is blank, filled from the intent's keywords
     * extra.
     */
    private String defaultKeyword = "";
    /**
     * Backing list shared with orderAdapter; loadOrders clears it for page 1 and appends to it for
     * later pages.
     */
    private List<OrderBean.OrderListBean.DataBean> orderList = new ArrayList<>();
    /**
     * Reused buffer of tag and toggle views handed to the flow layout; each history renderer
     * clears it first.
     */
    private List<View> historyViews = new ArrayList<>();
    /**
     * Value from the shanghai send-code reply, sent back as cache_key on the next send and as
     * token on confirmation; it stays empty until such a reply arrives.
     */
    private String token = "";
    /**
     * On success, reloads from page 1 with the last searched keyword so the deleted row
     * disappears.
     */
    private void deleteOrder(final String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/order/deleted", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                page = 1;
                loadOrders();
            }
        });
    }
    /**
     * Requests editable address data for the order in the orderId field; the argument is only
     * passed on to the dialog that opens on success.
     */
    private void requestEditAddress(final String addressId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/order/edit_address", this, params, new DialogCallback<ResponseBean<OrderEditAddressBean>>(OrderSearchActivity.this) {
            @Override
            public void onError(Response<ResponseBean<OrderEditAddressBean>> response) {
                // Only errors carrying a MyException are handled below
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    super.onError(response);
                    return;
                }
                // The probe above means the cast and getErrorBean succeed here. Code 403 gets the
                // default handling, 4000 shows a non-cancelable dialog whose OK posts "704" so
                // this screen reloads, and any other code toasts the server message.
                int errrorCode = ((MyException) response.getException()).getErrorBean().getCode();
                String errorMessage = ((MyException) response.getException()).getErrorBean().getMessage();
                if (403 == errrorCode) {
                    super.onError(response);
                } else if (4_000 == errrorCode) {
                    new MessageDialog(OrderSearchActivity.this)
                            .build()
                            .setPositiveButton("确定", v -> LiveEventBus.get("704").post(""))
                            .setMessage(errorMessage)
                            .setCancelable(false)
                            .show();
                } else {
                    ToastUtils.show(errorMessage);
                }
            }


            @Override
            public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                showChangeAddressDialog(orderId, addressId, response.body().getData());
            }
        });
    }
    /**
     * Renders every history tag plus a toggle icon, and tapping the icon collapses the list again
     * with the same count. It needs inflater, which only showHistoryTags assigns, so
     * showHistoryTags must have run first.
     */
    private void showOpenedHistory(final List<String> StrList, final int LineCount) {
        historyViews.clear();
        for (int i = 0; i < StrList.size(); i++) {
            TextView tv = (TextView) inflater.inflate(LayoutIds.item_search_history, searchBinding.mFlowLayout, false);
            tv.setText(StrList.get(i));
            historyViews.add(tv);
        }
        ImageView iv = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, searchBinding.mFlowLayout, false);
        iv.setImageResource(DrawableIds.search_open);
        iv.setOnClickListener(v -> onOpenHistoryClick(StrList, LineCount, v));
        historyViews.add(iv);
        searchBinding.mFlowLayout.setChildren(historyViews);
    }
    /**
     * Renders only the first LineCount tags plus a toggle icon that expands to the full list;
     * LineCount must not exceed StrList.size(), because every index below it is read.
     */
    private void showClosedHistory(final List<String> StrList, final int LineCount) {
        historyViews.clear();
        for (int i = 0; i < LineCount; i++) {
            TextView tv = (TextView) inflater.inflate(LayoutIds.item_search_history, searchBinding.mFlowLayout, false);
            tv.setText(StrList.get(i));
            historyViews.add(tv);
        }

        ImageView iv = (ImageView) inflater.inflate(LayoutIds.item_search_history_img, searchBinding.mFlowLayout, false);
        iv.setImageResource(DrawableIds.search_close);
        iv.setOnClickListener(v -> onCloseHistoryClick(StrList, LineCount, v));
        historyViews.add(iv);
        searchBinding.mFlowLayout.setChildren(historyViews);
        // After layout, if the collapsed view still wraps past three lines, it renders again with
        // one tag fewer than the two-line count, and repeats until the result fits.
        searchBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = searchBinding.mFlowLayout.getLineCount();
                // A zero line count while tags exist means the layout has not been measured yet,
                // so the listener stays registered for the next pass.
                if (StrList.size() > 0 && lineCount == 0) {
                    return;
                }
                searchBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int lC = searchBinding.mFlowLayout.getTwoLineViewCount();
                if (lineCount > 3) {
                    showClosedHistory(StrList, lC - 1);
                }

            }
        });

    }
    /**
     * Starts in history mode with results hidden, then wires the click and editor listeners, loads
     * stored history and sets up the discovery grid and the order list.
     */
    private void setupSearchViews() {
        searchBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        searchBinding.searchResultParentLl.setVisibility(View.GONE);
        searchBinding.tvTipHint.setVisibility(View.GONE);
        searchBinding.tvTipHint.setOnClickListener(this::onClick);
        searchBinding.searchTv1.setOnClickListener(this);

        if (!TextUtils.isEmpty(keyword))
            searchBinding.searchEt.setText(keyword);
        searchBinding.backIv.setOnClickListener(this);
        searchBinding.backIv1.setOnClickListener(this);
        searchBinding.deleteHistory.setOnClickListener(this);
        searchBinding.searchTv.setOnClickListener(this);

        refreshSearchHistory();

        // The grid starts empty; loadSearchFind fills discoverList later when the intent asks for
        // it.
        discoverAdapter = new GoodsGridAdapter5(this, discoverList, position -> onDiscoverItemClick(position));
        searchBinding.searchDiscoverGv.setAdapter(discoverAdapter);
        searchBinding.eyeCloseIv.setOnClickListener(this);
        searchBinding.eyeOpenIv.setOnClickListener(this);
        updateEyeIcons();
        searchBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(v, actionId, event));
        searchBinding.textKeywords.setOnClickListener(v -> onKeywordsClick(v));
        searchBinding.searchLl.setOnClickListener(this);

        searchBinding.tipTv.setVisibility(View.GONE);

        // Pull-to-refresh is off, so the refresh layout only pages forward through onLoadMore.
        searchBinding.refreshLayout.setEnableRefresh(false);
        searchBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        orderAdapter = new OrderAdapter(orderList);
        searchBinding.recyclerview.setAdapter(orderAdapter);
        searchBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Dispatches row buttons by the type string the adapter passes; the row at position
        // supplies extra data such as the address id, goods and delivery settings.
        orderAdapter.setButtonListener(new OrderAdapter.OnButtonClickListener() {
            @Override
            public void onButtonClick(String type, final String orderId, int position) {
                // Cleared on every button so that only a deposit payment started from this click
                // can send showPaySuccess to the success screen.
                paidOrderId = "";
                OrderBean.OrderListBean.DataBean bean = orderAdapter.getData().get(position);
                switch (type) {
                    case "can_pay": {
                        startActivity(new Intent(OrderSearchActivity.this, CashierDeskActivity.class).putExtra("orderId", orderId));
                    }
                    break;
                    case "deposit_can_pay": {
                        // DepositPayCallback sets paidOrderId and launches WeChat once the pay
                        // parameters arrive.
                        payDeposit(orderId);
                    }
                    break;
                    // Both cancel types ask for confirmation first; the last argument chooses the
                    // small-order cancel endpoint over the regular one.
                    case "can_cancel": {
                        showCancelDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, false);
                    }
                    break;
                    case "small_order_can_cancel": {
                        showCancelDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, true);
                    }
                    break;
                    case "show_ship": {
                        GlobalRequest.checkOrderLogistics(OrderSearchActivity.this, orderId);
                    }
                    break;
                    case "canShareGroup": {

                        // Only the login-state callback acts: a logged-in user gets the share
                        // dialog for this order, and otherwise an outLogin event is posted.
                        GlobalRequest.checkLogin(OrderSearchActivity.this, new CallbackUtils.NormalCallback() {
                                                     @Override
                                                     public void onSuccess(int code, String msg) {

                                                     }

                                                     @Override
                                                     public void onFailed(int code, String msg) {

                                                     }
                                                 }, isLogin -> shareAfterLogin(orderId, isLogin)
                        );
                    }
                    break;

                    // Both receipt types record the row and the order, then verifyReceipt asks the
                    // server whether receipt can be confirmed before the phone check opens.
                    case "can_dealer_receipt":
                    case "is_show_receipt": {
                        selectedPosition = position;
                        OrderSearchActivity.this.orderId = orderId;
                        verifyReceipt();
                    }
                    break;
                    // Row and order are stored first because requestEditAddress sends the orderId
                    // field, not its argument.
                    case "is_show_change_address_new": {
                        selectedPosition = position;
                        OrderSearchActivity.this.orderId = orderId;
                        requestEditAddress(bean.getOrder_info().getAddress_id());
                    }
                    break;
                    case "can_delete": {
                        new MessageDialog(OrderSearchActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle("确定删除订单？")
                                .setPositiveButton("确定", v -> deleteOrder(orderId))
                                .setNegativeButton("取消", v -> {})
                                .show();
                    }
                    break;
                    // Opens the detail page of the first goods item; a row without goods does
                    // nothing.
                    case "show_again": {
                        if (bean.getGoods() != null && bean.getGoods().size() > 0) {
                            Intent i = new Intent(OrderSearchActivity.this, GoodDetailsActivity.class);
                            i.putExtra("goods_id", bean.getGoods().get(0).getGoods_id());
                            startActivity(i);
                        }
                    }
                    break;
                    case "can_evaluate": {
                        startActivity(new Intent(OrderSearchActivity.this, OrderCommentBillActivity.class).putExtra("order_id", orderId));
                    }
                    break;
                    case "can_ship": {
                        // The order's flag chooses between the in-app delivery application screen,
                        // given the order and address ids, and navigating to the server-provided
                        // delivery_apply target.
                        boolean useH5ApplyShip = bean.getOrder_info().isUse_h5_apply_ship();
                        if (!useH5ApplyShip) {
                            startActivity(new Intent(OrderSearchActivity.this, OrderApplyDeliveryActivity.class)
                                    .putExtra("order_id", orderId)
                                    .putExtra("address_id", bean.getOrder_info().getAddress_id())
                            );
                        } else {
                            NavigateUtils.navigate(OrderSearchActivity.this, bean.getOrder_info().getDelivery_apply());
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
            // Shares the group data of the first adapter row whose order id matches; if no row
            // matches, nothing is shown.
            private void shareAfterLogin(final String orderId, boolean isLogin) {
                if (isLogin) {
                    List<OrderBean.OrderListBean.DataBean> goodsItems = orderAdapter.getData();
                    for (OrderBean.OrderListBean.DataBean item : goodsItems) {
                        if (orderId.equals(item.getOrder_info().getOrder_id())) {
                            shareOrder(item.getGroup().getShare_data());
                            break;
                        }
                    }
                } else {
                    LiveEventBus.get("outLogin").post("");
                }
            }
        });
        searchBinding.recyclerview.setAdapter(orderAdapter);

    }
    /**
     * Renders all stored history tags and creates the inflater used by the other history
     * renderers; tapping a tag runs a search for its text.
     */
    private void showHistoryTags(final List<String> StrList) {
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < StrList.size(); i++) {
            TextView tv = (TextView) inflater.inflate(LayoutIds.item_search_history, searchBinding.mFlowLayout, false);
            tv.setText(StrList.get(i));
            historyViews.add(tv);
        }
        searchBinding.mFlowLayout.setChildren(historyViews);
        // Collapse the history once it wraps to more than three lines
        searchBinding.mFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = searchBinding.mFlowLayout.getLineCount();
                if (StrList.size() > 0 && lineCount == 0) {
                    return;
                }
                searchBinding.mFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // lC is the number of tags that fit on two lines. For example, 20 tags spread over
                // 5 lines, with 8 fitting on two, collapse to 8 tags plus the toggle icon.
                int lC = searchBinding.mFlowLayout.getTwoLineViewCount();

                if (lineCount > 3) {
                    showClosedHistory(StrList, lC);
                }

            }
        });
        searchBinding.mFlowLayout.setOnTagClickListener((v, position) -> onHistoryTagClick(StrList, v, position));
    }

    /**
     * Runs when the "710" key fires; the payload is not used.
     */
    private void onPaySuccessEvent(final String event) {
        showPaySuccess();
    }

    /**
     * Reruns the search from page 1 with whatever the search field or defaultKeyword holds.
     */
    private void onRefreshEvent(final String event) {
        page = 1;
        doSearch();
    }

    /**
     * Same reload as onRefreshEvent, fired by the "get_my_address" key.
     */
    private void onAddressEvent(final String event) {
        page = 1;
        doSearch();
    }

    @Override
    public void initView() {
        super.initView();
        // The observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        LiveEventBus.get("710", String.class).observe(this, event -> onPaySuccessEvent(event));
        LiveEventBus.get("704", String.class).observe(this, event -> onRefreshEvent(event));
        LiveEventBus.get("get_my_address", String.class).observe(this, event -> onAddressEvent(event));

    }

    @Override
    public void initIntentData() {
        // binding comes from the base class; this cast must run before any use of searchBinding,
        // which is why setupSearchViews is called only after it.
        searchBinding = (SearchPhoneVerifyBinding) binding;

        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorIds.white), true);
        overridePendingTransition(AnimIds.fade_out, AnimIds.fade_in);
        keyword = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keyword)) {
            // These two literal texts count as no keyword and so are not put in the field.
            if (keyword.equals("搜索关键词") || keyword.equals("搜索")) {
                keyword = "";
            }
        }
        searchBinding.rlPhoneVerify.setVisibility(View.GONE);
        searchBinding.rlPhoneVerify.setOnClickListener(this::onCloseVerifyClick);
        searchBinding.btnPayPhone.setOnClickListener(this::onPayClick);
        searchBinding.phoneGetCode.setOnClickListener(this::onSendCodeClick);
        setupSearchViews();

        // The extra is read into keyword again. When it is non-empty, the field is cleared and the
        // text becomes defaultKeyword, so the simulated search click makes doSearch fall back to
        // it and run a page-1 search at once.
        if (getIntent() != null && getIntent().hasExtra("keywords") && !TextUtils.isEmpty(keyword = getIntent().getStringExtra("keywords"))) {
            searchBinding.searchEt.setText("");
            searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
            defaultKeyword = keyword;
            page = 1;
            searchBinding.searchTv.performClick();
        }

        if (!TextUtils.isEmpty(keyword)) {
            defaultKeyword = keyword;
            searchBinding.searchEt.setHint(defaultKeyword);
        }
        // Discovery items are requested only when the caller passes showFind.
        if (getIntent() != null && getIntent().getBooleanExtra("showFind", false)) {
            loadSearchFind();
        }

        // Suggestions are enabled only with showKeywordsList: each text change either hides the
        // list for an empty field or asks the server for matches.
        if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", false)) {

            keywordsAdapter = new KeywordsAdapter(new ArrayList<>());
            keywordsAdapter.setOnItemClickListener((adapter, view, position) -> onKeywordItemClick(adapter, view, position));
            searchBinding.keywordlist.setLayoutManager(new LinearLayoutManager(this));
            searchBinding.keywordlist.setAdapter(keywordsAdapter);
            searchBinding.searchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (TextUtils.isEmpty(s.toString())) {
                        searchBinding.keywordlist.setVisibility(View.GONE);
                        return;
                    }
                    if (TextUtils.isEmpty(searchBinding.searchEt.getText().toString())) {
                        searchBinding.keywordlist.setVisibility(View.GONE);
                    } else {
                        loadKeywords();
                    }
                }
            });

        }

        // Focus is set now, but the keyboard is requested after a delay through
        // showKeyboardDelayed.
        searchBinding.searchEt.requestFocus();
        showKeyboardDelayed();
    }
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_order_search_layout;
    }
    @Override
    public void hideKeyboard() {
        // Does nothing when no view holds focus or the focused view has no window token yet.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(im).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    public void onClick(final View v) {
        int id = v.getId();
        if (id == ViewIds.back_iv || id == ViewIds.back_iv1) {
            hideKeyboard();
            finish();
        } else if (id == ViewIds.delete_history) {
            new MessageDialog(this)
                    .build()
                    .setCancelable(false)
                    .setTitle("您确定要清空历史记录吗？")
                    .setPositiveButton("确定", view -> onClearHistory(view))
                    .setNegativeButton("取消", view -> {})
                    .show();

        } else if (id == ViewIds.search_tv_1 || id == ViewIds.search_tv) {
            // A button search always restarts at page 1 and hides the keyboard from the clicked
            // view; the editor action, history tags and suggestions reach this branch through
            // performClick.
            page = 1;
            doSearch();
            CommonUtils.hideSoftInput(this, v);
        } else if (id == ViewIds.eye_close_iv) {
            // The two eye icons swap the discovery grid with its hidden-content placeholder, and
            // updateEyeIcons then shows the icon for the opposite action.
            searchBinding.textGoneContent.setVisibility(View.GONE);
            searchBinding.searchDiscoverGv.setVisibility(View.VISIBLE);

            updateEyeIcons();
        } else if (id == ViewIds.eye_open_iv) {
            searchBinding.textGoneContent.setVisibility(View.VISIBLE);
            searchBinding.searchDiscoverGv.setVisibility(View.GONE);
            updateEyeIcons();
        } else if (id == ViewIds.tv_tip_hint || id == ViewIds.search_ll) {
            // Returns to the history panel with focus and the cursor at the end of the text, and
            // reloads history so searches made since then appear.
            searchBinding.searchHistoryParentLl.setVisibility(View.VISIBLE);
            searchBinding.searchResultParentLl.setVisibility(View.GONE);

            searchBinding.searchEt.requestFocus();
            showKeyboardDelayed();

            searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());

            refreshSearchHistory();
        }
    }
    /**
     * Reads the history saved under the my-order key; the section is hidden when it is empty, and
     * otherwise showHistoryTags renders it.
     */
    private void refreshSearchHistory() {
        List<String> StrList = SearchHistoryUtils.getHistory(this, "search_history_my_order");
        if (StrList.size() > 0) {
            showHistoryTags(StrList);
            searchBinding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            searchBinding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }
    private void showPaySuccess() {
        // Always posts "704", which this activity observes to reload from page 1, then opens the
        // success screen only if a deposit payment set paidOrderId.
        LiveEventBus.get("704").post("");
        if (!TextUtils.isEmpty(paidOrderId)) {
            startActivity(new Intent(this, CashierPaySuccessActivity.class).putExtra("mType", "dealerOrder").putExtra("order_id", paidOrderId));
        }
    }
    private void showKeyboardDelayed() {
        // The Handler binds to the calling thread's looper, the main thread here, so showKeyboard
        // runs there 300 ms later.
        new Handler().postDelayed(() -> showKeyboard(), 300);
    }
    /**
     * sure_deduct_deposit is sent as the text "true" or "false". On success the list reloads from
     * page 1; error code 1003 asks the user with the server's message and resends with true on OK;
     * other codes, or an exception that is not a MyException, get the default handling.
     */
    private void cancelOrder(final String orderId, final boolean sureDeductDeposit) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("sure_deduct_deposit", sureDeductDeposit + "");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/cancel", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
                page = 1;
                loadOrders();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int errrorCode = ((MyException) response.getException())
                            .getErrorBean()
                            .getCode();
                    String errorMessage = ((MyException) response.getException())
                            .getErrorBean()
                            .getMessage();
                    if (1_003 == (errrorCode)) {
                        new MessageDialog(OrderSearchActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle(errorMessage)
                                .setPositiveButton("确定", v -> forceCancelOrder(orderId, v))
                                .setNegativeButton("取消", v -> {})
                                .show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }
            }


            private void forceCancelOrder(final String orderId, View v) {
                cancelOrder(orderId, true);
            }
        });
    }
    /**
     * Cancels through the small-order endpoint; error code 4000 shows the server message and
     * reloads from page 1 on OK, and other errors get the default handling.
     */
    private void cancelSmallOrder(final String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/small_order/cancel", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
                page = 1;
                loadOrders();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int errrorCode = ((MyException) response.getException())
                            .getErrorBean()
                            .getCode();
                    String errorMessage = ((MyException) response.getException())
                            .getErrorBean()
                            .getMessage();
                    if (4_000 == errrorCode) {
                        new MessageDialog(OrderSearchActivity.this)
                                .build()
                                .setCancelable(false)
                                .setMessage(errorMessage)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        page = 1;
                                        loadOrders();
                                    }
                                })
                                .show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }

            }
        });
    }
    private void loadKeywords() {
        Map<String, String> params = new HashMap<>();
        params.put("keywords", searchBinding.searchEt.getText().toString());
        // Suggestions are cleared before the request, so if it fails the list stays empty and
        // onFinish hides it; the error itself shows no message.
        keywordsAdapter.getData().clear();
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/integration/getKeywords", this, params, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onError(Response<ResponseBean<List<String>>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // If the field was emptied while the request ran, stale suggestions are dropped so
                // the list stays hidden.
                if (TextUtils.isEmpty(searchBinding.searchEt.getText().toString())) {
                    keywordsAdapter.getData().clear();
                }

                if (keywordsAdapter.getData().size() > 0) {
                    searchBinding.keywordlist.setVisibility(View.VISIBLE);
                } else
                    searchBinding.keywordlist.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<String>>> response) {
                // Only a non-empty result replaces the suggestions; an empty one leaves the list
                // cleared.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    keywordsAdapter.setKeywords(response.body().getData());
                }
            }
        });
    }
    private void loadSearchFind() {
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                // Appends to discoverList, which the grid adapter already holds, then refreshes
                // the grid.
                discoverList.addAll(response.body().getData());
                discoverAdapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * Loads one page of orders for the keyword field, with an empty type. doSearch sets keyword
     * before calling; the delete and cancel reloads reuse the last search.
     */
    private void loadOrders() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("type", "");
        params.put("keyword", keyword);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/order", this, params, new JsonCallback<ResponseBean<OrderBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OrderBean>> response) {
                // The empty view is rebuilt and set on every success, with the no-matching-orders
                // text.
                View view = LayoutInflater.from(OrderSearchActivity.this).inflate(LayoutIds.empty_data_layout, null);
                ((TextView) view.findViewById(ViewIds.tv_desc)).setText("没有搜索到符合条件的订单!");
                orderAdapter.setEmptyView(view);

                List<OrderBean.OrderListBean.DataBean> lists = response.body().getData().getOrder_list().getData();
                // Page 1 replaces the rows, and later pages append to them.
                if (page == 1) {
                    orderList.clear();
                }
                orderList.addAll(lists);
                orderAdapter.restartCountdown(0, OrderSearchActivity.this);
                orderAdapter.notifyDataSetChanged();
                searchBinding.refreshLayout.finishLoadMore();
                searchBinding.refreshLayout.finishRefresh();
                // No-more-data is cleared, then set again when fewer than 9 rows came back: 9 rows
                // keep load-more on, while 5 rows end it.
                searchBinding.refreshLayout.setNoMoreData(false);
                if (lists.size() < 9) {
                    searchBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }

            }

            @Override
            public void onError(Response<ResponseBean<OrderBean>> response) {
                // On a first-page failure the adapter items are cleared, so onFinish shows the
                // empty state. A failed later page steps the counter back and keeps the rows.
                super.onError(response);
                if (page == 1) {
                    orderAdapter.getData().clear();
                } else {
                    page--;
                }
                searchBinding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                searchBinding.refreshLayout.finishRefresh();

                // Gray background behind rows and white when the list is empty; the status view
                // then shows the empty message or the content, depending on adapter size.
                if (orderList.size() > 0)
                    searchBinding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                else {
                    searchBinding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                if (orderAdapter.getData().size() == 0) {
                    searchBinding.multipleStatusView.showEmpty("没有搜索到符合条件的订单");

                } else {
                    searchBinding.multipleStatusView.showContent();
                }
            }


        });
    }
    private void doSearch() {
        String search = searchBinding.searchEt.getText().toString().trim();
        // Example: with a blank field and defaultKeyword "tea", search becomes "tea", the chip
        // shows "tea", history gains "tea" and loadOrders sends keyword "tea".
        if (TextUtils.isEmpty(search) && !TextUtils.isEmpty(defaultKeyword)) {
            search = defaultKeyword;
        }
        // With no text at all, the tip hint replaces the chip and nothing is saved to history, but
        // the results panel still opens and loadOrders runs with an empty keyword.
        if (TextUtils.isEmpty(search)) {
            searchBinding.textKeywords.setVisibility(View.GONE);
            searchBinding.tvTipHint.setVisibility(View.VISIBLE);
        } else {
            searchBinding.tvTipHint.setVisibility(View.GONE);
            searchBinding.textKeywords.setVisibility(View.VISIBLE);
            searchBinding.textKeywords.setText(search);
            SearchHistoryUtils.addHistory("search_history_my_order", search, this);
            refreshSearchHistory();
        }
        searchBinding.searchHistoryParentLl.setVisibility(View.GONE);
        searchBinding.searchResultParentLl.setVisibility(View.VISIBLE);
        // Cleared so a new search after an exhausted list can page again; loadOrders sets it back
        // if the first page is short.
        searchBinding.refreshLayout.setNoMoreData(false);
        keyword = search;
        loadOrders();
    }
    /**
     * eyeOpenIv shows while the discovery grid is visible, and eyeCloseIv while it is hidden.
     */
    private void updateEyeIcons() {
        if (searchBinding.searchDiscoverGv.getVisibility() == View.VISIBLE) {
            searchBinding.eyeCloseIv.setVisibility(View.GONE);
            searchBinding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            searchBinding.eyeCloseIv.setVisibility(View.VISIBLE);
            searchBinding.eyeOpenIv.setVisibility(View.GONE);
        }
    }
    /**
     * The confirm button routes to the small-order or regular cancel; content is not used.
     */
    private void showCancelDialog(final String title, final String content, final String okButtonName, final String negtiveButtonName, final boolean cancelable, final String orderId, final boolean isSmallOrder) {
        new MessageDialog(OrderSearchActivity.this)
                .build()
                .setNegativeButton(negtiveButtonName)
                .setPositiveButton(okButtonName, v -> onConfirmCancelClick(isSmallOrder, orderId, v))
                .setTitle(title)
                .setCancelable(cancelable)
                .show();

    }
    /**
     * Stores the order id and builds a new dialog each time, replacing any earlier instance.
     */
    private void showChangeAddressDialog(String orderId, String addressId, OrderEditAddressBean orderEditAddressBean) {
        this.orderId = orderId;
        changeAddressDialog = null;
        changeAddressDialog = new ChangeAddressDialog.Builder()
                .setCancelable(true)
                .setOrderId(orderId)
                .setOrderEditAddress(orderEditAddressBean)
                .setAddressId(addressId)
                .build();
        changeAddressDialog.show(getSupportFragmentManager());

    }
    /**
     * Copies the share fields, turning empty ones into "" and setting logo to "", while a null
     * share block leaves a default CommonShareData. The listener is created once and reused, and
     * its callbacks do nothing.
     */
    private void shareOrder(final OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean shareData) {
        CommonShareData commonShareData = new CommonShareData();
        if (shareData != null) {
            commonShareData.setShare_title(TextUtils.isEmpty(shareData.getShare_title()) ? "" : shareData.getShare_title());
            commonShareData.setShare_desc(TextUtils.isEmpty(shareData.getShare_desc()) ? "" : shareData.getShare_desc());
            commonShareData.setShare_url(TextUtils.isEmpty(shareData.getShare_url()) ? "" : shareData.getShare_url());
            commonShareData.setLogo("");
        }
        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }
        ShareDialog.newInstance(commonShareData, shareListener).show(this.getSupportFragmentManager());
    }

    /**
     * The callback keeps the order id so it can record it in paidOrderId once the pay parameters
     * arrive.
     */
    private void payDeposit(final String orderId) {
        Map<String, String> params = new HashMap(2);
        params.put("order_id", orderId);
        params.put("pay_code", "wechat");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/depositPay", this, params, new DepositPayCallback(OrderSearchActivity.this, this, orderId));
    }
    /**
     * Proceeds only when the returned appid equals the local app id, and otherwise does nothing.
     * If WeChat is not installed it toasts and stops; otherwise it copies each field from the
     * reply into a PayReq and sends it.
     */
    void launchWechatPay(WxPayParamsBean.DataBean.PaymentBean payment) {
        String appId = "YOUR_WECHAT_APP_ID";
        if (appId.equals(payment.getAppid())) {//调起微信支付
            IWXAPI api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp(appId);

            if (!api.isWXAppInstalled()) {
                ToastUtils.show("您没有安装微信");
                return;
            }
            PayReq req = new PayReq();
            req.appId = payment.getAppid();
            req.partnerId = payment.getPartnerid();
            req.prepayId = payment.getPrepayid();
            req.nonceStr = payment.getNoncestr();
            req.timeStamp = payment.getTimestamp();
            req.packageValue = payment.getPackageX();
            req.sign = payment.getSign();
            req.extData = "app data";
            api.sendReq(req);
        }
    }

    
    /**
     * Asks the server whether receipt can be confirmed for the orderId field; on success a confirm
     * dialog opens, and its OK opens phone verification.
     */
    private void verifyReceipt() {
        HashMap<String, String> map = new HashMap<>();

        map.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/verify_order_goods", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                new MessageDialog(OrderSearchActivity.this)
                        .build()
                        .setCancelable(false)
                        .setTitle("确认收货")
                        .setMessage("确认收到货了吗？")
                        .setNegativeButton("取消", v -> {})
                        .setPositiveButton("确认收货", v -> showPhoneVerifyFromSuccess(v))
                        .show();
            }

            private void showPhoneVerifyFromSuccess(View v) {
                showPhoneVerify();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int errrorCode = ((MyException) response.getException())
                            .getErrorBean()
                            .getCode();
                    String errorMessage = ((MyException) response.getException())
                            .getErrorBean()
                            .getMessage();
                    // 403 gets the default handling, 404 offers the same confirmation using the
                    // server's message, and any other code only shows the message.
                    if (403 == errrorCode) {

                        super.onError(response);
                    } else if (404 == errrorCode) {

                        new MessageDialog(OrderSearchActivity.this)
                                .build()
                                .setCancelable(false)
                                .setTitle("确认收货")
                                .setMessage(errorMessage)
                                .setNegativeButton("取消", v -> {})
                                .setPositiveButton("确认收货", v -> showPhoneVerifyFromError(v))
                                .show();
                    } else {

                        new MessageDialog(OrderSearchActivity.this)
                                .build()
                                .setPositiveButton("确定")
                                .setMessage(errorMessage)
                                .setCancelable(false)
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            private void showPhoneVerifyFromError(View v) {
                showPhoneVerify();
            }
        });
    }
    private void confirmReceipt() {
        // The phone is validated only while the field is editable, which happens when the order
        // has no stored mobile phone; the code is always required.
        if (searchBinding.phonePhone.isEnabled()) {
            if (TextUtils.isEmpty(searchBinding.phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            } else if (!CommonUtils.checkPhone(searchBinding.phonePhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }
        if (TextUtils.isEmpty(searchBinding.phoneCode.getText().toString().trim())) {
            ToastUtils.show("请输入验证码");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("pay_code", orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code());
        // The stored mobile phone, when present, is sent in place of the typed one.
        params.put("phone", TextUtils.isEmpty(orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone()) ? searchBinding.phonePhone.getText().toString() : orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone());
        params.put("code", searchBinding.phoneCode.getText().toString());
        params.put("files", "");
        // token comes from an earlier shanghai send-code reply and stays empty for other pay
        // codes.
        params.put("token", token);
        params.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/affirm_receipt", this, params, new DialogCallback<ResponseBean>(this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                // Success triggers the list reload through "704" and closes the panel, which also
                // ends the countdown.
                ToastUtils.show(response.body().getMessage());
                LiveEventBus.get("704").post("");
                hidePhoneVerify();
            }

            @Override
            public void onError(Response<ResponseBean> response) {
                try {
                    // 403 gets the default handling, 4001 and 4003 show the message under fixed
                    // titles, and other codes use it as the title. An empty message shows nothing,
                    // and an exception that is not a MyException falls to the default handling.
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        super.onError(response);
                    } else if (4_001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            new MessageDialog(OrderSearchActivity.this)
                                    .build()
                                    .setPositiveButton("确定")
                                    .setTitle("影像材料上传超时提醒")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        }
                    } else if (4_003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            new MessageDialog(OrderSearchActivity.this)
                                    .build()
                                    .setPositiveButton("确定")
                                    .setTitle("提示")
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        }
                    } else {
                        if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            new MessageDialog(OrderSearchActivity.this)
                                    .build()
                                    .setPositiveButton("确定")
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the SMS countdown and the adapter's timer so neither keeps running after the
        // screen closes.
        smsTimeUtils.detach();
        super.onDestroy();
        overridePendingTransition(AnimIds.fade_out, AnimIds.fade_in);
        if (orderAdapter != null) {
            orderAdapter.stopTimer();
        }
    }
    private void onKeywordItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Fills the field with the suggestion and searches through the button, so onClick's page
        // reset and keyboard hiding apply, then hides the suggestions.
        searchBinding.searchEt.setText(keywordsAdapter.getItem(position));
        page = 1;
        searchBinding.searchTv.performClick();
        searchBinding.keywordlist.setVisibility(View.GONE);
    }
    /**
     * The expanded view's icon leads here and collapses the list, while the collapsed view's icon
     * expands it.
     */
    private void onOpenHistoryClick(List<String> StrList, int lC, View it) {
        showClosedHistory(StrList, lC);
    }
    private void onCloseHistoryClick(List<String> StrList, int lC, View it) {
        showOpenedHistory(StrList, lC);
    }
    private void onLoadMore(RefreshLayout refreshlayout) {
        // The page advances first; if that page fails, loadOrders' error handler steps it back.
        page++;
        doSearch();
    }
    private void onDiscoverItemClick(int position) {
        // isClickEnable filters repeated taps before navigating to the item's app path.
        if (CommonUtils.isClickEnable()) {
            NavigateUtils.navigate(this, discoverList.get(position).getApp_path());
        }
    }
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed and routed to the search button; other
        // actions return false so their default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 1;
            searchBinding.searchTv.performClick();
            return true;
        }
        return false;
    }
    private void onKeywordsClick(View it) {
        // Clears the field and returns to the history panel through the search_ll click path.
        searchBinding.searchEt.setText("");
        searchBinding.searchLl.performClick();
    }
    private void onHistoryTagClick(List<String> StrList, View view, int position) {
        // Searches for the tapped history text from page 1 through the search button.
        searchBinding.searchEt.setText(StrList.get(position));
        page = 1;
        searchBinding.searchTv.performClick();
    }
    private void onClearHistory(View it) {
        // Clears stored history and hides the section; the tags stay in the flow layout until the
        // next refresh.
        SearchHistoryUtils.clearHistory(this, "search_history_my_order");
        searchBinding.searchHistoryLayout.setVisibility(View.GONE);
    }
    public void showKeyboard() {
        // Shows the keyboard for the search field; initIntentData and the return-to-history branch
        // of onClick request it after 300 ms through showKeyboardDelayed.
        InputMethodManager imm = (InputMethodManager) searchBinding.searchEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchBinding.searchEt, 0);
    }
    private void onConfirmCancelClick(boolean isSmallOrder, final String orderId, View v) {
        if (isSmallOrder) {
            cancelSmallOrder(orderId);

        } else {
            cancelOrder(orderId, false);
        }
    }
    private void onCloseVerifyClick(View it) {
        hidePhoneVerify();
    }
    private void onPayClick(View it) {
        // isClickEnable filters repeated taps before the receipt is confirmed.
        if (!CommonUtils.isClickEnable())
            return;
        confirmReceipt();
    }
    private void onSendCodeClick(View it) {
        sendPhoneCode();
    }
    /**
     * Validates an editable phone the same way confirmReceipt does, then posts the send-code
     * request with the row's pay code and phone, operate_mobile_id "0", the stored phone or "",
     * the order id and the cached token.
     */
    private void sendPhoneCode() {
        if (searchBinding.phonePhone.isEnabled()) {
            if (TextUtils.isEmpty(searchBinding.phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            } else if (!CommonUtils.checkPhone(searchBinding.phonePhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }

        // Only shanghai replies carry a token, which is kept for confirmation and for the next
        // send.
        if ("shanghai".equals(orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code())) {
            Map<String, String> params = new HashMap<>();
            params.put("pay_code", orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code());
            params.put("phone", TextUtils.isEmpty(orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone()) ? searchBinding.phonePhone.getText().toString() : orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone());
            params.put("operate_mobile_id", "0");
            params.put("operate_mobile_data", (!TextUtils.isEmpty(orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone())) ? orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone() : "");
            params.put("order_id", orderId);
            params.put("cache_key", token);
            OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/affirm_receipt_send", this, params, new DialogCallback<ResponseBean<ShanghaiSendCodeBean>>(OrderSearchActivity.this) {
                @Override
                public void onSuccess(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                    token = response.body().getData().getToken();
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    smsTimeUtils.check(1, false);
                    smsTimeUtils.startCountdown(searchBinding.phoneGetCode);
                }

                @Override
                public void onError(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                    try {
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            super.onError(response);
                        } else if (4_001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                new MessageDialog(OrderSearchActivity.this)
                                        .build()
                                        .setPositiveButton("确定")
                                        .setTitle("影像材料上传超时提醒")
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                        } else if (4_003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                new MessageDialog(OrderSearchActivity.this)
                                        .build()
                                        .setPositiveButton("确定")
                                        .setTitle("提示")
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                        } else {
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                new MessageDialog(OrderSearchActivity.this)
                                        .build()
                                        .setPositiveButton("确定")
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onError(response);
                    }

                }
            });
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("pay_code", orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code());
            params.put("phone", TextUtils.isEmpty(orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone()) ? searchBinding.phonePhone.getText().toString() : orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone());
            params.put("operate_mobile_id", "0");
            params.put("operate_mobile_data", (!TextUtils.isEmpty(orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone())) ? orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone() : "");
            params.put("order_id", orderId);
            params.put("cache_key", token);
            OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/affirm_receipt_send", this, params, new DialogCallback<ResponseBean>(OrderSearchActivity.this) {
                @Override
                public void onSuccess(Response<ResponseBean> response) {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    // ping_an uses the countdown overloads with the extra argument 1, and other
                    // pay codes use the plain ones.
                    if ("ping_an".equals(orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code())) {
                        smsTimeUtils.check(1, false,1);
                        smsTimeUtils.startCountdown(searchBinding.phoneGetCode,1);
                    } else {
                        smsTimeUtils.check(1, false);
                        smsTimeUtils.startCountdown(searchBinding.phoneGetCode);
                    }

                }

                @Override
                public void onError(Response<ResponseBean> response) {
                    try {
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            super.onError(response);
                        } else if (4_001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                new MessageDialog(OrderSearchActivity.this)
                                        .build()
                                        .setPositiveButton("确定")
                                        .setTitle("影像材料上传超时提醒")
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                        } else if (4_003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                new MessageDialog(OrderSearchActivity.this)
                                        .build()
                                        .setPositiveButton("确定")
                                        .setTitle("提示")
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                        } else {
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                new MessageDialog(OrderSearchActivity.this)
                                        .build()
                                        .setPositiveButton("确定")
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onError(response);
                    }

                }
            });
        }
    }
    /**
     * Without a code the button is disabled with a flat pale color; with one it is enabled with a
     * red gradient.
     */
    private void updatePayButton(final boolean isEnable) {
        if (!isEnable) {//不可点击状态
            searchBinding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
            searchBinding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            searchBinding.btnPayPhone.setEnabled(false);
        } else {//可点击状态
            searchBinding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            searchBinding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            searchBinding.btnPayPhone.setEnabled(true);
        }
    }
    private void showPhoneVerify() {
        // The watcher keeps the confirm button enabled only while the code is non-empty, so
        // clearing the code below also disables it.
        searchBinding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updatePayButton(!TextUtils.isEmpty(s.toString()));

            }
        });
        searchBinding.btnPayPhone.setOnClickListener(this::onPayClick);
        searchBinding.phonePhone.setText("");
        searchBinding.phoneCode.setText("");
        searchBinding.rlPhoneVerify.setVisibility(View.VISIBLE);
        // Without a stored phone, the field is editable and a notice is shown except for shanghai.
        // With one, the field is locked, shows the number as its hint, and the notice text depends
        // on the pay code: shanghai, ping_an or any other.
        if (TextUtils.isEmpty(orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone())) {
            searchBinding.phonePhone.setEnabled(true);
            searchBinding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));
            if (!TextUtils.isEmpty(orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code()) && "shanghai".equals(orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code())) {
                searchBinding.llPhoneVerifyMsg.setVisibility(View.GONE);
            } else {
                searchBinding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
                searchBinding.tvPhoneVeriftMsg.setText("*您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
            }
        } else {
            searchBinding.phonePhone.setEnabled(false);
            searchBinding.phonePhone.setHint(orderAdapter.getData().get(selectedPosition).getPayment_info().getMobile_phone());
            searchBinding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code()) && "shanghai".equals(orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code())) {
                searchBinding.tvPhoneVeriftMsg.setText("*此手机为您在上海银行开户时填写的经办人手机号");
            } else if (!TextUtils.isEmpty(orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code()) && "ping_an".equals(orderAdapter.getData().get(selectedPosition).getPayment_info().getPay_code())) {
                searchBinding.tvPhoneVeriftMsg.setText("*此手机为您在平安银行开户时设置的预留手机号码");
            } else {
                searchBinding.tvPhoneVeriftMsg.setText("*此手机为您在商城绑定的支付手机号");
            }
        }
    }
    private void hidePhoneVerify() {
        searchBinding.rlPhoneVerify.setVisibility(View.GONE);
        // Removing the confirm listener leaves the hidden button inert; showPhoneVerify sets it
        // again next time.
        searchBinding.btnPayPhone.setOnClickListener(null);
        smsTimeUtils.endCountdown();
    }

}
