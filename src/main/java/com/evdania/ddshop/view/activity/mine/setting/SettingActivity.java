/*
 * Drives the account settings screen: a user header, a list of settings entries, and logout and
 * change-account buttons. Each onResume calls refreshLoginState, which swaps between the logged-in
 * and logged-out header and, when logged in, calls fetchUserInfo to fill userInfo, the header and
 * the cached mobile. Most entries first pass through checkLoginOrRedirect and open only for a
 * logged-in user. LiveEventBus events keep the screen current: edit events from other screens
 * patch the header, and the "705" event re-runs refreshLoginState. initView reads settingBinding,
 * which initIntentData assigns, so initIntentData has to run first.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.UserInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.ActivitySettingBinding;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;

public class SettingActivity extends BaseBindingActivity {
    public ActivitySettingBinding settingBinding;
    /**
     * Phone number read back from preferences after a successful fetchUserInfo; it is sent as the
     * phone in the personal-information verification request.
     */
    public String mobile;

    /**
     * Stays null until the first fetchUserInfo succeeds, which is why the edit setters and
     * openAboutUs check it before use.
     */
    public UserInfoBean userInfo;

    private void openUserInfoPage(View view) {
        ActivityUtil.create(this).go(SetUserInfoActivity.class).start();
    }

    private void openMyQualifications(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }

        ActivityUtil.create(this).go(MyQualificationsActivity.class).start();
    }

    private void openTextSizeSetting(View view) {
        ActivityUtil.create(this).go(SettingTextSizeActivity.class).start();
    }

    /**
     * Edit-event handlers like this one patch the cached userInfo and the visible header together,
     * so the two match until the next fetch replaces userInfo.
     */
    private void setUsernameText(String username) {
        if (userInfo != null) {
            userInfo.setUser_name(username);
        }
        settingBinding.tvUsername.setText("用户名：" + username);
    }

    private void setNicknameText(String nickname) {
        if (userInfo != null) {
            userInfo.setNickname(nickname);
        }
        settingBinding.tvNickname.setText(nickname);
    }

    private void setPortraitImage(String portrait) {
        if (userInfo != null) {
            userInfo.setPortrait(portrait);
        }
        GlideEngine.loadImageWithPlaceHolder(this, portrait, settingBinding.ivUserHead, DrawableIds.icon_head_default);
    }

    private void closeActivity(View view) {
        finish();
    }

    /**
     * Runs on every onResume and on every "705" event. In the logged-in branch it starts a new
     * network fetch each time, and it sets the container background to one of two drawables to
     * match which header is showing.
     */
    private void refreshLoginState() {
        if (!PreferencesManger.isLogin()) {
            settingBinding.clUserInfo.setVisibility(View.GONE);
            settingBinding.clUserInfoNotLogin.setVisibility(View.VISIBLE);
            settingBinding.tvChangeAccount.setVisibility(View.GONE);
            settingBinding.tvExit.setVisibility(View.GONE);
            settingBinding.llCenterBigItems.setBackgroundResource(DrawableIds2.bg_contact_white_bl_br_10);
        } else {
            fetchUserInfo();
            settingBinding.clUserInfo.setVisibility(View.VISIBLE);
            settingBinding.clUserInfoNotLogin.setVisibility(View.GONE);
            settingBinding.tvChangeAccount.setVisibility(View.VISIBLE);
            settingBinding.tvExit.setVisibility(View.VISIBLE);
            settingBinding.llCenterBigItems.setBackgroundResource(DrawableIds2.radius_white_10dp);
        }
    }

    /**
     * Returns true only when a user is logged in. Otherwise it shows the no-network toast when
     * offline, or starts fast login when online, and returns false either way so the caller stops.
     * For example, a logged-out tap while online opens login but not the target page.
     */
    private boolean checkLoginOrRedirect() {
        if (PreferencesManger.isLogin()) {
            return true;
        }
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return false;
        }
        GlobalRequest.tryToFastLogin(SettingActivity.this, SettingActivity.this, true);
        return false;
    }


    /**
     * On success this replaces userInfo with the response data and redraws the header, using
     * placeholder text for missing values. It then syncs the stored "mobile" preference to the
     * server phone before copying it into the mobile field.
     */
    private void fetchUserInfo() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/set/getinfo", this, new DialogCallback<ResponseBean<UserInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<UserInfoBean>> response) {
                userInfo = response.body().getData();
                GlideEngine.loadImageWithPlaceHolder(SettingActivity.this, userInfo.getPortrait(), settingBinding.ivUserHead, DrawableIds.icon_head_default);
                // An empty nickname shows the placeholder text instead of a blank field.
                settingBinding.tvNickname.setText(TextUtils.isEmpty(userInfo.getNickname()) ? "未设置昵称" : userInfo.getNickname() + "");
                // An empty user name still shows the label prefix, with nothing after it.
                settingBinding.tvUsername.setText(!TextUtils.isEmpty(userInfo.getUser_name()) ? "用户名：" + userInfo.getUser_name() : "用户名：");
                String stored = PreferencesManger.getValue("mobile", "");
                // A non-empty phone overwrites the stored value only when it differs, and an empty
                // phone clears it. For example, if the server returns an empty phone, both the
                // preference and mobile become "".
                if (!TextUtils.isEmpty(userInfo.getPhone())) {
                    if (!userInfo.getPhone().equals(stored)) {
                        PreferencesManger.saveValue("mobile", userInfo.getPhone());
                    }
                } else {
                    PreferencesManger.saveValue("mobile", "");
                }
                // Read back from preferences instead of taken from userInfo, so mobile always
                // equals the stored value after the sync above.
                mobile = PreferencesManger.getValue("mobile", "");
            }
        });
    }

    private void openMessageSetting(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }

        ActivityUtil.create(this).go(MessageSettingActivity.class).start();
    }

    private void openAccountAndSafety(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }

        ActivityUtil.create(this).go(AccountAndSafetyActivity.class).start();
    }

    private void openPrivateSetting(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }

        ActivityUtil.create(this).go(PrivateSettingActivity.class).start();
    }

    private void openUserAgreement(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }

        // Opens the agreement URL stored under "userAgreeUrl" in the in-app web page, with mode 2
        // and an empty title.
        WebShopActivity.startWebShop(this, "", PreferencesManger.getValue("userAgreeUrl", String.class).toString(), 2);
    }

    private void openPrivacyPolicy(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }

        WebShopActivity.startWebShop(this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
    }

    private void openBriefPrivacyPolicy(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }

        NavigateUtils.navigate(this, PreferencesManger.getValue("privacy_policy_briefly_url", String.class).toString());
    }

    /**
     * Shows the verification dialog for the cached mobile with type "27". Its listener runs only
     * after the dialog reports a validated code.
     */
    private void showSecurityVerification(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }
                // Verify the phone by SMS code before showing the personal information collection list
                SecurityVerificationDialog.Builder builder = new SecurityVerificationDialog.Builder();
                builder.setPhone(mobile);
                builder.setType("27");
                builder.setDismissOnVerify(false);
                builder.setListener(new SecurityVerificationDialog.CodeListener() {
                    @Override
                    public void onCodeValidated(String code) {
                        // Sends the phone and the validated code to the server. When the returned
                        // data is non-empty, this screen closes with RESULT_OK and a "data" extra
                        // of that data plus "&sign=" and the code. For example, data "a=1" and
                        // code "1234" give "a=1&sign=1234". Empty data leaves the screen open.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("phone", mobile);
                        params.put("code", code);
                        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/privacy_collection/verifyCode", this, params, new DialogCallback<ResponseBean<String>>(SettingActivity.this) {
                            @Override
                            public void onSuccess(Response<ResponseBean<String>> response) {
                                if (!TextUtils.isEmpty(response.body().getData())) {
                                    Intent resultIntent = new Intent();
                                    resultIntent.putExtra("data", response.body().getData()+"&sign="+code);
                                    setResult(Activity.RESULT_OK, resultIntent);
                                    finish();
                                }
                            }
                        });


                    }
                });
                builder.build2().show(this.getSupportFragmentManager());
            }


    private void openAppPermissions(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }

        NavigateUtils.navigate(this, PreferencesManger.getValue("app_permissions_url", String.class).toString());
    }

    private void openThirdPartySharingList(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }

        NavigateUtils.navigate(this, PreferencesManger.getValue("third_party_sharing_url", String.class).toString());
    }

    private void openFeedback(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }
        ActivityUtil.create(this).go(ImageFeedBackActivity.class).start();
    }

    /**
     * The only entry that skips the login check. It asks any app-store handler to show this app's
     * store page, built from the package name.
     */
    private void openMarket(View view) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app store is installed to handle the store page.
        }
    }

    private void openAboutUs(View view) {
        if (!checkLoginOrRedirect()) {
            return;
        }

        // Passes the ICP fields to the About page, or empty strings when userInfo has not loaded
        // yet or a field is null.
        ActivityUtil.create(this).go(AboutUsActivity.class)
                .put("icp_number", userInfo != null && userInfo.getIcp_number() != null ? userInfo.getIcp_number() : "")
                .put("icp_number_url", userInfo != null && userInfo.getIcp_number_url() != null ? userInfo.getIcp_number_url() : "")
                .start();
    }

    private void onLoginStateEvent(String type) {
        refreshLoginState();
    }

    /**
     * Unlike checkLoginOrRedirect, this checks the network before the login state. It does nothing
     * when the user is already logged in.
     */
    private void onLoginClick(View view) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return;
        }

        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(SettingActivity.this, this, true);
        }
    }

    /**
     * Returns early when offline or when CommonUtils.isClickEnable() reports false, so only a tap
     * that passes both checks starts registration.
     */
    private void onRegisterClick(View view) {
        if (!CommonUtils.isNetWorkConnected()) {
            CommonUtils.showNoNetWorkToast();
            return;
        }
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        GlobalRequest.startRegisterAct(this, false, null, "");

    }

    @Override
    public void initView() {
        // The observer is tied to this activity's lifecycle, and the posted value is ignored: any
        // post re-runs refreshLoginState.
        LiveEventBus.get("705", String.class).observe(this, this::onLoginStateEvent);
        settingBinding.tvToLogin.setOnClickListener(this::onLoginClick);
        settingBinding.tvToRegisger.setOnClickListener(this::onRegisterClick);

        settingBinding.clUserInfo.setOnClickListener(this::openUserInfoPage);
        settingBinding.llMyQualifications.setOnClickListener(this::openMyQualifications);
        settingBinding.llFontSize.setOnClickListener(this::openTextSizeSetting);
        // Called here so the mode label is filled before the user opens the text-size screen.
        refreshTextSize();
        settingBinding.llMessageSetting.setOnClickListener(this::openMessageSetting);
        settingBinding.llAccountAndSafety.setOnClickListener(this::openAccountAndSafety);
        settingBinding.llPrivateSetting.setOnClickListener(this::openPrivateSetting);
        settingBinding.llUserProtocol.setOnClickListener(this::openUserAgreement);
        settingBinding.llPrivateProtocol.setOnClickListener(this::openPrivacyPolicy);
        settingBinding.llPrivateProtocolBriefVersion.setOnClickListener(this::openBriefPrivacyPolicy);
        settingBinding.llPersonalinformationCollectionChecklist.setOnClickListener(this::showSecurityVerification);
        settingBinding.llApplicationPermissionDescription.setOnClickListener(this::openAppPermissions);
        settingBinding.llListOfThirdPartySharedPersonalInformation.setOnClickListener(this::openThirdPartySharingList);
        settingBinding.llFeedback.setOnClickListener(this::openFeedback);
        settingBinding.llToMarket.setOnClickListener(this::openMarket);
        settingBinding.llAboutUs.setOnClickListener(this::openAboutUs);
        // The exit and change-account buttons take their stroke, text or fill from the app's main
        // color, not from fixed layout colors.
        settingBinding.tvExit.setMStroke(CommonUtils.getMainColor());
        settingBinding.tvExit.setTextColor(CommonUtils.getMainColor());
        settingBinding.tvExit.setOnClickListener(this::onExitClick);
        settingBinding.tvChangeAccount.setMSolid(CommonUtils.getMainColor());
        settingBinding.tvChangeAccount.setOnClickListener(this::onChangeAccountClick);
        settingBinding.tvChangeAccount.setMSolid(CommonUtils.getMainColor());
    }

    @Override
    public void initIntentData() {
        // Must come first, because every listener and view update below and in initView goes
        // through settingBinding.
        settingBinding = (ActivitySettingBinding) binding;

        // These update userInfo and the header in place without a network round-trip. They update
        // userInfo only once fetchUserInfo has set it.
        LiveEventBus.get("edit_username", String.class).observe(this, this::setUsernameText);
        LiveEventBus.get("edit_nickname", String.class).observe(this, this::setNicknameText);
        LiveEventBus.get("edit_head", String.class).observe(this, this::setPortraitImage);

        settingBinding.titleBack.setOnClickListener(this::closeActivity);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_setting;
    }

    @Override
    public void refreshTextSize() {
        super.refreshTextSize();
        // Shows "大号" when CommonUtils reports big-size mode and "标准" otherwise.
        settingBinding.tvTextSizeMode.setText(CommonUtils.isBigSizeMode() ? "大号" : "标准");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here means that coming back from login, logout or an edit screen shows the
        // current state and fetches fresh user data.
        refreshLoginState();
    }

    /**
     * Clears the mine-fragment data and the token before posting "logout_by_user", so listeners of
     * that event already see the logged-out state. It then records the quit with VolcanoUtils,
     * clears its ID and closes the screen.
     */
    public final void onExitClick(View view) {
        LiveEventBus.get("clear_mine_fragment_data").post("");
        PreferencesManger.clearToken();
        LiveEventBus.get("login_state_changed").post("logout_by_user");
        VolcanoUtils.appLogQuitEvent();
        VolcanoUtils.clearVolcanoUniqueId();
        finish();
    }

    public final void onChangeAccountClick(View view) {
        ChangeAccountActivity.start(this);
    }
}
