/*
 * Drives the forgot-password flow screen by screen against the fake server held by the rule. The
 * login link starts the phone screen, its submit starts the SMS code screen, and the code the
 * server drew there opens the new-password screen. Each test then reads the stored user record to
 * see whether the password hash was replaced or left as it was.
 */
package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.login.AccountLoginActivity;
import com.evdania.ddshop.view.activity.login.ForgetPwdActivity;
import com.evdania.ddshop.view.activity.login.ForgetPwdStep2Activity;
import com.evdania.ddshop.view.activity.login.VerificationCodeActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Forgot password from the login screen: phone, SMS code, new password that follows the rule. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The hash u1's record holds before any test runs; the refusal test compares against it to
     * show nothing was written.
     */
    private static final String OLD_MD5 = "d6b0ab7f1c8ab8f514db9a6d85de160a";

    /**
     * Takes the first entry of the server's users list as u1, so it depends on the seeded data
     * keeping u1 first.
     */
    private String storedMd5() {
        JsonObject u1 = server.server.state.list("account", "users").get(0).getAsJsonObject();
        return u1.get("password_md5").getAsString();
    }

    /**
     * Robolectric does not launch started activities, so each step builds the next screen from the
     * intent its predecessor started; the asserts pin the type extra and the target class before
     * going on.
     */
    private ForgetPwdStep2Activity newPasswordScreen() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        RegisterTest.tap(login.binding.tvForgetPwd);
        Intent intent = nextStarted(login);
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, intent).setup().get();
        forget.phoneLoginBinding.etMobile.setText("13800000001");
        forget.phoneLoginBinding.btnSubmit.performClick();
        Intent next = nextStarted(forget);
        assertEquals("4", next.getStringExtra("type"));
        VerificationCodeActivity code = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        RegisterTest.enterLastCode(server, code);
        Intent step2 = nextStarted(code);
        assertEquals(ForgetPwdStep2Activity.class.getName(), step2.getComponent().getClassName());
        return Robolectric.buildActivity(ForgetPwdStep2Activity.class, step2).setup().get();
    }

    @Test
    public void aNewPasswordIsStoredAfterTheSmsCode() {
        ForgetPwdStep2Activity step2 = newPasswordScreen();
        step2.binding.etPwd1.setText("newpass99");
        step2.binding.etPwd2.setText("newpass99");
        step2.binding.btnSubmit.performClick();
        // The screen finishing is the signal that the change went through, and only then is the
        // stored hash read.
        ServerRule.idleUntil(step2::isFinishing);
        assertEquals("7fd3d24ae7080a6e1725f89213841fac" /* md5 of newpass99 */, storedMd5());
    }

    @Test
    public void aPasswordAgainstTheRuleIsRefused() {
        ForgetPwdStep2Activity step2 = newPasswordScreen();
        step2.binding.etPwd1.setText("short");
        step2.binding.etPwd2.setText("short");
        step2.binding.btnSubmit.performClick();
        ServerRule.idleUntil(() -> "密码须为8-20位，且同时包含字母和数字".equals(ShadowToast.getTextOfLatestToast()));
        // Settling after the toast lets any still-queued work run, so the zero count below means
        // no password request was ever made, not just not yet.
        ServerRule.settle();
        assertEquals(0, server.server.state.count("POST /api/app/v3/user/password"));
        assertEquals(OLD_MD5, storedMd5());
        assertTrue(!step2.isFinishing());
    }
}
