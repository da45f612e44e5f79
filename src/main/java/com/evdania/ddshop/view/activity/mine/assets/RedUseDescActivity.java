/*
 * Shows fixed red-packet usage rules whose last line names the shop. The header is set up directly
 * on the binding, and the back button finishes the activity. The rules text appears only after the
 * common config request succeeds with data, so it stays blank if the request fails or returns no
 * data.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import unnamed.ActivityRedUseDescBinding;
import unnamed.LayoutIds;

public class RedUseDescActivity extends BaseBindingActivity {
    public ActivityRedUseDescBinding descBinding;

    @Override
    public void initView() {
    }

    @Override
    public void initIntentData() {
        descBinding = (ActivityRedUseDescBinding) binding;
        descBinding.headerLayout.viewGuide.setVisibility(View.GONE);
        descBinding.headerLayout.titleTitle.setText("红包使用说明");
        descBinding.headerLayout.titleBack.setOnClickListener(v -> onBackClick(v));
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                if (null == bean) {
                    return;
                }
                // Only the shop name from the config response is used here; it is placed into the
                // final line of the rules text.
                descBinding.tvShopName.setText("红包须在有效期内使用，每个订单只能使用一张红包；\n" +
                        "每个用户只能领取一个红包，每个红包只能使用一次，不能叠加或拆分使用；\n" +
                        "红包无店铺限制，满足使用条件才能使用；\n" +
                        "如果红包面额高于订单支付金额，多余部分将不能被其他订单使用；\n" +
                        "红包不能充值/提现、抵扣运费、不开发票、仅限本人使用；\n" +
                        "平台发布的红包为现金红包，购买商品时可直接抵扣现金使用；\n" +
                        "具体面额比例按每次平台活动展示为主，优惠金额非固定；\n" +
                        "如有疑问请联系" + bean.getShop_name() + "客服或电话热线处理。");
            }
        });
    }


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_red_use_desc;
    }

    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }

    private void onBackClick(View v) {
        finish();
    }
}
