/*
 * Walks registration from the login screen against the rule's fake server. The register screen
 * starts the SMS code screen, the last code the server drew is typed in, and the app stores a
 * login token that the server state maps back to a user record. It also holds the tap and
 * code-entry helpers that the password and profile tests use.
 */
package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.login.AccountLoginActivity;
import com.evdania.ddshop.view.activity.login.RegisterActivity;
import com.evdania.ddshop.view.activity.login.VerificationCodeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Register a new phone from the login screen's "register" link, through the SMS code screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** Taps a view whose handler drops taps within a second of the last (CommonUtils.isClickEnable's static clock outlives a test here). */
    static void tap(View view) {
        CommonUtils.setClickEnable();
        view.performClick();
    }

    /** Types the last SMS code the server drew into the code screen and submits it. */
    static void enterLastCode(ServerRule server, VerificationCodeActivity screen) {
        // The last entry is used because earlier steps may have drawn other codes, and only the
        // newest is the one this screen was sent.
        JsonArray codes = server.server.state.list("account", "sms_codes");
        String sms = codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString();
        ((EditText) screen.binding.verificationView.getChildAt(0)).setText(sms);
        screen.binding.tvSubmit.performClick();
        // Idling the main looper for one second lets the submit's request and the screen change
        // after it run before the caller looks for the next started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private RegisterActivity registerScreen() {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        tap(login.binding.textRegister);
        Intent intent = nextStarted(login);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    @Test
    public void aNewPhoneRegistersAndIsLoggedIn() {
        RegisterActivity register = registerScreen();
        register.registerBinding.etMobile.setText("13911112222");
        register.registerBinding.ivChoose.performClick();
        register.registerBinding.btnRegister.performClick();
        Intent next = nextStarted(register);
        assertEquals(VerificationCodeActivity.class.getName(), next.getComponent().getClassName());
        // The code screen is told which flow it serves through the type extra; this test pins the
        // value used by registration.
        assertEquals("3", next.getStringExtra("type"));

        VerificationCodeActivity code = Robolectric.buildActivity(VerificationCodeActivity.class, next).setup().get();
        enterLastCode(server, code);
        // Login is judged by the stored preference; the saved token is mapped to a user id by the
        // server state, and the users list is then scanned for that id, keeping the last match.
        ServerRule.idleUntil(PreferencesManger::isLogin);
        String userId = server.server.state.userIdFor(PreferencesManger.getToken());
        JsonObject user = null;
        for (Object o : server.server.state.list("account", "users")) {
            if (userId.equals(((JsonObject) o).get("user_id").getAsString())) user = (JsonObject) o;
        }
        assertNotNull(user);
        assertEquals("13911112222", user.get("mobile_phone").getAsString());
        assertTrue(code.isFinishing());

        // a new account is asked for the industrial chains it is interested in
        com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity chains = Robolectric.buildActivity(
                com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity.class, nextStarted(code)).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = chains.findViewById(unnamed.ViewIds.rv_data);
        // Waits until the interest screen's list holds its two rows before laying it out and
        // tapping a chip in the first row.
        ServerRule.idleUntil(() -> rows.getAdapter().getItemCount() == 2);
        com.evdania.ddshop.testing.ScreenSteps.layOut(rows);
        android.view.ViewGroup tags = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.ViewIds.flowlayout);
        tags.getChildAt(1).performClick();
        chains.findViewById(unnamed.ViewIds4.tv_confirm).performClick();
        // An effectively final copy lets the lambda read the record; the wait relies on the server
        // adding interest_chains to that same object.
        JsonObject account = user;
        ServerRule.idleUntil(() -> account.has("interest_chains"));
        assertEquals("果蔬种植", account.getAsJsonArray("interest_chains").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void aRegisteredPhoneIsOfferedTheLogin() {
        RegisterActivity register = registerScreen();
        register.registerBinding.etMobile.setText("13800000001");
        register.registerBinding.ivChoose.performClick();
        register.registerBinding.btnRegister.performClick();
        // For a number that is already registered, the screen shows a dialog instead of moving on;
        // settling afterwards lets any late request run, so a zero sendCode count proves no code
        // was sent.
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ServerRule.settle();
        assertEquals(0, server.server.state.count("POST /api/app/v3/user/sendCode"));
        assertFalse(PreferencesManger.isLogin());
    }
}
