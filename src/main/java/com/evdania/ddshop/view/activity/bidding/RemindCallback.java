/*
 * Handles the server's reply to setting an auction reminder on the bidding detail screen. Error
 * codes become dialogs, and a success updates the reminder label. The dialog buttons are separate
 * listener classes, and each keeps this callback to reach its activity.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Context;
import android.text.TextUtils;

import com.evdania.ddshop.bean.bidding.AuctionRemindBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.lzy.okgo.model.Response;

import unnamed.MessageDialog;

class RemindCallback extends DialogCallback<ResponseBean<AuctionRemindBean>> {
    final BiddingDetailActivity activity;

    public RemindCallback(BiddingDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ResponseBean<AuctionRemindBean>> response) {
        // The exception is cast to MyException; if the cast or the error bean fails, the catch
        // falls back to the base class's error handling.
        try {
            int code = ((MyException) (response.getException())).getErrorBean().getCode();
            String message = ((MyException) (response.getException())).getErrorBean().getMessage();
            switch (code) {
                case 403:
                    super.onError(response);
                    break;
                // For 1002, the server message becomes the title of a dialog offering to bind a
                // phone; returning skips the base handling.
                case 1002:
                    new MessageDialog(this.activity).build().setTitle(message).setCancelable(false).setNegativeButton("确定", new UnbindDialogCancelListener(this)).setPositiveButton("去绑定", new BindPhoneClickListener(this)).show();
                    return;
                default:
                    // An empty message shows nothing. Any other message opens a non-cancelable
                    // dialog whose only button closes the detail screen.
                    if (TextUtils.isEmpty(((MyException) (response.getException())).getErrorBean().getMessage())) {
                        return;
                    }
                    new MessageDialog(this.activity)
                            .build()
                            .setPositiveButton("确定", new CloseDialogClickListener(this))
                            .setMessage(((MyException) (response.getException())).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            super.onError(response);
        }
    }

    @Override
    public void onSuccess(Response<ResponseBean<AuctionRemindBean>> response) {
        AuctionRemindBean data = response.body().getData();
        if (data == null) {
            return;
        }
        // Only is_remind "1" counts as set; an empty or other value shows the unset label instead.
        if ((!TextUtils.isEmpty(data.getIs_remind())) && (response.body().getData().getIs_remind().equals("1"))) {
            BiddingDetailActivity.getBinding(this.activity).tvSetNotice.setText("已设提醒");
            new MessageDialog(this.activity).build().setCancelable(false).setTitle("设置提醒成功！").setMessage(data.getSuccess_msg()).setPositiveButton("确定", new SuccessDialogConfirmListener(this)).show();
        }else{
            BiddingDetailActivity.getBinding(this.activity).tvSetNotice.setText("设置提醒");
        }
    }
}
