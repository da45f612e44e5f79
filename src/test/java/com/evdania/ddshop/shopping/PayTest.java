/*
 * Drives the cashier and pay-success screens under Robolectric against the fake server that
 * ServerRule runs, and checks both what the screens show and what the server's JSON state holds
 * afterwards. Each test signs in as u1, seeds the unpaid order 500 with order(), opens the cashier
 * and clicks through one pay method. Helpers read the codes the server recorded as sent and type
 * them back in. Tests wait on the main looper with ServerRule.idleUntil or answered() rather than
 * sleeping, and they edit the live state objects before opening a screen so that those edits
 * become the server's answers.
 */
package com.evdania.ddshop.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.dialog.PaySuccessManualCouponDialog;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.assets.BalanceActivity;
import com.evdania.ddshop.view.activity.mine.assets.BalanceInfoActivity;
import com.evdania.ddshop.view.activity.mine.assets.BalanceListActivity;
import com.evdania.ddshop.view.activity.mine.assets.MyAssetsActivity;
import com.evdania.ddshop.view.fragment.order.PingAnCodeBottomSheetDialogFragment;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.activity.mine.OfferGoodsSearchActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.DialogViewIds;
import unnamed.PinganPayDialogFragment;

/**
 * The cashier pays an order from the user's balance or bank account (or hands it to WeChat), and the
 * pay-success page follows. u1 has a balance at one company (88.00, rewards' "balance_companies"), opened
 * accounts at Ping An (300.00, merchant sub-account 500.00) and Shanghai bank (1000.00), none at Huaxia bank.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Gives each test the fake server and its state; tests reach that state through
     * server.server.state.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * setup() takes the activity through create, start, resume and visible, so views and the first
     * requests exist once this returns.
     */
    private <A extends android.app.Activity> A opened(org.robolectric.android.controller.ActivityController<A> screen) {
        return screen.setup().get();
    }

    /**
     * Runs before every test, so each screen below talks to the server as u1.
     */
    @Before
    public void signIn() {
        server.logIn("u1");
    }

    /** u1's order of 2 x 1001 (240.00), unpaid, as checkout leaves it. */
    private JsonObject order() {
        // The one line item: 2 at 120.00, which gives the order_amount of 240.00 that the cashier
        // shows and every account below is charged.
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
        // A time of 0 is the epoch; the first test formats the same instant to check the cashier's
        // 下单时间 line.
        order.addProperty("add_time", 0);
        order.add("goods", goods);
        order.addProperty("order_amount", "240.00");
        order.addProperty("status", "unpaid");
        // Adding the object itself to the server's list lets a test flip its status to mimic a
        // payment made elsewhere, and read the server's status change from the returned reference.
        server.server.state.list("shopping", "orders").add(order);
        return order;
    }

    private CashierDeskActivity openCashier() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierDeskActivity.class).putExtra("orderId", "500");
        CashierDeskActivity cashier = opened(Robolectric.buildActivity(CashierDeskActivity.class, intent));
        // The order's details arrive asynchronously; the views bound from cashierDeskBean are only
        // filled after this.
        ServerRule.idleUntil(() -> cashier.cashierDeskBean != null);
        View root = cashier.getWindow().getDecorView();
        // Lays the window out at a fixed 1080x1920 so the recyclers bind their rows;
        // findViewHolderForAdapterPosition returns null for rows never laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return cashier;
    }

    /** Picks the balance, asks for the SMS code, enters the amount shown and the code the server sent, then pays. */
    private void payFromBalance(CashierDeskActivity cashier) {
        // Row 0 of the balance list is u1's single company balance.
        cashier.binding.balanceRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        cashier.binding.btnPay.performClick();
        assertEquals(View.VISIBLE, cashier.binding.rlPhoneVerify.getVisibility());
        cashier.binding.phoneGetCode.performClick();
        // Waits for the success toast, so the server has stored the code under pay_codes before it
        // is read on the next line.
        ServerRule.idleUntil(() -> "验证码发送成功，请去短信收件箱收取".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.server.state.section("shopping").getAsJsonObject("pay_codes").getAsJsonObject("u1");
        // The hint holds the amount due, so typing it back enters exactly 240.00.
        cashier.binding.phonePayMoney.setText(cashier.binding.phonePayMoney.getHint());
        cashier.binding.phoneCode.setText(sent.get("code").getAsString());
        cashier.binding.btnPayPhone.performClick();
    }

    /** Runs the main looper until the condition holds and the requests in flight have answered. */
    private static void answered(BooleanSupplier condition) {
        // Requiring OkHttp's running call count to reach zero keeps a condition that turns true
        // mid-request from ending the wait before the answer lands.
        ServerRule.idleUntil(() -> condition.getAsBoolean() && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // One more idle runs the callbacks that finished responses posted to the main thread.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** u1's 余额 at its one company, which the cashier's balance row pays from. */
    private JsonObject balance() {
        // Follows users.u1.balance_companies[0].pay_types[0], the entry whose "money" the cashier
        // charges; tests set or read that field directly.
        return server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonArray("balance_companies")
                .get(0).getAsJsonObject().getAsJsonArray("pay_types").get(0).getAsJsonObject();
    }

    private JsonObject bankAccount(String payCode) {
        // Keyed by pay code, such as "ping_an" or "shanghai", under bank_accounts.u1.
        return server.server.state.section("shopping").getAsJsonObject("bank_accounts").getAsJsonObject("u1").getAsJsonObject(payCode);
    }

    /** With the verify panel open: asks for the code the bank channel sends to phone/send, enters it and pays. */
    private void enterPayCode(CashierDeskActivity cashier) {
        JsonObject shopping = server.server.state.section("shopping");
        cashier.binding.phoneGetCode.performClick();
        // The wait includes in-flight calls, because the bank path may still be answering earlier
        // requests when the code appears.
        answered(() -> shopping.has("pay_codes") && shopping.getAsJsonObject("pay_codes").getAsJsonObject("u1").has("code"));
        cashier.binding.phoneCode.setText(shopping.getAsJsonObject("pay_codes").getAsJsonObject("u1").get("code").getAsString());
        cashier.binding.btnPayPhone.performClick();
    }

    /** The pay-success page the cashier opened (after the delay Shanghai bank asks for), showing 支付成功. */
    private void showsPaySuccess(CashierDeskActivity cashier) {
        ServerRule.idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent next = shadowOf(cashier).getNextStartedActivity();
        assertEquals(CashierPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        CashierPaySuccessActivity success = opened(Robolectric.buildActivity(CashierPaySuccessActivity.class, next));
        // Advances the main looper's clock by six seconds, so delayed posts on the success page
        // run before its title is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TextView title = success.findViewById(unnamed.ViewIds.pay_success_title);
        ServerRule.idleUntil(() -> "支付成功".equals(title.getText().toString()));
    }

    private static TextView shownDialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null both when no dialog was ever shown and when the latest one was dismissed,
        // so callers can poll it until a dialog appears.
        return dialog != null && dialog.isShowing() ? dialog.findViewById(DialogViewIds.tv_title) : null;
    }

    @Test
    public void payingFromTheBalanceTakesItAndShowsThePaySuccessPage() {
        JsonObject order = order();
        // Raising the balance from 88.00 to 500.00 covers the 240.00 charge; 500.00 − 240.00
        // leaves the 260.00 asserted below.
        balance().addProperty("money", "500.00");
        CashierDeskActivity cashier = openCashier();
        assertEquals("¥240.00", cashier.binding.textPayPrice.getText().toString());
        // SimpleDateFormat uses the default time zone, so the expected text is built the same way
        // instead of being hard-coded.
        assertEquals("下单时间:" + new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(0)), cashier.binding.textCreateTime.getText().toString());
        View wechat = cashier.binding.onlineRecycler.findViewHolderForAdapterPosition(0).itemView;
        // Joining the name and the visibility into one string makes a single failure report both:
        // WeChat is row 0 and needs no sign-up link.
        assertEquals("微信支付 " + View.GONE, ((TextView) wechat.findViewById(unnamed.ViewIds.text_name)).getText() + " " + wechat.findViewById(unnamed.ViewIds4.ll_sign_or_open_account).getVisibility());
        payFromBalance(cashier);

        // peek waits without consuming the intent; getNextStartedActivity then takes it for the
        // checks.
        ServerRule.idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        Intent next = shadowOf(cashier).getNextStartedActivity();
        assertEquals(CashierPaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("paid", order.get("status").getAsString());
        // Read again through balance(), because the payment rewrote the value in the server state.
        assertEquals("260.00", balance().get("money").getAsString());

        CashierPaySuccessActivity success = opened(Robolectric.buildActivity(CashierPaySuccessActivity.class, next));
        // the page's answer fills the part the loading skeleton covers until then: look its views up after that
        ServerRule.idleUntil(() -> success.findViewById(unnamed.ViewIds.tv_service_phone) != null);
        TextView title = success.findViewById(unnamed.ViewIds.pay_success_title);
        assertEquals("支付成功 实付 ¥240.00", title.getText() + " " + ((TextView) success.findViewById(unnamed.ViewIds.tv_service_phone)).getText());
        TextView coupons = success.findViewById(unnamed.ViewIds.tv_coupon_msg);
        // The coupon message is loaded after the title, so it is polled rather than read once.
        ServerRule.idleUntil(() -> "恭喜您获得1张优惠券，快去领取哦~".equals(coupons.getText().toString()));

        // 我的资产 -> 余额 -> the company's 收支明细 lists the payment first, its detail the order's number
        MyAssetsActivity assets = opened(Robolectric.buildActivity(MyAssetsActivity.class));
        // Two asset rows are expected; row 0 is the 余额 entry the click below opens.
        ServerRule.idleUntil(() -> assets.paymentAdapter.getData().size() == 2);
        CommonUtils.setClickEnable();
        assets.assetsBinding.rvData.findViewHolderForAdapterPosition(0).itemView.performClick();
        BalanceActivity companies = ScreenSteps.next(assets, BalanceActivity.class);
        ServerRule.idleUntil(() -> companies.adapter.getData().size() == 1);
        companies.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        BalanceListActivity records = ScreenSteps.next(companies, BalanceListActivity.class);
        ServerRule.idleUntil(() -> !records.adapter.getData().isEmpty());
        records.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        BalanceInfoActivity row = ScreenSteps.next(records, BalanceInfoActivity.class);
        // The first record is the newest payment: a minus amount of the order's total, with the
        // order number in the remark.
        assertEquals("-240.00 消费 订单 DD20260000500", row.binding.tvMoney.getText() + " " + row.binding.tvPay.getText() + " " + row.binding.tvRemark.getText());
    }

    @Test
    public void aPaidOrderClaimsTheCouponItEarnedOnThePaySuccessPage() {
        // The order starts already paid, so the success page is opened directly by order_id
        // without going through the cashier.
        order().addProperty("status", "paid");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierPaySuccessActivity.class).putExtra("order_id", "500");
        CashierPaySuccessActivity success = opened(Robolectric.buildActivity(CashierPaySuccessActivity.class, intent));
        // the banner stands in the part the loading skeleton covers until the page's answer is in
        ServerRule.idleUntil(() -> success.findViewById(unnamed.ViewIds.ll_pay_gift_coupon) != null
                && success.findViewById(unnamed.ViewIds.ll_pay_gift_coupon).getVisibility() == View.VISIBLE);
        View banner = success.findViewById(unnamed.ViewIds.ll_pay_gift_coupon);
        banner.performClick();
        // The dialog fragment is added asynchronously after the click, so the fragment list is
        // polled for it.
        ServerRule.idleUntil(() -> success.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PaySuccessManualCouponDialog));
        PaySuccessManualCouponDialog dialog = (PaySuccessManualCouponDialog) success.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PaySuccessManualCouponDialog).findFirst().get();
        // adapter is set once the dialog has its coupon list from the server.
        ServerRule.idleUntil(() -> dialog.adapter != null);
        View root = dialog.getDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // the dates the claim gives: from today, for the coupon kind's 30 days
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd");
        assertEquals(java.time.LocalDate.now().format(day) + "-" + java.time.LocalDate.now().plusDays(30).format(day),
                ((TextView) dialog.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(unnamed.ViewIds4.tv_coupon_use_time)).getText().toString());
        dialog.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        // isStatus() turns true when the server's claim answer comes back and updates row 0.
        ServerRule.idleUntil(() -> dialog.adapter.getData().get(0).isStatus());
        // The server records claimed coupons per order under welfare_received, keyed by the order
        // id "500"; 71 is the coupon claimed here.
        assertEquals("71", server.server.state.section("shopping").getAsJsonObject("welfare_received").getAsJsonArray("500").get(0).getAsString());
        // the user holds it now (我的 -> 优惠券), and 去使用 searches the goods it takes: a coupon of every shop, all goods
        JsonArray held = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonArray("coupons");
        // A new claim is appended, so the last held coupon is the one just claimed.
        assertEquals("71", held.get(held.size() - 1).getAsJsonObject().get("coupon_id").getAsString());
        // Lays the dialog out again after the claim changed row 0, so the row has a bound holder
        // before it is clicked a second time.
        root.layout(0, 0, 1080, 1920);
        // The second click on a claimed coupon leads to the goods search instead of claiming
        // again.
        dialog.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        OfferGoodsSearchActivity search = (OfferGoodsSearchActivity) ScreenSteps.next(success, CouponSearchGoodsActivity.class);
        ServerRule.settle();
        search.onLoadMore(null); // the second page of 9
        ServerRule.settle();
        // After both pages, the search holds every goods entry in the browse state, because the
        // coupon covers all goods.
        assertEquals(server.server.state.list("browse", "goods").size(), search.goods.size());
    }

    @Test
    public void theCodeEnteredBeforeClosingTheVerifyPanelPaysOnceItIsOpenedAgain() {
        JsonObject order = order();
        // Enough balance to pay, so the only thing under test is whether the entered code and
        // amount survive closing the panel.
        balance().addProperty("money", "500.00");
        CashierDeskActivity cashier = openCashier();
        cashier.binding.balanceRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        cashier.binding.btnPay.performClick();
        cashier.binding.phoneGetCode.performClick();
        ServerRule.idleUntil(() -> "验证码发送成功，请去短信收件箱收取".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.server.state.section("shopping").getAsJsonObject("pay_codes").getAsJsonObject("u1");
        cashier.binding.phonePayMoney.setText(cashier.binding.phonePayMoney.getHint());
        cashier.binding.phoneCode.setText(sent.get("code").getAsString());
        // Closes the verify panel with the code and amount still typed in.
        cashier.binding.ivVerifyDismiss.performClick();
        assertEquals(View.GONE, cashier.binding.rlPhoneVerify.getVisibility());

        cashier.binding.btnPay.performClick();
        // The pay button on the reopened panel is clicked without retyping anything; the order
        // turning paid shows the earlier entries were kept.
        cashier.binding.btnPayPhone.performClick();
        ServerRule.idleUntil(() -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertEquals("paid", order.get("status").getAsString());
    }

    @Test
    public void aBalanceShortOfTheAmountIsRefusedAndTheOrderStaysUnpaid() {
        // The balance is left at its seeded 88.00, which is less than the 240.00 due.
        JsonObject order = order();
        CashierDeskActivity cashier = openCashier();
        payFromBalance(cashier);

        ServerRule.idleUntil(() -> shownDialogTitle() != null);
        assertEquals("余额不足", shownDialogTitle().getText().toString());
        assertEquals("unpaid", order.get("status").getAsString());
        // No screen was started, so the cashier stayed open after the refusal.
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }

    @Test
    public void anOrderPaidMeanwhileClosesTheCashierWithoutPayingAgain() {
        JsonObject order = order();
        CashierDeskActivity cashier = openCashier();
        // Marked paid after the cashier loaded it but before paying, as if it were paid on another
        // device.
        order.addProperty("status", "paid");
        payFromBalance(cashier);

        ServerRule.idleUntil(cashier::isFinishing);
        // The balance is still its seeded 88.00, so nothing was charged for an already-paid order.
        assertEquals("88.00", balance().get("money").getAsString());
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }

    @Test
    public void aPaymentWeChatReportsPaidOpensThePaySuccessPage() {
        JsonObject order = order();
        CashierDeskActivity cashier = openCashier();
        // The server is made to report the order paid, as it would after WeChat's payment, before
        // WeChat's answer is delivered.
        order.addProperty("status", "paid");
        com.tencent.mm.opensdk.modelpay.PayResp paid = new com.tencent.mm.opensdk.modelpay.PayResp();
        paid.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_OK;
        // Feeds an ERR_OK response straight to the WeChat callback screen; the cashier left open
        // behind it is then expected to start the success page.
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

        // Robolectric has no WeChat app installed, so choosing WeChat stops at this toast before
        // any payment.
        ServerRule.idleUntil(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("unpaid", order.get("status").getAsString());
        assertNull(shadowOf(cashier).getNextStartedActivity());
    }

    @Test
    public void payingByPingAnTakesTheOrderFromTheAccount() {
        JsonObject order = order();
        CashierDeskActivity cashier = openCashier();
        // Online row 1 is Ping An.
        cashier.binding.onlineRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        cashier.binding.btnPay.performClick();
        answered(() -> cashier.binding.rlPhoneVerify.getVisibility() == View.VISIBLE);
        enterPayCode(cashier);

        showsPaySuccess(cashier);
        assertEquals("paid", order.get("status").getAsString());
        assertEquals("ping_an", order.get("pay_code").getAsString());
        // 300.00 − 240.00 = 60.00 left in the Ping An account.
        assertEquals("60.00", bankAccount("ping_an").get("balance").getAsString());
    }

    @Test
    public void aPingAnAccountShortOfTheAmountTransfersFromItsSameNameSubAccountFirst() {
        JsonObject order = order();
        // A balance of 100.00 is 140.00 short of 240.00, which makes the cashier offer a transfer
        // instead of the code panel.
        bankAccount("ping_an").addProperty("balance", "100.00");
        CashierDeskActivity cashier = openCashier();
        cashier.binding.onlineRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        cashier.binding.btnPay.performClick();
        answered(() -> cashier.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PinganPayDialogFragment));
        PinganPayDialogFragment offer = (PinganPayDialogFragment) cashier.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PinganPayDialogFragment).findFirst().get();
        assertEquals("付款账号余额不足", offer.binding.tvMsgTitle.getText().toString());
        assertEquals("无法支付", offer.binding.tvLeftTvMsg.getText().toString());
        // The right-hand button accepts the transfer, which opens the "pingan" code sheet in place
        // of the verify panel.
        offer.binding.sllRightBtn.performClick();
        answered(() -> cashier.getSupportFragmentManager().findFragmentByTag("pingan") != null
                && ((PingAnCodeBottomSheetDialogFragment) cashier.getSupportFragmentManager().findFragmentByTag("pingan")).contentBinding != null);
        PingAnCodeBottomSheetDialogFragment sheet = (PingAnCodeBottomSheetDialogFragment) cashier.getSupportFragmentManager().findFragmentByTag("pingan");
        assertEquals(View.GONE, cashier.binding.rlPhoneVerify.getVisibility());

        sheet.contentBinding.tvGetSmsCode.performClick();
        JsonObject shopping = server.server.state.section("shopping");
        answered(() -> shopping.has("bank_codes"));
        JsonObject sent = shopping.getAsJsonObject("bank_codes").getAsJsonObject("u1").getAsJsonObject("ping_an");
        // Picks whichever of two fixed codes differs from the one sent, so the entry is always
        // wrong.
        sheet.contentBinding.etSmsCode.setText("000000".equals(sent.get("code").getAsString()) ? "111111" : "000000");
        sheet.contentBinding.btnPayPhone.performClick();
        answered(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("100.00", bankAccount("ping_an").get("balance").getAsString());
        // A wrong code leaves both the balance and the open sheet unchanged.
        assertEquals(true, sheet.isAdded());

        sheet.contentBinding.etSmsCode.setText(sent.get("code").getAsString());
        sheet.contentBinding.btnPayPhone.performClick();
        answered(() -> cashier.binding.rlPhoneVerify.getVisibility() == View.VISIBLE);
        // The 140.00 shortfall was moved in: 100.00 + 140.00 = 240.00, and the sub-account dropped
        // from 500.00 to 360.00.
        assertEquals("240.00", bankAccount("ping_an").get("balance").getAsString());
        assertEquals("360.00", bankAccount("ping_an").get("merchant_balance").getAsString());
        enterPayCode(cashier);

        showsPaySuccess(cashier);
        assertEquals("paid", order.get("status").getAsString());
        // After the transfer the payment takes all 240.00, leaving 0.00.
        assertEquals("0.00", bankAccount("ping_an").get("balance").getAsString());
    }

    @Test
    public void payingByShanghaiBankTakesTheOrderFromTheAccount() {
        JsonObject order = order();
        CashierDeskActivity cashier = openCashier();
        // Online row 2 is Shanghai bank, whose verify panel opens at once.
        cashier.binding.onlineRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        cashier.binding.btnPay.performClick();
        assertEquals(View.VISIBLE, cashier.binding.rlPhoneVerify.getVisibility());
        cashier.binding.phoneGetCode.performClick();
        JsonObject shopping = server.server.state.section("shopping");
        answered(() -> shopping.has("bank_codes"));
        // Bank channels store their codes under bank_codes.u1 by bank, unlike the balance path's
        // pay_codes.
        cashier.binding.phoneCode.setText(shopping.getAsJsonObject("bank_codes").getAsJsonObject("u1").getAsJsonObject("shanghai").get("code").getAsString());
        cashier.binding.btnPayPhone.performClick();

        showsPaySuccess(cashier);
        assertEquals("paid", order.get("status").getAsString());
        // 1000.00 − 240.00 = 760.00.
        assertEquals("760.00", bankAccount("shanghai").get("balance").getAsString());
    }

    @Test
    public void aBankWhereTheUserHasNoAccountIsRefused() {
        order();
        CashierDeskActivity cashier = openCashier();
        // Online row 3 is Huaxia bank, where u1 has no account, so its row shows the not-opened
        // sign text.
        View huaxia = cashier.binding.onlineRecycler.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("您暂未在华夏银行开通存管账户", ((TextView) huaxia.findViewById(unnamed.ViewIds.text_sign)).getText().toString());
        huaxia.performClick();
        // The click alone shows the refusal dialog; no pay button is pressed.
        assertEquals("暂不支持此方式支付，请更换！", shownDialogTitle().getText().toString());
    }
}
