/*
 * Shows coupon usage rules under a fixed title, with the closing sentence naming the shop fetched
 * from the common config endpoint. The back button in the title bar closes the screen.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import unnamed.ActivityCouponUseDescBinding;
import unnamed.LayoutIds;

/**
 * 优惠券说明
 */
public class CouponUseDescActivity extends BaseBindingActivity {
    public ActivityCouponUseDescBinding binding;

    private void onBackClick(View view) {
        finish();
    }


    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        binding = (ActivityCouponUseDescBinding) super.binding;
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        binding.headerLayout.titleTitle.setText("优惠券使用说明");
        binding.headerLayout.titleBack.setOnClickListener(v->{
            onBackClick(v);
        });
        // The rules text is set only when this request succeeds with non-null data; otherwise the
        // label keeps what the layout gives it.
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", this, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                // Assumes the response body itself is non-null; only its data is checked.
                ConfigBean data = response.body().getData();
                if (data!=null){
                    String value = "优惠券须在有效期内使用，每个订单只能使用一张优惠券；\n" +
                            "优惠券不能抵扣运费、不开发票、仅限本人使用；\n" +
                            "使用优惠券支付的订单，如发生退货，退款结算按照实际结算金额退款；\n" +
                            "如果优惠券面额高于订单支付金额，多余部分将不能再次被其他订单使用；\n" +
                            "具体面额比例按每次平台活动展示为主，优惠金额非固定。\n" +
                            "如有疑问请联系"+data.getShop_name()+"客服或电话热线处理。";
                    binding.tvShopName.setText(value);

                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_coupon_use_desc;
    }

    /**
     * Base class hook for failed requests, forwarded to notifyNoNetwork.
     */
    @Override
    public void onRequestFailed() {
        notifyNoNetwork();
    }
}
