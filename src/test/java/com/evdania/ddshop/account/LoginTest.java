/*
 * Covers the login paths against the rule's fake server: password, SMS code, WeChat sign-in posted
 * on LiveEventBus key "712", saved accounts on the device, and the one-key fallback. Success is
 * judged by PreferencesManger's login flag and token, which the server maps back to a user id with
 * userIdFor. SMS codes are read from the server's sms_codes list rather than guessed. The
 * saved-account tests first show the Mine tab for two users so that both are kept on the device.
 */
package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.bean.WXUserInfo;
import com.evdania.ddshop.fastloginmoduld.FastLoginModule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.login.AccountLoginActivity;
import com.evdania.ddshop.view.activity.mine.setting.ChangeAccountActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.evdania.ddshop.view.fragment.MineFragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ViewIds;
import unnamed.ViewIds4;
import com.evdania.ddshop.view.activity.login.BindMobileActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evdania.ddshop.view.activity.login.VerificationCodeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;

/** Log in by password on the login screen; the token the app stores is the server's session. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Gives each test the fake server; users u1 and u2 and their records live in its "account"
     * section.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Fills account and password, taps ivChoose and then login. It returns without waiting, so
     * callers idle for the outcome.
     */
    private AccountLoginActivity passwordLogin(String account, String password) {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.binding.etAccount.setText(account);
        login.binding.etPwd.setText(password);
        login.binding.ivChoose.performClick();
        login.binding.btnLogin.performClick();
        return login;
    }

    @Test
    public void aPasswordLoginStoresTheServersTokenAndCloses() {
        AccountLoginActivity login = passwordLogin("zhangsan", "abc12345");
        ServerRule.idleUntil(PreferencesManger::isLogin);
        // The stored token must be a session the server issued for u1, not just any value.
        assertEquals("u1", server.server.state.userIdFor(PreferencesManger.getToken()));
        assertEquals("zhangsan", PreferencesManger.getValue("account", ""));
        // The login screen closes only after the login has succeeded.
        ServerRule.idleUntil(login::isFinishing);
    }

    /** A password whose MD5 begins with two zero digits (pass0299: 00662c42…) is sent with all 32 digits. */
    @Test
    public void aPasswordWhoseDigestStartsWithZerosLogsIn() {
        // Replaces the first user's stored digest with the one the doc comment gives for pass0299,
        // so the login only succeeds if all 32 hex digits are sent.
        server.server.state.list("account", "users").get(0).getAsJsonObject().addProperty("password_md5", "0007974ac3006b594f3828c7aa943462");
        passwordLogin("zhangsan", "pass0299");
        ServerRule.idleUntil(PreferencesManger::isLogin);
        assertEquals("u1", server.server.state.userIdFor(PreferencesManger.getToken()));
    }

    @Test
    public void aWrongPasswordLeavesTheUserLoggedOut() {
        AccountLoginActivity login = passwordLogin("zhangsan", "wrong999");
        ServerRule.idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused password leaves no session and keeps the login screen open.
        assertFalse(PreferencesManger.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // textLoginType switches the screen to SMS login, which starts the code screen instead of
        // logging in.
        login.binding.textLoginType.performClick();
        login.binding.etMobile.setText("13800000001");
        login.binding.ivChoose.performClick();
        login.binding.btnLogin.performClick();
        VerificationCodeActivity code = Robolectric.buildActivity(VerificationCodeActivity.class, nextStarted(login)).setup().get();
        JsonArray codes = server.server.state.list("account", "sms_codes");
        String sms = codes.get(0).getAsJsonObject().get("code").getAsString();
        ((EditText) code.binding.verificationView.getChildAt(0)).setText("000000".equals(sms) ? "111111" : "000000");
        code.binding.tvSubmit.performClick();
        // Advances the main looper's clock by one second so delayed work posted by the submit
        // runs.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerRule.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PreferencesManger.isLogin());
        assertFalse(code.isFinishing());
        // A refused code does not make the server issue another one.
        assertEquals(1, codes.size());
    }

    @Test
    public void anSmsCodeLogsARegisteredPhoneIn() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        login.binding.textLoginType.performClick();
        login.binding.etMobile.setText("13800000001");
        login.binding.ivChoose.performClick();
        login.binding.btnLogin.performClick();
        // The code screen is started only after the server answers, so the test waits for it
        // before taking the intent.
        ServerRule.idleUntil(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("type"));

        VerificationCodeActivity code = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        JsonArray codes = server.server.state.list("account", "sms_codes");
        // The last entry is the code issued most recently.
        String sms = codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
        ((EditText) code.binding.verificationView.getChildAt(0)).setText(sms);
        code.binding.tvSubmit.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerRule.idleUntil(PreferencesManger::isLogin);
        assertEquals("u1", server.server.state.userIdFor(PreferencesManger.getToken()));
        assertEquals("13800000001", PreferencesManger.getValue("mobile", ""));
        // A successful code login closes the code screen.
        assertTrue(code.isFinishing());
    }

    /** What WXEntryActivity posts on "712" once WeChat has signed the user in. */
    private static WXUserInfo wechatUser(String unionid) {
        WXUserInfo user = new WXUserInfo();
        user.setUnionid(unionid);
        user.setOpenid("openid-" + unionid);
        user.setNickname("微信用户");
        return user;
    }

    @Test
    public void aWechatSignInLogsTheBoundUserIn() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // The login screen listens on "712", and wx-union-lisi is bound to u2 in the server's
        // users.
        LiveEventBus.get("712").post(wechatUser("wx-union-lisi"));
        ServerRule.idleUntil(PreferencesManger::isLogin);
        assertEquals("u2", server.server.state.userIdFor(PreferencesManger.getToken()));
        assertTrue(login.isFinishing());
    }

    @Test
    public void anUnboundWechatAsksForAPhone() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        // An unknown unionid opens the phone-binding screen and leaves the user logged out.
        LiveEventBus.get("712").post(wechatUser("wx-union-new"));
        Intent next = nextStarted(login);
        assertEquals(BindMobileActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(PreferencesManger.isLogin());
    }

    @Test
    public void anUnboundWechatBindsTheTypedPhoneWithItsCode() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        LiveEventBus.get("712").post(wechatUser("wx-union-new"));
        BindMobileActivity bind = Robolectric.buildActivity(BindMobileActivity.class, nextStarted(login)).setup().get();
        bind.binding.etMobile.setText("13900000009");
        bind.binding.btnSubmit.performClick();
        VerificationCodeActivity code = Robolectric.buildActivity(VerificationCodeActivity.class, nextStarted(bind)).setup().get();
        JsonArray codes = server.server.state.list("account", "sms_codes");
        String sms = codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
        ((EditText) code.binding.verificationView.getChildAt(0)).setText(sms);
        code.binding.tvSubmit.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ServerRule.idleUntil(PreferencesManger::isLogin);
        String user = server.server.state.userIdFor(PreferencesManger.getToken());
        JsonObject bound = null;
        // Finds the record of the logged-in user; if no record matched, bound stays null and the
        // next assertion fails.
        for (JsonElement u : server.server.state.list("account", "users")) {
            if (user.equals(u.getAsJsonObject().get("user_id").getAsString())) bound = u.getAsJsonObject();
        }
        assertEquals("13900000009", bound.get("mobile_phone").getAsString());
        // The new phone and the WeChat unionid end up on the same user record.
        assertEquals("wx-union-new", bound.get("wechat_unionid").getAsString());
    }

    @Test
    public void aSavedAccountIsDeletedFromTheDevice() {
        // Showing the Mine tab for u1 and then u2 keeps both accounts on the device.
        server.logIn("u1");
        MineFragment mine = MineTest.mineTab();
        ServerRule.idleUntil(() -> "张三".equals(MineTest.text(mine, ViewIds.tv_nickname)));
        server.logIn("u2");
        MineFragment mine2 = MineTest.mineTab();
        ServerRule.idleUntil(() -> "李四".equals(MineTest.text(mine2, ViewIds.tv_nickname)));

        ChangeAccountActivity accounts = Robolectric.buildActivity(ChangeAccountActivity.class).setup().get();
        RecyclerView rows = accounts.findViewById(ViewIds.rv_data);
        // With two accounts shown, the list expects three rows.
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        // title_right turns on edit mode, which select-all and delete need.
        accounts.findViewById(ViewIds.title_right).performClick();
        accounts.findViewById(ViewIds.tv_select_all).performClick();
        accounts.findViewById(ViewIds4.tv_delete_clickable).performClick();
        // the list reloads when the device's account store reports the deletion
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        // After the deletion one account remains in the device's account store.
        assertEquals(1, CommonUtils.queryAllAccountFromDB().size());
    }

    @Test
    public void aSavedAccountIsSwitchedTo() {
        // each account the Mine tab has shown is kept on the device
        server.logIn("u1");
        MineFragment mine = MineTest.mineTab();
        ServerRule.idleUntil(() -> "张三".equals(MineTest.text(mine, ViewIds.tv_nickname)));
        String firstToken = PreferencesManger.getToken();
        server.logIn("u2");
        MineFragment mine2 = MineTest.mineTab();
        ServerRule.idleUntil(() -> "李四".equals(MineTest.text(mine2, ViewIds.tv_nickname)));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.settingBinding.tvChangeAccount.performClick();
        ChangeAccountActivity accounts = Robolectric.buildActivity(ChangeAccountActivity.class,
                nextStarted(setting)).setup().get();
        RecyclerView rows = accounts.findViewById(ViewIds.rv_data);
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 3);
        // Exact measure specs give the list a 1000 by 4000 area, so row 1 is laid out and has a
        // view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        // the current account is listed first
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds4.rv_content).performClick();
        // switchPending clears once the switch has finished.
        ServerRule.idleUntil(() -> !accounts.switchPending);
        // Switching back restores the token u1 had before, which the server still maps to u1.
        assertEquals(firstToken, PreferencesManger.getToken());
        assertEquals("u1", server.server.state.userIdFor(PreferencesManger.getToken()));
    }

    @Test
    public void withoutAOneKeyNumberTheLoginScreenOpens() {
        // the one-key login service hands out no number here, so the module reports failure ("2")
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Tapping login in Settings falls back to the password login screen.
        setting.settingBinding.tvToLogin.performClick();
        assertEquals(AccountLoginActivity.class.getName(), nextStarted(setting).getComponent().getClassName());
        // FastLoginModule keeps its last result JSON in a static field, and the test checks that
        // it carries this code.
        assertTrue(FastLoginModule.resultJson.contains("200022"));
        assertEquals(null, FastLoginModule.loadingDialog);
        // Lets pending work run before checking that no token login was posted.
        ServerRule.settle();
        assertEquals(0, server.server.state.count("POST /api/app/v3/user/tokenLogin"));
    }
}
