/*
 * Robolectric tests of the my-assets screen and the screens its rows open, run against the fake
 * server that ServerRule holds. Each test signs in as u1 in the @Before method. A test may append
 * records to u1's JSON in the server's rewards section before any screen loads. It then builds the
 * activity, waits with ServerRule.idleUntil for the adapters to fill, and follows each tap into
 * the started activity through ScreenSteps.next. The expected values come from the seeded data
 * plus the records the test appended.
 */
package com.evdania.ddshop.rewards;

import static com.evdania.ddshop.testing.ScreenSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.DooDooBean;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.assets.BalanceActivity;
import com.evdania.ddshop.view.activity.mine.assets.BalanceListActivity;
import com.evdania.ddshop.view.activity.mine.assets.MoreMoneyActivity;
import com.evdania.ddshop.view.activity.mine.assets.MyAssetsActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My assets shows the signed-in user's totals and balances; its rows open the balances per company and the 多多币 records. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    /**
     * The fake server whose JSON state the screens load from and the tests edit or read directly.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Runs before every test, storing the token from the server's login of u1 so that each
        // screen's requests are made as u1.
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    /** Adds a record after the seed's ones, as records of a later day come in. */
    private void addRecord(String list, String... fields) {
        // Fields of the new record come as name/value pairs, so fields must have an even count. A
        // list named "records" is added under u1's first balance company, and any other list name
        // is looked up on u1 itself.
        JsonObject u = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1");
        JsonObject record = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) record.addProperty(fields[i], fields[i + 1]);
        (list.equals("records") ? u.getAsJsonArray("balance_companies").get(0).getAsJsonObject() : u).getAsJsonArray(list).add(record);
    }

    private MyAssetsActivity openAssets() {
        MyAssetsActivity assets = Robolectric.buildActivity(MyAssetsActivity.class).setup().get();
        // The seed gives u1 two payment rows, so the test reads the adapter only once both have
        // arrived.
        ServerRule.idleUntil(() -> assets.paymentAdapter.getData().size() == 2);
        return assets;
    }

    @Test
    public void myAssetsShowsTotalsAndBalances() {
        MyAssetsActivity assets = openAssets();
        assertEquals("1", assets.assetsBinding.tvRedPacket.getText().toString());
        assertEquals("1", assets.assetsBinding.tvCoupon.getText().toString());
        assertEquals("1200", assets.assetsBinding.tvDoodoo.getText().toString());
        assertEquals("500", assets.assetsBinding.tvScore.getText().toString());
        // Row 0 is the account-balance row, which the balance test taps to reach the companies.
        assertEquals("account_balance", assets.paymentAdapter.getData().get(0).getPayment_code());
        // The Ping An row is the account the cashier pays from (opened for u1 in the shopping data).
        assertEquals("300.00", assets.paymentAdapter.getData().get(1).getBalance());
        assertEquals(true, assets.paymentAdapter.getData().get(1).isIs_open());
    }

    @Test
    public void theBalanceRowOpensTheCompaniesAndACompanysRecords() {
        // The appended record has the newest add_time, so it must come before the seeded ones in
        // the records list. Its key is also the text expected in the month header below.
        addRecord("records", "key", "2026-12", "operate", "消费", "pay_type", "余额", "company", "多多自营", "money_app", "-8.00", "mark", "", "add_time", "2026-12-03 08:00:00");
        MyAssetsActivity assets = openAssets();
        CommonUtils.setClickEnable();
        assets.assetsBinding.rvData.findViewHolderForAdapterPosition(0).itemView.performClick();
        BalanceActivity balance = next(assets, BalanceActivity.class);
        // One company row is expected, and its balance header reads 88.00.
        ServerRule.idleUntil(() -> balance.adapter.getData().size() == 1);
        assertEquals("88.00", balance.binding.tvBalance.getText().toString());
        assertEquals("多多自营", balance.adapter.getData().get(0).getCompany());
        balance.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        BalanceListActivity records = next(balance, BalanceListActivity.class);
        // Three rows are the appended record plus two from the seed.
        ServerRule.idleUntil(() -> records.adapter.getData().size() == 3);
        // newest first
        assertEquals("-8.00 +100.00", records.adapter.getData().get(0).getMoney_app() + " " + records.adapter.getData().get(1).getMoney_app());
        // The header shows the key of the newest record, which is the one appended above.
        assertEquals("2026-12", records.binding.tvTime.getText().toString());
    }

    @Test
    public void theRecordsScreenRunsItsHeadersBindings() {
        // The records screen is built with no extras and no taps. Executing its pending bindings
        // must leave the included header with none pending.
        BalanceListActivity records = Robolectric.buildActivity(BalanceListActivity.class).setup().get();
        records.binding.executePendingBindings();
        assertFalse(records.binding.headerLayout.hasPendingBindings());
    }

    @Test
    public void theDuoCoinRowOpensItsRecords() {
        // Appends a coin record with a later time than the seed's records, so it becomes the first
        // row.
        addRecord("pay_points_log", "change_desc", "订单抵扣", "time", "2026-12-12 09:00:00", "pay_points", "-20");
        // a start (the privacy terms agreed before) fetches the shop config, whose integral_name names the coins
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        // The launcher is built only for its start-up config fetch. Waiting until it starts its
        // next screen lets that fetch complete before my assets reads the coin name.
        com.evdania.ddshop.view.activity.LauncherActivity launcher = Robolectric.buildActivity(com.evdania.ddshop.view.activity.LauncherActivity.class).setup().get();
        ServerRule.idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        MyAssetsActivity assets = openAssets();
        assertEquals("多多币", assets.assetsBinding.tvIntegralName.getText().toString()); // beside the tile 积分
        assets.assetsBinding.layoutDoodoo.performClick();
        MoreMoneyActivity coins = next(assets, MoreMoneyActivity.class);
        // Waits for both three rows and a non-empty points text, so neither assert runs on a
        // half-loaded screen.
        ServerRule.idleUntil(() -> coins.adapter.getData().size() == 3 && coins.binding.tvDoodoo.getText().length() > 0);
        assertEquals("1200", coins.binding.tvDoodoo.getText().toString()); // the same points as my assets
        // newest first: 12-12, 12-10, 12-08
        assertEquals("-20", ((DooDooBean) coins.adapter.getData().get(0)).getPay_points());
        assertEquals("签到奖励", ((DooDooBean) coins.adapter.getData().get(1)).getChange_desc());
        // The oldest row is the seed's -50 spend, which comes after the appended -20 and the
        // sign-in reward.
        assertEquals("-50", ((DooDooBean) coins.adapter.getData().get(2)).getPay_points());
    }
}
