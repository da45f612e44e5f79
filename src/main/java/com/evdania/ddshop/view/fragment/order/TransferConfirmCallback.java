package com.evdania.ddshop.view.fragment.order;

import android.app.Activity;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

/**
 * Answer to the Ping An code sheet's confirm: once the transfer to the normal account went
 * through, the sheet closes and the cashier desk goes on with the payment ("cashier_act_to_pay").
 * Other codes are shown by the converter and leave the sheet open.
 */
public class TransferConfirmCallback extends DialogCallback<ResponseBean<Void>> {
    private final PingAnCodeBottomSheetDialogFragment sheet;

    public TransferConfirmCallback(PingAnCodeBottomSheetDialogFragment sheet, Activity activity) {
        super(activity);
        this.sheet = sheet;
    }

    @Override
    public void onSuccess(Response<ResponseBean<Void>> response) {
        sheet.dismissAllowingStateLoss();
        LiveEventBus.get("cashier_act_to_pay").post("");
    }
}
