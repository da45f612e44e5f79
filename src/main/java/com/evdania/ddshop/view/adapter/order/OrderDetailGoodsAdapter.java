/*
 * Binds the goods rows of an order detail list: thumbnail, name, quantity with an optional unit,
 * price, attributes, the after-sales button and a gift strip. A tap on the after-sales button is
 * throttled, then requests refund init data for the order id set through setOrderId and the item's
 * value. If that data says after-sales is allowed, a verify request chooses between the refund
 * type chooser, a message dialog and the refund details screen. Otherwise refund details open
 * directly.
 */
package com.evdania.ddshop.view.adapter.order;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.after_market.ChooseRefundTypeActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import unnamed.GiftDialog;
import unnamed.MessageDialog;
import unnamed.LayoutIds;
import unnamed.GiftGoodsAdapter;
import unnamed.ViewIds4;
import unnamed.DrawableIds2;

/**
 * @desc 订单详情商品Adapter
 */

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder> {


    //订单号
    public String orderId;

    public OrderDetailGoodsAdapter(List<OrderDetailBean.GoodsBean> data) {
        super(LayoutIds.rv_item_order_image, data);
    }


    public void convertGoodsItem(BaseViewHolder helper, OrderDetailBean.GoodsBean item) {

        GlideEngine.loadImage(getContext(), item.getImage(), helper.getView(ViewIds4.iv_goods_thumb), 0.0F);

        // With a count of 2 and a unit of "件", the text is "x2件"; without a unit it is "x2".
        if (TextUtils.isEmpty(item.getUnit())) {
            helper.setText(ViewIds4.tv_goods_name, item.getGoods_name())
                    .setText(ViewIds4.tv_number, "x" + item.getGoods_number());
        } else {
            helper.setText(ViewIds4.tv_goods_name, item.getGoods_name())
                    .setText(ViewIds4.tv_number, "x" + item.getGoods_number() + item.getUnit());
        }


        // Big-size mode uses a larger set of text sizes for the price.
        if (CommonUtils.isBigSizeMode()) {
            AmountUtils.formatAmount(helper.getView(ViewIds4.tv_shop_price), item.getGoods_price(), 13, 18, 13, 13);
        } else {
            AmountUtils.formatAmount(helper.getView(ViewIds4.tv_shop_price), item.getGoods_price(), 10, 15, 10, 10);
        }

        // The gift tag is hidden on every row, and the integral block below is always shown.
        helper.setGone(ViewIds4.stv_is_gift, true);

        helper.setVisible(ViewIds4.ll_integral_num1, true);


        TextView attrsTv = helper.getView(ViewIds4.tv_goods_attrs);
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            // INVISIBLE keeps the attributes line's space, so rows without attributes keep the
            // same height.
            attrsTv.setVisibility(View.INVISIBLE);
        } else {
            attrsTv.setText(item.getGoods_attr());
            attrsTv.setVisibility(View.VISIBLE);
            attrsTv.setSingleLine(false);
        }


        // Set again on every bind so the click refers to this row's item.
        helper.findView(ViewIds4.tv_refund_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefundClick(item, v);
            }
        });

        //0 不显示售后按钮
        helper.findView(ViewIds4.tv_refund_btn).setClickable(false);
        // Button state is reset first to not clickable. A value outside "0" to "3" leaves the
        // text, color and visibility from the view's previous bind, but the button cannot be
        // clicked.
        switch (item.getIs_show_after_sales()) {
            case "0":
                helper.setGone(ViewIds4.tv_refund_btn, true);
                break;
            case "1":
                helper.setGone(ViewIds4.tv_refund_btn, false);
                helper.setText(ViewIds4.tv_refund_btn, "申请售后");
                helper.findView(ViewIds4.tv_refund_btn).setClickable(true);
                helper.setTextColor(ViewIds4.tv_refund_btn, Color.parseColor("#333333"));
                helper.setBackgroundResource(ViewIds4.tv_refund_btn, DrawableIds2.shape_for_cart_normal);

                break;
            case "2":
                helper.setGone(ViewIds4.tv_refund_btn, false);
                helper.setText(ViewIds4.tv_refund_btn, "退款中");
                helper.findView(ViewIds4.tv_refund_btn).setClickable(true);
                helper.setTextColor(ViewIds4.tv_refund_btn, Color.parseColor("#f71111"));
                helper.setBackgroundResource(ViewIds4.tv_refund_btn, DrawableIds2.shape_for_cart_selected);

                break;
            case "3":
                helper.setGone(ViewIds4.tv_refund_btn, false);
                helper.setText(ViewIds4.tv_refund_btn, "退款成功");
                helper.findView(ViewIds4.tv_refund_btn).setClickable(true);
                helper.setTextColor(ViewIds4.tv_refund_btn, Color.parseColor("#f71111"));
                helper.setBackgroundResource(ViewIds4.tv_refund_btn, DrawableIds2.shape_for_cart_selected);
                break;
        }

        // Hidden first so a recycled row without gifts does not show the previous row's gift
        // strip.
        helper.setGone(ViewIds4.ll_goods_gift_item, true);
        if (item.getGift_list() != null && item.getGift_list().size() > 0) {
            helper.setVisible(ViewIds4.ll_goods_gift_item, true);
            helper.setText(ViewIds4.tv_gift_number, item.getGift_total_number() + "件赠品");
            RecyclerView giftRecyclerView = helper.findView(ViewIds4.gift_recyclerview);
            // A new adapter and layout manager are built on every bind of a row that has gifts.
            GiftGoodsAdapter giftGoodsAdapter = new GiftGoodsAdapter(item.getGift_list(), 0);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            giftRecyclerView.setLayoutManager(linearLayoutManager);
            giftRecyclerView.setAdapter(giftGoodsAdapter);

            helper.findView(ViewIds4.ll_goods_gift_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GiftDialog giftDialog = GiftDialog.newInstance(item.getGift_list(), 2);
                    // Shown on the current top activity, which is cast to FragmentActivity.
                    giftDialog.showDialog((FragmentActivity) MyApplication.getTopActivity());
                }
            });
        }
    }


    /**
     * First of two chained requests; the outcome is either starting an activity, showing a dialog
     * or toast, or doing nothing.
     */
    public final void requestRefundInit(String order_id, String order_goods_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", order_id);
        params.put("order_goods_id", order_goods_id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/init_base", this, params, new JsonCallback<ResponseBean<RefundTypeDetailsBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RefundTypeDetailsBean>> response) {

                // Missing data or goods info ends the flow with no message to the user.
                if (response.body().getData() == null) {
                    return;
                }

                if (response.body().getData().getGoods_info() == null) {
                    return;
                }

                RefundTypeDetailsBean refundTypeDetailsBean = response.body().getData();
                RefundTypeDetailsBean.ApplyRefundGoodsBean applyRefundGoodsBean = response.body().getData().getGoods_info();

                // Only the exact string "1" goes through verification; any other value, including
                // null, opens refund details directly.
                if ("1".equals(applyRefundGoodsBean.getIs_show_after_sales())) {
                    //请求后台验证，是否可以售后
                    HashMap<String, String> verifyParams = new HashMap<>();
                    verifyParams.put("order_id", order_id);
                    verifyParams.put("order_goods_id", order_goods_id);
                    OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/verify", OrderDetailGoodsAdapter.this.getContext(), verifyParams, new JsonCallback<BaseMessageBean>() {
                        @Override
                        public void onSuccess(Response<BaseMessageBean> verifyResponse) {
                            // Verification passed, so the refund type chooser opens with the init
                            // data and an empty string for one of its arguments.
                            ChooseRefundTypeActivity.launch(OrderDetailGoodsAdapter.this.getContext(), refundTypeDetailsBean, order_id, applyRefundGoodsBean.getGoods_id(), "", order_goods_id);
                        }

                        @Override
                        public void onError(Response<BaseMessageBean> verifyResponse) {
                            try {
                                // The error code comes from the MyException carried by the
                                // response. If the exception is another type or has no error bean,
                                // the catch below falls back to the default error handling.
                                int code = ((MyException) verifyResponse.getException()).getErrorBean().getCode();
                                // 403 uses the default handling; 4005 shows the server's message
                                // in a dialog that cannot be cancelled; 4006 opens refund details
                                // instead; any other code is shown as a toast.
                                if (403 == code) {
                                    super.onError(verifyResponse);
                                } else if (4005 == code) {
                                    new MessageDialog(MyApplication.getTopActivity()).build()
                                            .setPositiveButton("确定")
                                            .setMessage(((MyException) verifyResponse.getException()).getErrorBean().getMessage())
                                            .setCancelable(false)
                                            .show();
                                } else if (4006 == code) {
                                    OrderDetailGoodsAdapter.this.getContext().startActivity(new Intent(OrderDetailGoodsAdapter.this.getContext(), RefundDetailsActivity.class)
                                            .putExtra("order_id", order_id)
                                            .putExtra("goods_id", applyRefundGoodsBean.getGoods_id())
                                            .putExtra("order_goods_id", order_goods_id));
                                } else {
                                    ToastUtils.show(verifyResponse.body().getMessage());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                super.onError(verifyResponse);
                            }
                        }
                    });
                    // Returning here stops the direct refund details launch below from also
                    // running after the verify request is sent.
                    return;
                }

                // After-sales is not offered, so the existing refund details for this order goods
                // open.
                OrderDetailGoodsAdapter.this.getContext().startActivity(new Intent(OrderDetailGoodsAdapter.this.getContext(), RefundDetailsActivity.class)
                        .putExtra("order_id", order_id)
                        .putExtra("goods_id", applyRefundGoodsBean.getGoods_id())
                        .putExtra("order_goods_id", order_goods_id));

            }

            @Override
            public void onError(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // Code 4000 is ignored without any message; other codes use the default
                    // handling.
                    if (4000 == code) {

                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    // Unlike the verify callback, a failure to read the code here is only printed,
                    // and no default error handling runs.
                    e.printStackTrace();
                }
            }
        });
    }


    public final void onRefundClick(OrderDetailBean.GoodsBean item, View v) {
        // Taps that come too quickly after a previous one are dropped.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // The item's value is sent as order_goods_id together with the orderId set on the adapter.
        requestRefundInit(orderId, item.getValue());
    }


    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBean.GoodsBean item) {
        convertGoodsItem(helper, item);
    }
}
