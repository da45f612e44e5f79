/*
 * Lets the user switch between normal and big text size. A tap on the mode that is not current
 * saves it under "text_size_mode", re-reads the mode from CommonUtils, restyles both buttons and
 * posts a "text_size_mode" event so other screens can redraw. initIntentData also builds a tip
 * sentence around the stored shop name.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.graphics.Color;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.ActivitySettingTestSizeBinding;
import unnamed.LayoutIds;
import unnamed.SpanBuilder;

public class SettingTextSizeActivity extends BaseBindingActivity {
    /**
     * Overwritten from CommonUtils in initIntentData, so this default applies only until then.
     */
    public String sizeMode = "NormalSizeMode";
    public ActivitySettingTestSizeBinding textSizeBinding;

    private void closeActivity(View view) {
        finish();
    }

    private void selectNormalSize(View view) {
        // Tapping the mode that is already current does nothing, so repeated taps neither rewrite
        // the preference nor post the event again.
        if (!"NormalSizeMode".equals(sizeMode)) {
            PreferencesManger.saveValue("text_size_mode", "NormalSizeMode");
            // Read back through CommonUtils instead of set directly, so the buttons show the mode
            // the rest of the app will read.
            sizeMode = CommonUtils.getCurrentSizeMode();
            updateSizeModeButtons();
            LiveEventBus.get("text_size_mode").post("");
        }
    }

    private void selectBigSize(View view) {
        if (!"BigSizeMode".equals(sizeMode)) {
            PreferencesManger.saveValue("text_size_mode", "BigSizeMode");
            sizeMode = CommonUtils.getCurrentSizeMode();
            updateSizeModeButtons();
            LiveEventBus.get("text_size_mode").post("");
        }
    }

    @Override
    public void initIntentData() {
        super.initIntentData();

        textSizeBinding = (ActivitySettingTestSizeBinding) binding;
        textSizeBinding.titleBack.setOnClickListener(this::closeActivity);

        sizeMode = CommonUtils.getCurrentSizeMode();
        textSizeBinding.tvNormalSize.setOnClickListener(this::selectNormalSize);
        textSizeBinding.tvBigSize.setOnClickListener(this::selectBigSize);

        updateSizeModeButtons();

        // Falls back to "小店" when no shop name is stored, and the name is used twice in the tip.
        String shopName = PreferencesManger.getValue("shop_name", "小店");
        textSizeBinding.tvSmallTips.setText(new SpanBuilder()
                .append("设置后，会改变").append(shopName)
                .append("首页、搜索页、购物车、订单、商详等页面的字体大小。如果使用过程中存在任何问题，请反馈给").append(shopName).append("。")
                .build());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_setting_test_size;
    }

    /**
     * The selected mode's button gets a main-color fill with white text, and the other gets a
     * white fill with a main-color stroke and text. Any mode value other than the two known ones
     * is styled the same as normal mode.
     */
    public final void updateSizeModeButtons() {
        if ("NormalSizeMode".equals(sizeMode)) {
            textSizeBinding.tvNormalSize.setMSolid(CommonUtils.getMainColor());
            textSizeBinding.tvNormalSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.tvNormalSize.setTextColor(Color.WHITE);

            textSizeBinding.tvBigSize.setMSolid(Color.WHITE);
            textSizeBinding.tvBigSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.tvBigSize.setTextColor(CommonUtils.getMainColor());
        } else if ("BigSizeMode".equals(sizeMode)) {
            textSizeBinding.tvNormalSize.setMSolid(Color.WHITE);
            textSizeBinding.tvNormalSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.tvNormalSize.setTextColor(CommonUtils.getMainColor());

            textSizeBinding.tvBigSize.setMSolid(CommonUtils.getMainColor());
            textSizeBinding.tvBigSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.tvBigSize.setTextColor(Color.WHITE);
        } else {
            textSizeBinding.tvNormalSize.setMSolid(CommonUtils.getMainColor());
            textSizeBinding.tvNormalSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.tvNormalSize.setTextColor(Color.WHITE);

            textSizeBinding.tvBigSize.setMSolid(Color.WHITE);
            textSizeBinding.tvBigSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.tvBigSize.setTextColor(CommonUtils.getMainColor());
        }
    }
}
