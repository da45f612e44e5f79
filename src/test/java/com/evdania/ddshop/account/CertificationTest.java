package com.evdania.ddshop.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalResultActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Shadows;

/** A7: settings -> my qualifications -> an uncertified user fills in the personal real-name form. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    @Rule
    public ServerRule server = new ServerRule();

    private AuthenticationPersonalEditActivity personalForm() {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.settingBinding.llMyQualifications.performClick();
        MyQualificationsActivity cards = Robolectric.buildActivity(MyQualificationsActivity.class,
                RegisterTest.nextStarted(setting)).setup().get();
        RecyclerView grid = cards.viewBinding.recyclerView;
        ServerRule.idleUntil(() -> grid.getAdapter().getItemCount() == 1);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        RegisterTest.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent next = RegisterTest.nextStarted(cards);
        assertEquals(AuthenticationPersonalEditActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AuthenticationPersonalEditActivity.class, next).setup().get();
    }

    private JsonObject personal() {
        return server.server.state.section("account").getAsJsonObject("personal").getAsJsonObject("u1");
    }

    @Test
    public void theRealNameIsStoredAndTheResultShown() {
        AuthenticationPersonalEditActivity form = personalForm();
        form.personalEditBinding.etName.setText("张三");
        form.personalEditBinding.etIdcardNumber.setText("110101199003071234");
        form.personalEditBinding.tvConfirmClickable.performClick();
        Intent result = RegisterTest.nextStarted(form);
        assertEquals(AuthenticationPersonalResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("张三", personal().get("name").getAsString());
    }

    @Test
    public void aMalformedIdNumberIsRefused() {
        AuthenticationPersonalEditActivity form = personalForm();
        form.personalEditBinding.etName.setText("张三");
        form.personalEditBinding.etIdcardNumber.setText("12345");
        form.personalEditBinding.tvConfirmClickable.performClick();
        ServerRule.idleUntil(() -> "身份证号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
        assertFalse(personal().has("name"));
    }
}
