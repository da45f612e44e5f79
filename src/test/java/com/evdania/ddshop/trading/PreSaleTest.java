/*
 * Robolectric tests of pre-sales against ServerRule's fake server. They cover the pre-sale page's
 * two tabs, pre-sale 401's detail and share sheet, the full-price and deposit checkouts, and the
 * deposit and balance payments. They also check the to-pay and to-ship order rows, the order
 * detail's two stages, the pay types, a refresh left pending as the page closes, and pre-sales 402
 * and 403, which cannot be joined. tab, status and detail find each screen's parts once the server
 * has answered. placeDepositOrder places a deposit order for 401 and returns the checkout whose
 * next started intent is the success page. WeChat payments are completed by hand: the test first
 * edits the order in server.server.state, then calls WXPayEntryActivity.onResp with ERR_OK, and
 * that order of steps is what the pages read back.
 */
package com.evdania.ddshop.trading;

import static com.evdania.ddshop.testing.ScreenSteps.layOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.shopping.OrdersTest;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.activity.presell.PreSellListFragment;
import com.evdania.ddshop.view.activity.presell.PreSellNewActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.fragment.preSell.PreSellBottomDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ShareDialog2;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/** B10: the pre-sale page lists the goods on sale and those to come, books one and opens a goods' pre-sale detail. */
@RunWith(RobolectricTestRunner.class)
public class PreSaleTest {
    /**
     * JUnit needs the rule field public; the tests also edit the server's orders through it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** The list of the tab of this type (1 on sale, 0 to come) once it shows this many rows. */
    private RecyclerView tab(PreSellNewActivity page, int type, int rows) {
        // A one-element array, because the lambda cannot assign a local variable; it holds the
        // list once a match is found.
        RecyclerView[] list = new RecyclerView[1];
        ServerRule.idleUntil(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                // The type argument is the only thing that tells the two tabs' list fragments
                // apart; fragments without a view are skipped as well.
                if (!(f instanceof PreSellListFragment) || f.getView() == null || f.getArguments().getInt("type") != type) continue;
                RecyclerView rv = f.getView().findViewById(ViewIds.recyclerView);
                // A list is accepted only when its count equals rows exactly, so a list still
                // showing an earlier count keeps the wait going.
                if (rv.getAdapter() != null && rv.getAdapter().getItemCount() == rows) list[0] = rv;
            }
            return list[0] != null;
        });
        // Laid out so that the callers' findViewHolderForAdapterPosition returns holders for the
        // rows.
        layOut(list[0]);
        return list[0];
    }

    private static TextView status(RecyclerView list, int row) {
        // Returns the row's status button, which both opens a detail and books; the row must be
        // laid out already.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds4.stv_presell_status);
    }

    private PreSellDetailsActivity detail(String seckillId) {
        Intent intent = new Intent().putExtra("seckill_id", seckillId);
        PreSellDetailsActivity detail = Robolectric.buildActivity(PreSellDetailsActivity.class, intent).setup().get();
        // Also waits for the bottom button's text, because the tests read that text straight after
        // this returns.
        ServerRule.idleUntil(() -> detail.goodsDetail != null && detail.detailsBinding.stvPreSellBottomButton.getText().length() > 0);
        return detail;
    }

    @Test
    public void aPreSaleOnSaleOpensItsDetailAndOneToComeIsBooked() {
        server.logIn("u1");
        // the user follows the pre-sale's shop (宏远板材) on its store page
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("storeId", "2")).setup().get();
        // Waits until the store shows the not-yet-followed label, then follows the shop; the
        // detail later counts this as the shop's one follower.
        ServerRule.idleUntil(() -> store.findViewById(ViewIds.tv_attention) != null && "关注".contentEquals(((TextView) store.findViewById(ViewIds.tv_attention)).getText()));
        store.findViewById(ViewIds.layout_attention).performClick();
        ServerRule.idleUntil(() -> "已关注".contentEquals(((TextView) store.findViewById(ViewIds.tv_attention)).getText()));
        PreSellNewActivity page = Robolectric.buildActivity(PreSellNewActivity.class, new Intent().putExtra("act_id", "1")).setup().get();
        // The on-sale tab holds two rows, and tapping the first one's status opens pre-sale 401.
        RecyclerView onSale = tab(page, 1, 2);
        BulkPurchaseTest.tap(status(onSale, 0));
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(PreSellDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("401", open.getStringExtra("seckill_id"));
        PreSellDetailsActivity detail = detail("401");
        assertEquals("立即参与", detail.detailsBinding.stvPreSellBottomButton.getText().toString());
        // Nothing sold yet gives a progress of 0%; the two fields are joined so that one assert
        // covers both.
        assertEquals("0% 3", detail.detailsBinding.tvPresellPbProgress.getText() + " " + detail.detailsBinding.tvShopGoodsCount.getText());
        assertEquals("1", detail.detailsBinding.tvShopAttentionCount.getText().toString()); // 关注人数: the shop's followers
        assertTrue(detail.detailsBinding.bannerParent.getLayoutParams().height > 0); // the goods' pictures
        // the share icon shows the pre-sale's share sheet (pre/goods/shareInfo) at the pre-sale price
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        detail.detailsBinding.ivWhiteShare.performClick();
        // The share sheet is added to the detail activity's own fragments, so it is searched for
        // there by class.
        ServerRule.idleUntil(() -> detail.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ShareDialog2));
        ShareDialog2 share = (ShareDialog2) detail.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ShareDialog2).findFirst().get();
        assertEquals("冬季柴油 -20号 5吨 /桶", share.binding.tvShareImageGoodsTitle1.getText() + " " + share.binding.tvShareImageGoodsMoney2Unit.getText());
        BulkPurchaseTest.tap(detail.detailsBinding.stvPreSellBottomButton);
        // The bottom button opens the sheet under the "dialog" tag; its submit starts the checkout
        // with the goods' own id, 9401, not the pre-sale's id.
        PreSellBottomDialogFragment sheet = (PreSellBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        BulkPurchaseTest.tap(sheet.binding.tvSubmit);
        ServerRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsBuyNowActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("9401", ((GoodsBean) buy.getSerializableExtra("data")).getGoods_id());
        GoodsBuyNowActivity order = Robolectric.buildActivity(GoodsBuyNowActivity.class, buy).setup().get();
        ServerRule.idleUntil(() -> order.checkoutBean != null);
        // The full price 7600.00 is charged when no buy type is passed.
        assertEquals("7600.00", order.checkoutBean.getTotal().getTotal());
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        order.viewBinding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> shadowOf(order).peekNextStartedActivity() != null);
        // taken off: Robolectric keeps one list of started activities for the app, so left there it would stand for the deposit checkout's below
        shadowOf(order).getNextStartedActivity();

        // with the deposit (定金) the checkout charges the deposit and tells the balance; the order is the detail's shop's
        GoodsBuyNowActivity deposit = Robolectric.buildActivity(GoodsBuyNowActivity.class,
                new Intent(buy).putExtra("pre_sale_buy_type", "buy_type_deposit")).setup().get();
        ServerRule.idleUntil(() -> deposit.checkoutBean != null);
        // The deposit and the balance add up to the full price: 500.00 + 7100.00 = 7600.00.
        assertEquals("500.00 7100.00", deposit.checkoutBean.getPre_sale().getDeposit_price() + " " + deposit.checkoutBean.getPre_sale().getBalance_price());
        assertEquals("商品定金", deposit.viewBinding.tvPriceName.getText().toString());
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        deposit.viewBinding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        com.google.gson.JsonArray orders = server.server.state.list("shopping", "orders");
        // The newest order is the deposit one just placed, and it is charged only the deposit.
        com.google.gson.JsonObject placed = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals("500.00", placed.get("order_amount").getAsString());
        assertEquals(detail.detailsBinding.tvCommentShopName.getText().toString(), placed.get("shop_name").getAsString());
        // 订单提交成功's 去支付 asks WeChat's pay parameters (order/depositPay); no WeChat here, so the order stays unpaid
        GoodsOrderDownSuccessActivity done = Robolectric.buildActivity(GoodsOrderDownSuccessActivity.class, shadowOf(deposit).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> done.orderSuccessBean != null && "去支付".contentEquals(done.successBinding.tvMyOrder.getText()));
        done.successBinding.tvMyOrder.performClick();
        ServerRule.idleUntil(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // The payment never completed, so the stored order is still unpaid.
        assertEquals("unpaid", placed.get("status").getAsString());
        // the user's two orders (in full and with a deposit): one buyer taking part, one in full, 2 of the 30 sold
        PreSellDetailsActivity again = detail("401");
        // Two of thirty sold is 6.67%, and it shows as 6%. The user bought twice but counts once
        // as a buyer and once as a full payment.
        assertEquals("1人 1人 6%", again.detailsBinding.tvPresellJoinNum.getText() + " " + again.detailsBinding.tvPresellBaseFullPayment.getText() + " " + again.detailsBinding.tvPresellPbProgress.getText());
        BulkPurchaseTest.tap(again.detailsBinding.stvPreSellBottomButton);
        assertEquals("参与人数：1", ((PreSellBottomDialogFragment) again.getSupportFragmentManager().findFragmentByTag("dialog")).binding.tvPresellPayPeopleNum.getText().toString());

        // The same page, still alive, now shows its to-come tab with its one row.
        RecyclerView coming = tab(page, 0, 1);
        assertEquals("点击预约", status(coming, 0).getText().toString());
        BulkPurchaseTest.tap(status(coming, 0));
        ServerRule.idleUntil(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row rebinds after booking, so the list is laid out again on each check before its
        // text is read.
        ServerRule.idleUntil(() -> {
            layOut(coming);
            return "查看详情".equals(status(coming, 0).getText().toString());
        });
        // The second pre_sale entry on the server is the one booked; its booked list must now name
        // u1.
        assertTrue(server.server.state.section("trading").getAsJsonArray("pre_sale").get(1).getAsJsonObject().getAsJsonArray("booked").toString().contains("u1"));
    }

    /** Buys pre-sale 401 with its deposit from its detail page: the checkout that placed the order. */
    private GoodsBuyNowActivity placeDepositOrder() {
        // Waits until the sheet's submit has started the checkout, then adds the deposit buy type
        // to that intent before building it.
        PreSellDetailsActivity detail = detail("401");
        BulkPurchaseTest.tap(detail.detailsBinding.stvPreSellBottomButton);
        BulkPurchaseTest.tap(((PreSellBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog")).binding.tvSubmit);
        ServerRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        GoodsBuyNowActivity deposit = Robolectric.buildActivity(GoodsBuyNowActivity.class,
                shadowOf(detail).getNextStartedActivity().putExtra("pre_sale_buy_type", "buy_type_deposit")).setup().get();
        ServerRule.idleUntil(() -> deposit.checkoutBean != null);
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        deposit.viewBinding.tvSubmit.performClick();
        // The success page's intent is left on the started list; callers take it with
        // getNextStartedActivity or walk past it.
        ServerRule.idleUntil(() -> shadowOf(deposit).peekNextStartedActivity() != null);
        return deposit;
    }

    /** 去支付 on a deposit order's 订单提交成功: WeChat's paid answer (the order's state and WXPayEntryActivity's response, both set here) shows the paid deposit. */
    @Test
    public void aDepositWeChatReportsPaidShowsTheBalanceDue() {
        server.logIn("u1");
        GoodsBuyNowActivity deposit = placeDepositOrder();
        GoodsOrderDownSuccessActivity done = Robolectric.buildActivity(GoodsOrderDownSuccessActivity.class, shadowOf(deposit).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> "去支付".contentEquals(done.successBinding.tvMyOrder.getText()));
        done.successBinding.tvMyOrder.performClick();
        // The toast shows that the pay request was made and that the page reached the WeChat step.
        ServerRule.idleUntil(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));

        com.google.gson.JsonArray orders = server.server.state.list("shopping", "orders");
        // The stored order is marked paid, with a pay_time in seconds, before the pay answer
        // arrives, so the page finds it paid when it reloads.
        orders.get(orders.size() - 1).getAsJsonObject().addProperty("status", "paid");
        orders.get(orders.size() - 1).getAsJsonObject().addProperty("pay_time", System.currentTimeMillis() / 1000);
        com.tencent.mm.opensdk.modelpay.PayResp paid = new com.tencent.mm.opensdk.modelpay.PayResp();
        paid.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        // The activity is only constructed, not set up; onResp is called on it directly with a
        // success code.
        Robolectric.buildActivity(com.evdania.ddshop.wxapi.WXPayEntryActivity.class).get().onResp(paid);
        ServerRule.idleUntil(() -> "定金支付成功".contentEquals(done.successBinding.tvTitle.getText()));
        assertEquals("支付成功 查看订单", done.successBinding.titleTitle.getText() + " " + done.successBinding.tvMyOrder.getText());
        // The balance 7100.00 is the full 7600.00 less the 500.00 deposit.
        assertTrue(done.successBinding.tvMessage.getText().toString().startsWith("尾款¥7100.00，请于"));
        // the to-pay tab's row and the order's detail show the deposit paid and the balance due
        RecyclerView list = OrdersTest.openTab("1", 2);
        android.view.View row = list.getChildAt(0);
        assertEquals("已付定金 ¥500.00 待付尾款", OrdersTest.text(row, ViewIds4.tv_presell_msg_left) + " " + OrdersTest.text(row, ViewIds4.tv_presell_price_left)
                + " " + OrdersTest.text(row, ViewIds4.tv_presell_msg_right));
        row.performClick();
        com.evdania.ddshop.view.activity.order.OrderDetailActivity order = Robolectric.buildActivity(com.evdania.ddshop.view.activity.order.OrderDetailActivity.class,
                shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> order.orderDetail != null);
        // Stage one reads as paid and stage two as still due.
        assertEquals("阶段1：定金已支付 阶段2：待付尾款", order.detailBinding.tvStepOne.getText() + " " + order.detailBinding.tvStepTwo.getText());
        assertEquals("已付定金:500.00 未付尾款:7100.00 7600.00", order.detailBinding.tvDepositMoneyPaidLeft.getText() + "" + order.detailBinding.tvDepositMoneyPaid.getText()
                + " " + order.detailBinding.tvBalanceMoneyPaidLeft.getText() + order.detailBinding.tvBalanceMoneyPaid.getText() + " " + order.detailBinding.tvGoodsAmount.getText());
        assertEquals(android.view.View.VISIBLE, order.detailBinding.tvStepOneMsg.getVisibility());
        // outside the balance's pay window (its start moved on here) the row offers no 支付尾款: no buttons at all
        com.google.gson.JsonObject terms = orders.get(orders.size() - 1).getAsJsonObject().getAsJsonObject("pre_sale");
        String opens = terms.get("pay_start_time").getAsString();
        // Moving the balance window's start far ahead hides the whole button bar; the original
        // value is put back straight after, so the next step finds 支付尾款.
        terms.addProperty("pay_start_time", "2999-01-01 00:00:00");
        assertEquals(android.view.View.GONE, OrdersTest.openTab("1", 2).getChildAt(0).findViewById(ViewIds4.ll_bottom_btn).getVisibility());
        terms.addProperty("pay_start_time", opens);
        // the row's 支付尾款 opens the cashier for the balance; WeChat's paid answer (set here as above) pays it
        OrdersTest.tapButton(row, "支付尾款");
        CashierDeskActivity cashier = Robolectric.buildActivity(CashierDeskActivity.class, shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> cashier.cashierDeskBean != null);
        // The cashier charges only the balance: 7600.00 - 500.00 = 7100.00.
        assertEquals("¥7100.00", cashier.binding.textPayPrice.getText().toString());
        // The whole window is laid out so that the online pay list has a holder for its first
        // method.
        layOut(cashier.getWindow().getDecorView());
        // Clearing the toasts makes the wait below see a new toast, not the earlier one with the
        // same text.
        ShadowToast.reset();
        cashier.binding.onlineRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        cashier.binding.btnPay.performClick();
        ServerRule.idleUntil(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // balance_time is stored in seconds. The expected text below formats the same moment in
        // milliseconds with the default time zone, so it matches wherever the test runs.
        orders.get(orders.size() - 1).getAsJsonObject().addProperty("balance_time", 1767225600L);
        Robolectric.buildActivity(com.evdania.ddshop.wxapi.WXPayEntryActivity.class).get().onResp(paid);
        // The cashier moves on once the balance is paid; the order detail is then opened directly
        // by its order_id.
        ServerRule.idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        com.evdania.ddshop.view.activity.order.OrderDetailActivity balance = Robolectric.buildActivity(com.evdania.ddshop.view.activity.order.OrderDetailActivity.class,
                new Intent().putExtra("order_id", orders.get(orders.size() - 1).getAsJsonObject().get("order_id").getAsString())).setup().get();
        ServerRule.idleUntil(() -> balance.orderDetail != null);
        assertEquals("阶段2：尾款已支付 " + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(1767225600000L)) + " 已付尾款:",
                balance.detailBinding.tvStepTwo.getText() + " " + balance.detailBinding.tvStepTwoMsg.getText() + " " + balance.detailBinding.tvBalanceMoneyPaidLeft.getText());
        assertEquals("¥7600.00 ¥7600.00", balance.detailBinding.tvTopPayableMoney.getText() + " " + balance.detailBinding.tvOrderAmountEnd.getText()); // 应付款 and 合计 count the balance
        // the to-ship tab's row reads the balance paid, with no pay window
        android.view.View shipping = OrdersTest.openTab("4", 2).getChildAt(0);
        assertEquals("已付定金 ¥500.00 已付尾款 ", OrdersTest.text(shipping, ViewIds4.tv_presell_msg_left) + " " + OrdersTest.text(shipping, ViewIds4.tv_presell_price_left)
                + " " + OrdersTest.text(shipping, ViewIds4.tv_presell_msg_right) + " " + OrdersTest.text(shipping, ViewIds4.tv_msg_desc));
    }

    /** 支付定金 on the to-pay tab's deposit order: once WeChat reports it paid (both set here) the pay-success page names the shop's service phone. */
    @Test
    public void aDepositPaidFromTheOrderListNamesTheShopsPhone() {
        server.logIn("u1");
        placeDepositOrder();
        RecyclerView list = OrdersTest.openTab("1", 2);
        // The deposit is paid here from the to-pay tab's row rather than from the success page.
        OrdersTest.tapButton(list.getChildAt(0), "支付定金");
        ServerRule.idleUntil(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonArray orders = server.server.state.list("shopping", "orders");
        // Only the status is set on this order before the pay answer is sent.
        orders.get(orders.size() - 1).getAsJsonObject().addProperty("status", "paid");
        com.tencent.mm.opensdk.modelpay.PayResp paid = new com.tencent.mm.opensdk.modelpay.PayResp();
        paid.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(com.evdania.ddshop.wxapi.WXPayEntryActivity.class).get().onResp(paid);
        Intent next;
        do next = ScreenSteps.nextStarted((android.app.Activity) list.getContext()); // past the 订单提交成功 that the finished checkout opens again on each "704" (a device destroys it)
        while (!CashierPaySuccessActivity.class.getName().equals(next.getComponent().getClassName()));
        CashierPaySuccessActivity success = Robolectric.buildActivity(CashierPaySuccessActivity.class, next).setup().get();
        ServerRule.idleUntil(() -> success.findViewById(ViewIds.tv_service_phone) != null && ((TextView) success.findViewById(ViewIds.tv_service_phone)).length() > 0);
        // The service line names the order's shop and its phone.
        assertEquals("您的订单已提交给宏远板材，如有疑问请联系021-5555-0000", ((TextView) success.findViewById(ViewIds.tv_service_phone)).getText().toString());
    }

    /** The sheet's pay types, the second (承兑) 100 dearer and preselected: tapping the first (现金) buys at the goods' own price. */
    @Test
    public void anotherPayTypeTappedBuysAtItsPrice() {
        server.logIn("u1");
        PreSellDetailsActivity detail = detail("401");
        // A hand-made cost replaces the one on the loaded detail before the sheet opens, so the
        // sheet builds its pay types from it. Cash has no price; the bill costs 100 more and
        // starts selected. The other three lists are set empty rather than left unset.
        GoodsDetailBean.GoodsCostBean cost = new GoodsDetailBean.GoodsCostBean();
        GoodsDetailBean.GoodsCostBean.PayTypeBean cash = new GoodsDetailBean.GoodsCostBean.PayTypeBean();
        cash.setId("1");
        cash.setName("现金");
        GoodsDetailBean.GoodsCostBean.PayTypeBean bill = new GoodsDetailBean.GoodsCostBean.PayTypeBean();
        bill.setId("2");
        bill.setName("承兑");
        bill.setPrice("100");
        bill.setSelected(true);
        cost.setPayTypes(new java.util.ArrayList<>(java.util.Arrays.asList(cash, bill)));
        cost.setShipping(new java.util.ArrayList<>());
        cost.setRepositorys(new java.util.ArrayList<>());
        cost.setPeriods(new java.util.ArrayList<>());
        detail.goodsDetail.setGoods_cost(cost);
        BulkPurchaseTest.tap(detail.detailsBinding.stvPreSellBottomButton);
        PreSellBottomDialogFragment sheet = (PreSellBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        // The sheet's first pay chip is cash; tapping it moves the selection away from the
        // preselected bill.
        BulkPurchaseTest.tap(sheet.binding.flowPay.getChildAt(0));
        BulkPurchaseTest.tap(sheet.binding.tvSubmit);
        ServerRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent buy = shadowOf(detail).getNextStartedActivity();
        // With cash chosen, the sheet sends pay type 1 at the base price, without the bill's extra
        // 100.
        assertEquals("1 7600.0", buy.getStringExtra("pay_type_id") + " " + buy.getStringExtra("goods_price"));
    }

    /** A list refresh due after the user has left the pre-sale page does not run on the closed page. */
    @Test
    public void aListRefreshDueAfterThePageIsLeftDoesNotRun() {
        // The controller is kept so that the test can drive the lifecycle down to destroy.
        org.robolectric.android.controller.ActivityController<PreSellNewActivity> open = Robolectric.buildActivity(PreSellNewActivity.class, new Intent().putExtra("act_id", "1")).setup();
        tab(open.get(), 1, 2);
        // Posting on this bus key asks the open page for a list refresh; settle runs what is due
        // now.
        com.jeremyliao.liveeventbus.LiveEventBus.get("refresh_presell_list").post("");
        ServerRule.settle();
        open.pause().stop().destroy();
        // Advances the main looper's clock by three seconds after destroy, so any refresh
        // scheduled for later comes due on the closed page. The test passes if nothing throws.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        ServerRule.settle();
    }

    @Test
    public void aPreSaleNotYetStartedOrSoldOutCannotBeJoined() {
        server.logIn("u1");
        // 402 has not started yet and 403 is sold out; each shows its state in place of 立即参与.
        assertEquals("暂未开始", detail("402").detailsBinding.stvPreSellBottomButton.getText().toString());
        assertEquals("已售罄", detail("403").detailsBinding.stvPreSellBottomButton.getText().toString());
    }
}
