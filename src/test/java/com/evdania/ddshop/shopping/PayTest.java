package com.evdania.ddshop.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.dialog.PaySuccessManualCouponDialog;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DialogViewIds;

/** B8: the cashier pays an order from the user's balance (or hands it to WeChat), and the pay-success page follows. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public ServerRule server = new ServerRule();

    private <A extends android.app.Activity> A opened(org.robolectric.android.controller.ActivityController<A> screen) {
        return screen.setup().get();
    }

    @Before
    public void signIn() {
        server.logIn("u1");
    }

    /** u1's order of 2 x 1001 (240.00), unpaid, as checkout leaves it. */
    private JsonObject order() {
        JsonObject item = new JsonObject();
        item.addProperty("rec_id", "501");
        item.addProperty("goods_id", "1001");
        item.addProperty("goods_name", "复合肥 50kg");
        item.addProperty("goods_price", "120.00");
        item.addProperty("goods_number", "2");
        JsonArray goods = new JsonArray();
        goods.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "500");
        order.addProperty("order_sn", "DD20260000500");
        order.addProperty("user_id", "u1");
        order.addProperty("seller_id", "11");
        order.addProperty("shop_name", "多多农资自营店");
        order.addProperty("add_time", 0);
        order.add("goods", goods);
        order.addProperty("order_amount", "240.00");
        order.addProperty("status", "unpaid");
        server.server.state.list("shopping", "orders").add(order);
        return order;
    }

    private CashierDeskActivity openCashier() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierDeskActivity.class).putExtra("orderId", "500");
        CashierDeskActivity cashier = opened(Robolectric.buildActivity(CashierDeskActivity.class, intent));
        ServerRule.idleUntil(() -> cashier.cashierDeskBean != null);
        View root = cashier.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return cashier;
    }

    /** Picks the balance, asks for the SMS code, enters the amount shown and the code the server sent, then pays. */
    private void payFromBalance(CashierDeskActivity cashier) {
        cashier.binding.balanceRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        cashier.binding.btnPay.performClick();
        assertEquals(View.VISIBLE, cashier.binding.rlPhoneVerify.getVisibility());
        cashier.binding.phoneGetCode.performClick();
        ServerRule.idleUntil(() -> "验证码发送成功，请去短信收件箱收取".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.server.state.section("shopping").getAsJsonObject("pay_codes").getAsJsonObject("u1");
        cashier.binding.phonePayMoney.setText(cashier.binding.phonePayMoney.getHint());
        cashier.binding.phoneCode.setText(sent.get("code").getAsString());
        cashier.binding.btnPayPhone.performClick();
    }

    private static TextView shownDialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.findViewById(DialogViewIds.tv_title) : null;
    }

    @Test
    public void payingFromTheBalanceTakesItAndShowsThePaySuccessPage() {
        JsonObject order = order();
        CashierDeskActivity cashier = openCashier();
        assertEquals("¥240.00", cashier.binding.textPayPrice.getText().toString());
        payFromBalance(cashier);

        ServerRule.idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent next = shadowOf(cashier).getNextStartedActivity();
        assertEquals(CashierPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("paid", order.get("status").getAsString());
        assertEquals("260.00", server.server.state.section("shopping").getAsJsonObject("balances").getAsJsonArray("u1")
                .get(0).getAsJsonObject().get("balance").getAsString());

        CashierPaySuccessActivity success = opened(Robolectric.buildActivity(CashierPaySuccessActivity.class, next));
        TextView title = success.findViewById(unnamed.ViewIds.pay_success_title);
        ServerRule.idleUntil(() -> "支付成功".equals(title.getText().toString()));
        TextView coupons = success.findViewById(unnamed.ViewIds.tv_coupon_msg);
        ServerRule.idleUntil(() -> "恭喜您获得1张优惠券，快去领取哦~".equals(coupons.getText().toString()));
    }

    @Test
    public void aPaidOrderClaimsTheCouponItEarnedOnThePaySuccessPage() {
        order().addProperty("status", "paid");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierPaySuccessActivity.class).putExtra("order_id", "500");
        CashierPaySuccessActivity success = opened(Robolectric.buildActivity(CashierPaySuccessActivity.class, intent));
        View banner = success.findViewById(unnamed.ViewIds.ll_pay_gift_coupon);
        ServerRule.idleUntil(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        ServerRule.idleUntil(() -> success.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaySuccessManualCouponDialog));
        PaySuccessManualCouponDialog dialog = (PaySuccessManualCouponDialog) success.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaySuccessManualCouponDialog).findFirst().get();
        ServerRule.idleUntil(() -> dialog.adapter != null);
        View root = dialog.getDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        dialog.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        ServerRule.idleUntil(() -> ((com.evdania.ddshop.bean.PaySuccessCouponBean) dialog.adapter.getData().get(0)).isStatus());
        assertEquals("71", server.server.state.section("shopping").getAsJsonObject("welfare_received").getAsJsonArray("500").get(0).getAsString());
    }

    @Test
    public void aBalanceShortOfTheAmountIsRefusedAndTheOrderStaysUnpaid() {
        JsonObject order = order();
        server.server.state.section("shopping").getAsJsonObject("balances").getAsJsonArray("u1").get(0).getAsJsonObject().addProperty("balance", "100.00");
        CashierDeskActivity cashier = openCashier();
        payFromBalance(cashier);

        ServerRule.idleUntil(() -> shownDialogTitle() != null);
        assertEquals("余额不足", shownDialogTitle().getText().toString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }

    @Test
    public void anOrderPaidMeanwhileClosesTheCashierWithoutPayingAgain() {
        JsonObject order = order();
        CashierDeskActivity cashier = openCashier();
        order.addProperty("status", "paid");
        payFromBalance(cashier);

        ServerRule.idleUntil(cashier::isFinishing);
        assertEquals("500.00", server.server.state.section("shopping").getAsJsonObject("balances").getAsJsonArray("u1")
                .get(0).getAsJsonObject().get("balance").getAsString());
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }

    @Test
    public void aPaymentWeChatReportsPaidOpensThePaySuccessPage() {
        JsonObject order = order();
        CashierDeskActivity cashier = openCashier();
        order.addProperty("status", "paid");
        com.tencent.mm.opensdk.modelpay.PayResp paid = new com.tencent.mm.opensdk.modelpay.PayResp();
        paid.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        opened(Robolectric.buildActivity(com.evdania.ddshop.wxapi.WXPayEntryActivity.class)).onResp(paid);

        ServerRule.idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent next = shadowOf(cashier).getNextStartedActivity();
        assertEquals(CashierPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        CashierPaySuccessActivity success = opened(Robolectric.buildActivity(CashierPaySuccessActivity.class, next));
        TextView title = success.findViewById(unnamed.ViewIds.pay_success_title);
        ServerRule.idleUntil(() -> "支付成功".equals(title.getText().toString()));
    }

    @Test
    public void weChatPayLeavesTheOrderUnpaid() {
        JsonObject order = order();
        CashierDeskActivity cashier = openCashier();
        cashier.binding.onlineRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        cashier.binding.btnPay.performClick();

        ServerRule.idleUntil(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("unpaid", order.get("status").getAsString());
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }
}
