package com.evdania.ddshop.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;
import android.content.Intent;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DialogViewIds;
import unnamed.ViewIds;

/** A4: settings -> account and security shows the bound phones and WeChat; unbinding WeChat reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
    @Rule
    public ServerRule server = new ServerRule();

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theBoundWechatIsShownAndCanBeUnbound() {
        server.logIn("u2");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.settingBinding.llAccountAndSafety.performClick();
        Intent intent = RegisterTest.nextStarted(setting);
        AccountAndSafetyActivity safety = Robolectric.buildActivity(AccountAndSafetyActivity.class, intent).setup().get();
        TextView wx = safety.findViewById(ViewIds.tv_wx);
        ServerRule.idleUntil(() -> "李四".equals(wx.getText().toString()));
        assertEquals("138****0002", text(safety, ViewIds.tv_mobile));
        assertEquals("绑定支付手机", text(safety, ViewIds.tv_mobile_pay_title));

        safety.findViewById(ViewIds.ll_bind_wx).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> "立即绑定".equals(wx.getText().toString()));
        JsonObject u2 = server.server.state.list("account", "users").get(1).getAsJsonObject();
        assertEquals("", u2.get("wechat_unionid").getAsString());
    }
}
