/*
 * Drives the quotation flow under Robolectric against the server held by ServerRule, checking both
 * the screens and the server's stored records. The first test finds quotation BP1001 on the
 * waiting tab of the quotation list and taps its right button to open the buy-now screen.
 * Submitting that screen creates order QBP1001 and passes its id to the cashier desk. The same
 * test then opens that order's detail and reopens the confirm screen to see it refused. The second
 * test opens the expired quotation BP1002 and checks that no order for it appears. Each wait on an
 * asynchronous load goes through ServerRule.idleUntil before its result is read.
 */
package com.evdania.ddshop.trading;

import static com.evdania.ddshop.testing.ScreenSteps.layOut;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.QuotationBuyNowActivity;
import com.evdania.ddshop.view.activity.mine.QuotationListActivity;
import com.evdania.ddshop.view.fragment.QuotationFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** B13: confirm a seller's quotation as an order; one that is confirmed or expired confirms no more. */
@RunWith(RobolectricTestRunner.class)
public class QuotationTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own ServerRule
     * and its own server state.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before each test, so both tests load their screens as user u1.
     */
    @Before
    public void signIn() {
        server.logIn("u1");
    }

    /**
     * Picks the tab fragment whose status is "0". It gives null until the fragment manager has
     * added that tab, so callers must wait for a non-null result before touching its adapter.
     */
    private static QuotationFragment waitingTab(QuotationListActivity list) {
        return (QuotationFragment) list.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuotationFragment && "0".equals(((QuotationFragment) f).status)).findFirst().orElse(null);
    }

    @Test
    public void confirmingAWaitingQuotationPlacesItsOrder() {
        QuotationListActivity list = Robolectric.buildActivity(QuotationListActivity.class).setup().get();
        // Waits until the tab exists and its list holds exactly one quotation. Reading the adapter
        // earlier could find it empty.
        ServerRule.idleUntil(() -> waitingTab(list) != null && waitingTab(list).adapter.getData().size() == 1);
        QuotationFragment waiting = waitingTab(list);
        assertEquals("BP1001", waiting.adapter.getData().get(0).getQuotation_sn());
        RecyclerView rv = waiting.quotationBinding.recyclerView;
        // Without a layout pass the list binds no rows, and findViewHolderForAdapterPosition(0)
        // would give null.
        layOut(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.stv_right_btn).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(QuotationBuyNowActivity.class.getName(), next.getComponent().getClassName());

        // The intent fired by the list is kept in next, so the same confirm screen can be opened
        // again at the end of the test.
        QuotationBuyNowActivity confirm = confirm(next);
        ServerRule.idleUntil(() -> confirm.checkoutBean != null);
        // The address text has a nine-character prefix before the street, so only the part after
        // it is compared.
        assertEquals("文三路100号", confirm.checkoutBinding.tvAddress.getText().toString().substring(9));
        assertEquals("快递配送", confirm.checkoutBinding.tvDistributionMode.getText().toString());
        AuctionTest.tapAfterAPause(confirm.checkoutBinding.tvSubmit);
        // The cashier desk opens only after the server answers the submit, hence the wait before
        // taking the started intent.
        ServerRule.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent cashier = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), cashier.getComponent().getClassName());
        JsonObject order = null;
        // Finds the order by its number. If nothing matches, order stays null and the next
        // assertion fails with a NullPointerException.
        for (JsonElement e : server.server.state.list("shopping", "orders")) {
            if ("QBP1001".equals(e.getAsJsonObject().get("order_sn").getAsString())) order = e.getAsJsonObject();
        }
        assertEquals(order.get("order_id").getAsString(), cashier.getStringExtra("orderId"));
        assertEquals("70400.00", order.get("order_amount").getAsString());
        assertEquals("11", order.get("address_id").getAsString());

        // 查看订单 on the confirmed quotation opens its order's detail
        String orderId = server.server.state.list("trading", "quotations").get(0).getAsJsonObject().get("order_id").getAsString();
        // The quotation record must name the order just placed, so the detail screen opened next
        // shows that same order.
        assertEquals(order.get("order_id").getAsString(), orderId);
        com.evdania.ddshop.view.activity.order.OrderDetailActivity detail = Robolectric.buildActivity(
                com.evdania.ddshop.view.activity.order.OrderDetailActivity.class, new Intent().putExtra("order_id", orderId)).setup().get();
        ServerRule.idleUntil(() -> detail.orderDetail != null);
        assertEquals("QBP1001", detail.orderDetail.getOrder_sn());

        // Reopening the already confirmed quotation must show the confirmed dialog instead of a
        // checkout.
        confirm(next);
        ServerRule.idleUntil(() -> "该报价单已确认".equals(AuctionTest.dialogTitle()));
    }

    /**
     * Each call builds a new activity and runs it through setup, so the same intent can be opened
     * twice.
     */
    private static QuotationBuyNowActivity confirm(Intent open) {
        return Robolectric.buildActivity(QuotationBuyNowActivity.class, open).setup().get();
    }

    @Test
    public void anExpiredQuotationCannotBeConfirmed() {
        // BP1002 is the expired quotation, and its number is passed in the order_id extra.
        QuotationBuyNowActivity confirm = confirm(new Intent().putExtra("order_id", "BP1002"));
        ServerRule.idleUntil(() -> "该报价单已过期".equals(AuctionTest.dialogTitle()));
        assertEquals(null, confirm.checkoutBean);
        // No order numbered QBP1002, the Q-prefixed number for BP1002, may exist after the
        // refusal.
        for (JsonElement e : server.server.state.list("shopping", "orders")) {
            assertEquals(false, "QBP1002".equals(e.getAsJsonObject().get("order_sn").getAsString()));
        }
    }
}
