/*
 * Drives the second registration screen, the security-question screen and the new-password screen,
 * then checks what the server kept in its account state. The shared helpers fillRegistration and
 * answer each build their activity and wait for the data it loads at start. They then fill the
 * fields, tap the submit button and run the main looper for one simulated second, leaving the rest
 * of the waiting to the tests. userNamed reads the server's stored user list, so tests can assert
 * on the hash, position and id that registration or a password reset left there.
 */
package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.login.ConfidentialityActivity;
import com.evdania.ddshop.view.activity.login.RegisterTwoActivity;
import com.evdania.ddshop.view.activity.login.SetNewPwdActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.ViewIds;

/** Register step 2 (user name, company, password) and password recovery by the security answers. */
@RunWith(RobolectricTestRunner.class)
public class SecurityQuestionsTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Scans the "account" section's users list for an exact user_name match and returns null when
     * none matches, so a test that calls get on the result fails with a NullPointerException
     * instead of an assertion message.
     */
    private JsonObject userNamed(String name) {
        for (Object o : server.server.state.list("account", "users")) {
            // Each entry is cast to JsonObject, so a non-object entry in the list throws
            // ClassCastException.
            if (name.equals(((JsonObject) o).get("user_name").getAsString())) return (JsonObject) o;
        }
        return null;
    }

    private RegisterTwoActivity fillRegistration(String userName) {
        RegisterTwoActivity screen = Robolectric.buildActivity(RegisterTwoActivity.class).setup().get();
        // Filling starts only once both values the screen loads at start are set; typing before
        // they arrive would race those responses.
        ServerRule.idleUntil(() -> screen.registerInit != null && screen.passwordRule != null);
        screen.binding.etUserName.setText(userName);
        screen.binding.etCompanyName.setText("西湖化工有限公司");
        screen.binding.etUserContactName.setText("王五");
        screen.binding.etDepartmentDep.setText("采购部");
        screen.binding.tvDepartmentLabelShow.performClick();
        // Tapping the label opens an item list, and index 1 picks its second entry; the
        // registration test later expects position "2" on the stored user.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Both password fields get the same text, so the screen's match check between them passes.
        screen.binding.etFirstPassword.setText("abc12345");
        screen.binding.etAgainSecondPassword.setText("abc12345");
        screen.binding.ivChoose.performClick();
        screen.binding.btnRegister.performClick();
        // Runs main-looper tasks due within one simulated second, so the submit's immediate
        // reactions happen before the helper returns; network completion is still awaited by each
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void aNewUserNameRegistersAndIsLoggedIn() {
        fillRegistration("wangwu_01");
        // Login is asynchronous, so the test polls the stored login flag instead of asserting
        // right away.
        ServerRule.idleUntil(PreferencesManger::isLogin);
        JsonObject user = userNamed("wangwu_01");
        // The token the app kept must map, on the server, to the id of the user record that
        // registration created.
        assertEquals(user.get("user_id").getAsString(), server.server.state.userIdFor(PreferencesManger.getToken()));
        assertEquals("d68e90776b7859116da6eb9f673192b2" /* md5 of abc12345 */, user.get("password_md5").getAsString());
        assertEquals("2", user.get("position").getAsString());
    }

    @Test
    public void aTakenUserNameIsRefused() {
        fillRegistration("zhangsan");
        // "zhangsan" is already taken, so the flow stops after the name check: the test waits for
        // exactly one check call and then settles, so that a late security call would still be
        // counted before the zero is asserted.
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v3/register/checkUserName") == 1);
        ServerRule.settle();
        assertEquals(0, server.server.state.count("POST /api/app/v3/register/security"));
        assertEquals(false, PreferencesManger.isLogin());
    }

    /**
     * type becomes the screen's "mType" extra; the recovery tests pass "4" and the old-answers
     * test passes "2".
     */
    private ConfidentialityActivity answer(String type, String userName, String answerTwo) {
        ConfidentialityActivity screen = Robolectric.buildActivity(ConfidentialityActivity.class,
                new Intent().putExtra("mType", type)).setup().get();
        // The question pickers list the loaded questions, so the helper waits until all three have
        // arrived.
        ServerRule.idleUntil(() -> screen.questions.size() == 3);
        screen.activityBinding.tvUserName.setText(userName);
        screen.findViewById(ViewIds.ll_question_one).performClick();
        // Question one takes the first item and question two the second; the answers typed below
        // must match that pair.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        screen.findViewById(ViewIds.ll_question_two).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        screen.activityBinding.etQuestionOne.setText("杭州西湖");
        // Only the second answer varies, so one helper serves both the right answer and the wrong
        // one.
        screen.activityBinding.etQuestionTwo.setText(answerTwo);
        screen.activityBinding.btnRegister.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    @Test
    public void rightAnswersLeadToSettingANewPassword() {
        Intent next = nextStarted(answer("4", "lisi", "文三路小学"));
        assertEquals(SetNewPwdActivity.class.getName(), next.getComponent().getClassName());
        // The reset screen receives the recovered user's id, "u2" for "lisi", through the intent
        // that the answer screen started.
        assertEquals("u2", next.getStringExtra("user_id"));
        SetNewPwdActivity reset = Robolectric.buildActivity(SetNewPwdActivity.class, next).setup().get();
        // Lets the reset screen's start-up work finish before its fields are typed into.
        ServerRule.settle();
        ((EditText) reset.findViewById(ViewIds.et_first_password)).setText("new12345");
        ((EditText) reset.findViewById(ViewIds.et_again_second_password)).setText("new12345");
        reset.findViewById(ViewIds.btn_register).performClick();
        ServerRule.settle();
        assertEquals("35767a085746613e9309f13b8e19fc38" /* md5 of new12345 */, userNamed("lisi").get("password_md5").getAsString());
    }

    @Test
    public void aNewPasswordTypedTwiceWithATrailingSpaceIsSet() {
        SetNewPwdActivity reset = Robolectric.buildActivity(SetNewPwdActivity.class, nextStarted(answer("4", "lisi", "文三路小学"))).setup().get();
        ServerRule.settle();
        ((EditText) reset.findViewById(ViewIds.et_first_password)).setText("new12345 ");
        ((EditText) reset.findViewById(ViewIds.et_again_second_password)).setText("new12345 ");
        reset.findViewById(ViewIds.btn_register).performClick();
        ServerRule.settle();
        assertEquals("35767a085746613e9309f13b8e19fc38" /* md5 of new12345 */, userNamed("lisi").get("password_md5").getAsString());
    }

    @Test
    public void aWrongAnswerKeepsTheScreen() {
        ConfidentialityActivity screen = answer("4", "lisi", "北山路小学");
        // A wrong answer is shown as an error toast; the test waits for that exact text before
        // checking that nothing else happened.
        ServerRule.idleUntil(() -> "密保问题或答案错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theOldAnswersOpenTheNewQuestions() {
        // With type "2" the user name is left empty and the logged-in session of "u2" identifies
        // the user; right old answers then start the same screen with mType "3".
        server.logIn("u2");
        Intent next = nextStarted(answer("2", "", "文三路小学"));
        assertEquals("3", next.getStringExtra("mType"));
    }
}
