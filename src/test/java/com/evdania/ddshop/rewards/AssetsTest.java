package com.evdania.ddshop.rewards;

import static org.junit.Assert.assertEquals;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.assets.MyAssetsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P1: my assets shows the signed-in user's totals and balances from the server. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    @Rule
    public ServerRule server = new SettledServerRule();

    @Before
    public void signIn() {
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    @Test
    public void myAssetsShowsTotalsAndBalances() {
        MyAssetsActivity assets = Robolectric.buildActivity(MyAssetsActivity.class).setup().get();
        ServerRule.idleUntil(() -> assets.paymentAdapter.getData().size() == 2);
        assertEquals("1", assets.assetsBinding.tvRedPacket.getText().toString());
        assertEquals("1", assets.assetsBinding.tvCoupon.getText().toString());
        assertEquals("1200", assets.assetsBinding.tvDoodoo.getText().toString());
        assertEquals("500", assets.assetsBinding.tvScore.getText().toString());
        assertEquals("account_balance", assets.paymentAdapter.getData().get(0).getPayment_code());
    }
}
