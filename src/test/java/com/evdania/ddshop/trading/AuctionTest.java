/*
 * Tests the auction flows in Robolectric against ServerRule's server, signed in as u1 before each
 * test. Most tests first edit the server's JSON state in place (auction returns the live lot,
 * while placedBid and unpaidDeposit add live entries). They then open a screen, tap through it and
 * read the same state back to check both what the server stored and what the screen shows. Answers
 * arrive on the main looper, so each step waits with ServerRule.idleUntil, settle or answered.
 * Throttled taps go through tapAfterAPause, server messages are read as the showing dialog's title
 * through dialogTitle, and dialog buttons are pressed with tapDialogButton.
 */
package com.evdania.ddshop.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.bean.bidding.AuctionListBean;
import com.evdania.ddshop.view.activity.bidding.AuctionActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionBuyLogActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionDepositBillActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionListActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionSearchActivity;
import com.evdania.ddshop.view.activity.bidding.DepositAddWithdrawActivity;
import com.evdania.ddshop.view.activity.bidding.MyBiddingActivity;
import com.evdania.ddshop.view.activity.bidding.MyDepositActivity;
import com.evdania.ddshop.view.fragment.bidding.DepositBillStreamFragment;
import com.evdania.ddshop.view.fragment.bidding.DepositChildFragment;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.view.activity.bidding.AuctionBuyNowActivity;
import com.evdania.ddshop.view.activity.bidding.AuctionDepositOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.bidding.DepostiBalanceActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.DialogViewIds;
import unnamed.PaymentInfoDialog;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/** B12: browse the auctions, open one and bid; the bid, deposit and end-time rules the stand-in keeps, through the detail and deposit screens. */
@RunWith(RobolectricTestRunner.class)
public class AuctionTest {
    /**
     * Fresh server state per test, so a test's edits to auctions, deposits and balances never
     * reach the next test.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Stores u1's token before any screen opens, so every screen in these tests acts as the
        // logged-in u1.
        server.logIn("u1");
    }

    /** The title of the message dialog showing, or null. */
    static String dialogTitle() {
        // Searches shown dialogs in Robolectric's order, and the first one still showing that has
        // a tv_title gives the title. Dismissed dialogs stay in that list, so the isShowing check
        // keeps an earlier answer from being read again.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.isShowing() ? dialog.findViewById(DialogViewIds.tv_title) : null;
            if (title != null) return title.getText().toString();
        }
        return null;
    }

    private static RecyclerView.Adapter<?> listOf(AuctionListActivity list) {
        // The list lives in the "all" fragment's view, which exists only once the fragment is
        // created; callers wait for that first.
        RecyclerView rv = list.allFragment.getView().findViewById(ViewIds.recyclerView);
        return rv.getAdapter();
    }

    @Test
    public void aBidFromTheListsRunningAuctionIsStoredAndShown() {
        AuctionListActivity list = Robolectric.buildActivity(AuctionListActivity.class).setup().get();
        // All three must hold: the fragment exists, its view exists and at least one row has
        // loaded.
        ServerRule.idleUntil(() -> list.allFragment != null && list.allFragment.getView() != null && listOf(list).getItemCount() > 0);
        RecyclerView rv = list.allFragment.getView().findViewById(ViewIds.recyclerView);
        // Measuring and laying out at 1080 x 1920 makes the RecyclerView bind its rows, so
        // findViewHolderForAdapterPosition can return them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // the running auction's row: its deposit, its bidders so far and, the user being enrolled, the way to bid
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        // The three texts are joined with single spaces so that one assertion checks them
        // together.
        assertEquals("¥500.00 0 去出价", ((TextView) row.findViewById(unnamed.ViewIds1.tv_auction_desposit_money)).getText() + " "
                + ((TextView) row.findViewById(unnamed.ViewIds1.tv_price_count)).getText() + " " + ((TextView) row.findViewById(unnamed.ViewIds1.stv_right_icon)).getText());
        row.performClick();
        // The click starts the detail screen at once, so the intent is taken without waiting.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(BiddingDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        BiddingDetailActivity detail = Robolectric.buildActivity(BiddingDetailActivity.class, detailIntent).setup().get();
        // The bid button gets its listener only once the detail has loaded, which is the sign that
        // a bid can be placed.
        ServerRule.idleUntil(() -> detail.binding.tvAddAuction.hasOnClickListeners());
        detail.binding.etNumPrice.setText("7000");
        // 7000 is accepted here; compare the refusals of 7030 and of bids not above a standing
        // price in the tests below.
        tapAfterAPause(detail.binding.tvAddAuction);
        ServerRule.idleUntil(() -> "出价成功！".equals(dialogTitle()));
        // Reads the bid back from the server's first auction: exactly one bid, by u1, with "7000"
        // as typed stored as "7000.00".
        JsonArray bids = server.server.state.list("trading", "auctions").get(0).getAsJsonObject().getAsJsonArray("bids");
        assertEquals(1, bids.size());
        assertEquals("u1", bids.get(0).getAsJsonObject().get("user_id").getAsString());
        assertEquals("7000.00", bids.get(0).getAsJsonObject().get("price").getAsString());
    }

    /** Taps as a user does after a moment: the screens drop a tap within 1 s of the last one (CommonUtils.isClickEnable), so its window is cleared. */
    static void tapAfterAPause(View view) {
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        view.performClick();
    }

    @Test
    public void aDepositPaidFromTheDepositBalanceEnrollsTheBidder() {
        // Opens lot 102 directly by its id extra.
        Intent open = new Intent().putExtra("id", "102");
        BiddingDetailActivity detail = Robolectric.buildActivity(BiddingDetailActivity.class, open).setup().get();
        // Waits until the deposit button is both visible and tappable, which happens only after
        // the detail has loaded.
        ServerRule.idleUntil(() -> detail.binding.llOrder.getVisibility() == View.VISIBLE && detail.binding.llOrder.hasOnClickListeners());
        // The button carries the lot's deposit of 300.00.
        assertEquals("保证金¥300.00", detail.binding.tvOrder.getText().toString());
        detail.binding.llOrder.performClick();
        ServerRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(detail).getNextStartedActivity();
        assertEquals(AuctionBuyNowActivity.class.getName(), checkout.getComponent().getClassName());

        AuctionBuyNowActivity buy = Robolectric.buildActivity(AuctionBuyNowActivity.class, checkout).setup().get();
        // checkoutBean holds the loaded checkout; the submit is tapped only after it is set.
        ServerRule.idleUntil(() -> buy.checkoutBean != null);
        // Submitted without tapping ivChoose first.
        tapAfterAPause(buy.binding.tvSubmit);
        // settle lets any request from that tap reach the server before the deposits are counted.
        ServerRule.settle();
        // The seed already holds one deposit, so a size minus one of 0 shows that the first submit
        // created none.
        assertEquals(0, server.server.state.list("trading", "deposits").size() - 1);
        // With ivChoose tapped, the same submit goes through.
        buy.binding.ivChoose.performClick();
        tapAfterAPause(buy.binding.tvSubmit);
        ServerRule.idleUntil(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent success = shadowOf(buy).getNextStartedActivity();
        assertEquals(AuctionDepositOrderDownSuccessActivity.class.getName(), success.getComponent().getClassName());
        AuctionDepositOrderDownSuccessActivity paid = Robolectric.buildActivity(AuctionDepositOrderDownSuccessActivity.class, success).setup().get();
        // paid from the balance: nothing to transfer by bank
        assertEquals(View.GONE, paid.binding.llSellerBankInfo.getVisibility());
        // Index 1 is the new deposit after the seed one: it is for lot 102 with status "1", paid.
        JsonObject deposit = server.server.state.list("trading", "deposits").get(1).getAsJsonObject();
        assertEquals("102", deposit.get("seckill_id").getAsString());
        assertEquals("1", deposit.get("status").getAsString());
        // Paid from the balance: 2000.00 - 300.00 leaves 1700.00 free.
        assertEquals("1700.00", server.server.state.section("trading").getAsJsonObject("deposit_balances").getAsJsonObject("u1").get("deposit_money").getAsString());

        BiddingDetailActivity again = Robolectric.buildActivity(BiddingDetailActivity.class, open).setup().get();
        // Reopening with the same intent now shows the enrolled state: tvApplySuccess is visible
        // and the deposit button is gone.
        ServerRule.idleUntil(() -> again.detail != null && again.binding.tvApplySuccess.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.binding.llOrder.getVisibility());
        // The bidding number shown is the code the server gave the deposit.
        assertEquals(deposit.get("code").getAsString(), again.binding.tvBiddingNumber.getText().toString());
        // The total goes through AmountUtils.formatAmount, so the assertion follows whatever
        // formatting the app applies.
        assertEquals("数量20吨    总额" + com.evdania.ddshop.util.AmountUtils.formatAmount("70000.00"), again.binding.tvAmout.getText().toString());
        // The onlooker count is the lot's views field from server state, followed by "围观".
        assertEquals(auction("102").get("views").getAsString() + "围观", again.binding.tvOnlookers.getText().toString());

        DepostiBalanceActivity balance = Robolectric.buildActivity(DepostiBalanceActivity.class).setup().get();
        ServerRule.idleUntil(() -> balance.depositBalanceBean != null);
        // Locked 800.00 is the earlier 500.00 deposit plus this 300.00 one.
        assertEquals("锁定余额：¥800.00", balance.binding.tvFrozenMoney.getText().toString());
        // beside the balance, its movements: the two deposits held, the latest first
        assertEquals("300.00 500.00", balance.depositBillAdapter.getData().get(0).getMoney() + " " + balance.depositBillAdapter.getData().get(1).getMoney());

        // its bill: the two deposits held, the latest first
        tapAfterAPause(balance.binding.tvToBill);
        // The bill tap starts the bill screen at once; ScreenSteps.next checks its type and builds
        // it.
        AuctionDepositBillActivity bill = ScreenSteps.next(balance, AuctionDepositBillActivity.class);
        // settle lets the bill's list request answer before its items are read.
        ServerRule.settle();
        // Fragment 0 is the stream of held deposits, and its items are read straight from the
        // fragment.
        List<DepositBIllTypeBean> held = ((DepositBillStreamFragment) bill.fragments.get(0)).items;
        assertEquals("300.00 500.00", held.get(0).getMoney() + " " + held.get(1).getMoney());
    }

    @Test
    public void aBidOffTheStepsIsRefusedWithTheServersReasonAndNotStored() {
        // Opens lot 101, the same seed lot the list test bid 7000 on.
        BiddingDetailActivity detail = Robolectric.buildActivity(BiddingDetailActivity.class, new Intent().putExtra("id", "101")).setup().get();
        ServerRule.idleUntil(() -> detail.binding.tvAddAuction.hasOnClickListeners());
        // With lot 101's increment of 50 (see the 8950 floor below), 7030 lies 30 past 7000 and
        // falls off the steps. The server refuses it with its own message.
        detail.binding.etNumPrice.setText("7030");
        tapAfterAPause(detail.binding.tvAddAuction);
        ServerRule.idleUntil(() -> "出价价格必须是加价幅度的倍数".equals(dialogTitle()));
        // Refused bids are not stored: lot 101 still has no bids.
        assertEquals(0, server.server.state.list("trading", "auctions").get(0).getAsJsonObject().getAsJsonArray("bids").size());
    }

    /**
     * Linear search of the server's auctions by id. It returns the live object, so edits made
     * through it change what the server answers, and it throws an AssertionError naming the id
     * when no lot matches.
     */
    private JsonObject auction(String id) {
        for (com.google.gson.JsonElement e : server.server.state.list("trading", "auctions")) {
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    /**
     * Opens the detail for the given id and waits only for its detail data; any wait for the bid
     * button is separate.
     */
    private static BiddingDetailActivity openDetail(String id) {
        BiddingDetailActivity detail = Robolectric.buildActivity(BiddingDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        ServerRule.idleUntil(() -> detail.detail != null);
        return detail;
    }

    /** Another auction opened on the detail already showing one shows that auction. */
    @Test
    public void anotherAuctionOpenedOnTheDetailShowsThatAuction() {
        // The controller is kept so the same activity can be paused, handed a new intent and
        // resumed.
        org.robolectric.android.controller.ActivityController<BiddingDetailActivity> open = Robolectric.buildActivity(BiddingDetailActivity.class, new Intent().putExtra("id", "101")).setup();
        ServerRule.idleUntil(() -> open.get().detail != null);
        open.pause().newIntent(new Intent().putExtra("id", "102")).resume();
        // settle lets the reload for lot 102 answer before the goods name is read.
        ServerRule.settle();
        assertTrue(open.get().binding.tvGoodsName.getText().toString().endsWith("螺纹钢 HRB400 20吨"));
    }

    /** In a decreasing batch auction of one bid each, a typed price at or above the last price is taken, one below it is refused. */
    @Test
    public void aTypedPriceNotBelowTheLastPriceIsTakenInADecreasingAuction() {
        // Switches lot 101 in place to a decreasing batch auction with one bid per person, so the
        // detail applies its typed-price rule.
        JsonObject lot = auction("101");
        lot.addProperty("mode", "2");
        lot.addProperty("type", "2");
        lot.addProperty("invite_type", "2");
        lot.addProperty("per_person_number", "1");
        BiddingDetailActivity detail = openDetail("101");
        ServerRule.idleUntil(() -> detail.binding.tvAddAuction.hasOnClickListeners());
        // The typed price is checked only when the top frame view gets a touch; a synthetic
        // ACTION_DOWN at (1, 1) triggers that check.
        detail.binding.etNumPrice.setText("7050");
        detail.binding.topFrameview.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // 7050 is at or above the last price, so it is taken as currentPrice2.
        assertEquals(7050, detail.currentPrice2, 0);
        detail.binding.etNumPrice.setText("6950");
        detail.binding.topFrameview.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // 6950 is below the last taken price of 7050, so the field is reset to 7050.00 and
        // currentPrice2 keeps 7050.0.
        assertEquals("7050.00 7050.0", detail.binding.etNumPrice.getText() + " " + detail.currentPrice2);
    }

    /** Bids the price and waits for the dialog with the answer, which it closes. */
    private static void bid(BiddingDetailActivity detail, String price, String answer) {
        ServerRule.idleUntil(() -> detail.binding.tvAddAuction.hasOnClickListeners());
        ServerRule.settle(); // the reload after the last answer: else its older price can land after this bid's reload
        detail.binding.etNumPrice.setText(price);
        tapAfterAPause(detail.binding.tvAddAuction);
        // Waits for a dialog titled with the expected answer, whether that answer is a success or
        // a refusal.
        ServerRule.idleUntil(() -> answer.equals(dialogTitle()));
        // Dismisses every shown dialog so the next bid's dialogTitle cannot see this answer.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
    }

    @Test
    public void theHighestBidStandsAndABidNotAboveItOrOverTheLimitIsRefused() {
        // Adds a standing bid by u2 at 8900 for 10 to lot 101 before the detail opens, timed now
        // in seconds and with its own code.
        JsonObject standing = new JsonObject();
        standing.addProperty("user_id", "u2");
        standing.addProperty("price", "8900");
        standing.addProperty("number", "10");
        standing.addProperty("time", System.currentTimeMillis() / 1000);
        standing.addProperty("code", "0002");
        JsonArray bids = auction("101").getAsJsonArray("bids");
        bids.add(standing);
        BiddingDetailActivity detail = openDetail("101");
        // The detail reads the standing price as stored, without decimals.
        assertEquals("8900", detail.detail.getActivity_price());

        // Not above the standing price, so refused: the floor is 8900 + 50 = 8950.00.
        bid(detail, "8900", "出价不能低于¥8950.00");
        // 9000 is on the steps and above the floor, so it stands.
        bid(detail, "9000", "出价成功！");
        // Waits for the reload that follows the success, until the price starts with 9000.
        ServerRule.idleUntil(() -> detail.detail.getActivity_price().startsWith("9000"));
        // Unlike the raw stored value, the shown price is formatted.
        assertEquals("当前价 ¥9000.00/吨", detail.binding.tvPrice.getText().toString()); // two decimals, as every price
        // 9050 is over the lot's limit of 9000.00, so it is refused.
        bid(detail, "9050", "该商品最高竞拍价为9000.00");
        // Only the seeded bid and u1's 9000 are stored, u1's at index 1.
        assertEquals(2, bids.size());
        assertEquals("u1", bids.get(1).getAsJsonObject().get("user_id").getAsString());
        assertEquals("9000.00", bids.get(1).getAsJsonObject().get("price").getAsString());
    }

    @Test
    public void myBidsListEachLotUnderItsTabWithItsLabel() {
        long now = System.currentTimeMillis() / 1000;
        // Moves lot 102 into the past: started two hours ago and ended a minute ago.
        auction("102").addProperty("start_time", now - 7200);
        auction("102").addProperty("end_time", now - 60);
        placedBid("101", "u1", "7000"); // running
        placedBid("103", "u1", "68000"); // won
        placedBid("102", "u1", "3500");
        placedBid("102", "u2", "3520"); // lost
        // Tapping the "all" link starts MyBiddingActivity at once.
        AuctionActivity zone = Robolectric.buildActivity(AuctionActivity.class).setup().get();
        zone.binding.tvMyAuctionAll.performClick();
        MyBiddingActivity mine = ScreenSteps.next(zone, MyBiddingActivity.class);
        // settle lets every tab's list request answer.
        ServerRule.settle();
        // Tab 0 lists all three lots in id order; the ended lot that u1 lost shows an empty label.
        assertEquals("[竞拍编号:JP101 参拍中 距竞拍结束:, 竞拍编号:JP102  结束时间:, 竞拍编号:JP103 查看订单 结束时间:]", rowsOf(mine, 0));
        // Tabs 1 to 4 hold, in order: running, an empty tab, won and lost.
        assertEquals("[竞拍编号:JP101 参拍中 距竞拍结束:][][竞拍编号:JP103 查看订单 结束时间:][竞拍编号:JP102  结束时间:]",
                rowsOf(mine, 1) + rowsOf(mine, 2) + rowsOf(mine, 3) + rowsOf(mine, 4));
        // the won lot's 查看订单 opens the unpaid order the system placed: the lot's goods at the final price
        RecyclerView won = mine.fragments.get(3).getView().findViewById(ViewIds.recyclerView);
        // The won row's label is the view that opens the order.
        won.getChildAt(0).findViewById(ViewIds4.tv_status_name).performClick();
        OrderDetailActivity order = ScreenSteps.next(mine, OrderDetailActivity.class);
        // Waits for the order detail; its first line is then laid out so its views exist.
        ServerRule.idleUntil(() -> order.orderDetail != null);
        ScreenSteps.layOut(order.detailBinding.recyclerView);
        View line = order.detailBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // 5 tons at a final price of 68000.00 gives 5 x 68000 = 340000.00 as the order amount,
        // awaiting payment.
        assertEquals("电解铜 5吨 ¥68000.00 等待付款 ¥340000.00", ((TextView) line.findViewById(ViewIds4.tv_goods_name)).getText() + " "
                + ((TextView) line.findViewById(ViewIds4.tv_shop_price)).getText() + " " + order.orderDetail.getOrderstatus() + " " + order.orderDetail.getOrder_amount_format());
        // the lot's detail says so, and its 查看竞拍订单 opens that same order
        BiddingDetailActivity lot = openDetail("103");
        // The ended lot that u1 won shows the auto-order text.
        assertEquals("恭喜您竞拍成功！系统已为您自动下单。\n请点击 查看竞拍订单>>", lot.binding.tvAuctionEndBottomDesc.getText().toString());
        lot.binding.llAuctionEndBottom.performClick();
        // The detail's link opens the same order id that the list's label opened.
        assertEquals(order.getIntent().getStringExtra("order_id"), ScreenSteps.nextStarted(lot).getStringExtra("order_id"));
    }

    /**
     * Appends a bid for quantity 1, stamped now in seconds, to the lot's live bids array; unlike
     * the standing bid above, it has no code.
     */
    private void placedBid(String auctionId, String userId, String price) {
        JsonObject bid = new JsonObject();
        bid.addProperty("user_id", userId);
        bid.addProperty("price", price);
        bid.addProperty("number", "1");
        bid.addProperty("time", System.currentTimeMillis() / 1000);
        auction(auctionId).getAsJsonArray("bids").add(bid);
    }

    /** Each row of the tab as it shows: its lot, its label and its time's title. */
    private static String rowsOf(MyBiddingActivity mine, int tab) {
        // Takes MyBiddingActivity's fragment by tab index and lays its list out so the rows exist
        // as children.
        RecyclerView rows = mine.fragments.get(tab).getView().findViewById(ViewIds.recyclerView);
        GiftCardTest.layOut(rows);
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.findViewById(ViewIds4.tv_auction_sn) == null) continue; // the empty view
            // Renders each row as its number, label and time title, separated by single spaces.
            shown.add(((TextView) row.findViewById(ViewIds4.tv_auction_sn)).getText() + " " + ((TextView) row.findViewById(ViewIds4.tv_status_name)).getText()
                    + " " + ((TextView) row.findViewById(ViewIds4.tv_time_title)).getText());
        }
        // List.toString gives "[a, b]", or "[]" for an empty tab, which is what the assertions
        // above match.
        return shown.toString();
    }

    @Test
    public void anAuctionOfAShopWithoutARankShowsItsDetails() {
        auction("101").addProperty("rank", "");
        BiddingDetailActivity detail = openDetail("101");
        ServerRule.settle();
        // The details block stays visible for this lot.
        assertEquals(View.VISIBLE, detail.binding.llDetails.getVisibility());
    }

    @Test
    public void anEndedAuctionShowsItsEndTimeAndABidAfterTheEndIsRefused() {
        BiddingDetailActivity ended = openDetail("103");
        // The end time in seconds is multiplied by 1000 for Date and formatted in the JVM's
        // default time zone with the pattern the shown text uses.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(auction("103").get("end_time").getAsLong() * 1000));
        assertEquals("结束时间  " + end, ended.binding.tvTime.getText().toString());
        // The bid block is gone for an ended lot.
        assertEquals(View.GONE, ended.binding.llBiddingIngBidPrice.getVisibility());

        BiddingDetailActivity running = openDetail("101");
        // The lot is ended on the server after the detail opened, so the screen still offers
        // bidding and the refusal comes from the server.
        auction("101").addProperty("end_time", System.currentTimeMillis() / 1000 - 1);
        bid(running, "7000", "竞拍已结束");
        // The refused bid is not stored.
        assertEquals(0, auction("101").getAsJsonArray("bids").size());
    }

    @Test
    public void aTransferDepositShowsTheSellersAccountAndBlocksASecondDepositOrderUntilCancelled() {
        BiddingDetailActivity detail = openDetail("102");
        ServerRule.idleUntil(() -> detail.binding.llOrder.hasOnClickListeners());
        detail.binding.llOrder.performClick();
        ServerRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        AuctionBuyNowActivity buy = Robolectric.buildActivity(AuctionBuyNowActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Waits for both payment methods to be listed; child 1 is the transfer.
        ServerRule.idleUntil(() -> buy.checkoutBean != null && buy.binding.llPaymentMethod.getChildCount() == 2);
        buy.binding.llPaymentMethod.getChildAt(1).performClick(); // 对公转账
        buy.binding.ivChoose.performClick();
        // ivChoose is tapped before submitting, as in the balance payment.
        tapAfterAPause(buy.binding.tvSubmit);
        ServerRule.idleUntil(() -> shadowOf(buy).peekNextStartedActivity() != null);
        // not the cashier (it has no transfer): the success page tells where to send the money
        Intent success = shadowOf(buy).getNextStartedActivity();
        assertEquals(AuctionDepositOrderDownSuccessActivity.class.getName(), success.getComponent().getClassName());
        AuctionDepositOrderDownSuccessActivity done = Robolectric.buildActivity(AuctionDepositOrderDownSuccessActivity.class, success).setup().get();
        // The seller's account block shows for a transfer; the balance-paid test expects it gone.
        assertEquals(View.VISIBLE, done.binding.llSellerBankInfo.getVisibility());
        assertEquals("6222000000000002 北方钢铁有限公司", done.binding.bankInfo.tvBankAccount.getText() + " " + done.binding.bankInfo.tvSellerCom.getText());
        JsonArray deposits = server.server.state.list("trading", "deposits");
        JsonObject order = deposits.get(deposits.size() - 1).getAsJsonObject();
        assertEquals("102", order.get("seckill_id").getAsString());
        // The transfer deposit stays unpaid (status "0") and the free balance is untouched at
        // 2000.00.
        assertEquals("0", order.get("status").getAsString());
        assertEquals("2000.00", server.server.state.section("trading").getAsJsonObject("deposit_balances").getAsJsonObject("u1").get("deposit_money").getAsString());

        BiddingDetailActivity again = openDetail("102");
        ServerRule.idleUntil(() -> again.binding.llOrder.hasOnClickListeners());
        // A second deposit order on the same lot is stopped by a dialog about the unpaid one.
        tapAfterAPause(again.binding.llOrder);
        ServerRule.idleUntil(() -> "您有一笔待支付的保证金订单，是否继续支付？".equals(dialogTitle()));
        // settle confirms that no order request followed: the deposit count is unchanged.
        ServerRule.settle();
        assertEquals(deposits.size(), server.server.state.list("trading", "deposits").size());

        // The dialog leads to the unpaid deposit, whose cancelling lets a new deposit order through.
        tapDialogButton(DialogViewIds.tv_positive);
        // The positive button started MyDepositActivity on the tab given by fragmentIndex.
        Intent mine = shadowOf(again).getNextStartedActivity();
        assertEquals(MyDepositActivity.class.getName(), mine.getComponent().getClassName());
        MyDepositActivity myDeposits = Robolectric.buildActivity(MyDepositActivity.class, mine).setup().get();
        // fragmentIndex picks the unpaid tab's fragment, or 0 when the extra is absent.
        DepositChildFragment unpaid = (DepositChildFragment) myDeposits.fragments.get(mine.getIntExtra("fragmentIndex", 0));
        // Exactly one unpaid deposit is listed.
        ServerRule.idleUntil(() -> unpaid.adapter != null && unpaid.adapter.getData().size() == 1);
        RecyclerView rows = unpaid.childBinding.recyclerView;
        GiftCardTest.layOut(rows);
        // the transfer's row shows the account again (付款信息)
        TextView info = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.tv_two);
        // The transfer row's tv_two offers the payment info.
        assertEquals("查看收款信息", info.getText().toString());
        info.performClick();
        // The dialog fragment is added asynchronously and gets its binding only when its view is
        // made, so both are awaited.
        ServerRule.idleUntil(() -> myDeposits.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaymentInfoDialog && ((PaymentInfoDialog) f).binding != null));
        PaymentInfoDialog payment = (PaymentInfoDialog) myDeposits.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PaymentInfoDialog).findFirst().get();
        // Shows the same account as the success page, with its branch number.
        assertEquals("6222000000000002 105100000002", payment.binding.tvBankAccount.getText() + " " + payment.binding.tvBranchNo.getText());
        // Closes the info dialog.
        payment.binding.stvBtnSure.performClick();
        // tv_one brings up a message dialog; after its negative button is tapped, the server marks
        // the deposit with status "6".
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.tv_one).performClick();
        tapDialogButton(DialogViewIds.tv_negative);
        ServerRule.idleUntil(() -> "6".equals(order.get("status").getAsString()));
        // With the old order cancelled, the same tap now reaches the checkout.
        tapAfterAPause(again.binding.llOrder);
        ServerRule.idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(AuctionBuyNowActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnpaidDepositPaidAtTheCashierFromTheBankAccountEnrollsTheBidder() {
        // Adds unpaid deposit 950 before the cashier loads it.
        unpaidDeposit();
        CashierDeskActivity cashier = Robolectric.buildActivity(CashierDeskActivity.class, new Intent().putExtra("deposit_id", "950")).setup().get();
        ServerRule.idleUntil(() -> cashier.cashierDeskBean != null);
        // The cashier shows the deposit's 300.00.
        assertEquals("¥300.00", cashier.binding.textPayPrice.getText().toString());

        // Ping An (the shopping part's bank account of the user, 300.00): balance check, code by phone/send, commonPay.
        GiftCardTest.layOut(cashier.binding.onlineRecycler);
        // Position 2 in the online methods is the bank account holding 300.00.
        cashier.binding.onlineRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        cashier.binding.btnPay.performClick();
        // answered waits until the phone verification row shows and no request is still running.
        answered(() -> cashier.binding.rlPhoneVerify.getVisibility() == View.VISIBLE);
        JsonObject shopping = server.server.state.section("shopping");
        cashier.binding.phoneGetCode.performClick();
        // Reads the code the server issued for the payment from its state and types it in.
        answered(() -> shopping.has("pay_codes") && shopping.getAsJsonObject("pay_codes").getAsJsonObject("u1").has("code"));
        cashier.binding.phoneCode.setText(shopping.getAsJsonObject("pay_codes").getAsJsonObject("u1").get("code").getAsString());
        cashier.binding.btnPayPhone.performClick();
        ServerRule.idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        JsonArray deposits = server.server.state.list("trading", "deposits");
        JsonObject paid = deposits.get(deposits.size() - 1).getAsJsonObject();
        // Paid: status "1".
        assertEquals("1", paid.get("status").getAsString());
        // 300.00 - 300.00 leaves 0.00 in that account.
        assertEquals("0.00", shopping.getAsJsonObject("bank_accounts").getAsJsonObject("u1").getAsJsonObject("ping_an").get("balance").getAsString());
        // Locked 800.00 is the seed 500.00 plus this 300.00.
        assertEquals("800.00", server.server.state.section("trading").getAsJsonObject("deposit_balances").getAsJsonObject("u1").get("frozen_money").getAsString());

        // The pay-success page leads back to the auction, which now takes the user's bids.
        com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity success = Robolectric.buildActivity(
                com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity.class, shadowOf(cashier).getNextStartedActivity()).setup().get();
        // the button stands in the part the loading skeleton covers until the deposit's data is in
        ServerRule.idleUntil(() -> success.findViewById(unnamed.ViewIds.tv_back_home) != null
                && "返回竞拍详情".equals(((TextView) success.findViewById(unnamed.ViewIds.tv_back_home)).getText().toString()));
        TextView back = success.findViewById(unnamed.ViewIds.tv_back_home);
        tapAfterAPause(back);
        // The back button reopens the lot, which now shows u1 as enrolled.
        BiddingDetailActivity again = Robolectric.buildActivity(BiddingDetailActivity.class, shadowOf(success).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> again.detail != null && again.binding.tvApplySuccess.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.binding.llOrder.getVisibility());
    }

    /** u1's unpaid deposit 950 of 300.00 for auction 102, to be paid at the cashier. */
    private JsonObject unpaidDeposit() {
        // An unpaid deposit has status "0".
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("id", "950");
        unpaid.addProperty("user_id", "u1");
        unpaid.addProperty("seckill_id", "102");
        unpaid.addProperty("money", "300.00");
        unpaid.addProperty("code", "0002");
        unpaid.addProperty("status", "0");
        // Appended to the live deposits list, so the next request sees it.
        server.server.state.list("trading", "deposits").add(unpaid);
        return unpaid;
    }

    @Test
    public void anUnpaidDepositOfMyDepositsIsPaidFromTheDepositBalanceWithTheTextedCodeOnly() {
        JsonObject unpaid = unpaidDeposit();
        // fragmentIndex 1 opens My deposits on the unpaid tab.
        MyDepositActivity mine = Robolectric.buildActivity(MyDepositActivity.class, new Intent().putExtra("fragmentIndex", 1)).setup().get();
        DepositChildFragment tab = (DepositChildFragment) mine.fragments.get(1);
        ServerRule.idleUntil(() -> tab.adapter != null && tab.adapter.getData().size() == 1);
        GiftCardTest.layOut(tab.childBinding.recyclerView);
        // The unpaid row's tv_two starts the cashier with the deposit id.
        tab.childBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.tv_two).performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        assertEquals("950", open.getStringExtra("deposit_id"));
        CashierDeskActivity cashier = Robolectric.buildActivity(CashierDeskActivity.class, open).setup().get();
        ServerRule.idleUntil(() -> cashier.cashierDeskBean != null);
        GiftCardTest.layOut(cashier.binding.onlineRecycler);
        // Position 0 is the deposit balance.
        cashier.binding.onlineRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        cashier.binding.btnPay.performClick();
        // The verification row shows right after the tap, without waiting.
        assertEquals(View.VISIBLE, cashier.binding.rlPhoneVerify.getVisibility());
        JsonObject shopping = server.server.state.section("shopping");
        cashier.binding.phoneGetCode.performClick();
        // The server has issued a code under deposit_balance for u1.
        answered(() -> shopping.has("bank_codes") && shopping.getAsJsonObject("bank_codes").getAsJsonObject("u1").has("deposit_balance"));
        JsonObject balance = server.server.state.section("trading").getAsJsonObject("deposit_balances").getAsJsonObject("u1");

        // A wrong code is refused, and neither the deposit nor the balance changes.
        cashier.binding.phoneCode.setText("000000");
        cashier.binding.btnPayPhone.performClick();
        answered(() -> "验证码错误".equals(dialogTitle()));
        assertEquals("0", unpaid.get("status").getAsString());
        assertEquals("2000.00", balance.get("deposit_money").getAsString());

        // Dismisses the error dialog before the retry.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        cashier.binding.phoneCode.setText(shopping.getAsJsonObject("bank_codes").getAsJsonObject("u1").getAsJsonObject("deposit_balance").get("code").getAsString());
        cashier.binding.btnPayPhone.performClick();
        ServerRule.idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertEquals("1", unpaid.get("status").getAsString());
        // 2000.00 - 300.00 leaves 1700.00 free, and 500.00 + 300.00 gives 800.00 locked.
        assertEquals("1700.00", balance.get("deposit_money").getAsString());
        assertEquals("800.00", balance.get("frozen_money").getAsString());
    }

    /** My deposits, already open, opened again on another tab shows that tab. */
    @Test
    public void myDepositsOpenedAgainOnAnotherTabShowsThatTab() {
        org.robolectric.android.controller.ActivityController<MyDepositActivity> mine = Robolectric.buildActivity(MyDepositActivity.class, new Intent().putExtra("fragmentIndex", 1)).setup();
        // newIntent on the open activity moves the pager to tab 3 at once, with no looper run.
        mine.newIntent(new Intent().putExtra("fragmentIndex", 3));
        assertEquals(3, mine.get().viewBinding.viewpager.getCurrentItem());
    }

    @Test
    public void aDepositPaidByShanghaiBankAtTheCashierIsTakenFromThatAccountWithTheTextedCode() {
        JsonObject unpaid = unpaidDeposit();
        CashierDeskActivity cashier = Robolectric.buildActivity(CashierDeskActivity.class, new Intent().putExtra("deposit_id", "950")).setup().get();
        ServerRule.idleUntil(() -> cashier.cashierDeskBean != null);
        GiftCardTest.layOut(cashier.binding.onlineRecycler);
        // Position 3 is another bank account.
        cashier.binding.onlineRecycler.findViewHolderForAdapterPosition(3).itemView.performClick();
        cashier.binding.btnPay.performClick();
        JsonObject shopping = server.server.state.section("shopping");
        cashier.binding.phoneGetCode.performClick();
        answered(() -> shopping.has("bank_codes") && shopping.getAsJsonObject("bank_codes").getAsJsonObject("u1").has("shanghai"));
        cashier.binding.phoneCode.setText(shopping.getAsJsonObject("bank_codes").getAsJsonObject("u1").getAsJsonObject("shanghai").get("code").getAsString());
        cashier.binding.btnPayPhone.performClick();
        ServerRule.idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertEquals("1", unpaid.get("status").getAsString());
        // That account falls by 300.00 to 700.00, while the deposit balance stays at 2000.00.
        assertEquals("700.00", shopping.getAsJsonObject("bank_accounts").getAsJsonObject("u1").getAsJsonObject("shanghai").get("balance").getAsString());
        assertEquals("2000.00", server.server.state.section("trading").getAsJsonObject("deposit_balances").getAsJsonObject("u1").get("deposit_money").getAsString());
    }

    /** Runs the main looper until the condition holds and the requests in flight have answered. */
    private static void answered(java.util.function.BooleanSupplier condition) {
        // Both the condition and no running request must hold; one more idle then runs what the
        // last answers posted.
        ServerRule.idleUntil(() -> condition.getAsBoolean() && com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps a button of the message dialog showing. */
    private static void tapDialogButton(int id) {
        // Presses the button in the first showing dialog that has it, and fails when no dialog has
        // it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                dialog.findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no dialog");
    }

    @Test
    public void aHotGoodsOfTheListSearchesTheAuctionsOfThatGoods() {
        AuctionListActivity list = Robolectric.buildActivity(AuctionListActivity.class).setup().get();
        // Waits for the list data to load before tapping search.
        ServerRule.idleUntil(() -> list.auctionData != null);
        tapAfterAPause(list.listBinding.sllSearchLayout);
        AuctionSearchActivity search = Robolectric.buildActivity(AuctionSearchActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        TagFlowLayout hot = search.findViewById(ViewIds4.mFlowLayout_produce);
        // There are two hot-goods tags, and the second is tapped.
        assertEquals(2, hot.getChildCount());
        hot.getChildAt(1).performClick();
        RecyclerView found = search.findViewById(ViewIds4.recyclerview);
        // The search answers with a single lot.
        ServerRule.idleUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        AuctionListBean.GoodsDataDTO row = (AuctionListBean.GoodsDataDTO) ((unnamed.AuctionListAdapter) found.getAdapter()).getData().get(0);
        assertEquals("电解铜 5吨", row.getGoods_name());
    }

    @Test
    public void aWithdrawalFromTheDepositBalanceIsHeldForReviewWithinTheFreeBalance() {
        // The balance page opens this form for a certified enterprise only, which the account stand-in has none of.
        DepositAddWithdrawActivity withdraw = Robolectric.buildActivity(DepositAddWithdrawActivity.class).setup().get();
        ServerRule.idleUntil(() -> withdraw.applyBean != null);
        // The form prefills the free balance of 2000.00.
        assertEquals("2000.00", withdraw.binding.etMoney.getText().toString());
        withdraw.binding.etMoney.setText("800");
        withdraw.binding.etBankNumber.setText("6222000000009999");
        withdraw.binding.etDepositaryBank.setText("工商银行杭州分行");
        withdraw.binding.etBankChild.setText("102331000001");
        withdraw.binding.etContact.setText("张三");
        withdraw.binding.etMobile.setText("13800000001");
        tapAfterAPause(withdraw.binding.tvSubmit);
        // The submit is confirmed by a dialog titled "提示".
        ServerRule.idleUntil(() -> "提示".equals(dialogTitle()));
        JsonArray applies = server.server.state.list("trading", "deposit_applies");
        assertEquals(1, applies.size());
        assertEquals("800.00", applies.get(0).getAsJsonObject().get("money").getAsString());
        assertEquals("0", applies.get(0).getAsJsonObject().get("check_status").getAsString());
        // 800.00 is held for review: 2000.00 - 800.00 leaves 1200.00 free.
        assertEquals("1200.00", server.server.state.section("trading").getAsJsonObject("deposit_balances").getAsJsonObject("u1").get("deposit_money").getAsString());

        DepositAddWithdrawActivity more = Robolectric.buildActivity(DepositAddWithdrawActivity.class).setup().get();
        ServerRule.idleUntil(() -> more.applyBean != null);
        // A new form prefills the new free balance of 1200.00.
        assertEquals("1200.00", more.binding.etMoney.getText().toString());
        more.binding.etMoney.setText("1300");
        tapAfterAPause(more.binding.tvSubmit);
        // 1300 is more than 1200, so a toast refuses it without any request.
        assertEquals("输入的金额不得大于可用余额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ServerRule.settle();
        // settle confirms that no second application arrived.
        assertEquals(1, applies.size());
    }

    @Test
    public void theAuctionZoneShowsTheMembersTermBalanceAndPurchases() {
        AuctionListActivity list = Robolectric.buildActivity(AuctionListActivity.class).setup().get();
        ServerRule.idleUntil(() -> list.auctionData != null);
        // The membership row opens the auction zone.
        tapAfterAPause(list.listBinding.llMyVip);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(AuctionActivity.class.getName(), open.getComponent().getClassName());
        AuctionActivity zone = Robolectric.buildActivity(AuctionActivity.class, open).setup().get();
        // Waits for uCenter, the zone's loaded member data.
        ServerRule.idleUntil(() -> zone.uCenter != null);
        assertEquals("2027-06-30到期", zone.binding.tvVipTypeMsg.getText().toString());
        assertEquals("立即续费", zone.binding.tvOpenBtn.getText().toString());
        // Beside the membership term and the renew button, the zone shows the deposit balance of
        // 2000.00.
        assertEquals("2000.00", zone.binding.tvDepositMoney.getText().toString());
        // Tapping the term opens the purchase log, which holds one purchase with its flow number.
        zone.binding.tvVipTypeMsg.performClick();
        AuctionBuyLogActivity log = Robolectric.buildActivity(AuctionBuyLogActivity.class, shadowOf(zone).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> log.adapter.getData().size() == 1);
        assertEquals("HY20260630001", log.adapter.getData().get(0).getFlow_sn());
    }
}
