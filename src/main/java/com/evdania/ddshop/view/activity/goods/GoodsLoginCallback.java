/*
 * Handles a login check from the goods detail page. When logged in, it opens the consult activity
 * with the current goods id. Otherwise it shows a login toast and schedules GoodsLoginRunnable on
 * the ask-seller view.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;

import com.evdania.ddshop.di.IsLoginCallback;
import com.hjq.toast.ToastUtils;

public class GoodsLoginCallback implements IsLoginCallback {
    public final GoodDetailsActivity activity;

    public GoodsLoginCallback(GoodDetailsActivity goodDetailsActivity) {
        this.activity = goodDetailsActivity;
    }

    @Override
    public void isLoginResult(boolean isLogin) {
        if (isLogin) {
            Intent i = new Intent(activity, GoodsConsultExpertActivity.class);
            i.putExtra("goods_id", GoodDetailsActivity.getGoodsDetail(activity).getGoods().getGoods_id());
            activity.startActivity(i);
        } else {
            ToastUtils.show("您还未登录，请登录后咨询。");
            // 3 * 1000 gives a delay of 3000 milliseconds.
            GoodDetailsActivity.getHeaderBinding(activity).llAskSeller.postDelayed(new GoodsLoginRunnable(this), 3 * 1000);
        }
    }

}
