/*
 * Shows the shopping cart screen: loads the cart, the invalid goods and the recommended goods from
 * the server, and lets the user select, change, delete or move goods and then place an order.
 * initData builds the bindings, the three adapters and the first load, and initView then wires
 * clicks, adapter callbacks and LiveEventBus events to the request methods. cartData holds the
 * server cart and is the shared state: after most requests succeed, the code patches it locally
 * (selection flags, pay count, running total) instead of reloading. Then updatePriceText and
 * updateSettleCount redraw the footer. Boolean flags (loading, payToggleEnabled, shopToggling,
 * placingOrder) block a second request until the first one's onFinish runs.
 */
package com.evdania.ddshop.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.bean.ShoppingCarCheckResultBean;
import com.evdania.ddshop.bean.ShoppingCarCostBean;
import com.evdania.ddshop.bean.ShoppingCarNumBean;
import com.evdania.ddshop.bean.ShoppingCarUpdateResultBean;
import com.evdania.ddshop.bean.cart.ArchBean;
import com.evdania.ddshop.bean.cart.GetCostInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.ArchBottomDialogFragment;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.BaseActivityFragment;
import unnamed.ColorRes3;
import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.InvalidGoodsAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OrderRecommendAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ShopAdapter;
import unnamed.ShoppingCarAdapter;
import unnamed.ShoppingCartBinding2;
import unnamed.SkeletonScreen;
import unnamed.SpanBuilder;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds4;

public class UpShoppingCartFragment extends BaseActivityFragment {

    /**
     * Together with goodsPosition, editingAdapter, editText and editingGoods, this holds the
     * quantity edit in progress. onCountEdited stores it and the top-frame touch listener reads it
     * back.
     */
    public int shopPosition;
    public int goodsPosition;
    /**
     * A non-null value means a typed quantity is still waiting to be committed. changeGoodsNumber
     * sets it back to null so that the same edit is sent only once.
     */
    public ShoppingCarAdapter editingAdapter;
    public EditText editText;
    public ShoppingCarBean.ShopBean.GoodsBean editingGoods;
    public SkeletonScreen skeletonScreen;
    public ShoppingCartBinding2 cartBinding;
    public OrderRecommendAdapter recommendAdapter;
    public List recommendList = new ArrayList();
    /**
     * The last fragment to reach initData while this is null. onDestroy clears it only if it still
     * points at the fragment being destroyed.
     */
    public static UpShoppingCartFragment instance = null;
    /**
     * The server cart from the most recent cart load. Selection, pay count and total_price are
     * changed here in place after each partial update, so they can drift from the server until the
     * next reload.
     */
    public ShoppingCarBean cartData;
    public ShopAdapter cartAdapter;
    /**
     * Formats the total with exactly two decimals. For example, 12.5 becomes "12.50", and
     * updatePriceText splits that text at the dot.
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00");
    /**
     * Set while a cart request is in flight so that requestCart ignores overlapping calls. It is
     * cleared in both onSuccess and onFinish.
     */
    public boolean loading;
    /**
     * When true, a cart load hands the shop list to the adapter with setNewData. When false, the
     * load refills the adapter's existing list in place and sets this back to true. Error handlers
     * set it to false before reloading.
     */
    public boolean firstLoad = true;
    /**
     * The quantity text captured in onCountEdited. The touch listener commits it if it parses to a
     * number different from the stored goods_number.
     */
    public String editedNumber = "";
    /**
     * False while requestGoodsPay is running, so that a long-press cannot start a second toggle
     * before the first finishes.
     */
    public boolean payToggleEnabled = true;
    public InvalidGoodsAdapter invalidGoodsAdapter;
    // 防止快速重复点击结算按钮提交多次订单
    public boolean placingOrder = false;
    // 防止商家结算切换请求重复提交
    public boolean shopToggling = false;

    /**
     * Can return null before any fragment has run initData, or after that fragment has been
     * destroyed.
     */
    public static UpShoppingCartFragment getInstance() {
        return instance;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_shoping_cart_up;
    }

    /**
     * Uses cartBinding, cartAdapter and invalidGoodsAdapter, which initData creates. Those must
     * exist before this runs, or every listener line here would fail with a null reference.
     */
    @Override
    public void initView() {

        // Redraws the total and the select-all label size when the app-wide text size mode
        // changes.
        LiveEventBus.get("text_size_mode", String.class).observe(this, event -> {
            onTextSizeModeChanged(event);
        });

        LiveEventBus.get("refresh_tab_content", String.class).observe(this, event -> {
            onRefreshTabContent(event);
        });

        // The "705" event re-enables pull-to-refresh and ends any refresh animation in progress.
        LiveEventBus.get("705", String.class).observe(this, event -> {
            onRefreshEvent(event);
        });

        LiveEventBus.get("refreshCar", String.class).observe(this, event -> {
            onRefreshCarEvent(event);
        });

        cartBinding.tvShoppingEmptyGo.setOnClickListener(v -> {
            onEmptyGoClick(v);
        });

        cartBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            onPullRefresh(refreshLayout);
        });

        cartBinding.tvCancelAttention.setOnClickListener(v -> {
            // The tvCancelAttention view is the settle button, and clicking it places the order.
            onSettleClick(v);
        });

        cartBinding.rtvSelectAll.setOnClickListener(v -> {
            onSelectAllClick(v);
        });

        cartBinding.tvShoppingCarEdit.setOnClickListener(v -> {
            onEditClick(v);
        });

        cartBinding.stvRemoteToAttention.setOnClickListener(v -> {
            onMoveToAttentionClick(v);
        });

        cartBinding.stvDeleteSelectedGoods.setOnClickListener(v -> {
            onDeleteSelectedClick(v);
        });

        cartBinding.rtvClearAllSelected.setOnClickListener(v -> {
            onClearInvalidClick(v);
        });

        cartBinding.loseCardEmpty.setOnClickListener(v -> {
            onLoseCardEmptyClick(v);
        });

        // Only the stv_tip_text child of a shop row reports clicks. Those clicks open that shop's
        // coupon dialog.
        cartAdapter.addChildClickViewIds(ViewIds4.stv_tip_text);
        cartAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onShopChildClick(adapter, view, position);
        });
        // Invalid-goods rows report three child views: the action button and the two swipe buttons
        // (move to attention, delete).
        invalidGoodsAdapter.addChildClickViewIds(ViewIds4.shapeTextView,
                ViewIds4.tv_right_glide_1,
                ViewIds4.tv_right_glide_2);
        invalidGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            onInvalidChildClick(adapter, view, position);
        });

        // ShopAdapter reports goods-level actions through this listener with a shop index (sp), a
        // goods index within that shop (gp) and the per-shop goods adapter.
        cartAdapter.setListener(new ShopAdapter.GoodsActionListener() {
            @Override
            public void onChildAction(int type, int sp, int gp, ShoppingCarAdapter a, String number) {
                // Type 3 moves the goods to attention and type 4 deletes it. Any other type is
                // treated as a quantity change to the given number.
                switch (type) {
                    case 3:
                        requestMoveToAttention(a.getData().get(gp).getRec_id(), sp, gp, a);
                        break;
                    case 4:
                        requestDeleteGoods(a.getData().get(gp).getRec_id(), sp, gp, a);
                        break;
                    default:
                        changeGoodsNumber(type, sp, gp, a, number);
                        break;
                }
            }

            @Override
            public void onCheckToggle(int shopPosition, ShoppingCarAdapter adapter) {
                requestShopPay(shopPosition, adapter);
            }

            @Override
            public void onGoodsClick(int sp, int gp, ShoppingCarAdapter a) {
                // A goods item marked reselect_to_good opens its detail page. Every other goods
                // item, reselect or not, asks the server for its selectable cost options.
                if (a.getData().get(gp).isReselect()) {
                    if (a.getData().get(gp).isReselect_to_good()) {
                        startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", a.getData().get(gp).getGoods_id()));
                    } else {
                        requestCostInfo(gp, a, a.getData().get(gp).getGoods_id(), a.getData().get(gp).getSku_id());
                    }
                } else {
                    requestCostInfo(gp, a, a.getData().get(gp).getGoods_id(), a.getData().get(gp).getSku_id());
                }
            }

            @Override
            public void onCountEdited(int sp, int gp, ShoppingCarAdapter a, EditText editText, ShoppingCarBean.ShopBean.GoodsBean goods) {

                // Only stores the edit. Nothing is sent until the user touches the top frame.
                editingAdapter = a;
                goodsPosition = gp;
                shopPosition = sp;
                editedNumber = editText.getText().toString();
                UpShoppingCartFragment.this.editText = editText;
                editingGoods = goods;
            }

            @Override
            public void onChildLongClick(int sp, int gp, ShoppingCarAdapter a) {
                // Ignored while a previous selection toggle is still in flight.
                if (!payToggleEnabled) return;
                // Flips the selection: "1" becomes "0", and any other value, including null,
                // becomes "1".
                String is_pay = "1".equals(a.getData().get(gp).getIs_pay()) ? "0" : "1";
                requestGoodsPay(is_pay, sp, gp, a);
            }
        });

        // 点击错误页面重新刷新
        cartBinding.statusView.setOnRetryClickListener(v -> {
            onRetryClick(v);
        });
    }

    /**
     * The button text is the mode state. "编辑" means normal mode and switches to edit mode, where
     * setEditMode(false) shows the delete, move and clear buttons. Any other text switches back.
     */
    private void onEditClick(View v) {
        if ("编辑".equals(cartBinding.tvShoppingCarEdit.getText().toString().trim())) {
            cartBinding.tvShoppingCarEdit.setText("完成"); // 进入编辑模式
            setEditMode(false);
        } else {
            cartBinding.tvShoppingCarEdit.setText("编辑"); // 退出编辑模式
            setEditMode(true);
        }
    }

    /**
     * Collects every selected ("1") goods item that is not in reselect state, across all shops,
     * into a comma list.
     */
    private void onMoveToAttentionClick(View v) {
        StringBuilder rec_ids = new StringBuilder();
        int rec_ids_count = 0;
        for (int i = 0; i < cartData.getShop().size(); i++) {
            for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                if (!cartData.getShop().get(i).getGoods().get(j).isReselect() && "1".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                    rec_ids_count++;
                    rec_ids.append(cartData.getShop().get(i).getGoods().get(j).getRec_id()).append(",");
                }
            }
        }
        // With no selected goods, a toast is shown and no dialog opens.
        if (rec_ids_count == 0) {
            ToastUtils.show("请选择商品");
            return;
        }

        // Drops the trailing comma. For example, ids 11 and 12 build "11,12," and become "11,12".
        String rec_id = rec_ids.toString().substring(0, rec_ids.length() - 1);
        int finalRec_ids_count = rec_ids_count;
        // The dialog cannot be dismissed by tapping outside. The confirm button passes the joined
        // ids to MoveToAttentionListener.
        new MessageDialog(getActivity())
                .build()
                .setNegativeButton("取消")
                .setPositiveButton("确定", new MoveToAttentionListener(this, rec_id))
                .setTitle("您确定要将选中的" + finalRec_ids_count + "个商品移入我的关注？")
                .setCancelable(false)
                .show();
    }

    /**
     * Same selection walk as onMoveToAttentionClick. The joined ids go to DeleteSelectedListener
     * instead.
     */
    private void onDeleteSelectedClick(View v) {
        StringBuilder rec_ids = new StringBuilder();
        int rec_ids_count = 0;
        for (int i = 0; i < cartData.getShop().size(); i++) {
            for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                if (!cartData.getShop().get(i).getGoods().get(j).isReselect() && "1".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                    rec_ids_count++;
                    rec_ids.append(cartData.getShop().get(i).getGoods().get(j).getRec_id()).append(",");
                }
            }
        }
        // Stops here with a toast when nothing is selected, so the substring below never runs on
        // an empty builder.
        if (rec_ids_count == 0) {
            ToastUtils.show("请选择商品");
            return;
        }
        String rec_id = rec_ids.toString().substring(0, rec_ids.length() - 1);
        int finalRec_ids_count = rec_ids_count;
        new MessageDialog(getActivity())
                .build()
                .setNegativeButton("取消")
                .setPositiveButton("确定", new DeleteSelectedListener(this, rec_id))
                .setTitle("您确定要将选中的" + finalRec_ids_count + "个商品删除吗？")
                .setCancelable(false)
                .show();

    }

    /**
     * Confirm is handled by ClearInvalidListener with this fragment.
     */
    private void onClearInvalidClick(View v) {
        new MessageDialog(getActivity())
                .build()
                .setNegativeButton("取消")
                .setPositiveButton("确定", new ClearInvalidListener(this))
                .setTitle("您确定要清空购物车中失效商品吗？")
                .setCancelable(false)
                .show();
    }

    /**
     * Reuses the clear-invalid button's click path, so both views show the same confirmation
     * dialog.
     */
    private void onLoseCardEmptyClick(View v) {

        cartBinding.rtvClearAllSelected.performClick();
    }

    /**
     * position indexes the shop list, and the coupon request uses that shop's seller_id.
     */
    public final void onShopChildClick(BaseQuickAdapter adapter, View view, int position) {
        requestCouponFor(cartAdapter.getData().get(position).getSeller_id());
    }

    /**
     * The action button's meaning depends on invalid_type. "out_of_stock" opens search with the
     * goods' category id, and "promote_change" opens the goods detail page. Other types do
     * nothing.
     */
    public final void onInvalidChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == ViewIds4.shapeTextView) {
            if ("out_of_stock".equals(invalidGoodsAdapter.getData().get(position).getInvalid_type())) {
                startActivity(new Intent(getContext(), SearchActivity.class)
                        .putExtra("catId", "" + invalidGoodsAdapter.getData().get(position).getCat_id()));
                return;
            }
            if ("promote_change".equals(invalidGoodsAdapter.getData().get(position).getInvalid_type())) {
                startActivity(new Intent(getContext(), GoodDetailsActivity.class)
                        .putExtra("goods_id", invalidGoodsAdapter.getData().get(position).getGoods_id()));
            }
        } else if (id == ViewIds4.tv_right_glide_1) {
            moveInvalidToAttention(position);
        } else if (id == ViewIds4.tv_right_glide_2) {
            deleteInvalid(position);
        }
    }

    /**
     * Only the no-network retry view triggers a reload of the cart and the recommended goods.
     */
    private void onRetryClick(View view) {
        int id = view.getId();
        if (id == ViewIds4.no_network_retry_view) {
            reloadCart();
            loadRecommend();
        }
    }

    private void onTextSizeModeChanged(String event) {
        updatePriceText();
        updateTextSize();
    }

    /**
     * Reacts only to the "cart" value. Without a token, the logged-out view is shown and only
     * recommendations are fetched.
     */
    private void onRefreshTabContent(String event) {
        if (CommonUtils.isBlank(event)) return;
        if (event.equals("cart")) {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                showLoggedOut();
                loadRecommend();
                return;
            }
            reloadCart();
            loadRecommend();
        }
    }

    private void onRefreshEvent(String event) {

        cartBinding.refreshLayout.setEnableRefresh(true);
        cartBinding.refreshLayout.finishRefresh();
    }

    /**
     * "delay" runs RefreshRunnable after 1000 ms. Any other value ends the refresh animation at
     * once.
     */
    private void onRefreshCarEvent(String event) {
        if ("delay".equals(event)) {
            Log.d("TAG", "倒计时刷新05: post_refresh");
            cartBinding.refreshLayout.postDelayed(new RefreshRunnable(this), 1000);
        } else {
            cartBinding.refreshLayout.finishRefresh();
        }
    }

    /**
     * Without a token, this button starts login. With a token, it goes to the home tab.
     */
    private void onEmptyGoClick(View view) {
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            GlobalRequest.tryToFastLogin(getContext(), getActivity());
            return;
        }
        // When the fragment was opened with the "finish" argument, MainActivity is restarted as a
        // new task that clears the current one before the tab event is posted.
        if (getArguments() != null && getArguments().getBoolean("finish", false)) {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().startActivity(intent);
        }
        // Asks the host to switch to the "home" tab.
        LiveEventBus.get("go_cart_event").post("home");
    }

    private void onPullRefresh(RefreshLayout refreshLayout) {
        refreshPageData();
    }

    private void onSettleClick(View view) {

        placeOrder();

    }

    /**
     * If every shop is selected, this clears the whole selection. Otherwise it selects every goods
     * item.
     */
    private void onSelectAllClick(View view) {

        setAllPayState(cartData.isAllSelected() ? "0" : "1");
    }

    private void onBackClick(View view) {

        getActivity().finish();
    }

    /**
     * Opens the detail page of the tapped recommended goods.
     */
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", ((OrderDetailRecommendBean) recommendAdapter.getItem(position)).getGoods_id());
        startActivity(intent);
    }

    /**
     * Reloads without the loading dialog.
     */
    private void reloadCart() {
        requestCart(false);
    }

    /**
     * Only one cart request runs at a time. A call made while loading is true returns without
     * doing anything, even if it asked for the dialog.
     */
    private void requestCart(boolean isProgress) {
        if (loading) {
            return;
        }
        if (isProgress) {
            CommonUtils.showLoadingDialog(getContext());
        }
        loading = true;
        // Sends a header-carrying request for the full cart.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/index", this, new JsonCallback<ResponseBean<ShoppingCarBean>>() {
            @Override
            public void onFinish() {
                // Runs on both success and error. It clears the loading flag, ends pull-to-refresh
                // and removes the skeleton screen built by loadAllData.
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                loading = false;

                cartBinding.refreshLayout.finishRefresh();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarBean>> response) {

                cartBinding.statusView.showContent();
                loading = false;
                cartData = response.body().getData();
                // A null shop list is replaced by an empty one so that the size checks below
                // cannot fail.
                if (cartData != null && cartData.getShop() == null) cartData.setShop(new ArrayList<>());
                // An empty cart hides the list, the footer and the edit button, and turns the
                // title bar white.
                if (cartData == null || cartData.getShop().isEmpty()) {
                    cartAdapter.setNewData(new ArrayList<>());
                    cartBinding.recyclerview.setVisibility(View.GONE);
                    cartBinding.bottomLayout.setVisibility(View.GONE);
                    cartBinding.tvShoppingCarEdit.setVisibility(View.GONE);  // 编辑按钮
                    setTitleBackgroundColor(ColorRes3.white);
                } else {
                    cartBinding.recyclerview.setVisibility(View.VISIBLE);
                    cartBinding.bottomLayout.setVisibility(View.VISIBLE);
                    // Either hands the server list straight to the adapter, or, after a
                    // firstLoad=false reload, refills the adapter's own list in place. After this,
                    // firstLoad is true again.
                    if (firstLoad) {
                        cartAdapter.setNewData(cartData.getShop());
                    } else {
                        cartAdapter.getData().clear();
                        cartAdapter.getData().addAll(cartData.getShop());
                        cartAdapter.notifyDataSetChanged();
                        firstLoad = true;
                    }
                    // Passes the server time to the adapter's countdowns.
                    cartAdapter.setCountdown(cartData.getService_time());
                    cartBinding.tvShoppingCarEdit.setVisibility(View.VISIBLE);  // 编辑按钮
                    setTitleBackgroundColor(ColorRes3.transparent);
                }

                if (cartData == null || cartData.getInvalid_goods() == null || cartData.getInvalid_goods().isEmpty()) {
                    cartBinding.loseCard.setVisibility(View.GONE);
                    invalidGoodsAdapter.setNewData(new ArrayList<>());
                } else {
                    cartBinding.loseCard.setVisibility(View.VISIBLE);
                    // Counts above 99 show "99+". For example, 120 invalid goods gives "失效商品 99+
                    // 个".
                    cartBinding.lostTextNum.setText("失效商品 " + (cartData.getInvalid_count() > 99 ? "99+" : cartData.getInvalid_count()) + " 个");
                    invalidGoodsAdapter.setNewData(cartData.getInvalid_goods());
                }

                // The empty view shows only when neither the valid nor the invalid list has rows.
                boolean isVisible = invalidGoodsAdapter.getData().isEmpty() && cartAdapter.getData().isEmpty();
                cartBinding.clvEmptyView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                if (isVisible) {
                    cartBinding.tvShoppingCarEmpty.setText("购物车是空的，您可以");
                    cartBinding.tvShoppingEmptyGo.setText("去逛逛");
                }
                // Everything below reads cartData, so a null cart stops here after the empty state
                // has been drawn.
                if (cartData == null) {
                    return;
                }
                // This flag ends up true when any shop is unselected or nothing is selected for
                // payment. In that case the select-all box is drawn unchecked and
                // cartData.allSelected is false.
                boolean isAllSelected = false;
                for (int i = 0; i < cartData.getShop().size(); i++) {
                    if (!cartData.getShop().get(i).isShop_select()) {
                        isAllSelected = true;
                        break;
                    }
                }

                if (cartData.getPay_goods_count() == 0) {
                    isAllSelected = true;
                }

                if (isAllSelected) {
                    cartData.setAllSelected(false);
                    cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_unselected, 0, 0, 0);
                } else {
                    cartData.setAllSelected(true);
                    cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_red_selected, 0, 0, 0);
                }

                // Posts the cart count from this response right away. refreshCartCount below posts
                // it again from its own request.
                LiveEventBus.get("refreshCarNum").post(response.body().getData().getCart_num());
                updatePriceText();

                //更新当前结算数量
                updateSettleCount();

                //更新购物车数量
                refreshCartCount();
            }

            @Override
            public void onError(Response<ResponseBean<ShoppingCarBean>> response) {
                loading = false;
                try {
                    // Reads the server error code. A response whose exception is not a MyException
                    // throws on the cast and falls to the catch, which uses the default error
                    // handling.
                    int success = ((MyException) response.getException()).getErrorBean().getCode();
                    // Code 403 is treated as a lost login: the stored token is cleared and the
                    // logged-out view is shown.
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        PreferencesManger.clearToken();
                        showLoggedOut();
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

    /**
     * Sends no header and does not depend on login.
     */
    private void loadRecommend() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/home/getZhiRecommend", this, new JsonCallback<ResponseBean<List<OrderDetailRecommendBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // When logged out, no cart request runs to end the refresh animation, so this
                // callback ends it instead.
                if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                    if (cartBinding.refreshLayout.isRefreshing()) {
                        cartBinding.refreshLayout.finishRefresh();
                    }
                }
                // The recommendation block is shown only when recommendList holds items at the
                // time this runs.
                if (recommendList != null && recommendList.size() > 0) {
                    cartBinding.llRecommendLayout.setVisibility(View.VISIBLE);
                    cartBinding.gridview.setVisibility(View.VISIBLE);

                } else {
                    cartBinding.llRecommendLayout.setVisibility(View.GONE);
                    cartBinding.gridview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<OrderDetailRecommendBean>>> response) {
                cartBinding.statusView.showContent();
                // Replaces the list contents in place, because recommendAdapter was built on this
                // same list object.
                recommendList.clear();
                recommendList.addAll(response.body().getData());
                recommendAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    public void initData() {
        // Only a fragment that reaches initData while no instance is held becomes the static instance.
        if (instance == null) {
            instance = this;
        }
        cartBinding = (ShoppingCartBinding2) binding;

        // 点击登录
        cartBinding.tvShoppingEmptyGo.getBackground().mutate().setTint(CommonUtils.getMainColor());
        cartBinding.tvShoppingCarEdit.setVisibility(View.GONE);  // 编辑按钮
        cartBinding.llRecommendLayout.setVisibility(View.GONE);
        cartBinding.gridview.setVisibility(View.GONE);

        // The back arrow is shown only when the host is ShoppingCarActivity, where it finishes
        // that activity.
        if (getActivity() instanceof ShoppingCarActivity) {
            cartBinding.ivBack.setVisibility(View.VISIBLE);
            cartBinding.ivBack.setOnClickListener(v -> {
                onBackClick(v);
            });
        } else {
            cartBinding.ivBack.setVisibility(View.GONE);
        }

        //固定setHasFixedSize为true
        cartBinding.recyclerview.setHasFixedSize(true);

        // Starts in normal mode: settle button and total shown, edit-mode buttons hidden.
        setEditMode(true);

        cartBinding.refreshLayout.setEnableLoadMore(false);

        // 推荐商品
        recommendAdapter = new OrderRecommendAdapter(recommendList);
        // Recommendations are shown in a two-column grid.
        cartBinding.gridview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        cartBinding.gridview.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            onRecommendItemClick(adapter, view, position);
        });

        // 失效商品列表
        cartBinding.loseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        invalidGoodsAdapter = new InvalidGoodsAdapter(new ArrayList<>());
        cartBinding.loseRecycler.setAdapter(invalidGoodsAdapter);

        cartBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        cartAdapter = new ShopAdapter(new ArrayList<>());

        cartBinding.recyclerview.setAdapter(cartAdapter);
        // Turning off change animations stops rows from cross-fading on every notifyItemChanged
        // made by the selection updates.
        RecyclerView.ItemAnimator itemAnimator = cartBinding.recyclerview.getItemAnimator();
        Objects.requireNonNull(itemAnimator);
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        // Passing false builds the skeleton screen and also asks requestCart for the loading
        // dialog.
        loadAllData(false);

        cartBinding.topFrameview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Moving focus to the scroll layout takes it away from the quantity field. The
                // keyboard is then hidden if it is showing.
                cartBinding.nestedScrollViewlayout.requestFocus();
                if (CommonUtils.isShowSoftInput(getActivity())) {
                    CommonUtils.hideSoftInput(getActivity(), cartBinding.refreshLayout);
                }
                // A pending quantity edit is committed only when a different number was typed. For
                // example, stored "2" and typed "2.0" compare equal and nothing is sent, while "3"
                // sends a type-5 change.
                if (editingAdapter != null) {
                    editText.setFocusable(false);

                    try {
                        double orgGoodsNumber = Double.parseDouble(editingAdapter.getData().get(goodsPosition).getGoods_number());
                        double updateGoodsNumber = Double.parseDouble(editedNumber);
                        if (!CommonUtils.isEqual(orgGoodsNumber, updateGoodsNumber)) {
                            changeGoodsNumber(5, shopPosition, goodsPosition, editingAdapter, editedNumber);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (!TextUtils.isEmpty(editedNumber)) {
                            return false;
                        } else {
                            changeGoodsNumber(5, shopPosition, goodsPosition, editingAdapter, editingGoods.getMin_number() + "");
                        }
                    }
                }
                // Returning false lets the touch continue to other handlers.
                return false;
            }
        });

        updateTextSize();
    }

    /**
     * On success, the returned coupon data is shown in a bottom sheet.
     */
    public final void requestCouponFor(String seller_id) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("seller_id", seller_id);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/coupon/get_coupon", this, params, new DialogCallback<ResponseBean<ArchBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ArchBean>> response) {

                ArchBottomDialogFragment.newInstance(response.body().getData())
                        .show(getChildFragmentManager(), "dialog");
            }
        });
    }

    /**
     * Shows the no-network page with a light grey background.
     */
    @Override
    public void onRequestError() {
        cartBinding.statusView.showNoNetwork();
        cartBinding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    /**
     * position indexes the goods inside the per-shop adapter, not the shop list.
     */
    public final void requestCostInfo(int position, ShoppingCarAdapter adapter, String goods_id, String sku_id) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("goods_id", goods_id);
        params.put("sku_id", sku_id);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/getCostInfo", this, params, new DialogCallback<ResponseBean<GetCostInfoBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<GetCostInfoBean>> response) {

                GetCostInfoBean data = response.body().getData();
                // Copies act_type and rec_id from the cart row onto the response so that the
                // bottom sheet knows which cart entry it is editing.
                data.setAct_type(adapter.getData().get(position).getAct_type());
                data.setRec_id(adapter.getData().get(position).getRec_id());
                // The sheet opens only if at least one option list (sku params, pays, ships,
                // periods, repostorys) is non-empty. Otherwise the tap has no visible effect.
                if (data.getSku_data() != null && data.getSku_data().getParam() != null && data.getSku_data().getParam().size() > 0
                        || data.getPays() != null && data.getPays().size() > 0
                        || data.getShips() != null && data.getShips().size() > 0
                        || data.getPeriods() != null && data.getPeriods().size() > 0
                        || data.getRepostorys() != null && data.getRepostorys().size() > 0)
                    CostInfoBottomDialogFragment.newInstance(data, UpShoppingCartFragment.this, position, adapter)
                            .show(getChildFragmentManager(), "dialog");
            }

            @Override
            public void onError(Response<ResponseBean<GetCostInfoBean>> response) {
                try {
                    int success = ((MyException) response.getException()).getErrorBean().getCode();
                    // Code 404 shows the server message and reloads the cart in place
                    // (firstLoad=false).
                    if (404 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        firstLoad = false;
                        reloadCart();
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

    /**
     * Hides the list, footer, invalid card and edit button, and empties the adapter's rows, but
     * leaves cartData untouched.
     */
    public final void showLoggedOut() {
        cartBinding.recyclerview.setVisibility(View.GONE);
        cartBinding.bottomLayout.setVisibility(View.GONE);
        cartBinding.clvEmptyView.setVisibility(View.VISIBLE);
        cartBinding.loseCard.setVisibility(View.GONE);
        cartBinding.tvShoppingCarEmpty.setText("您还没有登录");
        cartBinding.tvShoppingEmptyGo.setText("去登录");
        cartBinding.tvShoppingCarEdit.setVisibility(View.GONE);  // 编辑按钮
        cartAdapter.getData().clear();
        cartAdapter.notifyDataSetChanged();
        setTitleBackgroundColor(ColorRes3.white);
    }

    // 切换编辑模式显示
    public final void setEditMode(boolean isEdit) {
        // Passing true gives normal mode and passing false gives edit mode. The three edit-mode
        // buttons are always the inverse of the settle button and total.
        cartBinding.tvCancelAttention.setVisibility(isEdit ? View.VISIBLE : View.GONE); //结算按钮
        cartBinding.allPrice.setVisibility(isEdit ? View.VISIBLE : View.GONE); // 合计金额

        cartBinding.rtvClearAllSelected.setVisibility(isEdit ? View.GONE : View.VISIBLE); // 清空选择按钮
        cartBinding.stvDeleteSelectedGoods.setVisibility(isEdit ? View.GONE : View.VISIBLE); // 删除按钮
        cartBinding.stvRemoteToAttention.setVisibility(isEdit ? View.GONE : View.VISIBLE); //移入关注按钮
    }

    /**
     * Fetches the cart count on its own and broadcasts it on "refreshCarNum".
     */
    public final void refreshCartCount() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/getCartNum", this, new JsonCallback<ResponseBean<ShoppingCarNumBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarNumBean>> response) {
                LiveEventBus.get("refreshCarNum").post(response.body().getData().getNumber());
            }
        });
    }

    /**
     * Used after one invalid row has been removed. The card is hidden when no rows remain;
     * otherwise the count label is rewritten.
     */
    public final void updateInvalidCount() {
        if (invalidGoodsAdapter == null) return;
        if (invalidGoodsAdapter.getData().size() == 0) {
            cartBinding.loseCard.setVisibility(View.GONE);
        } else {
            cartBinding.lostTextNum.setText("失效商品" + invalidGoodsAdapter.getData().size());
        }
    }

    // 从本地数组移除已删除商品，重算分组/金额/倒计时（不请求网络）
    public final void removeCartItem(int position, int goodsPosition, ShoppingCarAdapter adapter) {
        // A selected, non-reselect goods item leaves the pay count and the total. For example, a
        // 30.00 subtotal removed from a 100.00 total leaves 70.00.
        if (!adapter.getData().get(goodsPosition).isReselect() && "1".equals(adapter.getData().get(goodsPosition).getIs_pay())) {
            cartData.setPay_goods_count(cartData.getPay_goods_count() - 1);
            updateSettleCount();
            cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() - Float.parseFloat(adapter.getData().get(goodsPosition).getSubtotal()));
        }

        // Removes the goods from cartData. The per-shop adapter is assumed to share this goods
        // list, because it is not changed directly.
        cartData.getShop().get(position).getGoods().remove(goodsPosition);
        // A shop with no goods left is removed. The adapter's list is changed separately only when
        // it is a different object from cartData's shop list, so the same shop is never removed
        // twice.
        if (cartData.getShop().get(position).getGoods().size() == 0) {
            if (cartAdapter.getData() != cartData.getShop()) {
                cartAdapter.getData().remove(position);
            }
            cartData.getShop().remove(position);
        }

        boolean isEdit = true;
        int count = 0;
        // Recounts remaining goods and rebuilds each shop's selected flag. A shop stays selected
        // only if none of its non-reselect goods is "0". Adapter rows are matched to cartData
        // shops by index.
        for (int i = 0; i < cartData.getShop().size(); i++) {
            count += cartData.getShop().get(i).getGoods().size();
            boolean isSelected_ship = true;
            for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                if (!cartData.getShop().get(i).getGoods().get(j).isReselect() && "0".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                    isSelected_ship = false;
                    isEdit = false;
                    break;
                }
            }
            cartAdapter.getData().get(i).setShop_select(isSelected_ship);
        }

        if (count == 0) {
            cartBinding.tvShoppingCarEdit.setVisibility(View.GONE);  // 编辑按钮
            cartBinding.bottomLayout.setVisibility(View.GONE);
        } else {
            cartBinding.tvShoppingCarEdit.setVisibility(View.VISIBLE);  // 编辑按钮
            cartBinding.bottomLayout.setVisibility(View.VISIBLE);

        }

        // Invalid goods also keep the page from being empty. The adapter's row count is used, and
        // cartData's invalid_count only when no adapter exists.
        int invalidGoodsCount;
        if (invalidGoodsAdapter != null) {
            if (invalidGoodsAdapter.getData().size() == 0) {
                cartBinding.loseCard.setVisibility(View.GONE);
            }
            invalidGoodsCount = invalidGoodsAdapter.getData().size();
        } else {
            invalidGoodsCount = cartData.getInvalid_count();
        }
        // count now covers valid and invalid goods. When it reaches 0, the empty view replaces the
        // list.
        count += invalidGoodsCount;
        setTitleBackgroundColor(ColorRes3.transparent);
        if (count == 0) {
            cartBinding.clvEmptyView.setVisibility(View.VISIBLE);
            cartBinding.recyclerview.setVisibility(View.GONE);
            cartBinding.tvShoppingCarEmpty.setText("购物车是空的，您可以");
            cartBinding.tvShoppingEmptyGo.setText("去逛逛");
            cartBinding.bottomLayout.setVisibility(View.GONE);  // 购物车为空，结算菜单也隐藏
            setTitleBackgroundColor(ColorRes3.white);
        } else {
            if (isEdit) {
                cartData.setAllSelected(true);
                cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_red_selected, 0, 0, 0);
            } else {
                cartData.setAllSelected(false);
                cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_unselected, 0, 0, 0);
            }
            // Child timers are cancelled before the full rebind that restarts them.
            cartAdapter.cancelChildTimers();
            cartAdapter.notifyDataSetChanged();
            updatePriceText();
        }
    }

    // 修改数量成功后，以返回的局部数据更新单条商品（不全量重拉购物车）
    public final void changeGoodsNumber(int viewId, int position, int goodsPosition, ShoppingCarAdapter adapter, String number) {
        // Clearing the edit context means the touch listener will not commit the same edit again.
        editText = null;
        editingAdapter = null;
        cartBinding.refreshLayout.setFocusable(true);
        adapter.getData().get(goodsPosition).setRequestedNumber(number);

        Map<String, String> params = new HashMap<>(2);
        params.put("goods_id", adapter.getData().get(goodsPosition).getGoods_id());
        params.put("goods_number", number);
        params.put("sku_id", adapter.getData().get(goodsPosition).getSku_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/changeCartGoodsNumber", this, params, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                editingAdapter = null;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<JSONObject> response) {

                JSONObject dataObj = response.body();
                try {
                    int success = dataObj.getIntValue("code");
                    String message = dataObj.getString("message");
                    // Codes 200 and 1000 both count as success. 1000 also marks the row as having
                    // its limit applied and shows the server message.
                    if (200 == success || 1000 == success) {

                        JSONObject jsonObject = dataObj.getJSONObject("data");
                        ShoppingCarUpdateResultBean resultBean = JSON.parseObject(jsonObject.toJSONString(), ShoppingCarUpdateResultBean.class);

                        // Swaps the old subtotal for the new one in the total. For example, a
                        // selected row going from 20.00 to 30.00 moves a total of 100.00 to
                        // 110.00. An unselected row only adds 30.00, giving 130.00.
                        if ("1".equals(adapter.getData().get(goodsPosition).getIs_pay())) {
                            cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() - Float.parseFloat(adapter.getData().get(goodsPosition).getSubtotal()));
                        }
                        cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() + Float.parseFloat(resultBean.getSubtotal()));

                        // A changed quantity always selects the row, so an unselected row also
                        // raises the pay count by one.
                        if (!"1".equals(adapter.getData().get(goodsPosition).getIs_pay())) {
                            cartData.setPay_goods_count(cartData.getPay_goods_count() + 1);
                            updateSettleCount();
                        }

                        // Copies the server's price, subtotal and limits onto the row.
                        adapter.getData().get(goodsPosition).setIs_pay("1");
                        adapter.getData().get(goodsPosition).setSubtotal(resultBean.getSubtotal());
                        adapter.getData().get(goodsPosition).setGoods_price(resultBean.getGoods_price());
                        adapter.getData().get(goodsPosition).setGoods_number(resultBean.getGoods_number());
                        adapter.getData().get(goodsPosition).setMax_number(resultBean.getMax_number());
                        adapter.getData().get(goodsPosition).setMin_number(resultBean.getMin_number());
                        adapter.getData().get(goodsPosition).setLimit_number(resultBean.getLimit_number());
                        adapter.getData().get(goodsPosition).setIncrease_desc(resultBean.getIncrease_desc());
                        adapter.getData().get(goodsPosition).setLimitNumberApply(1000 == success);

                        JSONObject giftJson = jsonObject.getJSONObject("gift");
                        // A missing gift clears the row's gift. A present one is copied field by
                        // field into the existing gift object, which is created first if needed.
                        if (giftJson == null) {
                            adapter.getData().get(goodsPosition).setGift(null);
                        } else {
                            try {
                                ShoppingCarBean.GiftItem giftItem = JSON.parseObject(giftJson.toJSONString(), ShoppingCarBean.GiftItem.class);
                                if (adapter.getData().get(goodsPosition).getGift() == null) {
                                    adapter.getData().get(goodsPosition).setGift(new ShoppingCarBean.GiftItem());
                                }
                                adapter.getData().get(goodsPosition).getGift().setName(giftItem.getName());
                                adapter.getData().get(goodsPosition).getGift().setNumber(giftItem.getNumber());
                                adapter.getData().get(goodsPosition).getGift().setGoods_id(giftItem.getGoods_id());
                                adapter.getData().get(goodsPosition).getGift().setTitle(giftItem.getTitle());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // The shop becomes selected only when none of its non-reselect goods is
                        // "0". If it does not, just this goods row is redrawn.
                        boolean isSelected_ship = true;
                        for (int j = 0; j < cartData.getShop().get(position).getGoods().size(); j++) {
                            if (!cartAdapter.getData().get(position).getGoods().get(j).isReselect() && "0".equals(cartData.getShop().get(position).getGoods().get(j).getIs_pay())) {
                                isSelected_ship = false;
                                adapter.notifyItemChanged(goodsPosition);
                                break;
                            }
                        }

                        // A newly selected shop redraws its shop row. If every shop is now
                        // selected, the select-all box is checked.
                        if (isSelected_ship) {
                            cartData.getShop().get(position).setShop_select(true);
                            adapter.stopCountdown();
                            cartAdapter.notifyItemChanged(position);
                            boolean isEdit = true;
                            for (int j = 0; j < cartData.getShop().size(); j++) {
                                if (!cartData.getShop().get(j).isShop_select()) {
                                    isEdit = false;
                                    break;
                                }
                            }
                            if (isEdit) {
                                cartData.setAllSelected(true);
                                cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_red_selected, 0, 0, 0);
                            }
                        }
                        updatePriceText();
                        if (1000 == success && !TextUtils.isEmpty(message)) {
                            ToastUtils.show(message);
                        }
                    } else if (403 == success) {
                        LiveEventBus.get("outLogin").post("");
                        showLoggedOut();
                    } else {
                        if (!TextUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The cart is reloaded only when logged in, after leaving edit mode and hiding the empty view.
     * Recommendations are always reloaded.
     */
    public void refreshPageData() {
        if (PreferencesManger.isLogin()) {
            // "完成" means edit mode is on, so a click on the edit button returns to normal mode
            // first.
            if ("完成".equals(cartBinding.tvShoppingCarEdit.getText().toString().trim())) {
                cartBinding.tvShoppingCarEdit.performClick();
            }
            if (cartBinding.clvEmptyView.getVisibility() == View.VISIBLE) {
                cartBinding.clvEmptyView.setVisibility(View.GONE);
            }
            reloadCart();
        }
        loadRecommend();
    }

    /**
     * Without a token, this shows the logged-out view and only loads recommendations.
     */
    public final void loadAllData(boolean isProgress) {
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            showLoggedOut();
            loadRecommend();
            return;
        }

        // isProgress=false builds the skeleton screen and makes requestCart show the dialog.
        // isProgress=true shows neither.
        boolean progress = false;
        if (!isProgress) {
            skeletonScreen = ViewHelperFactory.forView(cartBinding.refreshLayout)
                    .setLayoutId(LayoutIds.skeleton_fragment_shop_car)
                    .setShimmerEnabled(false)                 //是否显示动画
                    .build();                          //显示骨架屏
            progress = true;
        }

        requestCart(progress);

        loadRecommend();
    }

    // 商品选择/取消选择，isPay="1"选中 / "0"取消。
    public final void requestGoodsPay(String isPay, int position, int goods_position, ShoppingCarAdapter adapter) {
        // Blocks further long-press toggles until onFinish re-enables them, whether the request
        // succeeds or fails.
        payToggleEnabled = false;

        Map<String, String> params = new HashMap<>(2);
        params.put("goods_id", adapter.getData().get(goods_position).getGoods_id());
        params.put("is_pay", isPay);
        params.put("sku_id", adapter.getData().get(goods_position).getSku_id());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/editByGoods", this, params, new DialogCallback<ResponseBean<ShoppingCarCheckResultBean>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                payToggleEnabled = true;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarCheckResultBean>> response) {


                ShoppingCarCheckResultBean resultBean = response.body().getData();
                // For each returned goods, the first goods with the same goods_id in each shop
                // gets the server's increase_desc. Blank ids on either side never match.
                List<ShoppingCarCheckResultBean.GoodsBean> goods = resultBean.getGoods();
                for (ShoppingCarCheckResultBean.GoodsBean good : goods) {
                    String goods_id = good.getGoods_id();
                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        ShoppingCarBean.ShopBean shopBean = cartData.getShop().get(i);
                        for (int j = 0; j < shopBean.getGoods().size(); j++) {

                            ShoppingCarBean.ShopBean.GoodsBean goodsBean = shopBean.getGoods().get(j);

                            if (TextUtils.isEmpty(goods_id) || TextUtils.isEmpty(goodsBean.getGoods_id()))
                                continue;
                            if (goods_id.equals(goodsBean.getGoods_id())) {
                                cartData.getShop().get(i).getGoods().get(j).setIncrease_desc(good.getIncrease_desc());
                                break;
                            }
                        }
                    }
                }
                cartAdapter.notifyDataSetChanged();

                // After the server accepts, the local flag, pay count and total are updated here
                // without reloading the cart.
                adapter.getData().get(goods_position).setIs_pay(isPay);
                if ("1".equals(isPay)) {
                    cartData.setPay_goods_count(cartData.getPay_goods_count() + 1);
                    updateSettleCount();
                    // Selecting adds the row's subtotal. For example, 50.00 added to a total of
                    // 120.00 gives 170.00.
                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() + Float.parseFloat(adapter.getData().get(goods_position).getSubtotal()));
                    boolean isSelected_ship = true;
                    // The shop row and the select-all box become checked only once no non-reselect
                    // goods in the shop is "0".
                    for (int j = 0; j < cartData.getShop().get(position).getGoods().size(); j++) {
                        if (!cartAdapter.getData().get(position).getGoods().get(j).isReselect() && "0".equals(cartData.getShop().get(position).getGoods().get(j).getIs_pay())) {
                            isSelected_ship = false;
                            adapter.notifyItemChanged(goods_position);
                            break;
                        }
                    }

                    if (isSelected_ship) {
                        cartData.getShop().get(position).setShop_select(true);
                        adapter.stopCountdown();
                        cartAdapter.notifyItemChanged(position);
                        boolean isEdit = true;
                        for (int j = 0; j < cartData.getShop().size(); j++) {
                            if (!cartData.getShop().get(j).isShop_select()) {
                                isEdit = false;
                                break;
                            }
                        }
                        if (isEdit) {
                            cartData.setAllSelected(true);
                            cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_red_selected, 0, 0, 0);
                        }
                    }
                } else {
                    // Deselecting always subtracts the subtotal, unchecks the shop if it was
                    // checked and unchecks select-all.
                    cartData.setPay_goods_count(cartData.getPay_goods_count() - 1);
                    updateSettleCount();
                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() - Float.parseFloat(adapter.getData().get(goods_position).getSubtotal()));
                    if (cartAdapter.getData().get(position).isShop_select()) {
                        cartData.getShop().get(position).setShop_select(false);
                        adapter.stopCountdown();
                        cartAdapter.notifyItemChanged(position);
                    } else {
                        adapter.notifyItemChanged(goods_position);
                    }

                    if (cartData.isAllSelected()) {
                        cartData.setAllSelected(false);
                        cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_unselected, 0, 0, 0);
                    }
                }

                updatePriceText();
            }
        });
    }

    // 商家所有商品统一设置选中/反选，标记位防快速多次点击。
    public final void requestShopPay(int position, ShoppingCarAdapter adapter) {
        // A tap during a pending shop toggle is dropped. onFinish clears the flag.
        if (shopToggling) return;
        shopToggling = true;

        Map<String, String> params = new HashMap<>(2);
        params.put("seller_id", cartAdapter.getData().get(position).getSeller_id());
        // Asks for the opposite of the shop's current selected state.
        params.put("is_pay", cartAdapter.getData().get(position).isShop_select() ? "0" : "1");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/editByShop", this, params, new DialogCallback<ResponseBean<ShoppingCarCheckResultBean>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                shopToggling = false;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarCheckResultBean>> response) {


                ShoppingCarCheckResultBean resultBean = response.body().getData();
                List<ShoppingCarCheckResultBean.GoodsBean> goods = resultBean.getGoods();
                // Copies increase_desc from the response onto matching goods, in the same way as
                // requestGoodsPay.
                for (ShoppingCarCheckResultBean.GoodsBean good : goods) {
                    String goods_id = good.getGoods_id();
                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        ShoppingCarBean.ShopBean shopBean = cartData.getShop().get(i);
                        for (int j = 0; j < shopBean.getGoods().size(); j++) {

                            ShoppingCarBean.ShopBean.GoodsBean goodsBean = shopBean.getGoods().get(j);

                            if (TextUtils.isEmpty(goods_id) || TextUtils.isEmpty(goodsBean.getGoods_id()))
                                continue;
                            if (goods_id.equals(goodsBean.getGoods_id())) {
                                cartData.getShop().get(i).getGoods().get(j).setIncrease_desc(good.getIncrease_desc());
                                break;
                            }
                        }
                    }
                }
                cartAdapter.notifyDataSetChanged();
                // The shop's selected flag is flipped locally to match what was requested.
                cartAdapter.getData().get(position).setShop_select(!cartAdapter.getData().get(position).isShop_select());

                // selectedDelta is the net change in the selected count for this shop. Example: a shop of 3
                // selectable goods with 1 selected gives +2 when selecting all, or -1 when
                // deselecting.
                int selectedDelta = 0;
                // Reselect goods are skipped. Only goods whose flag actually changes move the
                // total, so goods that were already selected add nothing.
                for (int j = 0; j < cartAdapter.getData().get(position).getGoods().size(); j++) {
                    if (!cartAdapter.getData().get(position).getGoods().get(j).isReselect()) {
                        if ("1".equals(params.get("is_pay"))) {
                            if ("0".equals(cartData.getShop().get(position).getGoods().get(j).getIs_pay())) {
                                selectedDelta++;
                                cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() + Float.parseFloat(cartData.getShop().get(position).getGoods().get(j).getSubtotal()));
                                cartData.getShop().get(position).getGoods().get(j).setIs_pay("1");
                            }
                        } else {
                            if ("1".equals(cartData.getShop().get(position).getGoods().get(j).getIs_pay())) {
                                selectedDelta--;
                                cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() - Float.parseFloat(cartData.getShop().get(position).getGoods().get(j).getSubtotal()));
                                cartData.getShop().get(position).getGoods().get(j).setIs_pay("0");
                            }
                        }
                    }
                }
                adapter.stopCountdown();
                cartAdapter.notifyItemChanged(position);
                // Selecting may complete the cart, so all shops are checked. Deselecting always
                // unchecks select-all.
                if ("1".equals(params.get("is_pay"))) {
                    boolean isEdit = true;
                    for (int j = 0; j < cartData.getShop().size(); j++) {
                        if (!cartData.getShop().get(j).isShop_select()) {
                            isEdit = false;
                            break;
                        }
                    }
                    if (isEdit) {
                        cartData.setAllSelected(true);
                        cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_red_selected, 0, 0, 0);
                    }
                } else {
                    cartData.setAllSelected(false);
                    cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_unselected, 0, 0, 0);
                }
                // Applies the net change. For example, a pay count of 4 with a delta of +2 becomes
                // 6.
                cartData.setPay_goods_count(cartData.getPay_goods_count() + selectedDelta);
                updateSettleCount();

                updatePriceText();
            }
        });
    }

    // 只更新结算按钮数量文字，不请求合计接口。
    public final void updateSettleCount() {
        // Counts above 99 show "99+". For example, 150 selected goods gives "去结算(99+)".
        if (cartData.getPay_goods_count() > 0) {
            cartBinding.tvCancelAttention.setText("去结算(" + (cartData.getPay_goods_count() > 99 ? "99+" : "" + cartData.getPay_goods_count()) + ")");
        } else {
            cartBinding.tvCancelAttention.setText("去结算(0)");
        }
    }

    public final void placeOrder() {
        // Ignores taps while an order request is pending. onFinish clears the flag after success
        // or error.
        if (placingOrder) return;
        placingOrder = true;

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/placeOrder", this, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                // Records a cart-success event before opening the buy-now page.
                VolcanoUtils.appCartSuccess(getContext());

                ActivityUtil
                        .create(getContext())
                        .go(ShoppingCarGoodsBuyNowActivity.class)
                        .start();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int success = ((MyException) response.getException()).getErrorBean().getCode();
                    // Codes 1001, 1012 and 1010 open the certification dialog. A built-in message
                    // is used when the server sends none.
                    if (1001 == success || 1012 == success || 1010 == success) {
                        UserOperationUtils.showCertificationDialog(success, MyApplication.getTopActivity(), TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                    } else if (1002 == success) {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        firstLoad = false;
                        reloadCart();
                        return;

                    } else if (1004 == success) {
                        new MessageDialog(getActivity()).build()
                                .setPositiveButton("确定", v -> {
                                    firstLoad = false;
                                    reloadCart();
                                }).setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                        return;
                    } else if (403 == success) {
                        showLoggedOut();
                    } else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                placingOrder = false;
            }
        });
    }

    /**
     * Selects ("1") or deselects ("0") the whole cart in one request.
     */
    public final void setAllPayState(String isPay) {
        // goods_id=0/sku_id=0 为 支付/取消支付全部商品
        Map<String, String> params = new HashMap<>(2);
        params.put("goods_id", "0");
        params.put("is_pay", isPay);
        params.put("sku_id", "0");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/editByGoods", this, params, new DialogCallback<ResponseBean<ShoppingCarCheckResultBean>>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarCheckResultBean>> response) {


                ShoppingCarCheckResultBean resultBean = response.body().getData();
                List<ShoppingCarCheckResultBean.GoodsBean> goods = resultBean.getGoods();
                // Refreshes increase_desc on matching goods, as in the other selection requests.
                for (ShoppingCarCheckResultBean.GoodsBean good : goods) {
                    String goods_id = good.getGoods_id();
                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        ShoppingCarBean.ShopBean shopBean = cartData.getShop().get(i);
                        for (int j = 0; j < shopBean.getGoods().size(); j++) {

                            ShoppingCarBean.ShopBean.GoodsBean goodsBean = shopBean.getGoods().get(j);

                            if (TextUtils.isEmpty(goods_id) || TextUtils.isEmpty(goodsBean.getGoods_id()))
                                continue;
                            if (goods_id.equals(goodsBean.getGoods_id())) {
                                cartData.getShop().get(i).getGoods().get(j).setIncrease_desc(good.getIncrease_desc());
                                break;
                            }
                        }
                    }
                }
                cartAdapter.notifyDataSetChanged();

                int count = 0;
                for (int i = 0; i < cartData.getShop().size(); i++) {
                    cartAdapter.cancelChildTimers();
                    // Deselecting clears every goods flag in each shop and resets the total and
                    // pay count. The counter stays 0, so the final pay count is 0.
                    if ("0".equals(isPay)) {
                        for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                            cartData.getShop().get(i).getGoods().get(j).setIs_pay("0");
                        }
                        cartData.getShop().get(i).setShop_select(false);
                        cartAdapter.notifyDataSetChanged();
                        cartData.getTotal().setTotal_price(0f);
                        updatePriceText();
                        cartData.setAllSelected(false);
                        cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_unselected, 0, 0, 0);
                        cartData.setPay_goods_count(0);
                        updateSettleCount();
                    } else {
                        // Selecting counts every non-reselect goods across all shops and adds only
                        // the subtotals of goods that were "0". For example, shops with 3 and 2
                        // selectable goods give a pay count of 5.
                        for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                            if (!cartAdapter.getData().get(i).getGoods().get(j).isReselect()) {
                                count++;
                                if ("0".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                                    cartData.getShop().get(i).getGoods().get(j).setIs_pay("1");
                                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() + Float.parseFloat(cartData.getShop().get(i).getGoods().get(j).getSubtotal()));
                                }
                            }
                        }

                        cartData.getShop().get(i).setShop_select(true);
                        cartAdapter.notifyDataSetChanged();
                        updatePriceText();
                        cartData.setAllSelected(true);
                        cartBinding.rtvSelectAll.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_check_red_selected, 0, 0, 0);
                    }
                }
                // With no shops, the loop never runs and the pay count becomes 0 whatever was
                // requested.
                cartData.setPay_goods_count(count);
                updateSettleCount();
            }
        });
    }

    /**
     * Takes the cost data chosen for the goods at position in a per-shop adapter.
     */
    public void applyCostInfo(int position, ShoppingCarAdapter adapter, ShoppingCarCostBean.DataBeanX dataBean) {
        // A returned sku_id means the sku changed, so the whole page is reloaded instead of
        // patching the row.
        if (!TextUtils.isEmpty(dataBean.getSku_id())) {
            refreshPageData();
        } else {
            // A reselect row is marked valid again and gets the new price, subtotal and cost info.
            // The total is not touched, even if the row is selected.
            if (adapter.getData().get(position).isReselect()) {
                adapter.getData().get(position).setReselect(false);
                adapter.getData().get(position).setGoods_price(dataBean.getGoods_price());
                adapter.getData().get(position).setSubtotal(dataBean.getSubtotal());
                adapter.getData().get(position).setCost_info(dataBean.getCost_info());
                adapter.notifyItemChanged(position);
            } else {
                // A selected row swaps its old subtotal for the new one in the total. For example,
                // 50.00 replaced by 45.00 moves 200.00 to 195.00.
                if ("1".equals(adapter.getData().get(position).getIs_pay())) {
                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() - Float.parseFloat(adapter.getData().get(position).getSubtotal()));
                    adapter.getData().get(position).setGoods_price(dataBean.getGoods_price());
                    adapter.getData().get(position).setSubtotal(dataBean.getSubtotal());

                    adapter.getData().get(position).setCost_info(dataBean.getCost_info());
                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() + Float.parseFloat(adapter.getData().get(position).getSubtotal()));

                    adapter.notifyItemChanged(position);

                    updatePriceText();
                } else {
                    adapter.getData().get(position).setGoods_price(dataBean.getGoods_price());
                    adapter.getData().get(position).setSubtotal(dataBean.getSubtotal());
                    adapter.getData().get(position).setCost_info(dataBean.getCost_info());

                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    // 删除失效商品（newDelete），成功后删除本地失效项并重算失效区域。
    public final void deleteInvalid(int position) {
        // The position is captured when the request is made, and that same row is removed when the
        // server confirms.
        Map<String, String> params = new HashMap<>(1);
        params.put("rec_id", invalidGoodsAdapter.getData().get(position).getRec_id());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/newDelete", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                invalidGoodsAdapter.getData().remove(position);
                invalidGoodsAdapter.notifyItemRemoved(position); // 删除动画

                updateInvalidCount();
            }
        });
    }

    // 清空所有失效商品并隐藏失效区域区块。
    public final void requestClearInvalid() {
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/emptyInvalid", this, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The rows are cleared without a notify, because the card holding them is hidden
                // first.
                cartBinding.loseCard.setVisibility(View.GONE);
                invalidGoodsAdapter.getData().clear();
                // The page is empty only when there are also no shop rows left.
                boolean isVisible = invalidGoodsAdapter.getData().size() == 0 && cartAdapter.getData().size() == 0;
                if (isVisible) {
                    cartBinding.clvEmptyView.setVisibility(View.VISIBLE);
                    cartBinding.tvShoppingCarEmpty.setText("购物车是空的，您可以");
                    cartBinding.tvShoppingEmptyGo.setText("去逛逛");
                    cartBinding.bottomLayout.setVisibility(View.GONE); // 购物车为空，结算菜单也隐藏
                    setTitleBackgroundColor(ColorRes3.white);
                } else {
                    cartBinding.clvEmptyView.setVisibility(View.GONE);
                }
            }
        });
    }

    // 将失效商品移入我的关注（newAddAttension）。
    public final void moveInvalidToAttention(int position) {
        // Same removal flow as deleteInvalid, but sent to the add-attention request.
        Map<String, String> params = new HashMap<>(1);
        params.put("rec_id", invalidGoodsAdapter.getData().get(position).getRec_id());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/newAddAttension", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                invalidGoodsAdapter.getData().remove(position);
                invalidGoodsAdapter.notifyItemRemoved(position); // 删除动画

                updateInvalidCount();
            }
        });
    }

    // 将单个有效商品移入我的关注，成功后从本地列表移除（不全量刷新购物车）。
    public final void requestMoveToAttention(String rec_id, int position, int goods_position, ShoppingCarAdapter adapter) {

        Map<String, String> params = new HashMap<>(1);
        params.put("rec_id", rec_id);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/newAddAttension", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("移入关注成功！");

                // With no adapter there is no local row to remove, so only the refresh animation
                // is ended. The count badge is refreshed in both cases.
                if (adapter == null) {
                    cartBinding.refreshLayout.finishRefresh();
                } else {
                    removeCartItem(position, goods_position, adapter);
                }
                refreshCartCount();
            }
        });
    }

    // 删除购物车中商品（newDelete），成功后从本地列表移除（不全量刷新购物车）。
    public final void requestDeleteGoods(String rec_id, int position, int goods_position, ShoppingCarAdapter adapter) {

        Map<String, String> params = new HashMap<>(1);
        params.put("rec_id", rec_id);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/newDelete", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Sets firstLoad from the select-all view's selected state before the local
                // removal.
                firstLoad = cartBinding.rtvSelectAll.isSelected();
                if (adapter == null) {
                    cartBinding.refreshLayout.finishRefresh();
                } else {
                    removeCartItem(position, goods_position, adapter);
                }

                refreshCartCount();
                // Moves focus to the invalid card, away from any quantity field.
                cartBinding.loseCard.requestFocus();
            }
        });
    }

    // 合计金额：整数部分字号大于货币符号和小数部分
    private void updatePriceText() {
        // Any failure while building the text, such as a null cartData, is caught and the old text
        // is left in place.
        try {
            if (CommonUtils.isBigSizeMode()) {
                // A total of zero or less always shows "0.00", whatever its exact value.
                if (0f >= cartData.getTotal().getTotal_price()) {
                    cartBinding.allPrice.setText(new SpanBuilder()
                            .appendPlain("合计:")
                            .appendStyled("¥", 0xFF333333, 13, true)
                            .appendStyled("0.", 0xFF333333, 16, true)
                            .appendStyled("00", 0xFF333333, 13, true)
                            .build());
                } else {
                    // Splits the formatted total into whole and cents. For example, 1234.5 becomes
                    // "1234.50" and then "1234" and "50".
                    String[] indexString = priceFormat.format(cartData.getTotal().getTotal_price()).split("\\.");
                    cartBinding.allPrice.setText(new SpanBuilder()
                            .appendPlain("合计:")
                            .appendStyled("¥", 0xFF333333, 13, true)
                            .appendStyled(indexString[0], 0xFF333333, 16, true)
                            .append(".")
                            .appendStyled(indexString[1], 0xFF333333, 13, true)
                            .build());
                }
            } else {
                // Normal text mode uses sizes 11 and 15 instead of the big-mode 13 and 16.
                if (0f >= cartData.getTotal().getTotal_price()) {
                    cartBinding.allPrice.setText(new SpanBuilder()
                            .appendPlain("合计:")
                            .appendStyled("¥", 0xFF333333, 11, true)
                            .appendStyled("0.", 0xFF333333, 15, true)
                            .appendStyled("00", 0xFF333333, 11, true)
                            .build());
                } else {
                    String[] indexString = priceFormat.format(cartData.getTotal().getTotal_price()).split("\\.");
                    cartBinding.allPrice.setText(new SpanBuilder()
                            .appendPlain("合计:")
                            .appendStyled("¥", 0xFF333333, 11, true)
                            .appendStyled(indexString[0], 0xFF333333, 15, true)
                            .append(".")
                            .appendStyled(indexString[1], 0xFF333333, 11, true)
                            .build());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateTextSize() {
        if (CommonUtils.isBigSizeMode()) {
            // Reads the dimension in pixels and applies it as pixels, so it is not scaled a second
            // time.
            cartBinding.rtvSelectAll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(Dimens.sp_14));
        } else {

            cartBinding.rtvSelectAll.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(Dimens.sp_11));
        }
    }

    public final void setTitleBackgroundColor(int color) {

        // Callers can run before initData assigns the binding. In that case the colour change is
        // skipped.
        if (cartBinding == null) {
            return;
        }
        cartBinding.clShoppingTitle.setBackgroundColor(ContextCompat.getColor(cartBinding.clShoppingTitle.getContext(), color));
    }

    @Override
    public void onResume() {
        super.onResume();
        VolcanoUtils.browsePageRecordsEvent(getClass().toString(), "购物车");
        // Inside MainActivity, the cart reloads on resume only while the "cart" tab is current. In
        // any other host it always reloads, with no skeleton and no dialog.
        if (getActivity() instanceof MainActivity) {
            String currentAlias = MainActivity.getInstance().getCurrentAlias();
            if (currentAlias.equals("cart")) {
                loadAllData(true);
            }
        } else {
            loadAllData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it points at this fragment, so a newer live instance
        // is not cleared.
        if (instance == this) {
            instance = null;
        }
    }

}
