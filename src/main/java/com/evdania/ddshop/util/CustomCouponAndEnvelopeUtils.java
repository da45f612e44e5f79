/*
 * Styles coupon and red-envelope action buttons, validity text and corner badges for custom
 * activity items, and sends the claim requests those buttons fire. The two status methods first
 * turn a "1" (already claimed) status back to "0" when the activity is not complete. They then
 * switch on the status string to set the label, the ShapeTextView fill, stroke and text colors,
 * and a click listener. The "0" listener calls getCoupon or checkBouns. Those send the request
 * against the current top activity, show a toast and post LiveEventBus refresh events on success,
 * and map server error codes to dialogs, toasts or the base JsonCallback error handling.
 */
package com.evdania.ddshop.util;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackSearchGoodsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.DrawableIds;
import unnamed.MessageDialog;

public class CustomCouponAndEnvelopeUtils {

    /**
     * style :优惠券状态样式 3:正方形
     */
    public static void setCouponBtnStatusUI(boolean isActNotComplete, CustomActStyleParamsBean styleParam, int style, String isReceive, ShapeTextView bt_get,
                                            String couponId, int useMode) {

        // With isReceive "1" and isActNotComplete true, the switch below takes the "0" branch, so
        // the button offers claiming again. isReceive must be non-null, because switching on a
        // null String throws NullPointerException.
        if ("1".equals(isReceive) && isActNotComplete) {
            //不可领取  但活动未完成 变为可领取
            isReceive = "0";
        }

        switch (isReceive) {
            case "0":   //立即领取状态
                // Style 3 stacks the label one character per line. Any other style value,
                // including Integer.MAX_VALUE from the short overload, uses the horizontal label
                // and its own default colors.
                if (3 == style) {
                    bt_get.setText("立\n即\n领\n取");
                    bt_get.setMSolid(Color.parseColor("#FFD10000"));
                    bt_get.setTextColor(Color.parseColor("#FFFFFF"));
                    bt_get.setMStroke(Color.parseColor("#FFD10000"));
                    // Custom colors apply only when a style param with a button style exists;
                    // otherwise the defaults set just above remain.
                    if (null != styleParam && null != styleParam.getButton_style()) {
                        //自定义按钮
                        try {
                            // Color.parseColor throws IllegalArgumentException on a malformed
                            // string. A failure after the fill is already set could leave the
                            // button partly custom, so the catch resets all three colors to the
                            // defaults.
                            bt_get.setMSolid(Color.parseColor(CustomActUtils.getCustomBtnColor(styleParam)));
                            bt_get.setTextColor(Color.parseColor(CustomActUtils.getCustomBtnFontColor(styleParam)));
                            bt_get.setMStroke(Color.parseColor(CustomActUtils.getCustomBtnColor(styleParam)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            //异常使用默认值
                            bt_get.setMSolid(Color.parseColor("#FFD10000"));
                            bt_get.setTextColor(Color.parseColor("#FFFFFF"));
                            bt_get.setMStroke(Color.parseColor("#FFD10000"));
                        }
                    }
                } else {
                    bt_get.setText("立即领取");
                    bt_get.setMSolid(Color.parseColor("#FFF9EED4"));
                    bt_get.setTextColor(Color.parseColor("#ffd10000"));
                    bt_get.setMStroke(Color.parseColor("#FFF9EED4"));
                    //自定义按钮
                    if (null != styleParam && null != styleParam.getButton_style()) {
                        // Unlike the square branch, this catch does not reset colors. Setters that
                        // ran before the parse failure keep their custom values, and the rest keep
                        // the defaults set above.
                        try {
                            bt_get.setMSolid(Color.parseColor(CustomActUtils.getCustomBtnColor(styleParam)));
                            bt_get.setTextColor(Color.parseColor(CustomActUtils.getCustomBtnFontColor(styleParam)));
                            bt_get.setMStroke(Color.parseColor(CustomActUtils.getCustomBtnColor(styleParam)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The listener captures couponId. Each bind replaces the previous listener, which
                // matters when the same button is rebound for another status.
                bt_get.setOnClickListener(view -> {
                    //do领取优惠券
                    getCoupon(couponId);
                });
                break;
            case "1":   //已领取状态
                if (3 == style) {
                    bt_get.setText("已\n领\n取");
                    bt_get.setMSolid(Color.parseColor("#6B9B9B9B"));
                    bt_get.setTextColor(Color.parseColor("#FFFFFFFF"));
                    bt_get.setMStroke(Color.parseColor("#6B9B9B9B"));
                } else {
                    bt_get.setText("已领取");
                    bt_get.setMSolid(Color.parseColor("#4DFFFFFF"));
                    bt_get.setTextColor(Color.parseColor("#FFFFFFFF"));
                    bt_get.setMStroke(Color.parseColor("#4DFFFFFF"));
                }
                // An empty listener replaces any claim listener left from an earlier bind, so
                // tapping a claimed coupon does nothing.
                bt_get.setOnClickListener(view -> {
                });
                break;
            case "2":
                //立即使用状态
                // useMode 优惠券使用方式 1-无门槛  2-有门槛

                if (2 == useMode) {
                    // Only useMode 2 gets a "use now" button that opens goods search. For example,
                    // isReceive "2" with useMode 1 falls to the else branch and looks the same as
                    // the claimed state.
                    if (3 == style) {
                        bt_get.setText("立\n即\n使\n用");
                        bt_get.setMSolid(Color.parseColor("#FFD10000"));
                        bt_get.setTextColor(Color.parseColor("#FFFFFF"));
                        bt_get.setMStroke(Color.parseColor("#FFD10000"));
                    } else {
                        bt_get.setText("立即使用");
                        bt_get.setMSolid(Color.parseColor("#00000000"));
                        bt_get.setTextColor(Color.parseColor("#FFF9EED4"));
                        bt_get.setMStroke(Color.parseColor("#FFF9EED4"));
                    }
                    // Opens CouponSearchGoodsActivity from the current top activity, passing the
                    // coupon id under the extra key "coupon_id".
                    bt_get.setOnClickListener(view -> {
                        //do立即使用优惠券
                        //跳转搜索商品
                        MyApplication.getTopActivity().startActivity(new Intent(MyApplication.getTopActivity(), CouponSearchGoodsActivity.class)
                                .putExtra("coupon_id", couponId));
                    });

                } else {
                    //变为已领取状态 (无门槛不提示使用)
                    if (3 == style) {
                        bt_get.setText("已\n领\n取");
                        bt_get.setMSolid(Color.parseColor("#6B9B9B9B"));
                        bt_get.setTextColor(Color.parseColor("#FFFFFFFF"));
                        bt_get.setMStroke(Color.parseColor("#00000000"));
                    } else {
                        bt_get.setText("已领取");
                        bt_get.setMSolid(Color.parseColor("#4DFFFFFF"));
                        bt_get.setTextColor(Color.parseColor("#FFFFFFFF"));
                        bt_get.setMStroke(Color.parseColor("#4DFFFFFF"));
                    }
                    // The inert listener clears any earlier claim or navigation listener on this
                    // button.
                    bt_get.setOnClickListener(view -> {
                    });
                }
                break;
            // Any other status string leaves the text, colors and listener from the previous bind
            // untouched.
            default:
        }

    }

    /**
     * 设置优惠券使用时间
     */
    public static void setCouponTimeUI(CustomActIdsData customActIdsData, TextView tv_use_time) {
        try {
            // start_time doubles as a mode flag. "0" and "1" mean end_time holds a day count;
            // anything else is shown as a literal start value. For example, start_time "1" with
            // end_time "7" gives "领取次日起7天内可用".
            if ("0".equals(customActIdsData.getStart_time())) { //按日期
                tv_use_time.setText("领取后" + customActIdsData.getEnd_time() + "天内可用");
            } else if ("1".equals(customActIdsData.getStart_time())) { //按日期  (第2天)
                tv_use_time.setText("领取次日起" + customActIdsData.getEnd_time() + "天内可用");
            } else { //按时间
                tv_use_time.setText(customActIdsData.getStart_time() + "~" + customActIdsData.getEnd_time());
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception, the raw start~end range is shown instead.
            tv_use_time.setText(customActIdsData.getStart_time() + "~" + customActIdsData.getEnd_time());
        }

    }

    /**
     * 领取优惠券
     *
     * @param id 优惠券ID
     */
    private static void getCoupon(String id) {
        // The server receives the coupon id under the key "id".
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // The top activity is passed as the request context, so the call is tied to whatever
        // screen is in front when the button is tapped.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/add", MyApplication.getTopActivity(), params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // When the error message is empty, the base error handling runs. If the
                    // exception is not a MyException, the cast throws and the catch below falls
                    // back to the base error handling.
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        // The error bean's code chooses the handling; the non-empty message
                        // checked above is what the dialogs and toast display.
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        if (403 == code) {  //未登录
                            // Not-logged-in handling is delegated to the base JsonCallback.
                            super.onError(response);
                        } else if (1003 == code) {  //已领取 去使用
                            // Shows a non-cancelable dialog. Its positive button opens
                            // CouponActivity through ActivityUtil; its negative button only
                            // dismisses.
                            new MessageDialog(MyApplication.getTopActivity()).build().setCancelable(false)
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setNegativeButton("确定", view -> {

                                    }).setPositiveButton("查看优惠券", view -> {
                                //去使用  跳转我的优惠券
                                ActivityUtil.create(MyApplication.getTopActivity())
                                        .go(CouponActivity.class)
                                        .start();
                            }).show();
                        } else if (1001 == code || 1002 == code) {  //1001库存不足   1002已领完
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                new MessageDialog(MyApplication.getTopActivity()).build().setCancelable(false)
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setPositiveButton("确定", view -> {

                                        }).show();
                            }
                        } else {    //其他状态  直接toast
                            // Any other code shows the server message as a toast.
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        }

                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Failures that are not MyException, or that have a null error bean, land here
                    // and get the base handling.
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posts an empty payload to two LiveEventBus keys so that observers of either can
                // refresh. The coupon-specific key is posted only here, not after a red-envelope
                // claim.
                ToastUtils.show("领取成功!");
                LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                LiveEventBus.get("refresh_activies").post("");
            }
        });
    }

    /**
     * 领取红包
     */
    private static void checkBouns(String bonusTypeId) {
        // The bonus type id goes out as the type_id parameter of a GET request, whereas the coupon
        // claim uses a POST with a header.
        HashMap<String, String> map = new HashMap<>();
        map.put("type_id", bonusTypeId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/act/checkBonus", MyApplication.getTopActivity(), map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("领取成功！");
                // Only the activity refresh event is posted after a red-envelope claim.
                LiveEventBus.get("refresh_activies").post("");
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The code is read without first checking the message. The dialog in the 1003
                    // branch and the fallback toast therefore show whatever message came back,
                    // which may be empty.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (403 == code) {  //未登录
                        super.onError(response);
                    } else if (1003 == code) {  //已领取 去使用
                            // Shows a non-cancelable dialog whose positive button opens
                            // RedPackActivity; the negative button only dismisses.
                            new MessageDialog(MyApplication.getTopActivity()).build().setCancelable(false)
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setNegativeButton("确定", view -> {

                                    }).setPositiveButton("查看红包", view -> {
                                //去使用  跳转我的红包
                                ActivityUtil.create(MyApplication.getTopActivity())
                                        .go(RedPackActivity.class)
                                        .start();
                            }).show();
                        } else if (1001 == code || 1002 == code) {  //1001库存不足   1002已领完
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                new MessageDialog(MyApplication.getTopActivity()).build().setCancelable(false)
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setPositiveButton("确定", view -> {

                                        }).show();
                            }
                        } else {    //其他状态  直接toast
                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed cast or a null error bean falls back to the base JsonCallback
                    // handling.
                    super.onError(response);
                }
            }
        });
    }

    /**
     * 红包领取  status
     */
    public static void setRedEnvelopeBtnStatusUI(boolean isActNotComplete, CustomActStyleParamsBean styleParams, String status, ShapeTextView bt_get, String bonusTypeId, int useRange) {
        // This is the same reset as in the coupon method: "1" with an incomplete activity shows
        // the claim button again. A null status throws at the switch.
        if ("1".equals(status) && isActNotComplete) {
            //不可领取  但活动未完成 变为可领取
            status = "0";
        }

        switch (status) {
            case "0":   //领取红包状态
                bt_get.setText("立即领取");
                bt_get.setMSolid(Color.parseColor("#FFF8EEC6"));
                bt_get.setTextColor(Color.parseColor("#FFF64834"));
                bt_get.setMStroke(Color.parseColor("#FFF8EEC6"));
                //自定义按钮
                if (null != styleParams && null != styleParams.getButton_style()) {
                    try {
                        // If a parse fails, any setter that had not yet run keeps the default
                        // color set above.
                        bt_get.setMSolid(Color.parseColor(CustomActUtils.getCustomBtnColor(styleParams)));
                        bt_get.setTextColor(Color.parseColor(CustomActUtils.getCustomBtnFontColor(styleParams)));
                        bt_get.setMStroke(Color.parseColor(CustomActUtils.getCustomBtnColor(styleParams)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Tapping calls checkBouns with the captured bonusTypeId.
                bt_get.setOnClickListener(view -> {
                    //do领取红包
                    checkBouns(bonusTypeId);
                });
                break;
            case "1":   //已领取状态
                bt_get.setText("已领取");
                bt_get.setMSolid(Color.parseColor("#4DFFFFFF"));
                bt_get.setTextColor(Color.parseColor("#FFFFFFFF"));
                bt_get.setMStroke(Color.parseColor("#4DFFFFFF"));
                bt_get.setOnClickListener(view -> {
                });
                break;
            case "2":
                //立即使用状态（待使用） 1-通用(统一展示已领取)  2-限品
                if (2 == useRange) {
                    // useRange 2 shows "use now"; useRange 1 or any other value reuses the claimed
                    // look.
                    bt_get.setText("立即使用");
                    bt_get.setMSolid(Color.parseColor("#00000000"));
                    bt_get.setTextColor(Color.parseColor("#FFF9EED4"));
                    bt_get.setMStroke(Color.parseColor("#FFF9EED4"));
                } else {
                    bt_get.setText("已领取");
                    bt_get.setMSolid(Color.parseColor("#4DFFFFFF"));
                    bt_get.setTextColor(Color.parseColor("#FFFFFFFF"));
                    bt_get.setMStroke(Color.parseColor("#4DFFFFFF"));
                }

                // One listener serves both looks but navigates only for useRange 2, passing
                // bonusTypeId as "bonus_type_id". For other ranges, tapping does nothing.
                bt_get.setOnClickListener(view -> {
                    //跳转搜索商品
                    if (2 == useRange) {
                        Intent intent = new Intent(MyApplication.getTopActivity(), RedPackSearchGoodsActivity.class);
                        intent.putExtra("bonus_type_id", bonusTypeId);
                        MyApplication.getTopActivity().startActivity(intent);
                    }


                });
                break;
            // Other status strings leave the button as it was last bound.
            default:
        }

    }

    /**
     * 中心拿图  右上角角标
     */
    public static void setRightBtn(int isActNotComplete, CustomActIdsData customActIdsData, ImageView iv_logo) {
        // An is_receive of "2" shows the received badge.
        if ("2".equals(customActIdsData.getIs_receive())) {
            iv_logo.setImageResource(DrawableIds.icon_act_logo_received);
            iv_logo.setVisibility(View.VISIBLE);
        }
        // The two conditions exclude each other through is_receive, so at most one badge is set.
        // When neither holds, the image and visibility stay as they were. For example, is_select
        // false with is_receive "0" shows the sold-out badge.
        if (!customActIdsData.isIs_select() && !"2".equals(customActIdsData.getIs_receive())) {
            //已售罄
            iv_logo.setImageResource(DrawableIds.icon_act_logo_sell_out);
            iv_logo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 中心拿图  左下角时间
     */
    public static void setTimeUI(int isActNotComplete, CustomActIdsData customActIdsData, TextView tv_time) {
        // use_end_date must be non-null for equals. If start and end are the same date D, the text
        // is "限D当天使用"; different dates show "start~end".
        if (customActIdsData.getUse_end_date().equals(customActIdsData.getUse_start_date())) {
            tv_time.setText("限" + customActIdsData.getUse_start_date() + "当天使用");
        } else {
            tv_time.setText(customActIdsData.getUse_start_date() + "~" + customActIdsData.getUse_end_date());
        }

    }


    /**
     * 中心拿图  右下角btn
     */
    public static void setRightBtn(CustomActIdsData customActIdsData, ImageView iv_sell_out, int isActNotComplete, ShapeTextView bt_get) {
        //已售罄优先级高
        if (!customActIdsData.isIs_select() && !"2".equals(customActIdsData.getIs_receive())) {
            // Sold out takes priority over claim status unless is_receive is "2". For example,
            // is_select false with is_receive "0" shows the sold-out image and removes the button
            // from the layout with GONE.
            iv_sell_out.setImageResource(DrawableIds.icon_act_logo_sell_out);
            iv_sell_out.setVisibility(View.VISIBLE);
            bt_get.setVisibility(View.GONE);
        } else {
            // This branch only restores the button; the sold-out image keeps whatever visibility
            // it already had.
            bt_get.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 不指定样式的优惠券按钮状态
     */
    public static void setCouponBtnStatusUI(boolean isActNotComplete, CustomActStyleParamsBean styleParam, String isReceive, ShapeTextView bt_get,
                                            String couponId, int useMode) {
        // Integer.MAX_VALUE never equals 3, so the delegated call always takes the non-square
        // branches.
        setCouponBtnStatusUI(isActNotComplete, styleParam, Integer.MAX_VALUE, isReceive, bt_get, couponId, useMode);
    }
}
