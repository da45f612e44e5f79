/*
 * Connects the exchange confirm dialog to ExchangeGoodsActivity: on confirm, it sends the exchange
 * request for the goods item it was built with.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;

import unnamed.ExchangeGoodsDialog;

public class ExchangeConfirmListener implements ExchangeGoodsDialog.OnConfirmListener {

    public final ExchangeGoodsActivity activity;
    public final ExchangeGoodsBean bean;

    public ExchangeConfirmListener(ExchangeGoodsActivity activity, ExchangeGoodsBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onConfirm() {
        activity.exchange(bean.getId());
    }
}
