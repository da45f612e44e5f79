package com.evdania.ddshop.rewards;

import static org.junit.Assert.assertEquals;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.SalesAndDistributionActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** P7: the promotion centre shows the promoter's earnings from the server. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    private static String text(SalesAndDistributionActivity centre, int id) {
        return centre.contentFragment.getView().<android.widget.TextView>findViewById(id).getText().toString();
    }

    @Test
    public void theCentreShowsThePromotersEarnings() {
        SalesAndDistributionActivity centre = Robolectric.buildActivity(SalesAndDistributionActivity.class).setup().get();
        // the skeleton stands in the content's place until the earnings come
        ServerRule.idleUntil(() -> centre.contentFragment.getView() != null && centre.contentFragment.getView().findViewById(ViewIds.text_amount) != null
                && "256.80".equals(text(centre, ViewIds.text_amount)));
        assertEquals("12.50", text(centre, ViewIds.today_eval_benefit));
        assertEquals("30.00", text(centre, ViewIds.text_withdraw));
        // the account's own name, as the Mine tab shows it
        assertEquals("张三", text(centre, ViewIds.tv_user_name));
    }
}
