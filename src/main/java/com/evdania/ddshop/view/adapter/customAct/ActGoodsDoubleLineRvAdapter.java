/*
 * Binds each item of a two-column custom-activity goods list into its row and wires the row's
 * bottom button to an action chosen by the activity type. convert casts every list element to
 * CustomActGoodsBean and passes it to bindGoodsItem. bindGoodsItem reads styling that setActStyle
 * stores in fields, so setActStyle has to run before any row binds. Button clicks go to small
 * private handlers. These open PreSellDetailsActivity, post a booking through bookPreSell, or
 * check trial eligibility over HTTP before opening GoodsProbationActivity. Network results are
 * broadcast on LiveEventBus keys or shown as toasts and dialogs.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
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
import unnamed.ViewIds4;

/**
 * 双排自定义活动适配器
 */
public class ActGoodsDoubleLineRvAdapter extends AuctionAdapterBase {
    /**
     * Fixed at construction, actType picks both the price layout and the button behaviour in
     * bindGoodsItem. The values tested are 11, 14, 15, 18 and 21, and any other value takes the
     * standard branches.
     */
    public int actType;//活动类型
    public String logoUrl;
    /**
     * solidColor and textColor are color strings given to Color.parseColor. An empty value gives
     * the default fill "#E82C42" and white text, and a value that fails to parse lands in the
     * catch, which sets those same defaults.
     */
    public String solidColor;
    public String textColor;
    /**
     * Loaded into the sold-out overlay of expired items, with ic_sold_out as the placeholder.
     */
    public String soldOutImage;
    /**
     * Supplies goods_style and style_params. bindGoodsItem calls actInfo.getGoods_style()
     * directly, so actInfo must be set through setActStyle before binding.
     */
    public CustomActInfoBean actInfo;

    /**
     * The list is raw, but convert casts each element to CustomActGoodsBean, so any other element
     * type fails at bind time.
     */
    public ActGoodsDoubleLineRvAdapter(List infoList, int actType, Context context) {
        super(LayoutIds.item_custom_act_index2_child1, infoList, context);
        this.actType = actType;
    }

    /**
     * Views are recycled, so every visibility is first reset to a default and then changed per
     * branch.
     */
    public void bindGoodsItem(BaseViewHolder helper, CustomActGoodsBean item) {
        // By default the single price shows and the min–max interval row is hidden; only the
        // type-11 interval branch swaps them.
        helper.setGone(ViewIds4.ll_price_interval, true);//区间隐藏
        helper.setVisible(ViewIds4.price_tv, true);//默认展示价格，区间隐藏
        // If a goods_style is present, its type, value and rgba decide the card background; if
        // not, the card is white.
        if (actInfo.getGoods_style() != null) {
            CommonUtils.setBackGroundForView(helper.findView(ViewIds4.goods_parent_bg_color), getContext(), actInfo.getGoods_style().getType(), actInfo.getGoods_style().getValue(), actInfo.getGoods_style().getApp_rgba_value());
        } else
            helper.findView(ViewIds4.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        //logo url
        if (!TextUtils.isEmpty(logoUrl))
            GlideEngine.loadUrlImage(getContext(), logoUrl, helper.findView(ViewIds4.iv_goods_act_logo));
        helper.setText(ViewIds4.title_tv, item.getGoods_name());
        /**颜色处理**/
        String unitColor = "#333333";
        // unitColor starts as "#333333". It is replaced only by a non-empty style unit color, and
        // only for types other than 14 and 18. It is later parsed for the unit part of the
        // interval and standard price formats.
        if (actInfo.getStyle_params() != null) {
            // If any styling call throws, the rest of this block is skipped, but binding carries
            // on with whatever colors were already applied.
            try {
                CommonUtils.setColorForTextView((TextView) helper.findView(ViewIds4.title_tv), getContext(), actInfo.getStyle_params().getName_font_color(), "#333333");//商品名称颜色
                CommonUtils.setColorForTextView((TextView) helper.findView(ViewIds4.price_tv), getContext(), actInfo.getStyle_params().getPrice_font_color(), "#f71111");//商品价格颜色
                CommonUtils.setColorForTextView((TextView) helper.findView(ViewIds4.price_tv_mine), getContext(), actInfo.getStyle_params().getPrice_font_color(), "#f71111");//最小价格颜色
                CommonUtils.setColorForTextView((TextView) helper.findView(ViewIds4.price_tv_max), getContext(), actInfo.getStyle_params().getPrice_font_color(), "#f71111");//最大价格颜色
                // The dash between the minimum and maximum prices uses the price color, so the
                // interval reads as one piece.
                CommonUtils.setColorForTextView((TextView) helper.findView(ViewIds4.tv_price_center_line), getContext(), actInfo.getStyle_params().getPrice_font_color(), "#f71111");
                /**battom**/
                if (actInfo.getStyle_params().getDesc_style() != null) {
                    CommonUtils.setBackGroundForView(helper.findView(ViewIds4.tv_goods_act_des), getContext(), actInfo.getStyle_params().getDesc_style().getApp_bg_color());
                    CommonUtils.setColorForTextView((TextView) helper.findView(ViewIds4.tv_goods_act_des), getContext(), actInfo.getStyle_params().getDesc_style().getFont_color(), "#ffffff");
                }

                // Types 14 and 18 show no unit text, so the unit color is neither applied nor
                // recorded for them.
                if (actInfo.getStyle_params() != null && 14 != actType && 18 != actType) {
                    CommonUtils.setColorForTextView((TextView) helper.findView(ViewIds4.unit_tv), getContext(), actInfo.getStyle_params().getUnit_font_color());//商品单位颜色
                    if (!TextUtils.isEmpty(actInfo.getStyle_params().getUnit_font_color()))
                        unitColor = actInfo.getStyle_params().getUnit_font_color();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The unit view is hidden by default and shown only for type 21. The interval and standard
        // branches put the unit inside the price text through formatAmount instead.
        helper.setGone(ViewIds4.unit_tv, true);
        // Type 18 formats getPrice and takes its image from getGoods_thumb, while every other
        // branch uses getImage.
        if (18 == actType) {
            //隐藏单位
            AmountUtils.formatAmount((TextView) helper.getView(ViewIds4.price_tv), item.getPrice(), 12, 18, 18, 18);
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getGoods_thumb(), helper.findView(ViewIds4.goods_icon_iv));
        } else if (21 == actType) {
            helper.setText(ViewIds4.price_tv, item.getActivity_price());
            helper.setVisible(ViewIds4.unit_tv, true);//展示单位
            // A unit of "kg" shows as "/kg", and an empty unit shows nothing.
            helper.setText(ViewIds4.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), helper.findView(ViewIds4.goods_icon_iv));
        } else if (11 == actType && "2".equals(item.getPrice_show_type())) {
            //价格区间模式
            AmountUtils.formatAmount("", "", (TextView) helper.getView(ViewIds4.price_tv_mine), item.getMin_price(), 14, 14, 14, 14, 8, Color.parseColor(unitColor));
            // The unit goes only after the maximum price, so the interval reads as min – max/unit.
            AmountUtils.formatAmount("", item.getUnit(), (TextView) helper.getView(ViewIds4.price_tv_max), item.getMax_price(), 14, 14, 14, 14, 8, Color.parseColor(unitColor));
            helper.setVisible(ViewIds4.ll_price_interval, true);
            helper.setGone(ViewIds4.price_tv, true);//展示区间，价格隐藏
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), helper.findView(ViewIds4.goods_icon_iv));
        } else {
            //标准模式
            AmountUtils.formatAmount("", 14 != actType ? item.getUnit() : "", (TextView) helper.getView(ViewIds4.price_tv), item.getActivity_price(), 12, 18, 18, 18, 10, Color.parseColor(unitColor));
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImage(), helper.findView(ViewIds4.goods_icon_iv));
        }

        //按钮
        ShapeTextView shapeTextView = helper.getView(ViewIds4.stv_bottom_button);
        // The sold-out overlay and the description label start hidden, and only the branches below
        // reveal them.
        helper.setGone(ViewIds4.sll_sale_out, true);
        helper.setGone(ViewIds4.tv_goods_act_des, true);//默认隐藏展示
        // The configured colors are applied first. The expired branch below may then override them
        // with grey.
        try {
            if (!TextUtils.isEmpty(solidColor)) {
                shapeTextView.setMSolid(Color.parseColor(solidColor));
            } else {
                shapeTextView.setMSolid(Color.parseColor("#E82C42"));
            }
            if (!TextUtils.isEmpty(textColor)) {
                shapeTextView.setTextColor(Color.parseColor(textColor));
            } else {
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            shapeTextView.setTextColor(Color.parseColor("#ffffff"));
            shapeTextView.setMSolid(Color.parseColor("#E82C42"));
        }

        // For type 18, status "1" means the activity is joinable: the button opens details and the
        // label shows the participant count. Any other status shows the booked count. The button
        // then either views details when is_order is "1" or books the activity.
        if (18 == actType) {
            if ("1".equals(item.getStatus())) {
                shapeTextView.setText("立即参与");
                if (!TextUtils.isEmpty(item.getNumber())) {
                    helper.setVisible(ViewIds4.tv_goods_act_des, true);
                    helper.setText(ViewIds4.tv_goods_act_des, String.format("参与人数：%s人", item.getNumber()));
                }
                shapeTextView.setOnClickListener(v -> {
                    openPreSellDetails(item, v);
                });
            } else {
                if (!TextUtils.isEmpty(item.getNumber())) {
                    helper.setVisible(ViewIds4.tv_goods_act_des, true);
                    helper.setText(ViewIds4.tv_goods_act_des, String.format("已预约：%s人", item.getNumber()));
                }
                if ("1".equals(item.getIs_order())) {
                    shapeTextView.setText("查看详情");
                    shapeTextView.setOnClickListener(v -> {
                        viewPreSellDetails(item, v);
                    });
                } else {
                    shapeTextView.setText("点击预约");
                    shapeTextView.setOnClickListener(v -> {
                        bookSeckill(item, v);
                    });
                }
            }

        } else if (14 == actType) {
            //免费试样
            shapeTextView.setText("立即试样");
            // The sample-quantity label shows getUnit, not a numeric field.
            if (!TextUtils.isEmpty(item.getUnit())) {
                helper.setVisible(ViewIds4.tv_goods_act_des, true);
                helper.setText(ViewIds4.tv_goods_act_des, String.format("样品数量：%s", item.getUnit()));
            }
            shapeTextView.setOnClickListener(v -> {
                applyTrial(item, v);
            });
        } else {
            // Expiry is tested on different state codes. Type 21 is expired at state "2" and other
            // types at state "3". For example, type 15 with state "3" gets a grey button and the
            // sold-out overlay.
            if ((21 != actType && "3".equals(item.getState())) || (21 == actType && "2".equals(item.getState()))) {
                //失效
                shapeTextView.setMSolid(Color.parseColor("#CCCCCC"));
                shapeTextView.setTextColor(Color.parseColor("#ffffff"));

                helper.setVisible(ViewIds4.sll_sale_out, true);
                GlideEngine.loadImageWithPlaceHolder(getContext(), soldOutImage, helper.findView(ViewIds4.iv_img_sale_status), DrawableIds.ic_sold_out, 0);
            }
            // The button label always comes from the item's msg, even when the item is expired.
            shapeTextView.setText(item.getMsg());
            // Type 15 takes its description from activity_desc, and the remaining types take it
            // from desc.
            if (15 == actType) {
                if (!TextUtils.isEmpty(item.getActivity_desc())) {
                    helper.setVisible(ViewIds4.tv_goods_act_des, true);
                    helper.setText(ViewIds4.tv_goods_act_des, item.getActivity_desc());
                }
            } else {
                if (!TextUtils.isEmpty(item.getDesc())) {
                    helper.setVisible(ViewIds4.tv_goods_act_des, true);
                    helper.setText(ViewIds4.tv_goods_act_des, item.getDesc());
                }
            }
        }
    }

    /**
     * 打开预售详情
     * @param item
     * @param v
     */
    private void openPreSellDetails(CustomActGoodsBean item, View v) {
        // Opens the presell detail screen keyed by seckill_id, and does so only when the adapter
        // is of type 18.
        if (18 == actType) {
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).putExtra("seckill_id", item.getSeckill_id()));
        }
    }

    /**
     * 查看预售详情
     * @param item
     * @param v
     */
    private void viewPreSellDetails(CustomActGoodsBean item, View v) {
        // Starts the same screen with the same extra as openPreSellDetails.
        if (18 == actType) {
            //查看详情
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class).putExtra("seckill_id", item.getSeckill_id()));
        }

    }

    /**
     * 预售预约
     * @param item
     * @param v
     */
    private void bookSeckill(CustomActGoodsBean item, View v) {
        // Passes the item's seckill id, not its goods id, to bookPreSell.
        if (18 == actType) {
            bookPreSell(item.getSeckill_id());
        }

    }

    /**
     * 申请试样
     * @param item
     * @param v
     */
    private void applyTrial(CustomActGoodsBean item, View v) {
        // Requires a non-empty goods id and type 14; otherwise the click does nothing.
        if (!TextUtils.isEmpty(item.getGoods_id()) && 14 == actType) {
            checkProbation(item.getGoods_id());
        }
    }

    /**
     * 校验试样资格，通过后打开试样页
     * @param goodsId 商品id
     */
    private void checkProbation(String goodsId) {
        HashMap<String, String> params = new HashMap<>();

        params.put("goods_id", goodsId);
        // The request carries only goods_id. The trial page opens only if this request takes the
        // success path.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Error code 1001 posts the server message to "user_is_need_verify", 403 posts
                    // to "outLogin", and any other code is shown as a toast. If the exception is
                    // not a MyException or has no error bean, the cast or dereference throws,
                    // which is caught and handed to the default super.onError.
                    if (((MyException) response.getException()).getErrorBean().getCode() == 1001) {
                        LiveEventBus.get("user_is_need_verify").post(((MyException) response.getException()).getErrorBean().getMessage());
                    } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        LiveEventBus.get("outLogin").post("");
                    } else
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // On success the response body is not read; the same goods_id is passed on to
                // GoodsProbationActivity.
                Intent intent = new Intent(ActGoodsDoubleLineRvAdapter.this.getContext(), GoodsProbationActivity.class);
                intent.putExtra("goods_id", goodsId);
                ActGoodsDoubleLineRvAdapter.this.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Nothing is released here; the method body is empty.
     */
    @Override
    public void onRelease() {

    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Casts each item to CustomActGoodsBean, so the list must hold only that type.
        bindGoodsItem(helper, (CustomActGoodsBean) item);
    }

    /**
     * 预售预约
     * @param goods_id
     */
    public void bookPreSell(String goods_id) {
        // Returns without a request when CommonUtils.isClickEnable() is false or the id is empty.
        // The id is sent under the "seckill_id" key.
        if(!CommonUtils.isClickEnable() || TextUtils.isEmpty(goods_id))
            return;

        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", goods_id);

        // The outcome is read from the JSON body's "code" field, not from the HTTP status. Code
        // 200 posts "immediately" on "refresh_activies" and toasts success. Code 404 shows a
        // cancelable dialog with the server message and an empty confirm listener. Code 403 posts
        // "outLogin", and any other code toasts the message.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/book", this, params, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject resp = response.body();
                try {
                    int code = resp.getIntValue("code");
                    String message = resp.getString("message");
                    if (200 == code) {
                        LiveEventBus.get("refresh_activies").post("immediately");
                        ToastUtils.show("预约成功");
                    } else if (404 == code) {
                        new MessageDialog(ActGoodsDoubleLineRvAdapter.this.getContext()).build().setCancelable(true)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                    } else
                        ToastUtils.show(message);
                } catch (Exception e) {
                    // A failure while reading the body, such as a null body, is only printed, so
                    // the user sees no feedback.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only stores the values and does not refresh rows, so rows already bound keep their old
     * styling until they bind again.
     */
    public void setActStyle(String logoUrl, String solidColor, String textColor, String soldOutImage, CustomActInfoBean actInfo) {
        this.logoUrl = logoUrl;
        this.solidColor = solidColor;
        this.textColor = textColor;
        this.soldOutImage = soldOutImage;
        this.actInfo = actInfo;
    }
}
