/*
 * Handles the order-submit response for the buy-now checkout activity by turning each result code
 * into a UI action. onError falls back to the parent's handling unless the exception carries an
 * error bean. onSuccess switches on the body code: 200 goes to payment or the success page, and
 * 1002 shows the invalid goods. 2013 asks whether to continue and resubmits with the stored
 * verification code. 4032 collects a code through a verification dialog and passes it to
 * submitOrderWithCode. Other codes show toasts or dialogs, and several dialogs post "cart" to
 * "refresh_tab_content" and finish the activity.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.List;

import unnamed.MessageDialog;

class OrderSubmitCallback extends DialogCallback<ResponseBean<GoodsOrderDownBean>> {
    
    final ShoppingCarGoodsBuyNowActivity activity;
    final String verificationCode;
    /**
     * verificationCode is kept so the 2013 "continue" path can resubmit with the same code.
     */
    public OrderSubmitCallback(ShoppingCarGoodsBuyNowActivity shoppingCarGoodsBuyNowActivity, Context context, String verificationCode) {
        super(context);
        this.activity = shoppingCarGoodsBuyNowActivity;
        this.verificationCode = verificationCode;
    }
    
    @Override
    public void onError(Response<ResponseBean<GoodsOrderDownBean>> response) {
        //没有业务错误信息时按默认方式处理
        try {
            // This first read is only a probe. If the exception is not a MyException or has no
            // error bean, the cast or call throws, and the parent's default handling runs instead.
            int code = ((MyException)response.getException()).getErrorBean().getCode();
            
        } catch (Exception e) {
            e.printStackTrace();
            super.onError(response);
            return;
        }
        
        // Reaching here means the cast and getErrorBean worked, so code and message are read again
        // outside the try.
        int code = ((MyException)response.getException()).getErrorBean().getCode();
        String message = ((MyException)response.getException()).getErrorBean().getMessage();
        
        // A 403 shows nothing and leaves the page open. Any other business error gets a
        // non-cancelable dialog whose button refreshes the cart tab and closes the activity.
        if (403 == code) {
            return;
        } else {
            new MessageDialog(activity)
                    .build()
                    .setCancelable(false)
                    .setMessage(message)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            activity.finish();
                        }
                    })
                    .show();
        }
        
    }
    
    @Override
    public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
        // Every branch below uses this body code, with message taken from the same body.
        int code = response.body().getCode();
        String message = response.body().getMessage();
        
        switch (code) {
            case 200:
                GoodsOrderDownBean info = response.body().getData();
                activity.showToast(10009,info.getOrder_id());
                // Both events go out before the branch, so cart observers reload whether the user
                // is sent to the cashier desk or to the success page.
                LiveEventBus.get("refreshCar").post("");
                LiveEventBus.get("add_cart_event").post("");
                // The second clause also requires isCanUseWechatPay(), so the branch depends on
                // that flag alone. True opens the cashier desk and finishes; false opens the
                // order success page through openSuccessPage.
                if (info.isCanUseWechatPay()
                        || (info.getGroup_info() != null
                        && 1 == info.getGroup_info().getIs_group()
                        && info.isCanUseWechatPay())) {
                    activity.startActivity(new Intent(activity, CashierDeskActivity.class)
                            .putExtra("orderId", info.getOrder_id()));
                    activity.finish();
                } else {
                    activity.openSuccessPage(info.getOrder_id());
                }
                break;
                
            case 1002:
                // For 1002 the data bean carries the deleted and sold-out lists plus a canDone
                // flag, and all three go to showInvalidGoodsDialog.
                List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body().getData().getDeleteGoods();
                List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body().getData().getSoldOut();
                boolean canDo = response.body().getData().isCanDone();
                
                activity.showInvalidGoodsDialog(deleteGoods, soldOut, canDo);
                
                break;
            
            // 1004 and 1003 are handled the same way: a toast of the server message, with the page
            // left open.
            case 1004:
                ToastUtils.show(message);
                break;
            
            case 1003:
                ToastUtils.show(message);
                break;
            
            case 2013:
                //是否继续购买 弹窗
                new MessageDialog(activity)
                        .build()
                        .setMessage(message)
                        .setNegativeButton("取消")
                        .setPositiveButton("继续购买", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Resubmits with the code given to the constructor, passing true
                                // as the second argument. The negative button has no handler.
                                activity.submitOrderRequest(verificationCode,true);
                            }
                        })
                        .show();
                
                break;
            
            case 2007:
                // For 2007 the only button reloads the checkout data instead of closing the page,
                // and the dialog cannot be cancelled.
                new MessageDialog(activity)
                        .build()
                        .setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.reloadCheckout();
                            }
                        })
                        .show();
                break;
            
            case 4032:
                //此接口需要验证验证码
                String phone = response.body().getData().getData();
                SecurityVerificationDialog.Builder infoBuilder = new SecurityVerificationDialog.Builder()
                        .setPhone(phone)
                        .setListener(new SecurityVerificationDialog.CodeListener() {
                            @Override
                            public void onCodeValidated(String code) {
                                // Once the dialog validates a code, the order is submitted again
                                // through the activity with that code.
                                activity.submitOrderWithCode(code);
                            }
                        });
                // The dialog is shown through the activity's support fragment manager.
                infoBuilder.build2().show(activity.getSupportFragmentManager());
                break;
            
            case 4001:
                // For 4001 the confirm handler is empty, so the page stays open and nothing is
                // refreshed.
                new MessageDialog(activity)
                        .build()
                        .setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .show();
                break;
            
            case 4019:
                // Calls getShopConfig with null, then shows a fixed "network problem, please
                // retry" message instead of the server message. Confirming refreshes the cart tab
                // and closes the page.
                MainIconUtils.getShopConfig(null);
                new MessageDialog(activity)
                        .build()
                        .setCancelable(false)
                        .setMessage("网络有问题，请重试")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                activity.finish();
                            }
                        })
                        .show();
                break;
            
            default:
                // A 403 in the body is treated like a 403 in onError: no dialog and no navigation.
                if (403 == code) {
                    return;
                }
                new MessageDialog(activity)
                        .build()
                        .setCancelable(false)
                        .setMessage(message)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                activity.finish();
                            }
                        })
                        .show();
                break;
        }
    }
}
