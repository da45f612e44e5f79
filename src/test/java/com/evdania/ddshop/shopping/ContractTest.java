/*
 * Drives the contract screen under Robolectric against the ServerRule test server, signed in as
 * u1, and checks both what the rows show and what the server's "shopping"/"contracts" state holds
 * afterwards. firstRow opens the screen by its deep link and waits until the requested tab has
 * rows. It keeps the activity controller and the tab's fragment in fields, so a test can stop and
 * restart the screen and read the same list again. Signing is completed by fetching and posting
 * the signing page over OkHttp. The refused revoke is produced by changing a contract's state
 * before the seller confirms.
 */
package com.evdania.ddshop.shopping;

import static com.evdania.ddshop.testing.ScreenSteps.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.di.ApiHosts;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.contract.ContractActivity;
import com.evdania.ddshop.view.activity.mine.contract.ContractListFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;


import unnamed.DialogViewIds;
import unnamed.ViewIds;

/**
 * The contract screen's buy and sale tabs, signing and revoking. Seed: u1's buy contract 501
 * and sale contract 502, both waiting for the buyer's signature (and 503, of the service provider's order 2003).
 */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Runs before each test, so every request the screens make is made as u1, the owner of the
        // seed contracts.
        server.logIn("u1");
    }

    /**
     * Scans the server's contract list for a matching "id" and returns that JSON object. An id
     * that is not present fails the test with the id as its message.
     */
    private JsonObject contract(String id) {
        for (JsonElement e : server.server.state.list("shopping", "contracts")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /**
     * Both fields are set by firstRow. The signing test uses opened to drive the lifecycle and
     * list to read the rows again after the screen returns.
     */
    private ActivityController<ContractActivity> opened;
    private ContractListFragment list;

    /** The contract screen opened by its link on the tab of this type, with that tab's first row. */
    private View firstRow(int type) {
        // The tests pass type 1 for the buy tab, whose first row is contract 501, and type 2 for
        // the sale tab, whose first row is contract 502.
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/contract?type=" + type));
        opened = Robolectric.buildActivity(ContractActivity.class, open);
        ContractActivity screen = opened(opened);
        // A fragment only counts when its type matches and its binding is non-null. The binding is
        // checked first so that rvData is never read before the fragment's view exists.
        ServerRule.idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ContractListFragment && ((ContractListFragment) f).type == type
                        && ((ContractListFragment) f).binding != null && ((ContractListFragment) f).binding.rvData.getChildCount() > 0));
        // findFirst().get() always finds a fragment here, because the wait above has already seen
        // one with this type.
        list = (ContractListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContractListFragment && ((ContractListFragment) f).type == type).findFirst().get();
        RecyclerView rows = list.binding.rvData;
        return rows.getChildAt(0);
    }

    @Test
    public void theBuyerSignsAContractOnItsSigningPageAndTheListShowsItOnReturn() throws Exception {
        View row = firstRow(1);
        assertEquals("待自己签署", OrdersTest.text(row, ViewIds.text_status));
        assertEquals("签署合同", OrdersTest.text(row, ViewIds.text_left));
        // Tapping the sign button starts another activity instead of changing the contract on the
        // spot.
        row.findViewById(ViewIds.text_left).performClick();

        // the signing page opens in the app's web page, with the user's login
        Intent page = ScreenSteps.nextStarted(opened.get());
        assertEquals(WebShopActivity.class.getName(), page.getComponent().getClassName());
        // The screen is paused and stopped as if the web page covered it. The restart below then
        // stands for the user coming back to it.
        opened.pause().stop();
        String url = page.getStringExtra("data");
        assertTrue(url, url.startsWith("https://h5.demoshop.example/contract/sign?id=501&auth_user=u1"));
        // the page's form is submitted as its web view does
        OkHttpClient web = new OkHttpClient.Builder().addInterceptor(new ApiHosts()).build();
        assertTrue(web.newCall(new Request.Builder().url(url).build()).execute().body().string().contains("确认签署"));
        // The response is closed unread, which releases OkHttp's connection.
        web.newCall(new Request.Builder().url(url).post(new FormBody.Builder().build()).build()).execute().close();
        // The server's copy of contract 501 has status "3" once the form has been posted.
        assertEquals("3", contract("501").get("status").getAsString());

        opened.restart().start().resume();
        // The list field still points to the same fragment, so the wait passes once its first row
        // reads 已完成.
        ServerRule.idleUntil(() -> list.binding.rvData.getChildCount() > 0 && "已完成".equals(OrdersTest.text(list.binding.rvData.getChildAt(0), ViewIds.text_status)));
    }

    @Test
    public void aSellerRevokesAnUnsignedContractButNotOneThatChangedMeanwhile() {
        View row = firstRow(2);
        assertEquals("待对方签署", OrdersTest.text(row, ViewIds.text_status));
        assertEquals("撤销合同", OrdersTest.text(row, ViewIds.text_left));

        // the buyer signs before the seller confirms: the server refuses and says why
        contract("502").addProperty("status", "3");
        row.findViewById(ViewIds.text_left).performClick();
        ServerRule.idleUntil(() -> OrdersTest.shownDialog() != null);
        // The revoke request is only sent after the confirmation dialog's positive button is
        // tapped.
        OrdersTest.shownDialog().findViewById(DialogViewIds.tv_positive).performClick();
        // The refusal reason comes back as the title of a new dialog.
        ServerRule.idleUntil(() -> OrdersTest.dialogTitled("合同状态已变更，无法撤销"));
        // The refused revoke leaves the status at "3".
        assertEquals("3", contract("502").get("status").getAsString());
    }

    /** An order of a service provider's goods offers 签署合同 on its order-placed page, which opens the signing page (signed in). */
    @Test
    public void aServiceProvidersOrderIsSignedFromItsOrderPage() throws Exception {
        // The order-placed page is opened directly with order 2003's id, without going through
        // checkout.
        android.content.Intent placed = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity.class).putExtra("order_id", "2003");
        com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity page = com.evdania.ddshop.testing.ScreenSteps.opened(
                org.robolectric.Robolectric.buildActivity(com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity.class, placed));
        // The button's label only becomes 签署合同 after the order has loaded, so the tap waits for
        // it.
        ServerRule.idleUntil(() -> "签署合同".contentEquals(page.successBinding.tvMyOrder.getText()));
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        // Tapping leads to exactly one POST to the generate endpoint, counted below, before the
        // signing page is started.
        page.successBinding.tvMyOrder.performClick();
        ServerRule.settle();
        assertEquals(1, server.server.state.count("POST /api/app/v3/user/generate"));
        String url = ScreenSteps.nextStarted(page).getStringExtra("data"); // the order's contract 503's signing page
        OkHttpClient web = new OkHttpClient.Builder().addInterceptor(new ApiHosts()).build();
        // The fetched page carries order 2003's contract number, which shows that the URL points
        // at contract 503.
        assertTrue(url, web.newCall(new Request.Builder().url(url).build()).execute().body().string().contains("合同 HT20260002003 绿源种业"));
    }
}
