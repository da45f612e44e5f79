package com.evdania.ddshop.rewards;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.TryGoodsNumberDialog;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** P5: applying for a free trial from its detail page stores the application and shows its number. */
@RunWith(RobolectricTestRunner.class)
public class TrialsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    private static TryGoodsNumberDialog numberDialog(TryGoodsDetailsActivity details) {
        for (Fragment f : details.getSupportFragmentManager().getFragments()) {
            if (f instanceof TryGoodsNumberDialog) return (TryGoodsNumberDialog) f;
        }
        return null;
    }

    private TryGoodsDetailsActivity open(String seckillId) {
        Intent intent = new Intent().putExtra("seckill_id", seckillId);
        TryGoodsDetailsActivity details = Robolectric.buildActivity(TryGoodsDetailsActivity.class, intent).setup().get();
        ServerRule.idleUntil(() -> details.<android.widget.TextView>findViewById(ViewIds.tv_add_car).getText().length() > 0);
        return details;
    }

    @Test
    public void applyingForATrialStoresItAndShowsTheNumber() {
        TryGoodsDetailsActivity details = open("701");
        android.widget.TextView button = details.findViewById(ViewIds.tv_add_car);
        assertEquals("申请试用", button.getText().toString());
        button.performClick();
        ServerRule.idleUntil(() -> numberDialog(details) != null && numberDialog(details).getView() != null);
        assertEquals("100001", numberDialog(details).getView().<android.widget.TextView>findViewById(ViewIds.tv_number).getText().toString());
        JsonObject log = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1")
                .getAsJsonArray("trial_logs").get(0).getAsJsonObject();
        assertEquals("701", log.get("seckill_id").getAsString());
        assertEquals("13", server.server.state.section("rewards").getAsJsonArray("trials").get(0).getAsJsonObject().get("try_logs_count").getAsString());
    }

    @Test
    public void aClosedTrialCannotBeApplied() {
        TryGoodsDetailsActivity details = open("702");
        android.widget.TextView button = details.findViewById(ViewIds.tv_add_car);
        assertEquals("申请已结束", button.getText().toString());
        button.performClick();
        assertEquals(0, server.server.state.count("POST /api/app/v3/try_goods/apply"));
    }
}
