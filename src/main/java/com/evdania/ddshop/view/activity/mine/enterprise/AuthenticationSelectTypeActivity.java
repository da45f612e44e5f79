/*
 * Lets the user choose personal or company certification before continuing. Tapping a card calls
 * selectType, which stores 1 or 2, swaps the card images and shadows, and shows the clickable Next
 * button. Next opens the personal edit screen for 1 or calls zizhiJudgeEnterprise for 2, then
 * finishes this screen 500 ms later. Until a card is chosen, only the unclickable Next is shown,
 * and its tap does nothing.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.os.Build;
import android.view.View;

import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;

import unnamed.AuthSelectTypeBinding;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;

public class AuthenticationSelectTypeActivity extends BaseBindingActivity {
    public AuthSelectTypeBinding selectTypeBinding;
    /**
     * 0 until a card is tapped, then 1 for personal or 2 for company.
     */
    public int selectedType;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_authentication_select_type;
    }

    @Override
    public void initView() {
        selectTypeBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        selectTypeBinding.ivMore.setOnClickListener(v -> {
            new TitleMenuPopup(AuthenticationSelectTypeActivity.this)
                    .show(selectTypeBinding.layoutRoot);
        });
        selectTypeBinding.rlPersonal.setOnClickListener(v -> {
            selectType(1);
        });
        selectTypeBinding.rlCompany.setOnClickListener(v -> {
            selectType(2);
        });

        // Same two-view pattern as the edit screen: a filled clickable button and an outlined
        // unclickable one, swapped by visibility.
        selectTypeBinding.tvNextClickable.setMSolid(CommonUtils.getMainColor());
        selectTypeBinding.tvNextUnclickable.setMStroke(CommonUtils.getMainColor());
        selectTypeBinding.tvNextUnclickable.setTextColor(CommonUtils.getMainColor());
        selectTypeBinding.tvNextUnclickable.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        // An empty listener, so tapping before a choice does nothing.
        selectTypeBinding.tvNextUnclickable.setOnClickListener(v -> {

        });
        selectTypeBinding.tvNextClickable.setOnClickListener(v -> {
            // Reachable only after selectType showed this button, so selectedType is 1 or 2 here.
            if (selectedType == 1) {
                ActivityUtil.create(AuthenticationSelectTypeActivity.this)
                        .go(AuthenticationPersonalEditActivity.class)
                        .start();
            } else if (selectedType == 2) {
                // this inside a lambda is the enclosing activity, so the activity is passed on.
                UserOperationUtils.zizhiJudgeEnterprise(this);
            }
            // Close this screen shortly after the next one has been started.
            selectTypeBinding.tvNextClickable.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs on the main thread 500 ms after the tap, so the next screen is started
                    // before this one goes away.
                    finish();
                }
            }, 500);
        });
    }

    @Override
    public boolean interceptBackPress() {
        finish();
        return true;
    }

    @Override
    public void initIntentData() {
        selectTypeBinding = (AuthSelectTypeBinding) this.binding;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Passes layoutRoot, where the personal edit screen passes null.
            applyInsetsIfEdgeToEdge(selectTypeBinding.layoutRoot, false, true);
        } else {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        // Both cards start unselected, with their shadows invisible but still taking up layout
        // space.
        selectTypeBinding.ivPersonal.setImageResource(DrawableIds.authentication_type_personal_unselectedl);
        selectTypeBinding.ivPersonalShadow.setVisibility(View.INVISIBLE);

        selectTypeBinding.ivCompany.setImageResource(DrawableIds.authentication_type_company_unselected);
        selectTypeBinding.ivCompanyShadow.setVisibility(View.INVISIBLE);
        selectTypeBinding.tvNextClickable.setVisibility(View.GONE);
        selectTypeBinding.tvNextUnclickable.setVisibility(View.VISIBLE);

        selectTypeBinding.tvNextUnclickable.setVisibility(View.VISIBLE);
        selectTypeBinding.tvNextClickable.setVisibility(View.GONE);
    }

    // 1 = personal, 2 = company
    public final void selectType(int type) {
        this.selectedType = type;
        // Each case sets both cards, so switching from personal to company fully resets the other
        // card; any other value only changes selectedType.
        switch (type) {
            case 1:
                selectTypeBinding.ivPersonal.setImageResource(DrawableIds.authentication_type_personal);
                selectTypeBinding.ivPersonalShadow.setVisibility(View.VISIBLE);
                selectTypeBinding.ivCompany.setImageResource(DrawableIds.authentication_type_company_unselected);
                selectTypeBinding.ivCompanyShadow.setVisibility(View.INVISIBLE);

                // No case hides Next again, so once a card is chosen Next stays clickable.
                selectTypeBinding.tvNextClickable.setVisibility(View.VISIBLE);
                selectTypeBinding.tvNextUnclickable.setVisibility(View.GONE);

                break;
            case 2:
                selectTypeBinding.ivPersonal.setImageResource(DrawableIds.authentication_type_personal_unselectedl);
                selectTypeBinding.ivPersonalShadow.setVisibility(View.INVISIBLE);
                selectTypeBinding.ivCompany.setImageResource(DrawableIds.authentication_type_company);
                selectTypeBinding.ivCompanyShadow.setVisibility(View.VISIBLE);

                selectTypeBinding.tvNextClickable.setVisibility(View.VISIBLE);
                selectTypeBinding.tvNextUnclickable.setVisibility(View.GONE);
                break;
        }
    }
}
