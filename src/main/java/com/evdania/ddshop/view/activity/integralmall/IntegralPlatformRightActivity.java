/*
 * Shows a fixed explanation of the points scheme in four text blocks, then requests benefit data
 * and shows the first banner image, with rounded corners, only when its image address is
 * non-empty. initIntentData takes the base class's binding, styles the title bar and status bar,
 * and then calls initContent, which fills the texts, starts the request and gives the four heading
 * views a heavier stroke. The banner is handled asynchronously in the request callback, after
 * initContent has already returned.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.integralmall.IntegralBenefitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import com.bumptech.glide.request.RequestOptions;
import unnamed.LayoutIds;
import unnamed.IntegralBinding;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import unnamed.ColorRes3;

public class IntegralPlatformRightActivity extends BaseBindingActivity {

    public IntegralBinding binding;

    @Override
    public void initView() {


    }

    @Override
    public void initIntentData() {

        // The base class's binding is cast into this class's field first, because setupTitleBar
        // and initContent both read this field and it stays null until this line runs.
        binding = (IntegralBinding) super.binding;
        setupTitleBar(binding.headerLayout, getTitleText());
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorRes3.color_gray_f2f2f2));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.backColor), true);
        initContent();
    }



    public String getTitleText() {

        return "平台权益";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_integral_paltform_layout;
    }

    private void initContent() {

        binding.tvIntegralRights.setText("平台权益是平台为了回馈平台客户，赠予客户使用积分权益，积分可以兑换相应积分值的商品，参与各种活动等。");
        binding.tvGetIntegral.setText("1、完成今日任务，浏览、查看、关注推荐的商品和店铺即可获得相对应积分值；\n" +
                "2、用户在示例平台注册账户、企业认证、开通线上支付、开通电子签章、线上咨询、线上咨询回复、下单、使用电子签章、申请试样、使用在线支付等均可获得相应积分值。");
        binding.tvIntegralPeriod.setText("平台自用户第1次获得积分开始，当达到第3年度的1月1日时，平台将对用户第1年度的积分做清零处理。始终保持1年有效积分。\n" +
                "例：用户在2021年1月1日，获得第1次积分，到2023年1月1日，平台将2021年1月1日-2021年12月31日期间获得的积分做清零处理；\n" +
                "又如：用户在2021年10月10日，获得第1次积分，到2023年1月1日，平台将2021年10月10日-2021年12月31日期间获得的积分做清零处理。");
        binding.tvUseIntegral.setText("积分需在有效期内使用，在积分商城使用，积分可兑换相应积分值的积分商品。");
        // The image starts hidden so that no empty space shows when the request fails, returns no
        // banners, or returns an empty image address.
        binding.ivImage.setVisibility(View.GONE);
        OkUtil.getRequest("https://api.mall.example/api/app/v3/integration/benefit", this, new DialogCallback<ResponseBean<IntegralBenefitBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<IntegralBenefitBean>> response) {
                // The 20-pixel corner radius is applied as a bitmap transform to whatever image
                // Glide loads.
                RequestOptions holder = RequestOptions.bitmapTransform(new RoundedCorners(20));
                // Only the first banner entry is used. When the banner list is empty, the image
                // keeps the GONE state set before the request.
                if (response.body().getData().getBanner().size() > 0) {
                    try {
                        if (!TextUtils.isEmpty(response.body().getData().getBanner().get(0).getImage())) {
                            Glide.with(IntegralPlatformRightActivity.this)
                                    .load(response.body().getData().getBanner().get(0).getImage()).apply(holder)
                                    .into(binding.ivImage);
                            binding.ivImage.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivImage.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Switching the paint to FILL_AND_STROKE with a 0.9 stroke thickens the glyph outlines,
        // which makes these four headings look bolder without changing the typeface. This runs
        // synchronously, before the request's callback.
        TextPaint tp = binding.tvWhatIntegral.getPaint();
        tp.setStrokeWidth((float) 0.9);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        TextPaint stp = binding.tvHowGetIntegral.getPaint();
        stp.setStrokeWidth((float) 0.9);
        stp.setStyle(Paint.Style.FILL_AND_STROKE);
        TextPaint s2p = binding.tvIntegralDate.getPaint();
        s2p.setStrokeWidth((float) 0.9);
        s2p.setStyle(Paint.Style.FILL_AND_STROKE);
        TextPaint s3p = binding.tvHowUseIntegral.getPaint();
        s3p.setStrokeWidth((float) 0.9);
        s3p.setStyle(Paint.Style.FILL_AND_STROKE);
    }
}
