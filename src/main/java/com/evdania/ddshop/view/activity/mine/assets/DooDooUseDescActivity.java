/*
 * Builds the points usage explanation entirely on the device: shop name and website come from
 * stored preferences, and the points name and exchange scale come from CommonUtils. Each numbered
 * heading and paragraph is written into its TextView by id. No request is made, so the text
 * reflects whatever those values hold when the screen opens.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import unnamed.IntegralPageBinding;
import unnamed.LayoutIds;
import unnamed.ViewIds;

/**
 * 积分使用说明
 */
public class DooDooUseDescActivity extends BaseBindingActivity {
    public IntegralPageBinding binding;

    @Override
    public void initView() {

    }

    @Override
    public void initIntentData() {
        binding = (IntegralPageBinding) super.binding;
        // The title uses the same points name as the body text, through getTitleText.
        setupTitleBar(binding.headerLayout, getTitleText());
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        // Missing preferences default to empty strings, so the sentences are still built, just
        // with gaps where the name or website would be.
        String shop_name = PreferencesManger.getValue("shop_name", "");
        String shop_website = PreferencesManger.getValue("shop_website", "");
        String integralName = CommonUtils.getIntegralName();
        // Used as text, not as a number: a scale of 100 gives the ratio 100:1 and says that 100
        // points equal 1 yuan.
        String integralScale = CommonUtils.getIntegralScale();
        String value= integralName+"是"+shop_name+"用户在"+shop_name+"网站（"+shop_website+"）购物、评价、晒单等相关活动情况给予的优惠，"
                +integralName+"仅可在"+shop_name+"网站使用，如用户账号暂停使用，则"+shop_name+"将取消该用户账号内"
                +integralName+"相关使用权益";
        ((TextView) findViewById(ViewIds.tv1)).setText(value);
        // Fills the points name, then the shop name, into the two %s slots.
        String value2=String.format("%s在%s平台一直有效", integralName,shop_name);
        ((TextView) findViewById(ViewIds.tv_coin_desc_second)).setText(value2);
        ((TextView) findViewById(ViewIds.tv_integral_name_title)).setText("1、什么是"+integralName);
        ((TextView) findViewById(ViewIds.tv_integral_name_date)).setText("2、"+integralName+"的有效期");
        ((TextView) findViewById(ViewIds.tv_integral_name_scale_title)).setText("3、"+integralName+"的兑换比例");
        ((TextView) findViewById(ViewIds.tv_integral_name_scale)).setText(integralName+"和人民币兑换比例"+integralScale+":1，即"+integralScale+"个"+integralName+"="+"1元");
        ((TextView) findViewById(ViewIds.tv_integral_get)).setText("4、"+integralName+"如何获取");
        ((TextView) findViewById(ViewIds.tv_integral_get_one)).setText("1、购物回馈"+integralName+"。"+integralName+"回馈数量以订单完成时的金额和比例为准");
        ((TextView) findViewById(ViewIds.tv_integral_get_two)).setText("2、评价回馈"+integralName+"。使用商品评价功能，我们将在您评价成功后，给予相应的"+integralName
        +"回馈（用户只能评价该用户名下购买过的商品");
        ((TextView) findViewById(ViewIds.tv_integral_get_three)).setText("3、晒单回馈"+integralName+"。通过晒单向其他购买者分享购物的经历、使用心得、真实照片等，可获得"
        +integralName+"回馈");
        ((TextView) findViewById(ViewIds.tv_integral_five)).setText("5、"+integralName+"的扣除");
        ((TextView) findViewById(ViewIds.tv_integral_five_desc)).setText("所购商品发生退货，需要扣除该商品通过购物、评价/晒单所获赠的"+integralName+"，如账户"
                +integralName+"不足，则从商品退款金额中扣除相应的金额");
    }

    public String getTitleText() {
        return CommonUtils.getIntegralName() + "使用说明";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_doodoo_use_desc;
    }

}
