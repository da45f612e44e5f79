/*
 * Robolectric tests of the gift-card exchange, run against the fake server held in ServerRule and
 * signed in as u1. One test follows the whole path: typing a code, the card's goods list, the
 * confirm and success dialogs, and the exchange center reopened on its records. From the records
 * it asks for pickup, checking the order stored on the server and the checkout intent at each
 * step. Another test seeds an order into the server's data and recreates the screen with its logs
 * dialog open. A third checks the toasts for refused codes. The two static shown helpers find an
 * added dialog fragment of a given class, either in an activity's manager or in a fragment's child
 * manager.
 */
package com.evdania.ddshop.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeBuyNowActivity;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeCenterActivity;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeGoodsActivity;
import com.evdania.ddshop.view.fragment.exchange.ExchangeRecordListFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ExchangeDeliveryDialog;
import unnamed.ExchangeGoodsDialog;
import unnamed.ExchangeLogsDialog;
import unnamed.ExchangeSuccessDialog;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/** B14: exchange a gift card for one of its goods, find the exchange among the records and ask to pick it up. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Runs before each test, so every exchange and record below belongs to u1; the first test
     * checks the stored order's user_id against it.
     */
    @Before
    public void signIn() {
        server.logIn("u1");
    }

    /** AuctionTest lays its lists out through this name. */
    static void layOut(View view) {
        // Callers lay a list out before calling findViewHolderForAdapterPosition, which returns
        // null for rows that have not been laid out.
        ScreenSteps.layOut(view);
    }

    /**
     * Scans only the activity's top-level fragments and returns the first added one of the type,
     * or null. The idleUntil conditions read that null as "not shown yet". The isInstance test
     * guards the unchecked cast.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isAdded()) return (T) f;
        return null;
    }

    /**
     * Builds and resumes a fresh exchange center, types the code and taps the exchange button. The
     * outcome is not there when this returns, so each caller waits for a started activity or a
     * toast.
     */
    private ExchangeCenterActivity enterCode(String code) {
        ExchangeCenterActivity center = Robolectric.buildActivity(ExchangeCenterActivity.class).setup().get();
        // exchangeBinding stays null until the main fragment has bound its form, so typing before
        // this wait would fail.
        ServerRule.idleUntil(() -> center.mainFragment.exchangeBinding != null);
        center.mainFragment.exchangeBinding.etExchangeCode.setText(code);
        center.mainFragment.exchangeBinding.stvExchangeGoods.performClick();
        return center;
    }

    @Test
    public void exchangingACardsGoodsAddsAnOrderWaitingForPickup() {
        ExchangeCenterActivity center = enterCode("GC20240001");
        // peek waits without taking the intent; get then removes it from Robolectric's started
        // list so that it can launch the next screen.
        ServerRule.idleUntil(() -> shadowOf(center).peekNextStartedActivity() != null);
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(ExchangeGoodsActivity.class.getName(), next.getComponent().getClassName());

        // Building the goods screen from that same intent hands it the card's extras.
        ExchangeGoodsActivity goods = Robolectric.buildActivity(ExchangeGoodsActivity.class, next).setup().get();
        // The accepted card offers exactly two goods, and the first of them is the one exchanged
        // below.
        ServerRule.idleUntil(() -> goods.adapter.getData().size() == 2);
        assertEquals("润滑油 4L", goods.adapter.getData().get(0).getGoods_name());
        RecyclerView rv = goods.binding.rvData;
        layOut(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.stv_exchange_goods).performClick();
        ServerRule.idleUntil(() -> shown(goods, ExchangeGoodsDialog.class) != null);
        shown(goods, ExchangeGoodsDialog.class).binding.stvExchangeGoods.performClick();
        ServerRule.idleUntil(() -> shown(goods, ExchangeSuccessDialog.class) != null);
        // The success dialog's first button starts the exchange center again. mSelectedIndex 1
        // selects its records page, and getIntExtra falls back to 0 if the extra is missing.
        shown(goods, ExchangeSuccessDialog.class).binding.stvExchangeSuccess1.performClick();

        Intent records = shadowOf(goods).getNextStartedActivity();
        assertEquals(1, records.getIntExtra("mSelectedIndex", 0));
        // The order is read straight from the server's trading gift_card_orders list. The later
        // pickup intent is matched against this order's id.
        JsonObject order = server.server.state.list("trading", "gift_card_orders").get(0).getAsJsonObject();
        assertEquals("u1", order.get("user_id").getAsString());
        assertEquals("待提货", order.get("status").getAsString());

        // Reusing the records intent opens the new center on its records page; the first record
        // list fragment is the one checked.
        ExchangeCenterActivity again = Robolectric.buildActivity(ExchangeCenterActivity.class, records).setup().get();
        ExchangeRecordListFragment all = (ExchangeRecordListFragment) again.recordFragment.fragments.get(0);
        ServerRule.idleUntil(() -> all.adapter != null && all.adapter.getData().size() == 1);
        assertEquals("润滑油 4L", all.orders.get(0).getGoods().getGoods_name());

        RecyclerView rows = all.recordListBinding.recyclerView;
        layOut(rows);
        // The row's submit button opens the pickup dialog as a child of the list fragment, so the
        // fragment overload of shown is used here.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.stv_submit).performClick();
        ServerRule.idleUntil(() -> shown(all, ExchangeDeliveryDialog.class) != null);
        ExchangeDeliveryDialog pickup = shown(all, ExchangeDeliveryDialog.class);
        // The number typed here travels on as the goods_number extra "2" and returns as "×2" on
        // the checkout.
        pickup.binding.setNumber.setText("2");
        pickup.binding.stvExchangeSuccess2.performClick();
        Intent buy = shadowOf(again).getNextStartedActivity();
        assertEquals(ExchangeBuyNowActivity.class.getName(), buy.getComponent().getClassName());
        // The pickup is tied to the exchange because the order's id travels as the GoodsBean's
        // act_id.
        assertEquals(order.get("id").getAsString(), ((GoodsBean) buy.getSerializableExtra("data")).getAct_id());
        assertEquals("2", buy.getStringExtra("goods_number"));
        ExchangeBuyNowActivity checkout = Robolectric.buildActivity(ExchangeBuyNowActivity.class, buy).setup().get();
        ServerRule.idleUntil(() -> checkout.binding.tvNumber.getText().length() > 0);
        assertEquals("×2\n桶", checkout.binding.tvNumber.getText().toString()); // the goods' unit under the number
        assertEquals(View.GONE, checkout.binding.llFreightCharge.getVisibility()); // no freight on a pickup: no 运费 row
    }

    /**
     * Same search as the activity overload, but through a fragment's child manager, where list
     * rows open their dialogs.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isAdded()) return (T) f;
        return null;
    }

    /** An exchange's logs dialog shows its logs again when the screen is recreated (a rotation). */
    @Test
    public void theLogsDialogOutlivesARotation() {
        // The seeded order carries one log entry, so the dialog's adapter must hold exactly one
        // item after the rotation.
        server.server.state.list("trading", "gift_card_orders").add(com.google.gson.JsonParser.parseString("{\"id\": \"700\", \"user_id\": \"u1\", \"status\": \"待提货\","
                + " \"goods\": {\"goods_name\": \"润滑油 4L\"}, \"shop\": {\"shop_name\": \"东方石化\"}, \"logs\": [{\"type\": \"兑换\", \"number\": \"2\", \"order_id\": \"\"}]}"));
        // The controller is kept rather than the activity so that recreate can be called on it
        // later.
        org.robolectric.android.controller.ActivityController<ExchangeCenterActivity> screen = Robolectric.buildActivity(ExchangeCenterActivity.class,
                new Intent().putExtra("mSelectedIndex", 1)).setup();
        ExchangeRecordListFragment all = (ExchangeRecordListFragment) screen.get().recordFragment.fragments.get(0);
        ServerRule.idleUntil(() -> all.adapter != null && all.adapter.getData().size() == 1);
        layOut(all.recordListBinding.recyclerView);
        all.recordListBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.stv_logs).performClick();
        ServerRule.idleUntil(() -> shown(all, ExchangeLogsDialog.class) != null);
        // recreate destroys and rebuilds the activity, and the fragment managers restore the
        // fragments. The references held in all are then stale, so the dialog is searched for
        // again.
        screen.recreate();
        ServerRule.settle();
        ExchangeLogsDialog logs = null;
        // Walks the pages, then each page's child lists, then each list's child dialogs; if
        // several match, the last one found is kept.
        for (Fragment page : screen.get().getSupportFragmentManager().getFragments()) {
            for (Fragment list : page.getChildFragmentManager().getFragments()) if (shown(list, ExchangeLogsDialog.class) != null) logs = shown(list, ExchangeLogsDialog.class);
        }
        assertEquals(1, logs.logsAdapter.getData().size());
    }

    @Test
    public void anExpiredOrUsedCardOpensNoGoodsAndAShortCodeCannotBeSent() {
        // The server reports this code as expired; the check waits for the toast rather than for a
        // started activity.
        ExchangeCenterActivity center = enterCode("GC20230009");
        ServerRule.idleUntil(() -> "该兑换码已过期".equals(ShadowToast.getTextOfLatestToast()));
        center.mainFragment.exchangeBinding.etExchangeCode.setText("GC20240002");
        center.mainFragment.exchangeBinding.stvExchangeGoods.performClick();
        // Both refusals are read only through the latest toast, so this waits until its text
        // differs from the expired message before checking the new one.
        ServerRule.idleUntil(() -> !"该兑换码已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("该兑换码已使用", ShadowToast.getTextOfLatestToast());
        // Four characters: setting the text alone disables the button, with no click needed.
        center.mainFragment.exchangeBinding.etExchangeCode.setText("GC20");
        assertFalse(center.mainFragment.exchangeBinding.stvExchangeGoods.isEnabled());
        // Null here means none of the three codes ever started the goods screen.
        assertNull(shadowOf(center).getNextStartedActivity());
    }
}
