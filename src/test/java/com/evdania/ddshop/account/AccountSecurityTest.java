/*
 * Robolectric tests that walk from the settings screen into account and security against a
 * ServerRule fake server, with a user logged in first. Each step clicks a row, takes the intent
 * the screen started with nextStarted, and builds that activity by hand. The test then idles the
 * main looper until the server's answer shows. One test unbinds the wx account and checks the
 * stored user. One changes the registration phone after two SMS code checks. One saves new
 * security questions after phone verification. The last two read each code back from the server's
 * sms_codes list.
 */
package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.content.Intent;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.evdania.ddshop.view.activity.mine.setting.VerifyPhoneActivity;
import com.evdania.ddshop.view.activity.mine.setting.VerifyPhoneConfidentialityActivity;
import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DialogViewIds;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/** Settings -> account and security shows the bound phones and WeChat; unbinding WeChat reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    /**
     * A fresh fake server for each test. Its state lists are read directly to check what the
     * requests stored.
     */
    @Rule
    public ServerRule server = new ServerRule();

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theBoundWechatIsShownAndCanBeUnbound() {
        server.logIn("u2");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Waits for the settings screen to load the user's profile before clicking through.
        ServerRule.idleUntil(() -> "李四".equals(setting.settingBinding.tvNickname.getText().toString()));
        setting.settingBinding.llAccountAndSafety.performClick();
        // Robolectric does not launch started activities, so the intent is taken and the next
        // screen is built from it.
        Intent intent = nextStarted(setting);
        AccountAndSafetyActivity safety = Robolectric.buildActivity(AccountAndSafetyActivity.class, intent).setup().get();
        TextView wx = safety.findViewById(ViewIds.tv_wx);
        ServerRule.idleUntil(() -> "李四".equals(wx.getText().toString()));
        // The phone is expected masked, keeping the first three and last four digits.
        assertEquals("138****0002", text(safety, ViewIds.tv_mobile));
        assertEquals("绑定支付手机", text(safety, ViewIds.tv_mobile_pay_title));

        safety.findViewById(ViewIds.ll_bind_wx).performClick();
        // The unbind row asks for confirmation first, and the dialog's positive button sends the
        // request.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(DialogViewIds.tv_positive).performClick();
        // The label switching to the bind prompt shows the screen reloaded after the unbind.
        ServerRule.idleUntil(() -> "立即绑定".equals(wx.getText().toString()));
        // Index 1 is taken as the record of u2, the user logged in above.
        JsonObject u2 = server.server.state.list("account", "users").get(1).getAsJsonObject();
        // An empty unionid means the server cleared the wx binding.
        assertEquals("", u2.get("wechat_unionid").getAsString());
    }

    private String lastCode() {
        JsonArray codes = server.server.state.list("account", "sms_codes");
        // Reads the last entry of sms_codes, the code most recently sent.
        return codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    @Test
    public void theRegistrationPhoneIsChangedAfterBothPhonesAreVerified() {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ServerRule.idleUntil(() -> "张三".equals(setting.settingBinding.tvNickname.getText().toString()));
        setting.settingBinding.llAccountAndSafety.performClick();
        AccountAndSafetyActivity safety = Robolectric.buildActivity(AccountAndSafetyActivity.class,
                nextStarted(setting)).setup().get();
        ServerRule.idleUntil(() -> "138****0001".equals(text(safety, ViewIds.tv_mobile)));
        safety.findViewById(ViewIds.ll_bind_phone).performClick();
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class, nextStarted(safety)).setup().get();
        verify.findViewById(ViewIds4.tv_get_code).performClick();
        JsonArray codes = server.server.state.list("account", "sms_codes");
        // Waits until the server holds a code before typing it into the form.
        ServerRule.idleUntil(() -> codes.size() == 1);
        ((EditText) verify.findViewById(ViewIds.et_code)).setText(lastCode());
        verify.findViewById(ViewIds.btn_comfirm).performClick();
        // Lets one second of posted and delayed work run, so the next screen's intent has started
        // before nextStarted reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        SetPhoneActivity set = Robolectric.buildActivity(SetPhoneActivity.class, nextStarted(verify)).setup().get();
        ((EditText) set.findViewById(ViewIds.et_mobile)).setText("13911119999");
        set.findViewById(ViewIds4.tv_get_code).performClick();
        ServerRule.idleUntil(() -> codes.size() == 1);
        ((EditText) set.findViewById(ViewIds.et_code)).setText(lastCode());
        set.findViewById(ViewIds.btn_comfirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waiting for the screen to finish shows the change request completed before the stored
        // phone is checked.
        ServerRule.idleUntil(set::isFinishing);
        // Index 0 is taken as the record of u1.
        JsonObject u1 = server.server.state.list("account", "users").get(0).getAsJsonObject();
        assertEquals("13911119999", u1.get("mobile_phone").getAsString());
    }

    @Test
    public void newSecurityQuestionsAreSavedAfterThePhoneIsVerified() {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ServerRule.idleUntil(() -> "张三".equals(setting.settingBinding.tvNickname.getText().toString()));
        setting.settingBinding.llAccountAndSafety.performClick();
        AccountAndSafetyActivity safety = Robolectric.buildActivity(AccountAndSafetyActivity.class,
                nextStarted(setting)).setup().get();
        ServerRule.idleUntil(() -> "138****0001".equals(text(safety, ViewIds.tv_mobile)));
        safety.findViewById(ViewIds.ll_modify_confidentiality).performClick();
        Intent next = nextStarted(safety);
        // The security-questions row must go to phone verification first, not straight to the
        // questions.
        assertEquals(VerifyPhoneConfidentialityActivity.class.getName(), next.getComponent().getClassName());
        VerifyPhoneConfidentialityActivity verify = Robolectric.buildActivity(VerifyPhoneConfidentialityActivity.class, next).setup().get();
        verify.findViewById(ViewIds4.tv_get_code).performClick();
        JsonArray codes = server.server.state.list("account", "sms_codes");
        ServerRule.idleUntil(() -> codes.size() == 1);
        ((EditText) verify.findViewById(ViewIds.et_code)).setText(lastCode());
        verify.findViewById(ViewIds.btn_comfirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        ConfidentialityActivity questions = Robolectric.buildActivity(ConfidentialityActivity.class,
                nextStarted(verify)).setup().get();
        // The verification screen must open the questions screen in type 3.
        assertEquals("3", questions.mType);
        // Waits for the three question choices to load before picking from them.
        ServerRule.idleUntil(() -> questions.questions.size() == 3);
        questions.findViewById(ViewIds.ll_question_one).performClick();
        // Picks the first choice for question one here and the third choice for question two
        // below, each from the latest list dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        questions.findViewById(ViewIds.ll_question_two).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        questions.activityBinding.etQuestionOne.setText("杭州西湖");
        questions.activityBinding.etQuestionTwo.setText("文三路小学");
        questions.activityBinding.btnRegister.performClick();

        JsonObject u1 = server.server.state.list("account", "users").get(0).getAsJsonObject();
        // Waits until the stored user has a securities field before reading it.
        ServerRule.idleUntil(() -> u1.has("securities"));
        JsonArray saved = u1.getAsJsonArray("securities");
        assertEquals(2, saved.size());
        // Two answers are saved. The second carries security_id 3, the id expected from picking
        // the third item for question two.
        assertEquals("3", saved.get(1).getAsJsonObject().get("security_id").getAsString());
    }
}
