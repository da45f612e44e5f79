/*
 * Lets the user enter a name and identity-card number for personal certification and send them to
 * the server. initIntentData casts the base binding, styles the system bars and hides the content,
 * then gets the certification record either from the server (when the intent flag fromUserSetting
 * is true) or from a serialized intent extra. showPersonalInfo either fills and locks the fields
 * or leaves them editable, then reveals the content. Both text watchers rerun validateInput(false)
 * to swap between two confirm buttons: the clickable one submits, and the unclickable one only
 * shows tips. initView dereferences personalEditBinding, so initIntentData must run before it.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import unnamed.ColorRes3;
import unnamed.IdCardBindingBase;
import unnamed.LayoutIds;
import unnamed.TitleMenuPopup;

public class AuthenticationPersonalEditActivity extends BaseBindingActivity {
    /**
     * Base binding cast to this layout's type in initIntentData; it stays null until then.
     */
    public IdCardBindingBase personalEditBinding;
    /**
     * Read from the intent; true fetches the record from the server, false takes it from the
     * intent extra.
     */
    public boolean fromUserSetting = false;
    /**
     * Record that decides whether the fields are shown locked; it may stay null, which leaves the
     * fields editable.
     */
    public UserCertificationBean userCertification;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_authentication_personal_edit;
    }

    @Override
    public boolean skipsSystemInsets() {
        return true;
    }

    @Override
    public void initView() {
        personalEditBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
        personalEditBinding.ivMore.setOnClickListener(v -> {
            new TitleMenuPopup(AuthenticationPersonalEditActivity.this)
                    .show(personalEditBinding.layoutRoot);
        });
        // Two confirm views are swapped by visibility rather than toggling one view's enabled
        // state: the clickable one is filled with the main colour, and the unclickable one is
        // outlined with a 10% alpha fill.
        personalEditBinding.tvConfirmClickable.setMSolid(CommonUtils.getMainColor());
        personalEditBinding.tvConfirmUnclickable.setMStroke(CommonUtils.getMainColor());
        personalEditBinding.tvConfirmUnclickable.setTextColor(CommonUtils.getMainColor());
        personalEditBinding.tvConfirmUnclickable.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        // Runs the check with tips so the toast names the first missing field; the result is
        // ignored because only the watchers swap the buttons.
        personalEditBinding.tvConfirmUnclickable.setOnClickListener(v -> {
            validateInput(true);
        });
        personalEditBinding.tvConfirmClickable.setOnClickListener(v -> {
            // Only visible after the last watcher check passed, so both fields were non-blank when
            // it appeared.
            submitPersonalInfo();
        });

        personalEditBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks both fields, not just this one, so editing either field re-evaluates the
                // pair; for example, name "Ann" with an empty number gives false and keeps the
                // unclickable button.
                if (validateInput(false)) {
                    personalEditBinding.tvConfirmClickable.setVisibility(View.VISIBLE);
                    personalEditBinding.tvConfirmUnclickable.setVisibility(View.GONE);
                } else {
                    personalEditBinding.tvConfirmClickable.setVisibility(View.GONE);
                    personalEditBinding.tvConfirmUnclickable.setVisibility(View.VISIBLE);
                }
            }
        });
        // Same swap as the name watcher, so the confirm state follows whichever field changed
        // last.
        personalEditBinding.etIdcardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (validateInput(false)) {
                    personalEditBinding.tvConfirmClickable.setVisibility(View.VISIBLE);
                    personalEditBinding.tvConfirmUnclickable.setVisibility(View.GONE);
                } else {
                    personalEditBinding.tvConfirmClickable.setVisibility(View.GONE);
                    personalEditBinding.tvConfirmUnclickable.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean interceptBackPress() {
        finish();
        return true;
    }

    @Override
    public void initIntentData() {
        // Must come first, because every later line here and in showPersonalInfo reads
        // personalEditBinding.
        personalEditBinding = (IdCardBindingBase) this.binding;
        // On API 35 and above, insets go through the base class helper; older versions use
        // ImmersionBar for a white navigation bar with dark icons and status text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            applyInsetsIfEdgeToEdge(null, false, false);
        } else {
            ImmersionBar.with(this)
                    .navigationBarColor(ColorRes3.white)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        // Kept hidden until showPersonalInfo runs, so empty fields are not shown while the server
        // request is pending.
        personalEditBinding.llContent.setVisibility(View.GONE);
        fromUserSetting = getIntent().getBooleanExtra("fromUserSetting", false);
        // In this branch showPersonalInfo runs later from the network callback, after the lines
        // below; in the other branch it runs synchronously before them.
        if (fromUserSetting) {
            loadPersonalInfo();
        } else {
            // A missing extra yields null, which showPersonalInfo treats as not yet certified.
            userCertification = (UserCertificationBean) getIntent().getSerializableExtra("UserCertificationBean");
            showPersonalInfo();
        }
        personalEditBinding.tvConfirmClickable.setVisibility(View.GONE);
        personalEditBinding.tvConfirmUnclickable.setVisibility(View.VISIBLE);

        personalEditBinding.tvConfirmUnclickable.setVisibility(View.VISIBLE);
        personalEditBinding.tvConfirmClickable.setVisibility(View.GONE);
    }

    // Checks both fields are filled; shows a toast for the first empty one when showTips is set.
    public final boolean validateInput(boolean showTips) {
        // Trimmed, so a field holding only spaces counts as empty; the name is checked first, so
        // with both fields empty only the name tip is shown.
        if (personalEditBinding.etName.getText().toString().trim().length() == 0) {
            if (showTips) {
                ToastUtils.show("请输入姓名");
            }
            return false;
        }
        if (personalEditBinding.etIdcardNumber.getText().toString().trim().length() == 0) {
            if (showTips) {
                ToastUtils.show("请输入身份证件号码");
            }
            return false;
        }
        return true;
    }

    public final void loadPersonalInfo() {
        // Posts with headers and no body; on success the response data replaces userCertification
        // and the form is redrawn, and null data falls through to the editable branch.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/personal/index", this, new JsonCallback<ResponseBean<UserCertificationBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<UserCertificationBean>> response) {
                userCertification = response.body().getData();
                showPersonalInfo();
            }
        });
    }

    public final void showPersonalInfo() {
        // The literal comes first in equals, so a null status is simply unequal; any status other
        // than "1" takes the editable branch.
        if (userCertification != null && "1".equals(userCertification.getPersonal_status())) {
            // Shows the stored name and the number from getHidden_identity_number rather than a
            // full number.
            personalEditBinding.etName.setText(userCertification.getPersonal_info().getName());
            personalEditBinding.etIdcardNumber.setText(userCertification.getPersonal_info().getHidden_identity_number());
            // Hidden after the texts are set, whose watchers would show a confirm button again.
            personalEditBinding.tvConfirmClickable.setVisibility(View.GONE);
            personalEditBinding.tvConfirmUnclickable.setVisibility(View.GONE);
            personalEditBinding.etName.setEnabled(false);
            personalEditBinding.etIdcardNumber.setEnabled(false);
            // Grey text together with setEnabled(false) marks the fields read-only.
            personalEditBinding.etName.setTextColor(Color.parseColor("#999999"));
            personalEditBinding.etIdcardNumber.setTextColor(Color.parseColor("#999999"));
        } else {
            personalEditBinding.etName.setEnabled(true);
            personalEditBinding.etIdcardNumber.setEnabled(true);
        }
        // Runs in both branches, ending the hidden state set in initIntentData.
        personalEditBinding.llContent.setVisibility(View.VISIBLE);
    }

    public final void submitPersonalInfo() {
        Map<String, String> params = new HashMap<>();
        // Sends the raw text without trimming, unlike validateInput, so leading or trailing spaces
        // reach the server.
        params.put("name", personalEditBinding.etName.getText().toString());
        params.put("identity_number", personalEditBinding.etIdcardNumber.getText().toString());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/personal/store", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Opens the result screen and then finishes this one, so Back from the result does
                // not return to this form.
                ActivityUtil.create(AuthenticationPersonalEditActivity.this)
                        .go(AuthenticationPersonalResultActivity.class)
                        .start();
                finish();
            }
        });
    }
}
