/*
 * Shows a fixed success result after personal certification. initIntentData casts the binding and
 * sets the success icon, remark and status text, showing only the to-homepage button. That button
 * posts "home" on the "go_cart_event" bus channel and then restarts MainActivity as the only
 * activity in a new task. initView uses resultBinding, so initIntentData must run before it.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import unnamed.AuthCertificationResultBinding;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;

public class AuthenticationPersonalResultActivity extends BaseBindingActivity {
    /**
     * Base binding cast in initIntentData; null before that.
     */
    public AuthCertificationResultBinding resultBinding;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_authentication_personal_result;
    }

    @Override
    public void initView() {
        resultBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        resultBinding.ivMore.setOnClickListener(v -> {
            new TitleMenuPopup(AuthenticationPersonalResultActivity.this)
                    .show(resultBinding.layoutRoot);
        });

        resultBinding.tvToHomepage.setMStroke(CommonUtils.getMainColor());
        resultBinding.tvToHomepage.setTextColor(CommonUtils.getMainColor());
        resultBinding.tvToHomepage.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        resultBinding.tvToHomepage.setOnClickListener(v -> {
            // The event is posted first and the activity started after it, carrying the value
            // "home".
            LiveEventBus.get("go_cart_event").post("home");
            Intent intent = new Intent(AuthenticationPersonalResultActivity.this, MainActivity.class);
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK; the
            // pair clears the existing task so MainActivity starts as its only activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void initIntentData() {
        ImmersionBar.with(this)
                .navigationBarColor(ColorRes3.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init();
        resultBinding = (AuthCertificationResultBinding) this.binding;
        // These visibilities are reversed a few lines below, so the final state is the to-homepage
        // button shown and the edit button gone.
        resultBinding.tvToHomepage.setVisibility(View.GONE);
        resultBinding.tvEdit.setVisibility(View.VISIBLE);

        // Expiry tips are always hidden on this screen.
        resultBinding.llExpireTips.setVisibility(View.GONE);

        // The icon, remark and status text are fixed, whatever the server stored.
        resultBinding.ivStatus.setImageResource(DrawableIds.icon_success_certification_personal);
        resultBinding.tvRemark.setVisibility(View.VISIBLE);
        resultBinding.tvRemark.setText("恭喜您，完成了身份认证");

        resultBinding.tvStatus.setText("认证成功");
        resultBinding.tvEdit.setVisibility(View.GONE);
        resultBinding.tvToHomepage.setVisibility(View.VISIBLE);
        resultBinding.tvToHomepage.setTextColor(CommonUtils.getMainColor());
        resultBinding.tvToHomepage.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        resultBinding.tvToHomepage.setMStroke(CommonUtils.getMainColor());
    }
}
