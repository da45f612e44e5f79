package com.evdania.ddshop.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A6: the settings screen shows the signed-in user and logs out; logged out it offers the login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void settingsShowTheUserAndLogOut() {
        server.logIn("u1");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ServerRule.idleUntil(() -> "张三".equals(setting.settingBinding.tvNickname.getText().toString()));
        assertEquals("用户名：zhangsan", setting.settingBinding.tvUsername.getText().toString());
        assertEquals("13800000001", PreferencesManger.getValue("mobile", ""));

        setting.settingBinding.tvExit.performClick();
        assertFalse(PreferencesManger.isLogin());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void loggedOutSettingsOfferTheLogin() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, setting.settingBinding.clUserInfoNotLogin.getVisibility());
        assertEquals(View.GONE, setting.settingBinding.tvExit.getVisibility());
        assertEquals(0, server.server.state.count("GET /api/app/v3/set/getinfo"));
    }
}
