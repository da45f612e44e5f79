package com.evdania.ddshop.browse;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.information.NewInformationMainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds4;

/** C2: the information portal's bottom labels; the subscription tab lists the accounts and follows one. */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theSubscriptionTabListsTheAccountsAndFollowsOne() {
        server.logIn("u1");
        NewInformationMainActivity portal = Robolectric.buildActivity(NewInformationMainActivity.class).setup().get();
        View page = portal.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "订阅") && Screens.shows(page, "关注"));
        Screens.click(page, "订阅");
        Screens.waitFor(() -> Screens.shows(page, "钢市早报"));
        assertTrue(Screens.shows(page, "有色观察"));
        View row = Screens.find(page, "钢市早报");
        while (row.findViewById(ViewIds4.stv_attention) == null) row = (View) row.getParent();
        row.findViewById(ViewIds4.stv_attention).performClick();
        JsonObject follows = server.server.state.section("browse");
        Screens.waitFor(() -> follows.has("subscribe_follows")
                && follows.getAsJsonObject("subscribe_follows").getAsJsonArray("u1").contains(new JsonPrimitive("s1")));
    }
}
