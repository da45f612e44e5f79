/*
 * Robolectric tests of the points mall against the ServerRule fake server, signed in as u1, who
 * holds the seed's 500 points. They cover the mall list and goods detail, the spec sheet that
 * compares quantity times points with the points held, and the my-exchanges list with its paging,
 * re-sorting, reload on sign-in and retry after a network failure. They also cover the search
 * suggestions and placing an exchange. A placed exchange goes from the checkout screen through
 * submit, then either to the cashier for goods with a cash part or to an SMS-code sheet for
 * points-only goods. The tests then read u1's points, orders and the goods' stock back from the
 * server's rewards JSON.
 */
package com.evdania.ddshop.rewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralSubmitOrderActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.fragment.IntegralDetailFragment;
import com.evdania.ddshop.view.fragment.integralmall.IntegralShopDetailBottomSheetDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** The points mall lists its goods; an exchange takes the points (and needs enough of them). */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    /**
     * The fake server whose rewards section holds u1's points, orders and the mall's goods.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        // Runs before every test, storing u1's login token so that every request is made as u1.
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    private JsonObject user() {
        // u1's JSON entry; tests read and overwrite its integral value and read its
        // integral_orders.
        return server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1");
    }

    private IntegralSubmitOrderActivity checkout(String goodsId) {
        // goods_number goes as the string "1", a single unit.
        Intent intent = new Intent().putExtra("goods_id", goodsId).putExtra("goods_number", "1");
        IntegralSubmitOrderActivity order = Robolectric.buildActivity(IntegralSubmitOrderActivity.class, intent).setup().get();
        // Waits for exactly one checkout request and then for the goods name. This way both the
        // request and its display are done before a test taps submit.
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v3/integral/checkout") == 1);
        ServerRule.idleUntil(() -> !order.<android.widget.TextView>findViewById(ViewIds.tv_goods_name).getText().toString().isEmpty());
        return order;
    }

    @Test
    public void theMallListsItsGoodsAndOpensOne() {
        IntegralMallActivity mall = Robolectric.buildActivity(IntegralMallActivity.class).setup().get();
        // recommendAdapter is null until the screen creates it, hence the null check before its
        // size.
        ServerRule.idleUntil(() -> mall.recommendAdapter != null && mall.recommendAdapter.getData().size() == 3);
        ServerRule.settle(); // the mall's newIndex too: the list is not shown (nor laid out) before it
        assertEquals("多多保温杯", mall.recommendAdapter.getData().get(0).getGoods_name());
        mall.binding.mallRecommendation.recyclerViewRecommend.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(mall).getNextStartedActivity();
        assertEquals(IntegralShopDetailActivity.class.getName(), next.getComponent().getClassName());
        // The first recommended goods has id 501.
        assertEquals("501", next.getStringExtra("goods_id"));
        IntegralShopDetailActivity detail = Robolectric.buildActivity(IntegralShopDetailActivity.class, next).setup().get();
        ServerRule.settle();
        // Goods 501 is points-only and shows 立即兑换. Goods 502, which has a cash part, shows 立即购买 in
        // the tests below.
        assertEquals("立即兑换", detail.binding.tvBug.getText().toString());

        // my exchanges: the goods my 500 points reach
        android.app.Activity mine = Robolectric.buildActivity(com.evdania.ddshop.view.activity.integralmall.IntegralMallMyExchangeActivity.class).setup().get();
        ServerRule.settle();
        // Two of the three seeded goods fit within 500 points.
        assertEquals(2, mine.<androidx.recyclerview.widget.RecyclerView>findViewById(ViewIds.recyclerView).getAdapter().getItemCount());
    }

    @Test
    public void theSpecSheetStartsAtOneAndWeighsMyPoints() {
        IntegralShopDetailActivity detail = Robolectric.buildActivity(IntegralShopDetailActivity.class, new Intent().putExtra("goods_id", "502")).setup().get();
        // The label is waited on because it appears only after the detail has loaded.
        ServerRule.idleUntil(() -> "立即购买".equals(detail.binding.tvBug.getText().toString()));
        detail.binding.llBug.performClick();
        // The sheet is a fragment tagged "dialog". Its specBinding exists only after its view is
        // made, hence the second wait.
        ServerRule.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        IntegralShopDetailBottomSheetDialogFragment sheet = (IntegralShopDetailBottomSheetDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        ServerRule.idleUntil(() -> sheet.specBinding != null);
        // The quantity starts at 1.
        assertEquals("1", sheet.specBinding.etNum.getText().toString());
        sheet.specBinding.etNum.setText("2"); // 400 of my 500 points
        assertEquals("确定", sheet.specBinding.tvSubmit.getText().toString());
        // Three units at 200 points each make 600, which is more than 500, so the button reads
        // 积分不足.
        sheet.specBinding.etNum.setText("3");
        assertEquals("积分不足", sheet.specBinding.tvSubmit.getText().toString());
    }

    /** A cash price without a decimal point shows in the spec sheet. */
    @Test
    public void theSpecSheetShowsAWholeCashPrice() {
        // Sets goods 502's cash price to the whole number "10", without a decimal point.
        server.server.state.section("rewards").getAsJsonArray("integral_goods").get(1).getAsJsonObject().addProperty("integral_money", "10");
        IntegralShopDetailActivity detail = Robolectric.buildActivity(IntegralShopDetailActivity.class, new Intent().putExtra("goods_id", "502")).setup().get();
        ServerRule.idleUntil(() -> "立即购买".equals(detail.binding.tvBug.getText().toString()));
        detail.binding.llBug.performClick();
        ServerRule.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        IntegralShopDetailBottomSheetDialogFragment sheet = (IntegralShopDetailBottomSheetDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        ServerRule.idleUntil(() -> sheet.specBinding != null);
        // The price and its end text read together as 10/件.
        assertEquals("10/件", sheet.specBinding.tvShopPrice.getText().toString() + sheet.specBinding.tvShopPriceEnd.getText());
    }

    /** A cash price without a decimal point shows in my exchanges. */
    @Test
    public void myExchangesShowAWholeCashPrice() {
        // The same whole price, changed on goods 502 at index 1, is checked in the exchange list.
        server.server.state.section("rewards").getAsJsonArray("integral_goods").get(1).getAsJsonObject().addProperty("integral_money", "10");
        android.app.Activity mine = Robolectric.buildActivity(com.evdania.ddshop.view.activity.integralmall.IntegralMallMyExchangeActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(ViewIds.recyclerView);
        // Row 1 is waited on until it is laid out.
        ServerRule.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        android.view.View row = list.findViewHolderForAdapterPosition(1).itemView;
        // In this list the same price reads 10.00 across the price text and its end text.
        assertEquals("10.00", row.<android.widget.TextView>findViewById(ViewIds.tv_shop_price).getText().toString()
                + row.<android.widget.TextView>findViewById(ViewIds.tv_shop_price_end).getText());
    }

    /** Ten more goods within my points: 12 in all, a page of 10 and one of 2. */
    private void tenMoreGoodsWithinMyPoints() {
        // Copies goods 0, which fits within the points, ten times with ids 511 to 520. deepCopy
        // keeps the copies apart from goods 0. With the two seeded goods in reach, that makes 12:
        // a page of 10 and a page of 2.
        com.google.gson.JsonArray goods = server.server.state.section("rewards").getAsJsonArray("integral_goods");
        for (int i = 0; i < 10; i++) {
            JsonObject copy = goods.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("goods_id", String.valueOf(511 + i));
            goods.add(copy);
        }
    }

    /** A sign-in ("705") after the second page of my exchanges has loaded shows the list from its first page, each goods once. */
    @Test
    public void aSignInAfterTheSecondPageShowsEachGoodsOnce() {
        tenMoreGoodsWithinMyPoints();
        android.app.Activity mine = Robolectric.buildActivity(com.evdania.ddshop.view.activity.integralmall.IntegralMallMyExchangeActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(ViewIds.recyclerView);
        // The first page holds 10, and autoLoadMore pulls the remaining 2.
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) mine.findViewById(ViewIds.refreshLayout)).autoLoadMore();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        // Posting the "705" event on LiveEventBus stands for a sign-in.
        com.jeremyliao.liveeventbus.LiveEventBus.get("705").post("");
        // Three exchange requests are the first page, the second page and the reload triggered by
        // the event.
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v3/integration/exchange") == 3);
        ServerRule.settle();
        // The reload must replace the list with its first 10 rather than append them to the 12.
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** Sorting after the last page of my exchanges has loaded starts the list again, and its next page still loads. */
    @Test
    public void sortingAfterTheLastPageStillLoadsTheNextPage() {
        tenMoreGoodsWithinMyPoints();
        android.app.Activity mine = Robolectric.buildActivity(com.evdania.ddshop.view.activity.integralmall.IntegralMallMyExchangeActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(ViewIds.recyclerView);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = mine.findViewById(ViewIds.refreshLayout);
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        // ll_order changes the sort, which drops the list back to its first page of 10. The next
        // load-more must still bring the other 2.
        mine.findViewById(ViewIds.ll_order).performClick();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        refresh.autoLoadMore();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    /** A next page of my exchanges that fails on the network stops the footer's loading, and the next load-more asks for it again. */
    @Test
    public void aFailedNextPageOfMyExchangesLoadsAgain() {
        tenMoreGoodsWithinMyPoints();
        android.app.Activity mine = Robolectric.buildActivity(com.evdania.ddshop.view.activity.integralmall.IntegralMallMyExchangeActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = mine.findViewById(ViewIds.recyclerView);
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = mine.findViewById(ViewIds.refreshLayout);
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // Keeps the host property so it can be restored after the failure.
        String base = System.getProperty(com.evdania.ddshop.di.ApiHosts.PROPERTY);
        System.setProperty(com.evdania.ddshop.di.ApiHosts.PROPERTY, "http://127.0.0.1:1"); // nothing listens: the network fails
        refresh.autoLoadMore();
        // The one-element array lets the lambda remember across polls that the footer left the
        // None state. The wait ends only after the footer has started loading and then returned to
        // None.
        boolean[] loaded = {false};
        ServerRule.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the footer closes after a moment
            loaded[0] |= refresh.getState() != com.scwang.smart.refresh.layout.constant.RefreshState.None;
            return loaded[0] && refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None;
        });
        // Restores the host so that the retry reaches the fake server and brings the list to 12.
        System.setProperty(com.evdania.ddshop.di.ApiHosts.PROPERTY, base);
        refresh.autoLoadMore();
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void anExchangeTakesThePointsAndOpensTheCashier() {
        // Goods 502 costs 200 points plus 9.90 in cash.
        IntegralSubmitOrderActivity order = checkout("502");
        order.findViewById(ViewIds.tv_submit_order).performClick();
        // The checkout screen finishes once the order is placed.
        ServerRule.idleUntil(() -> order.isFinishing());
        // 500 - 200 leaves 300 points.
        assertEquals(300, user().get("integral").getAsInt());
        assertEquals("502", user().getAsJsonArray("integral_orders").get(0).getAsJsonObject().get("goods_id").getAsString());
        // the money part is paid at the cashier
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), next.getComponent().getClassName());
        // The cashier is built from the intent the checkout started, and it loads the order's cash
        // part of 9.90.
        CashierDeskActivity cashier = Robolectric.buildActivity(CashierDeskActivity.class, next).setup().get();
        ServerRule.idleUntil(() -> cashier.cashierDeskBean != null);
        assertEquals("9.90", cashier.cashierDeskBean.getOrder_amount());

        IntegralDetailActivity detail = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        // allRecords returns null until the all-records tab is attached, so the wait checks for
        // null before checking for items.
        ServerRule.idleUntil(() -> allRecords(detail) != null && !allRecords(detail).items.isEmpty());
        // The newest record is this exchange's -200.
        assertEquals("-200", allRecords(detail).items.get(0).getIntegral());
        assertEquals("+100 +400", allRecords(detail).items.get(1).getIntegral() + " " + allRecords(detail).items.get(2).getIntegral()); // newest first
        // The record's time must lie within 120 seconds of the device clock, read by epochSeconds
        // in the default zone.
        assertEquals(true, Math.abs(System.currentTimeMillis() / 1000 - epochSeconds(allRecords(detail).items.get(0).getAdd_time())) < 120);
    }

    @Test
    public void aPointsOnlyExchangeIsConfirmedWithAnSmsCode() {
        // Goods 501 has no cash part, so submit opens the SMS pay sheet tagged "dialog" instead of
        // the cashier.
        IntegralSubmitOrderActivity order = checkout("501");
        order.findViewById(ViewIds.tv_submit_order).performClick();
        ServerRule.settle();
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) order.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        // the checkout brings my phone as the bound payment phone; the code goes to it
        assertEquals("138****0001", ((android.widget.TextView) sheet.findViewById(ViewIds.tv_pay_phone)).getText().toString());
        // Sending stores one code in the server's account section under sms_codes.
        sheet.findViewById(unnamed.ViewIds4.tv_get_sms_code).performClick();
        com.google.gson.JsonArray codes = server.server.state.list("account", "sms_codes");
        // the send's answer (its toast) is in before the code is typed, so the next toast is the submit's
        ServerRule.settle();
        assertEquals(1, codes.size());
        String code = codes.get(0).getAsJsonObject().get("code").getAsString();
        // The code goes to u1's full, unmasked phone number, while the sheet shows it masked.
        assertEquals("13800000001", codes.get(0).getAsJsonObject().get("mobile_phone").getAsString());
        ((android.widget.EditText) sheet.findViewById(ViewIds.et_sms_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The wrong code typed first is any six-digit value that differs from the real one: 111111
        // if the real code is 000000, and 000000 otherwise.
        sheet.findViewById(ViewIds.tv_submit_pay).performClick();
        ServerRule.idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused code leaves the points at 500.
        assertEquals(500, user().get("integral").getAsInt());
        ((android.widget.EditText) sheet.findViewById(ViewIds.et_sms_code)).setText(code);
        // The right code takes 300 points from 500, leaving 200, and records the order.
        sheet.findViewById(ViewIds.tv_submit_pay).performClick();
        ServerRule.idleUntil(() -> user().has("integral_orders"));
        assertEquals(200, user().get("integral").getAsInt());
        JsonObject placed = user().getAsJsonArray("integral_orders").get(0).getAsJsonObject();
        assertEquals("501", placed.get("goods_id").getAsString());
        // the order is timed by the clock
        assertEquals(true, Math.abs(System.currentTimeMillis() / 1000 - epochSeconds(placed.get("add_time").getAsString())) < 120);

        // the exchange is paid: the pay-success page asks for the order's gifts, which a points order has none of
        ServerRule.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        Intent paid = shadowOf(order).getNextStartedActivity();
        assertEquals(com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity.class.getName(), paid.getComponent().getClassName());
        // The pay-success screen writes its log lines under the tag "TAG".
        Robolectric.buildActivity(com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity.class, paid).setup();
        // The wait ends on either the gift log or an error log.
        ServerRule.idleUntil(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("TAG").stream()
                .anyMatch(l -> l.msg.startsWith("initGiftInfo") || l.msg.startsWith("onError")));
        // Only the gift log reading isShow==false passes.
        assertEquals(true, org.robolectric.shadows.ShadowLog.getLogsForTag("TAG").stream().anyMatch(l -> l.msg.equals("initGiftInfo: isShow==false")));
    }

    /** A points-only exchange that the checkout offers for pickup at the store (no address) is placed for pickup, without the address. */
    @Test
    public void aPointsOnlyExchangeForPickupGoesWithoutTheAddress() {
        // Adds a delivery setting whose checked value is 2, the value labelled 到店自提, so the
        // checkout starts on pickup.
        server.server.state.section("rewards").add("integral_delivery", com.google.gson.JsonParser.parseString(
                "{\"checked\": \"2\", \"default_list\": [{\"label\": \"快递配送\", \"value\": \"1\"}, {\"label\": \"到店自提\", \"value\": \"2\"}]}"));
        IntegralSubmitOrderActivity order = checkout("501");
        order.findViewById(ViewIds.tv_submit_order).performClick();
        ServerRule.settle();
        android.app.Dialog sheet = ((androidx.fragment.app.DialogFragment) order.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        sheet.findViewById(unnamed.ViewIds4.tv_get_sms_code).performClick();
        ServerRule.settle();
        ((android.widget.EditText) sheet.findViewById(ViewIds.et_sms_code)).setText(server.server.state.list("account", "sms_codes").get(0).getAsJsonObject().get("code").getAsString());
        sheet.findViewById(ViewIds.tv_submit_pay).performClick();
        ServerRule.idleUntil(() -> user().has("integral_orders"));
        JsonObject placed = user().getAsJsonArray("integral_orders").get(0).getAsJsonObject();
        // The placed order carries delivery_method 2 and address_id 0, joined as "2 0".
        assertEquals("2 0", placed.get("delivery_method").getAsString() + " " + placed.get("address_id").getAsString());
    }

    /** Pickup at the store picked in the delivery sheet hides the address, which it needs not. */
    @Test
    public void pickingPickupInTheDeliverySheetHidesTheAddress() {
        // Here the checked value is 1, express delivery, so the switch to pickup must come from
        // the sheet.
        server.server.state.section("rewards").add("integral_delivery", com.google.gson.JsonParser.parseString(
                "{\"checked\": \"1\", \"default_list\": [{\"label\": \"快递配送\", \"value\": \"1\"}, {\"label\": \"到店自提\", \"value\": \"2\"}]}"));
        IntegralSubmitOrderActivity order = checkout("501");
        order.findViewById(ViewIds.ll_distribution_mode).performClick();
        ServerRule.settle();
        unnamed.DistributionModeDialog modes = (unnamed.DistributionModeDialog) order.getSupportFragmentManager().findFragmentByTag("dialog");
        // Child 1 of the flow layout is the second option, 到店自提.
        modes.binding.flowTransport.getChildAt(1).performClick();
        modes.binding.tvSubmit.performClick();
        // Confirming writes the chosen label into the checkout.
        assertEquals("到店自提", order.<android.widget.TextView>findViewById(unnamed.ViewIds4.tv_distribution_mode).getText().toString());
        assertEquals(android.view.View.GONE, order.findViewById(ViewIds.ll_address_container).getVisibility());
    }

    /** A record's time ("yyyy-MM-dd HH:mm:ss") in seconds. */
    private static long epochSeconds(String time) {
        // Swaps the space for a T to make an ISO local date-time, then reads it in the system
        // zone. A record at 09:00:00 local time becomes the epoch seconds of that instant.
        return java.time.LocalDateTime.parse(time.replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
    }

    private static IntegralDetailFragment allRecords(IntegralDetailActivity detail) {
        // Returns the IntegralDetailFragment whose flag argument is 0, the all-records tab. It
        // returns null while that fragment is not attached, which lets the waits above keep
        // polling.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof IntegralDetailFragment && f.getArguments().getInt("flag") == 0) return (IntegralDetailFragment) f;
        }
        return null;
    }

    @Test
    public void anExchangeWithoutStockOrEnoughPointsIsRefused() {
        // 100 points is less than goods 502's 200, so the server refuses with 积分不足 and the points
        // stay at 100.
        user().addProperty("integral", 100);
        IntegralSubmitOrderActivity order = checkout("502");
        order.findViewById(ViewIds.tv_submit_order).performClick();
        ServerRule.idleUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(100, user().get("integral").getAsInt());

        // Restores 500 points but sets goods 502's stock to 0, then submits again from the same
        // checkout screen.
        user().addProperty("integral", 500);
        for (com.google.gson.JsonElement g : server.server.state.section("rewards").getAsJsonArray("integral_goods")) {
            if ("502".equals(g.getAsJsonObject().get("goods_id").getAsString())) g.getAsJsonObject().addProperty("goods_number", 0);
        }
        order.findViewById(ViewIds.tv_submit_order).performClick();
        ServerRule.idleUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(500, user().get("integral").getAsInt());
        // Neither refusal leaves an order behind, whether integral_orders is missing or empty.
        assertEquals(false, user().has("integral_orders") && user().getAsJsonArray("integral_orders").size() > 0);
    }

    /** Typing in the mall's search suggests the goods names that hold the words. */
    @Test
    public void theSearchSuggestsGoodsNames() {
        com.evdania.ddshop.view.activity.home.IntegralMallSearchActivity search = Robolectric.buildActivity(com.evdania.ddshop.view.activity.home.IntegralMallSearchActivity.class).setup().get();
        android.widget.EditText words = search.findViewById(ViewIds.search_et);
        // Only one goods name contains 肥, and the suggestion list turns visible once the results
        // come back.
        words.setText("肥");
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(ViewIds.keywordlist);
        ServerRule.idleUntil(() -> list.getVisibility() == android.view.View.VISIBLE);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A picked suggestion is searched, and the suggestions give way to its results. */
    @Test
    public void aPickedSuggestionShowsItsResults() {
        com.evdania.ddshop.view.activity.home.IntegralMallSearchActivity search = Robolectric.buildActivity(com.evdania.ddshop.view.activity.home.IntegralMallSearchActivity.class).setup().get();
        ((android.widget.EditText) search.findViewById(ViewIds.search_et)).setText("肥");
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(ViewIds.keywordlist);
        ServerRule.idleUntil(() -> list.getVisibility() == android.view.View.VISIBLE);
        // layOut lays the list out so that its first holder exists before the tap.
        com.evdania.ddshop.testing.ScreenSteps.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ServerRule.settle();
        // The picked suggestion hides the suggestion list and fills the results list with one
        // goods.
        assertEquals(android.view.View.GONE, list.getVisibility());
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) search.findViewById(ViewIds.recyclerview)).getAdapter().getItemCount());
    }

    /** A points goods with specs: a tapped spec asks its sku (points and stock) of the server and shows them, and is exchanged for its points, taking its stock and the goods'. */
    @Test
    public void aTappedSpecShowsItsPoints() {
        // 2000 points, so the 1000-point spec fits within the points.
        user().addProperty("integral", 2000);
        IntegralShopDetailActivity detail = Robolectric.buildActivity(IntegralShopDetailActivity.class, new Intent().putExtra("goods_id", "503")).setup().get();
        // Waits for a tag on llBug before tapping it.
        ServerRule.idleUntil(() -> detail.binding.llBug.getTag() != null);
        detail.binding.llBug.performClick();
        ServerRule.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        IntegralShopDetailBottomSheetDialogFragment sheet = (IntegralShopDetailBottomSheetDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        // The spec rows need both the sheet's binding and its adapter before they can be laid out.
        ServerRule.idleUntil(() -> sheet.specBinding != null && sheet.specBinding.recyclerviewSpecs.getAdapter() != null);
        com.evdania.ddshop.testing.ScreenSteps.layOut(sheet.specBinding.recyclerviewSpecs);
        // The values of the first spec row sit in its flow layout.
        android.view.ViewGroup values = sheet.specBinding.recyclerviewSpecs.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.ViewIds4.flow_specs);
        // Child 1 is the second value, the 10L.
        values.getChildAt(1).performClick();
        // Exactly one updateSkuParam request is made for the tapped value.
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v3/integration/goods/updateSkuParam") == 1);
        ServerRule.settle();
        assertEquals("1000 1件", sheet.selectedSku.getIntegral_number() + " " + sheet.specBinding.tvNumber.getText()); // the 10L's own stock, not the goods' 2

        sheet.specBinding.etNum.setText("2"); // the 10L's stock is 1
        // setClickEnable is called before each submit tap on the sheet.
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        sheet.specBinding.tvSubmit.performClick();
        // Two units exceed the 10L's stock of 1, so the submit is refused with 库存不足.
        ServerRule.idleUntil(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        sheet.specBinding.etNum.setText("1");
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        sheet.specBinding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // The accepted submit starts the order screen with the chosen sku. The screen then shows
        // 1000 points and the 10L spec.
        IntegralSubmitOrderActivity order = Robolectric.buildActivity(IntegralSubmitOrderActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> !order.<android.widget.TextView>findViewById(ViewIds.tv_goods_name).getText().toString().isEmpty());
        assertEquals("1000 10L", order.<android.widget.TextView>findViewById(ViewIds.tv_integral_num).getText() + " "
                + order.<android.widget.TextView>findViewById(ViewIds.tv_goods_attrs).getText());
        order.findViewById(ViewIds.tv_submit_order).performClick();
        ServerRule.settle();
        // The 10L has no cash part here, so the SMS pay sheet opens.
        android.app.Dialog pay = ((androidx.fragment.app.DialogFragment) order.getSupportFragmentManager().findFragmentByTag("dialog")).getDialog();
        pay.findViewById(unnamed.ViewIds4.tv_get_sms_code).performClick();
        ServerRule.settle();
        ((android.widget.EditText) pay.findViewById(ViewIds.et_sms_code)).setText(server.server.state.list("account", "sms_codes").get(0).getAsJsonObject().get("code").getAsString());
        pay.findViewById(ViewIds.tv_submit_pay).performClick();
        ServerRule.idleUntil(() -> user().has("integral_orders"));
        JsonObject goods = server.server.state.section("rewards").getAsJsonArray("integral_goods").get(2).getAsJsonObject();
        // 2000 - 1000 leaves 1000 points, and the order records 1000. The 10L's stock goes from 1
        // to 0, and the goods' stock from 2 to 1.
        assertEquals("1000 1000 0 1", user().get("integral").getAsString() + " " + user().getAsJsonArray("integral_orders").get(0).getAsJsonObject().get("integral").getAsString()
                + " " + goods.getAsJsonArray("skus").get(1).getAsJsonObject().get("number").getAsString() + " " + goods.get("goods_number").getAsString());
    }
}
