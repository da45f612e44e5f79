/*
 * Robolectric tests of the promotion centre screen, run against the fake server that ServerRule
 * supplies. Each test signs in by saving a token from the server state's login, builds the
 * activity, then polls with ServerRule.idleUntil until the content fragment shows the expected
 * text, since the data arrives after setup returns. The second test signs in as another user, taps
 * the promoter link, confirms the dialog and checks the intent of the page that starts next.
 */
package com.evdania.ddshop.rewards;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.SalesAndDistributionActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.DialogViewIds;
import unnamed.ViewIds;

/** The promotion centre shows the promoter's earnings from the server; one who is not a promoter applies on the apply page. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    /**
     * Each test gets its own rule instance, so the login, counts and sections read through
     * server.server.state begin fresh for every test.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before every test, so each one starts signed in as u1, and a test that needs another
     * user must overwrite the token itself.
     */
    @Before
    public void signIn() {
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    /**
     * Throws a NullPointerException if the fragment view or the id is not there yet, which is why
     * each wait below checks both for null before it calls this.
     */
    private static String text(SalesAndDistributionActivity centre, int id) {
        return centre.contentFragment.getView().<android.widget.TextView>findViewById(id).getText().toString();
    }

    @Test
    public void theCentreShowsThePromotersEarnings() {
        // setup() takes the activity through create, start and resume, but the earnings are filled
        // in only later.
        SalesAndDistributionActivity centre = Robolectric.buildActivity(SalesAndDistributionActivity.class).setup().get();
        // the skeleton stands in the content's place until the earnings come
        ServerRule.idleUntil(() -> centre.contentFragment.getView() != null && centre.contentFragment.getView().findViewById(ViewIds.text_amount) != null
                && "256.80".equals(text(centre, ViewIds.text_amount)));
        // These fields are read only after the amount has appeared, so they are checked on the
        // loaded content and not on the skeleton.
        assertEquals("12.50", text(centre, ViewIds.today_eval_benefit));
        assertEquals("30.00", text(centre, ViewIds.text_withdraw));
        // the account's own name, as the Mine tab shows it
        assertEquals("张三", text(centre, ViewIds.tv_user_name));
    }

    @Test
    public void aUserWhoIsNoPromoterOpensTheApplyPage() {
        // Overwrites the u1 token saved in signIn, so the centre loads for u2.
        PreferencesManger.saveToken(server.server.state.login("u2"));
        SalesAndDistributionActivity centre = Robolectric.buildActivity(SalesAndDistributionActivity.class).setup().get();
        ServerRule.idleUntil(() -> centre.contentFragment.getView() != null && centre.contentFragment.getView().findViewById(ViewIds.tv_seller_url) != null
                && "我的推广员".equals(text(centre, ViewIds.tv_seller_url)));
        centre.contentFragment.getView().findViewById(ViewIds.tv_seller_url).performClick();
        Dialog asked = ScreenSteps.shownDialog();
        assertEquals("您还未申请成为推广员。", ((TextView) asked.findViewById(DialogViewIds.tv_title)).getText().toString());
        // Resets the one-tap-per-second guard, which would otherwise drop this second tap made
        // within a second of the first.
        CommonUtils.setClickEnable();
        asked.findViewById(DialogViewIds.tv_positive).performClick();
        Intent page = ScreenSteps.nextStarted(centre);
        assertEquals(WebShopActivity.class.getName(), page.getComponent().getClassName());
        // The extra named data carries the apply page address, and the signed-in user's id u2
        // appears in it as auth_user.
        assertEquals("https://h5.demoshop.example/promote/apply?auth_user=u2&is_app_enter=1&appNoLogin=0", page.getStringExtra("data"));
    }
}
