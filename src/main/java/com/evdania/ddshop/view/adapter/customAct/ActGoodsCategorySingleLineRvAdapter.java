/*
 * Binds each custom-activity goods item into a single-row card and wires the card's bottom button
 * to an action chosen by activityType. The host must call setStyleInfo before rows are bound,
 * because bindGoodsItem reads activityInfo, the logo, the button colours and the sold-out image
 * from the fields it fills. Holders are reused, so binding first sets optional views back to their
 * default state and then shows them only for the cases that need them. Button clicks go to
 * joinActivity, viewOrderDetails, bookPreSell or requestTrial. These either open another activity
 * with the item's id or send a request whose outcome is shown by toast, dialog or a LiveEventBus
 * post.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;

import unnamed.AuctionAdapterBase;
import unnamed.MessageDialog;
import unnamed.LayoutIds;
import unnamed.DrawableIds;
import unnamed.ViewIds;

/**
 * Passes one row layout to AuctionAdapterBase, so every row has the same views, and treats each
 * list element as a CustomActGoodsBean.
 */
public class ActGoodsCategorySingleLineRvAdapter extends AuctionAdapterBase {
    /**
     * Set only in the constructor, so it is fixed for the adapter's lifetime; it picks the price
     * layout and button behaviour in bindGoodsItem and also guards each click handler a second
     * time.
     */
    public int activityType;
    /**
     * Filled by setStyleInfo; when any of these is null or empty, binding falls back to a built-in
     * default or, for the logo, skips loading.
     */
    public String logoUrl,
        buttonTextColor,
        buttonColor,
        soldOutImageUrl;
    /**
     * Read through its getters on every bind, so setStyleInfo must have set it before the first
     * row is bound.
     */
    public CustomActInfoBean activityInfo;

    public ActGoodsCategorySingleLineRvAdapter(List list, int activityType, Context context) {
        super(LayoutIds.item_custom_act_single_good, list, context);
        this.activityType = activityType;
    }

    /**
     * Left empty: the adapter holds no listeners or resources of its own to release.
     */
    @Override
    public void onRelease() {
    }

    /**
     * Casts without checking, so a list element of any other type throws ClassCastException here.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        bindGoodsItem(helper, (CustomActGoodsBean) item);
    }

    public void bindGoodsItem(BaseViewHolder holder, CustomActGoodsBean item) {
        View goodsView;
        // Restores the single-price layout, because a reused holder may still show the min/max
        // interval from the price_show_type "2" branch below.
        holder.setGone(ViewIds.ll_price_interval, true);
        holder.setVisible(ViewIds.price_tv, true);
        View goodsParent = holder.findView(ViewIds.goods_parent_bg_color);
        // Without a goods_style, the card background is plain white.
        if (activityInfo.getGoods_style() != null) {
            CommonUtils.setBackGroundForView(goodsParent, getContext(), activityInfo.getGoods_style().getType(), activityInfo.getGoods_style().getValue(), activityInfo.getGoods_style().getApp_rgba_value());
        } else {
            goodsParent.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // With an empty logoUrl, the logo image view is left untouched.
        if (!TextUtils.isEmpty(logoUrl)) {
            goodsView = holder.findView(ViewIds.iv_goods_act_logo);
            GlideEngine.loadUrlImage(getContext(), logoUrl, (ImageView) goodsView);
        }
        holder.setText(ViewIds.title_tv, item.getGoods_name());

        CustomActStyleParamsBean styleParams;
        // unit color, also used for the price text below
        String unitColor = "#333333";
        // All style colours are applied inside one try block, so an exception from any setter
        // skips the rest of the block, and unitColor keeps whatever value it had reached.
        if ((styleParams = activityInfo.getStyle_params()) != null) {
            try {
                TextView titleTextView = (TextView) holder.findView(ViewIds.title_tv);
                CommonUtils.setColorForTextView(titleTextView, getContext(), activityInfo.getStyle_params().getName_font_color(), "#333333");
                TextView mineTextView = (TextView) holder.findView(ViewIds.price_tv);
                CommonUtils.setColorForTextView(mineTextView, getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                TextView priceMin = (TextView) holder.findView(ViewIds.price_tv_mine);
                CommonUtils.setColorForTextView(priceMin, getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                TextView priceMax = (TextView) holder.findView(ViewIds.price_tv_max);
                CommonUtils.setColorForTextView(priceMax, getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds.tv_price_center_line), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                if (activityInfo.getStyle_params().getDesc_style() != null) {
                    View descView = holder.findView(ViewIds.tv_goods_act_des);
                    CommonUtils.setBackGroundForView(descView, getContext(), activityInfo.getStyle_params().getDesc_style().getApp_bg_color());
                    TextView descTV = (TextView) holder.findView(ViewIds.tv_goods_act_des);
                    CommonUtils.setColorForTextView(descTV, getContext(), activityInfo.getStyle_params().getDesc_style().getFont_color(), "#ffffff");
                }
                // For types 18 and 14, unit_tv is not coloured and unitColor stays "#333333"; for
                // other types, a non-empty unit_font_color replaces it and later feeds
                // Color.parseColor for the price text.
                if (activityInfo.getStyle_params() != null && !(18 == activityType || 14 == activityType)) {
                    CommonUtils.setColorForTextView((TextView) holder.findView(ViewIds.unit_tv), getContext(), activityInfo.getStyle_params().getUnit_font_color());
                    if (!TextUtils.isEmpty(activityInfo.getStyle_params().getUnit_font_color())) {
                        unitColor = activityInfo.getStyle_params().getUnit_font_color();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The unit view is hidden by default; only the type 21 branch shows it again.
        holder.setGone(ViewIds.unit_tv, true);
        if (18 == activityType) {
            TextView priceView = (TextView) holder.getView(ViewIds.price_tv);
            AmountUtils.formatAmount(priceView, item.getPrice(), 12, 18, 18, 18);
            goodsView = holder.findView(ViewIds.goods_icon_iv);
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getGoods_thumb(), (ImageView) goodsView);
        } else if (21 == activityType) {
            holder.setText(ViewIds.price_tv, item.getActivity_price());
            holder.setVisible(ViewIds.unit_tv, true);
            // Example: a unit of "kg" shows as "/kg", and an empty unit shows nothing.
            holder.setText(ViewIds.unit_tv, !TextUtils.isEmpty(item.getUnit()) ? "/" + item.getUnit() : "");
            goodsView = holder.findView(ViewIds.goods_icon_iv);
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getImage(), (ImageView) goodsView);
        } else {
            // For type 11 with price_show_type "2", the minimum and maximum prices are shown in
            // the interval row and the single price view is hidden; the unit is appended only to
            // the maximum.
            if (11 == activityType && "2".equals(item.getPrice_show_type())) {
                AmountUtils.formatAmount("",
                    "",
                    (TextView) holder.getView(ViewIds.price_tv_mine),
                    item.getMin_price(), 14, 14, 14, 14, 8, Color.parseColor(unitColor));
                AmountUtils.formatAmount("", item.getUnit(),
                    (TextView) holder.getView(ViewIds.price_tv_max),
                    item.getMax_price(), 14, 14, 14, 14, 8, Color.parseColor(unitColor));
                holder.setVisible(ViewIds.ll_price_interval, true);
                holder.setGone(ViewIds.price_tv, true);
            } else {
                // Type 14 shows the activity price with no unit; every other type reaching here
                // appends item.getUnit().
                AmountUtils.formatAmount("",
                    14 == activityType ? "" : item.getUnit(),
                    (TextView) holder.getView(ViewIds.price_tv),
                    item.getActivity_price(), 12, 18, 18, 18, 10, Color.parseColor(unitColor));
            }
            goodsView = holder.findView(ViewIds.goods_icon_iv);
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getImage(), (ImageView) goodsView);
        }
        ShapeTextView shapeTextView = holder.getView(ViewIds.stv_bottom_button);
        // The sold-out overlay and the description line start hidden on every bind, and the
        // branches below only switch them on.
        holder.setGone(ViewIds.sll_sale_out, true);
        holder.setVisible(ViewIds.tv_goods_act_des, false);
        // An unparsable colour string makes Color.parseColor throw; the catch then restores the
        // default red background and white text as a pair.
        try {
            if (!TextUtils.isEmpty(buttonColor)) {
                shapeTextView.setMSolid(Color.parseColor(buttonColor));
            } else {
                shapeTextView.setMSolid(Color.parseColor("#E82C42"));
            }
            if (!TextUtils.isEmpty(buttonTextColor)) {
                shapeTextView.setTextColor(Color.parseColor(buttonTextColor));
            } else {
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            shapeTextView.setTextColor(Color.parseColor("#ffffff"));
            shapeTextView.setMSolid(Color.parseColor("#E82C42"));
        }
        // For type 18, status "1" means the button joins the activity. Otherwise the description
        // shows a booking count, and is_order "1" chooses order details over a new booking.
        if (18 == activityType) {
            if ("1".equals(item.getStatus())) {
                shapeTextView.setText("立即参与");
                if (!TextUtils.isEmpty(item.getNumber())) {
                    holder.setVisible(ViewIds.tv_goods_act_des, true);
                    holder.setText(ViewIds.tv_goods_act_des, String.format("参与人数：%s人", item.getNumber()));
                }
                shapeTextView.setOnClickListener(view -> joinActivity(item, view));
            } else {
                if (!TextUtils.isEmpty(item.getNumber())) {
                    holder.setVisible(ViewIds.tv_goods_act_des, true);
                    holder.setText(ViewIds.tv_goods_act_des, String.format("已预约：%s人", item.getNumber()));
                }
                if ("1".equals(item.getIs_order())) {
                    shapeTextView.setText("查看详情");
                    shapeTextView.setOnClickListener(view -> viewOrderDetails(item, view));
                } else {
                    shapeTextView.setText("点击预约");
                    shapeTextView.setOnClickListener(view -> bookPreSell(item, view));
                }
            }
        } else if (14 == activityType) {
            // Type 14 always offers a trial; the description shows the sample amount, taken from
            // the item's unit field.
            shapeTextView.setText("立即试样");
            if (!TextUtils.isEmpty(item.getUnit())) {
                holder.setVisible(ViewIds.tv_goods_act_des, true);
                holder.setText(ViewIds.tv_goods_act_des, String.format("样品数量：%s", item.getUnit()));
            }
            shapeTextView.setOnClickListener(view -> requestTrial(item, view));
        } else {
            // Because && binds tighter than ||, this reads: the type is not 21 and state is "3",
            // or the type is 21 and state is "2". Either case greys the button and shows the
            // sold-out overlay, using ic_sold_out as the placeholder.
            if (21 != activityType && "3".equals(item.getState())
                || (21 == activityType && "2".equals(item.getState()))) {
                shapeTextView.setMSolid(Color.parseColor("#CCCCCC"));
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
                holder.setVisible(ViewIds.sll_sale_out, true);
                View view = holder.findView(ViewIds.iv_img_sale_status);
                GlideEngine.loadImageWithPlaceHolder(getContext(), soldOutImageUrl, (ImageView) view, DrawableIds.ic_sold_out, 0);
            }
            // In this branch the button only shows the item's message and receives no click
            // listener.
            shapeTextView.setText(item.getMsg());
            // Type 15 takes its description from activity_desc; other types in this branch use
            // desc.
            if (15 == activityType) {
                if (!TextUtils.isEmpty(item.getActivity_desc())) {
                    holder.setVisible(ViewIds.tv_goods_act_des, true);
                    holder.setText(ViewIds.tv_goods_act_des, item.getActivity_desc());
                }
            } else {
                if (!TextUtils.isEmpty(item.getDesc())) {
                    holder.setVisible(ViewIds.tv_goods_act_des, true);
                    holder.setText(ViewIds.tv_goods_act_des, item.getDesc());
                }
            }
        }
    }

    /**
     * An item with no goods_id is ignored, and only adapters of type 14 go on to the trial check.
     */
    public final void requestTrial(CustomActGoodsBean item, View view) {
        if (TextUtils.isEmpty(item.getGoods_id())) {
            return;
        }
        if (14 == activityType) {
            openGoodsProbation(item.getGoods_id());
        }
    }

    /**
     * 立即参与点击事件
     *
     * @param item 商品bean
     * @param view view
     */
    public final void joinActivity(CustomActGoodsBean item, View view) {
        // Opens PreSellDetailsActivity, passing the item's seckill_id under the "seckill_id" key;
        // viewOrderDetails starts the same screen the same way.
        if (18 == activityType) {
            Intent intent = new Intent(getContext(), PreSellDetailsActivity.class);
            intent.putExtra("seckill_id", item.getSeckill_id());
            getContext().startActivity(intent);
        }
    }

    /**
     * 点击查看详情
     *
     * @param item 商品bean
     * @param view view
     */
    public final void viewOrderDetails(CustomActGoodsBean item, View view) {
        if (18 == activityType) {
            Intent intent = new Intent(getContext(), PreSellDetailsActivity.class);
            intent.putExtra("seckill_id", item.getSeckill_id());
            getContext().startActivity(intent);
        }
    }

    /**
     * 点击预约
     *
     * @param item 商品bean
     * @param view view
     */
    public final void bookPreSell(CustomActGoodsBean item, View view) {
        // Only type 18 adapters send a booking, keyed by the item's seckill_id.
        if (18 == activityType) {
            requestPreBook(item.getSeckill_id());
        }
    }

    /**
     * 请求预约接口
     *
     * @param seckill_id activity seckill_id
     */
    private void requestPreBook(String seckill_id) {
        // Sends nothing when CommonUtils.isClickEnable() returns false or the id is empty.
        if (!CommonUtils.isClickEnable() || TextUtils.isEmpty(seckill_id)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckill_id);
        String url = "https://api.shop.example/api/app/v3/pre/book";

        // The POST carries only seckill_id; the response body is read as a fastjson object with
        // "code" and "message" fields.
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject resJson = response.body();
                try {
                    // Code 200 posts "immediately" on "refresh_activies" and toasts success. Code
                    // 404 shows the server message in a cancelable dialog. Code 403 posts on
                    // "outLogin". Any other code toasts the message. An exception while reading
                    // the body is only printed.
                    int code = resJson.getIntValue("code");
                    String message = resJson.getString("message");
                    if (200 == code) {
                        LiveEventBus.get("refresh_activies").post("immediately");
                        ToastUtils.show("预约成功");
                    } else if (404 == code) {
                        new MessageDialog(ActGoodsCategorySingleLineRvAdapter.this.getContext()).build().setCancelable(true).setMessage(message).setPositiveButton("确定", view -> {
                        }).show();
                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        ToastUtils.show(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only stores values, with no notify call, so rows already on screen keep their old style
     * until they are bound again.
     */
    public void setStyleInfo(String logoUrl, String buttonBgColor, String buttonTextColor, String soldOutUrl, CustomActInfoBean activityInfo) {
        this.logoUrl = logoUrl;
        this.buttonColor = buttonBgColor;
        this.buttonTextColor = buttonTextColor;
        this.soldOutImageUrl = soldOutUrl;
        this.activityInfo = activityInfo;
    }

    /**
     * 请求体验新品接口
     *
     * @param goodsId 商品id
     */
    public final void openGoodsProbation(final String goodsId) {
        // Sends a GET with goods_id; if it succeeds, GoodsProbationActivity opens with the same
        // id.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                Intent intent = new Intent(ActGoodsCategorySingleLineRvAdapter.this.getContext(), GoodsProbationActivity.class);
                intent.putExtra("goods_id", goodsId);
                ActGoodsCategorySingleLineRvAdapter.this.getContext().startActivity(intent);
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The exception is cast to MyException. Error code 1001 posts its message on
                    // "user_is_need_verify", 403 posts on "outLogin", and any other code is
                    // toasted. If the cast or any lookup throws, the catch hands the response to
                    // the default JsonCallback error handling.
                    if (((MyException) response.getException()).getErrorBean().getCode() == 1001) {
                        LiveEventBus.get("user_is_need_verify").post(((MyException) response.getException()).getErrorBean().getMessage());
                    } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

}
