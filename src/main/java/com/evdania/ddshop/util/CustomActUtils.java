/*
 * Wires custom activity buttons: setCustomActViewClick maps a page_type code to an in-app screen,
 * the external browser, or one of two claim requests, and the style getters read button colours
 * out of nested style beans. The red pack claim (checkBouns) and the coupon claim (getCoupon) go
 * through OkUtil with a JsonCallback. On success they show a toast or a dialog. On error they read
 * the code and message from the MyException carried by the response and show a code-specific
 * dialog or toast. Dialogs attach to MyApplication.getTopActivity(), while navigation uses the
 * Context passed in.
 */
package com.evdania.ddshop.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.home.TrialCenterActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.signIntegral.SignIntegralActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.MessageDialog;

public class CustomActUtils {

    /**
     * 领取奖励
     *
     * @param typeId 红包类型ID
     */
    private static void checkBouns(final Context mContext, String typeId) {
        // Sends type_id as the only request parameter through OkUtil.getHeaderRequest; the
        // callback below produces all user-visible feedback.
        HashMap<String,String> paramsMap = new HashMap<>();
        paramsMap.put("type_id",typeId);
        String url = "https://api.shopapp.example/api/app/v3/act/checkBonus";
        OkUtil.getHeaderRequest(url, mContext, paramsMap, new JsonCallback<BaseMessageBean>() {


            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("领取成功！");
            }


            @Override
            public void onError(Response<BaseMessageBean> response) {
                try{
                    // Assumes the failure is a MyException carrying an error bean; if the cast or
                    // any lookup throws, the catch falls back to the default JsonCallback error
                    // handling.
                    int errorCode=((MyException) response.getException()).getErrorBean().getCode();
                    // 403 goes to the superclass handling, and 1003 offers a jump to the red pack
                    // list. 1001 and 1002 show a modal only when the server sent a message, and
                    // any other code shows the message as a toast.
                    if (403 == errorCode) {
                        super.onError(response);
                    } else if (1003 == errorCode) {
                        // Not cancelable, so the user must pick a button; the negative button only
                        // closes the dialog.
                        new MessageDialog(MyApplication.getTopActivity()).build()
                                .setCancelable(false)
                                .setMessage( ((MyException) response.getException()).getErrorBean().getMessage())
                                .setNegativeButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .setPositiveButton("查看红包", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        ActivityUtil.create(mContext)
                                                .go(RedPackActivity.class)
                                                .start();
                                    }
                                })
                                .show();
                    } else if (1001 == errorCode || 1002 == errorCode) {
                        // With an empty message, 1001 and 1002 produce no feedback at all.
                        if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            new MessageDialog(MyApplication.getTopActivity()).build()
                                    .setCancelable(false)
                                    .setMessage( ((MyException) response.getException()).getErrorBean().getMessage())
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    })
                                    .show();
                        }
                    }else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }

            }
        });

    }
    /**
     * 领取优惠券
     *
     * @param value  优惠券ID
     */
    private static void getCoupon(final Context mContext, String value) {
        HashMap<String,String> paramsMap = new HashMap<>();
        // The coupon id is posted as id, and the same value is passed on as coupon_id when the
        // user chooses to use the coupon.
        paramsMap.put("id",value);
        String url = "https://api.shopapp.example/api/app/v3/usercoupon/add";
        OkUtil.postHeaderRequest(url, mContext, paramsMap, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                //弹出提示框
                new MessageDialog(MyApplication.getTopActivity()).build()
                        .setTitle("提示")
                        .setCancelable(false)
                        .setMessage("领取成功!")
                        .setNegativeButton("关闭", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .setPositiveButton("立即使用", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the goods search scoped to the coupon that was just
                                // claimed.
                                mContext.startActivity(new Intent(mContext, CouponSearchGoodsActivity.class)
                                        .putExtra("coupon_id", value));
                            }
                        })
                        .show();
                // Posted with an empty-string payload on every successful claim, whichever dialog
                // button the user later picks, so observers of ADD_COUPON_SUCCESS can refresh.
                LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
            }


            @Override
            public void onError(Response<BaseMessageBean> response) {
                try{
                    // Every branch except 403 requires a non-empty server message; with an empty
                    // message nothing is shown for other codes.
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()
                            || !TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        // Uses the same code routing as checkBouns, except that 1003 opens the
                        // coupon list; because of the outer check, the inner 1001/1002 emptiness
                        // test always passes here.
                        int errorCode=((MyException) response.getException()).getErrorBean().getCode();
                        if (403 == errorCode) {
                            super.onError(response);
                        } else if (1003 == errorCode) {
                            new MessageDialog(MyApplication.getTopActivity()).build()
                                    .setCancelable(false)
                                    .setMessage( ((MyException) response.getException()).getErrorBean().getMessage())
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    })
                                    .setPositiveButton("查看优惠券", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ActivityUtil.create(mContext)
                                                    .go(CouponActivity.class)
                                                    .start();
                                        }
                                    })
                                    .show();
                        } else if (1001 == errorCode || 1002 == errorCode) {
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                new MessageDialog(MyApplication.getTopActivity()).build()
                                        .setCancelable(false)
                                        .setMessage( ((MyException) response.getException()).getErrorBean().getMessage())
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        })
                                        .show();
                            }
                        }else {
                            ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        }
                    }
                }catch (Exception e){
                    // Any failure while decoding the error, including a cause that is not a
                    // MyException, falls back to the superclass handling.
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     *
     * @param bean      自定义活动样式
     * @return  自定义活动按钮背景颜色
     */
    public static String getCustomBtnColor(CustomActInfoBean bean) {
        // Each level of style_params and button_style is null-checked, and a missing level yields
        // an empty string rather than null.
        if (bean != null && bean.getStyle_params() != null && bean.getStyle_params().getButton_style() != null) {
            return bean.getStyle_params().getButton_style().getButton_color();
        }
        return "";
    }


    /**
     * Unlike the colour getters, this returns null when the bean or its style params are missing.
     */
    public static CustomActStyleParamsBean getCustomStyle_params(CustomActInfoBean bean){

        if (bean != null && bean.getStyle_params() != null ) {
            return bean.getStyle_params();
        }
        return null;
    }
    /**
     *
     * @param bean      自定义活动样式
     * @return  自定义活动按钮字体颜色
     */
    public static String getCustomBtnFontColor(CustomActInfoBean bean) {
        if (bean != null && bean.getStyle_params() != null && bean.getStyle_params().getButton_style() != null) {
            return bean.getStyle_params().getButton_style().getFont_color();
        }
        return "";
    }



    /**
     *
     * @param bean      自定义活动样式
     * @return  自定义活动按钮背景颜色
     */
    public static String getCustomBtnColor(CustomActStyleParamsBean bean) {
        // Overload for callers that already hold the style params, with the same empty-string
        // fallback.
        if (bean != null && bean.getButton_style()  != null) {
            return bean.getButton_style().getButton_color();
        }
        return "";
    }
    /**
     *
     * @param bean      自定义活动样式
     * @return  自定义活动按钮字体颜色
     */
    public static String getCustomBtnFontColor(CustomActStyleParamsBean bean) {
        // Returns an empty string when the params or their button style are missing.
        if (bean != null && bean.getButton_style() != null ) {
            return bean.getButton_style().getFont_color();
        }
        return "";
    }
    /**
     * 设置自定义活动点击事件
     * @param view      自定义活动的点击控件
     * @param page_type 页面类型（0——网址；1——店铺；2——商品；3——试用中心；4——领取红包；5——领取优惠券；7——竞拍；8——直播广场；9——积分商城；11——视频详情；12——预约直播；14——签到积分；其他——按链接跳转）
     * @param link  跳转内容
     */
    public static void setCustomActViewClick(Context context,View view,String page_type,String link){
        // page_type and link are captured when the listener is set and read on each click.
        // page_type must not be null, because a switch on a null String throws
        // NullPointerException.
        view.setOnClickListener(v -> {
            switch (page_type){
                case "0":
                    if (TextUtils.isEmpty(link)){
                        break;
                    }
                    // An http link stays in the app when it contains "shopapp" or the stored h5url
                    // value; any other http link opens the external browser. A link without the
                    // http prefix is handed to NavigateUtils as an in-app route.
                    if (link.startsWith("http")){
                        if (link.contains("shopapp")||link.contains(PreferencesManger.getValue("h5url",String.class).toString())) {
                            NavigateUtils.navigate(context, link);
                        }else {
                            CommonUtils.goToBrowser(context,link);
                        }
                    }else {
                        NavigateUtils.navigate(context, link);
                    }
                    break;
                case "1":
                     if (TextUtils.isEmpty(link)){
                     break;
                    }
                    // This intent variable is reused by cases 2 and 7, because all cases share one
                    // switch scope; each of those cases assigns it before use.
                    Intent intent = new Intent(context, StoreActivity.class);
                    intent.putExtra("storeId", link);
                    context.startActivity(intent);

                    break;
                case "2":
                    if (TextUtils.isEmpty(link)){
                        break;
                    }
                    intent = new Intent(context, GoodDetailsActivity.class);
                    intent.putExtra("goods_id", link);
                    context.startActivity(intent);
                    break;
                case "3":
                    // Cases 3, 8, 9 and 14 open fixed screens and ignore link, so they work even
                    // with an empty link.
                    context.startActivity(new Intent(context, TrialCenterActivity.class));
                    break;
                case "4":
                    if (TextUtils.isEmpty(link)){
                        break;
                    }
                    // The claim starts on click with no confirmation, and each tap sends a new
                    // request.
                    checkBouns(context, link);
                    break;
                case "5":
                    if (TextUtils.isEmpty(link)){
                        break;
                    }
                    getCoupon(context, link);
                    break;
                case "7":
                    if (TextUtils.isEmpty(link)){
                        break;
                    }
                    intent = new Intent(context, BiddingDetailActivity.class);
                    intent.putExtra("id", link);
                    context.startActivity(intent);
                    break;
                case "8":
                    context.startActivity(new Intent(context, LiveSquareActivity.class));
                    break;
                case "9":
                    context.startActivity(new Intent(context, IntegralMallActivity.class));
                    break;
                case "11":
                    if (TextUtils.isEmpty(link)){
                        break;
                    }
                    // For video details the link is passed as the video alias.
                    context.startActivity(new Intent(context, PlayVideoActivity.class)
                            .putExtra("alias", link));
                    break;
                case "12":
                    if (TextUtils.isEmpty(link)){
                        break;
                    }
                    context.startActivity(new Intent(context, LiveNoticeActivity.class)
                            .putExtra("id", link));
                    break;
                case "14":
                    context.startActivity(new Intent(context, SignIntegralActivity.class));

                    break;
                default:
                    // Codes not matched above fall back to in-app navigation by link, and an empty
                    // link is skipped.
                    if (TextUtils.isEmpty(link)){
                        break;
                    }
                    NavigateUtils.navigate(context, link);
                    break;
            }
        });
    }
}
