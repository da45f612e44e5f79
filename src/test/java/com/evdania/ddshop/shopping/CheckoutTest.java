/*
 * Walks goods from the cart or from a goods detail through the order confirmation to the order the
 * server stores. Most tests start from confirmFromCart, which settles the selected cart line and
 * builds the confirmation screen from the intent the cart started. Others open a goods detail and
 * use its buy sheet, or start an exchange pickup directly. A test may change the server's goods
 * after the confirmation has loaded, so that the submit check finds a price, status or limit that
 * differs from what is shown. An order placed in a test lands at index SEEDED_ORDERS of the
 * server's order list, and a refused submit leaves that list at that size.
 */
package com.evdania.ddshop.shopping;

import static com.evdania.ddshop.testing.ScreenSteps.opened;
import static com.evdania.ddshop.testing.ScreenSteps.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DialogViewIds;
import unnamed.FillOrderErrorDialog;
import unnamed.ViewIds;

/** The cart's selected goods go to the order confirmation, which places the order and opens the cashier. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * The rule's server state is read and edited directly: goods, cart lines, orders, the user's
     * coupons, red packets and points.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** The seed's orders of the order screens' tests; an order placed here comes after them. */
    private static final int SEEDED_ORDERS = 5;

    private UpShoppingCartFragment shownCart;

    /** The cart rows' countdown timers run until stopped; stop them so they don't outlive the test. */
    @After
    public void stopCartTimers() {
        if (shownCart != null) shownCart.cartAdapter.cancelChildTimers();
    }

    @Before
    public void signIn() {
        server.logIn("u1");
    }

    /** The cart settles its selected lines into the order confirmation, as the settle button does. */
    private ShoppingCarGoodsBuyNowActivity confirmFromCart() {
        // The cart is opened and settled just as the settle button does it, so the confirmation
        // gets the same intent extras as in the app.
        ShoppingCarActivity host = opened(Robolectric.buildActivity(ShoppingCarActivity.class));
        UpShoppingCartFragment cart = (UpShoppingCartFragment) host.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        ServerRule.idleUntil(() -> cart.cartData != null && !cart.loading);
        shownCart = cart;
        cart.cartBinding.tvCancelAttention.performClick();
        ServerRule.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        // Robolectric does not launch started activities by itself, so the confirmation is built
        // from the intent that the cart started.
        ShoppingCarGoodsBuyNowActivity confirm = opened(Robolectric.buildActivity(ShoppingCarGoodsBuyNowActivity.class, shadowOf(host).getNextStartedActivity()));
        // The confirmation's totals and rows are set only once checkoutBean arrives from the
        // server.
        ServerRule.idleUntil(() -> confirm.checkoutBean != null);
        // Waiting out the click delay here means the caller's first click on the confirmation is
        // not swallowed by the delay.
        GoodsDetailTest.waitOutClickDelay();
        return confirm;
    }

    @Test
    public void placingTheOrderStoresItAndOpensTheCashier() {
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        assertEquals("张三", confirm.checkoutBinding.tvName.getText().toString());
        confirm.checkoutBinding.etLeaveMessage.setText("请尽快发货");
        confirm.checkoutBinding.tvSubmit.performClick();

        ServerRule.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), next.getComponent().getClassName());
        com.google.gson.JsonArray orders = server.server.state.list("shopping", "orders");
        // The new order is the last one in the list, right after the seeded ones.
        JsonObject order = orders.get(orders.size() - 1).getAsJsonObject();
        assertEquals(order.get("order_id").getAsString(), next.getStringExtra("orderId"));
        // The two bags at 120.00 each, with nothing taken off, give 240.00.
        assertEquals("240.00", order.get("order_amount").getAsString());
        assertEquals("请尽快发货", order.get("postscript").getAsString());
        // With no address chosen, the order goes to the address loaded with the confirmation, id
        // 11.
        assertEquals("11", order.get("address_id").getAsString());
    }

    /**
     * A linear search through the server's goods; it returns the live object, so a property added
     * to it changes what the server serves from then on.
     */
    private JsonObject goods(String id) {
        for (com.google.gson.JsonElement g : server.server.state.list("browse", "goods")) {
            if (id.equals(((JsonObject) g).get("goods_id").getAsString())) return (JsonObject) g;
        }
        // An id that is not there fails the test at once, naming the id.
        throw new AssertionError(id);
    }

    @Test
    public void goodsGoneOffTheShelfBeforeSubmittingAreListedAndNoOrderIsPlaced() {
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        // The status changes after the confirmation loaded, so only the submit check can find it.
        goods("1001").addProperty("status", 0);
        confirm.checkoutBinding.tvSubmit.performClick();

        // The error dialog is a fragment, and its binding is set only after its views are created,
        // hence the second wait below.
        ServerRule.idleUntil(() -> confirm.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FillOrderErrorDialog));
        FillOrderErrorDialog dialog = (FillOrderErrorDialog) confirm.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FillOrderErrorDialog).findFirst().get();
        ServerRule.idleUntil(() -> dialog.binding != null);
        assertEquals("抱歉，您本单购买的全部商品已被删除/下架！", dialog.binding.tvDeleteGoodsTitle.getText().toString());
        // The order list keeps its seeded size, and no cashier is started.
        assertEquals(SEEDED_ORDERS, server.server.state.list("shopping", "orders").size());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void aPriceChangedSinceTheConfirmationReloadsItBeforeTheOrderIsPlaced() {
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        // At 125.00 a bag, the submitted order no longer matches the 240.00 the confirmation
        // shows.
        goods("1001").addProperty("shop_price", "125.00");
        confirm.checkoutBinding.tvSubmit.performClick();

        // The dialog's title view is looked up only once the dialog exists and has its content.
        ServerRule.idleUntil(() -> shownDialog() != null && shownDialog().findViewById(DialogViewIds.tv_title) != null);
        TextView message = shownDialog().findViewById(DialogViewIds.tv_title);
        assertEquals("商品价格发生变化，请重新确认订单", message.getText().toString());
        assertEquals(SEEDED_ORDERS, server.server.state.list("shopping", "orders").size());
        // Counting checkout loads before the confirm click lets the wait below see the reload the
        // dialog starts.
        int loads = server.server.state.count("POST /api/app/v3/newOrder/checkout/index");
        shownDialog().findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v3/newOrder/checkout/index") > loads);
        // The submit button is clicked again right after the reload, so the click delay must pass
        // first.
        GoodsDetailTest.waitOutClickDelay();
        confirm.checkoutBinding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> server.server.state.list("shopping", "orders").size() == SEEDED_ORDERS + 1);
        // The reloaded confirmation submits the new price: 2 × 125.00 = 250.00.
        assertEquals("250.00", server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject().get("order_amount").getAsString());
    }

    @Test
    public void aCouponChosenAtCheckoutTakesItsMoneyOffAndIsUsedUp() {
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        // The confirmation counts the coupons the order can use; the seed gives u1 one.
        assertEquals("1张可用", confirm.checkoutBinding.tvCoupons.getText().toString());
        confirm.checkoutBinding.llCoupons.performClick();
        ServerRule.idleUntil(() -> confirm.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof unnamed.CouponSelectFragment));
        unnamed.CouponSelectFragment sheet = (unnamed.CouponSelectFragment) confirm.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof unnamed.CouponSelectFragment).findFirst().get();
        ServerRule.idleUntil(() -> sheet.couponAdapter != null);
        android.view.View root = sheet.getDialog().getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        GoodsDetailTest.waitOutClickDelay();
        // The sheet's list is laid out first, so the view holder at position 0 exists.
        sheet.couponBinding.recyclerViewCan.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing the coupon makes the server reprice the checkout: 240.00 − 10.00 = 230.00.
        ServerRule.idleUntil(() -> "230.00".equals(confirm.checkoutBean.getTotal().getTotal()));
        sheet.couponBinding.tvSubmit.performClick();
        // The total line shows the new sum together with what was taken off.
        assertEquals("¥230.00  已优惠¥10.00", confirm.checkoutBinding.tvTotal.getText().toString());
        GoodsDetailTest.waitOutClickDelay();
        confirm.checkoutBinding.tvSubmit.performClick();

        ServerRule.idleUntil(() -> server.server.state.list("shopping", "orders").size() == SEEDED_ORDERS + 1);
        assertEquals("230.00", server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject().get("order_amount").getAsString());
        // Placing the order sets the coupon's status on the server to 2.
        assertEquals(2, server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1")
                .getAsJsonArray("coupons").get(0).getAsJsonObject().get("status").getAsInt());
        // the order's detail: the goods' total and what the coupon took off
        ServerRule.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        com.evdania.ddshop.view.activity.order.OrderDetailActivity detail = opened(Robolectric.buildActivity(com.evdania.ddshop.view.activity.order.OrderDetailActivity.class,
                new Intent().putExtra("order_id", shadowOf(confirm).getNextStartedActivity().getStringExtra("orderId"))));
        ServerRule.idleUntil(() -> detail.orderDetail != null);
        // The detail shows the goods' total before the discount and the discount apart, which
        // together give 240.00 − 10.00 = 230.00.
        assertEquals("240.00 10.00", detail.detailBinding.tvGoodsAmount.getText() + " " + detail.detailBinding.tvTotalDiscount.getText());
        assertEquals(android.view.View.VISIBLE, detail.detailBinding.llTotalDiscount.getVisibility());
        // and the 优惠券 row, what the coupon took off
        assertEquals(android.view.View.VISIBLE + " 10.00", detail.detailBinding.llCoupon.getVisibility() + " " + detail.detailBinding.tvCoupon.getText());
    }

    @Test
    public void aRedPacketChosenAtCheckoutTakesItsMoneyOffAndIsUsedUp() {
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        // The red packet count comes from the same checkout response as the coupons.
        assertEquals("1张可用", confirm.checkoutBinding.tvRedPacket.getText().toString());
        confirm.checkoutBinding.llRedPacket.performClick();
        ServerRule.idleUntil(() -> confirm.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof unnamed.BonusCouponFragment));
        unnamed.BonusCouponFragment sheet = (unnamed.BonusCouponFragment) confirm.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof unnamed.BonusCouponFragment).findFirst().get();
        ServerRule.idleUntil(() -> sheet.bonusAdapter != null);
        android.view.View root = sheet.getDialog().getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        GoodsDetailTest.waitOutClickDelay();
        sheet.layoutBinding.recyclerViewCan.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The first red packet takes 8.00 off: 240.00 − 8.00 = 232.00.
        ServerRule.idleUntil(() -> "232.00".equals(confirm.checkoutBean.getTotal().getTotal()));
        sheet.layoutBinding.tvSubmit.performClick();
        GoodsDetailTest.waitOutClickDelay();
        confirm.checkoutBinding.tvSubmit.performClick();

        ServerRule.idleUntil(() -> server.server.state.list("shopping", "orders").size() == SEEDED_ORDERS + 1);
        assertEquals("232.00", server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject().get("order_amount").getAsString());
        // Like the coupon, the red packet's status is set to 2 once the order is placed.
        assertEquals(2, server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1")
                .getAsJsonArray("bonus").get(0).getAsJsonObject().get("status").getAsInt());
    }

    @Test
    public void pointsTheGoodsAllowAreOnByDefaultCanBeSwitchedOffAndAreTakenByTheOrder() {
        goods("1001").addProperty("integral", 500);
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        // two bags allow 1000 of u1's 1200 points, 10.00 at 100 points to the yuan
        assertEquals("230.00", confirm.checkoutBean.getTotal().getTotal());
        // The points switch starts checked whenever the goods allow points, with no user action.
        assertTrue(confirm.checkoutBinding.rbUseCoin.isChecked());
        assertTrue(confirm.checkoutBinding.tvIntegral.getText().toString().startsWith("可用1000"));
        // Unchecking makes the server reprice without points, back to the full 240.00; checking
        // again restores 230.00.
        confirm.checkoutBinding.rbUseCoin.setChecked(false);
        ServerRule.idleUntil(() -> "240.00".equals(confirm.checkoutBean.getTotal().getTotal()));
        confirm.checkoutBinding.rbUseCoin.setChecked(true);
        ServerRule.idleUntil(() -> "230.00".equals(confirm.checkoutBean.getTotal().getTotal()));
        GoodsDetailTest.waitOutClickDelay();
        confirm.checkoutBinding.tvSubmit.performClick();

        ServerRule.idleUntil(() -> server.server.state.list("shopping", "orders").size() == SEEDED_ORDERS + 1);
        assertEquals("230.00", server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject().get("order_amount").getAsString());
        // The order takes the 1000 points it used: 1200 − 1000 = 200 left.
        assertEquals(200, server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").get("pay_points").getAsInt());
    }

    @Test
    public void anotherAddressChosenAtCheckoutIsShownAndTheOrderGoesThere() {
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        // Tapping the address row opens the address picker as a dialog fragment.
        confirm.checkoutBinding.llHaveAddress.performClick();
        ServerRule.idleUntil(() -> confirm.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.evdania.ddshop.dialog.AddressSelectedDialog));
        com.evdania.ddshop.dialog.AddressSelectedDialog picker = (com.evdania.ddshop.dialog.AddressSelectedDialog) confirm.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.evdania.ddshop.dialog.AddressSelectedDialog).findFirst().get();
        // The picker loads u1's two addresses from the server before its list can be clicked.
        ServerRule.idleUntil(() -> picker.adapter != null && picker.adapter.getData().size() == 2);
        android.view.View root = picker.getDialog().getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The second address is chosen, and the confirmation then shows that address's receiver.
        picker.binding.recyclerViewAddress.findViewHolderForAdapterPosition(1).itemView.findViewById(unnamed.R.id.cl_view).performClick();
        ServerRule.idleUntil(() -> "王五".equals(confirm.checkoutBinding.tvName.getText().toString()));
        GoodsDetailTest.waitOutClickDelay();
        confirm.checkoutBinding.tvSubmit.performClick();

        ServerRule.idleUntil(() -> server.server.state.list("shopping", "orders").size() == SEEDED_ORDERS + 1);
        // The order carries the chosen address id, 12, instead of the 11 loaded at first.
        assertEquals("12", server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject().get("address_id").getAsString());
    }

    @Test
    public void choosingPickupAtTheStorePlacesTheOrderForPickup() {
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        // The delivery options are the children of llDistributionMode; the second one is store
        // pickup.
        TextView pickup = (TextView) confirm.checkoutBinding.llDistributionMode.getChildAt(1);
        assertEquals("到店自提", pickup.getText().toString());
        pickup.performClick();
        // Pickup needs no delivery address, so the address block is hidden at once, without a
        // server call.
        assertEquals(android.view.View.GONE, confirm.checkoutBinding.llAddressContainer.getVisibility());
        GoodsDetailTest.waitOutClickDelay();
        confirm.checkoutBinding.tvSubmit.performClick();

        ServerRule.idleUntil(() -> server.server.state.list("shopping", "orders").size() == SEEDED_ORDERS + 1);
        // Pickup is stored on the order as delivery_method 2.
        assertEquals("2", server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject().get("delivery_method").getAsString());
    }

    /** The sheet of that type the screen shows, once it has started. */
    private static <F> F sheet(androidx.fragment.app.FragmentActivity screen, Class<F> type) {
        // The cast is checked against the same type the search filtered on, so it cannot fail once
        // a match exists.
        ServerRule.idleUntil(() -> screen.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** The use plan of the confirmation's first goods row, laid out. */
    private static TextView usePlan(ShoppingCarGoodsBuyNowActivity confirm) {
        // The whole confirmation is laid out so that its nested lists have view holders.
        com.evdania.ddshop.testing.ScreenSteps.layOut(confirm.checkoutBinding.getRoot());
        // The outer list holds a row per shop and the inner list holds its goods, so the first
        // goods row is reached in two steps.
        androidx.recyclerview.widget.RecyclerView goods = confirm.checkoutBinding.recyclerViewGoods.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.recyclerView);
        return goods.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tv_use_play_use_type);
    }

    /** 复合肥 (1001) may be used by plan: 配送方式 按计划发货 shows its 无计划使用, a plan set there, its date picked, reads 分1次使用, and the order keeps both. */
    @Test
    public void aDeliveryTypeAndAUsePlanChosenAtCheckoutAreKeptOnTheOrder() {
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        // Shipping the whole order at once is the delivery mode the confirmation starts with.
        assertEquals("整单发货", confirm.checkoutBinding.tvDeliveryMode.getText().toString());
        confirm.checkoutBinding.llDeliveryMode.performClick();
        unnamed.DeliveryModeDialog modes = sheet(confirm, unnamed.DeliveryModeDialog.class);
        ServerRule.idleUntil(() -> modes.binding != null && modes.binding.flowDelivery.getChildCount() == 2);
        // The second of the two delivery modes is shipping by plan.
        modes.binding.flowDelivery.getChildAt(1).performClick();
        modes.binding.tvSubmit.performClick();
        assertEquals("按计划发货", confirm.checkoutBinding.tvDeliveryMode.getText().toString());
        // The goods rows are rebound after the mode changes, so the pending work is run before the
        // row is read.
        ServerRule.settle();
        assertEquals("无计划使用", usePlan(confirm).getText().toString());
        usePlan(confirm).performClick();
        unnamed.UsePlanDialog plans = sheet(confirm, unnamed.UsePlanDialog.class);
        ServerRule.idleUntil(() -> plans.adapter != null);
        plans.usePlanBinding.flowUsePlan.getChildAt(1).performClick();
        com.evdania.ddshop.testing.ScreenSteps.layOut(plans.usePlanBinding.recyclerViewPlan);
        android.view.View planRow = plans.usePlanBinding.recyclerViewPlan.findViewHolderForAdapterPosition(0).itemView;
        // Tapping the date of the first plan opens the date picker held by the plan adapter.
        planRow.findViewById(unnamed.ViewIds4.ll_use_plan_1).performClick();
        android.view.ViewGroup picker = plans.adapter.pickerView.getDialogContainerLayout();
        // The picker's second child holds the year, month and day wheels in that order, and its
        // first child holds the button bar.
        android.view.ViewGroup wheels = (android.view.ViewGroup) picker.getChildAt(1);
        ((contrarywind.view.WheelView) wheels.getChildAt(0)).setCurrentItem(1); // next year
        ((contrarywind.view.WheelView) wheels.getChildAt(1)).setCurrentItem(0); // 1月
        ((contrarywind.view.WheelView) wheels.getChildAt(2)).setCurrentItem(4); // 5日
        ((android.view.ViewGroup) picker.getChildAt(0)).getChildAt(2).performClick(); // 确定
        // The expected year comes from the current calendar, so the check holds in whatever year
        // it runs.
        assertEquals((java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1) + "/1/5",
                ((TextView) planRow.findViewById(ViewIds.tv_use_plan_date)).getText().toString());
        plans.usePlanBinding.tvSubmit.performClick();
        ServerRule.settle();
        assertEquals("分1次使用", usePlan(confirm).getText().toString());
        GoodsDetailTest.waitOutClickDelay();
        confirm.checkoutBinding.tvSubmit.performClick();

        ServerRule.idleUntil(() -> server.server.state.list("shopping", "orders").size() == SEEDED_ORDERS + 1);
        JsonObject order = server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject();
        // Shipping by plan is stored on the order as delivery_type 2.
        assertEquals("2", order.get("delivery_type").getAsString());
        JsonObject plan = order.getAsJsonArray("goods").get(0).getAsJsonObject().getAsJsonArray("use_plan").get(0).getAsJsonObject();
        // The single plan covers both bags, so its number is 2.
        assertEquals("2", plan.get("number").getAsString());
    }

    /** Plans being set are still there when the screen stops and starts again before they are submitted. */
    @Test
    public void usePlansBeingSetOutlastTheScreenStoppingAndStartingAgain() {
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        confirm.checkoutBinding.llDeliveryMode.performClick();
        unnamed.DeliveryModeDialog modes = sheet(confirm, unnamed.DeliveryModeDialog.class);
        ServerRule.idleUntil(() -> modes.binding != null && modes.binding.flowDelivery.getChildCount() == 2);
        modes.binding.flowDelivery.getChildAt(1).performClick();
        modes.binding.tvSubmit.performClick();
        ServerRule.settle();
        usePlan(confirm).performClick();
        unnamed.UsePlanDialog plans = sheet(confirm, unnamed.UsePlanDialog.class);
        ServerRule.idleUntil(() -> plans.adapter != null);
        // The second choice in flowUsePlan starts one plan, and tvSubmitAdd adds another, so two
        // plans are pending.
        plans.usePlanBinding.flowUsePlan.getChildAt(1).performClick(); // by plan: one plan a week ahead
        plans.usePlanBinding.tvSubmitAdd.performClick(); // and a second one
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // The instrumentation drives the same activity instance from pause through stop, restart,
        // start and resume, with no recreate, as when the app leaves and comes back.
        instrumentation.callActivityOnPause(confirm);
        instrumentation.callActivityOnStop(confirm);
        instrumentation.callActivityOnRestart(confirm);
        instrumentation.callActivityOnStart(confirm);
        instrumentation.callActivityOnResume(confirm);
        ServerRule.settle();
        // Both pending plans are still listed in the dialog after the screen resumes.
        assertEquals(android.view.View.VISIBLE, plans.usePlanBinding.recyclerViewPlan.getVisibility());
        assertEquals(2, plans.usePlanBinding.recyclerViewPlan.getAdapter().getItemCount());
    }

    /**
     * 玉米种子 (1003) is a service provider's: its checkout asks for a provider, then one of that provider's pickup points and the
     * invoice; the order keeps them and its detail shows them.
     */
    @Test
    public void aServiceProvidersGoodsIsOrderedWithAProviderAPickupPointOfItsAndAnInvoice() throws Exception {
        // This flow starts from the goods detail's buy sheet, not the cart, because it needs the
        // 1003 goods alone.
        GoodDetailsActivity goods = GoodsDetailTest.openDetail("1003");
        AddCartNormalBottomDialogFragment buy = GoodsDetailTest.sheet(goods, goods.binding.tvGoodsBuy);
        GoodsDetailTest.waitOutClickDelay();
        buy.binding.tvSubmit.performClick();
        // The detail only records the intent it started, so the confirmation is built from that
        // intent.
        GoodsBuyNowActivity confirm = opened(Robolectric.buildActivity(GoodsBuyNowActivity.class, com.evdania.ddshop.testing.ScreenSteps.nextStarted(goods)));
        ServerRule.idleUntil(() -> confirm.checkoutBean != null);
        // The provider section is shown only for goods that call for a provider.
        assertEquals(android.view.View.VISIBLE, confirm.viewBinding.llServiceProviderOrder.getVisibility());
        confirm.viewBinding.llChooseServiceProvider.performClick();
        unnamed.ServiceProviderSelectorDialog providers = sheet(confirm, unnamed.ServiceProviderSelectorDialog.class);
        ServerRule.idleUntil(() -> providers.adapter != null);
        androidx.recyclerview.widget.RecyclerView rows = providers.requireView().findViewById(unnamed.ViewIds4.recycler_view);
        com.evdania.ddshop.testing.ScreenSteps.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Choosing a provider makes the server send that provider's pickup points with the
        // checkout.
        ServerRule.idleUntil(() -> confirm.checkoutBean.getPickup_points() != null);
        confirm.viewBinding.llDistributionMode.getChildAt(1).performClick(); // 到店自提
        // The pickup point row is shown only after switching to pickup with a provider chosen.
        ServerRule.idleUntil(() -> confirm.viewBinding.llChoosePickupPoint.getVisibility() == android.view.View.VISIBLE);
        ServerRule.settle();
        // The pickup point picker is a separate activity started for a result.
        confirm.viewBinding.llChoosePickupPoint.performClick();
        Intent pick = com.evdania.ddshop.testing.ScreenSteps.nextStarted(confirm);
        com.evdania.ddshop.view.activity.goods.PickupPointSelectorActivity points = opened(Robolectric.buildActivity(
                com.evdania.ddshop.view.activity.goods.PickupPointSelectorActivity.class, pick));
        // The picker lists only the chosen provider's points, which are two.
        assertEquals(2, points.pickupPoints.size()); // 金水's two
        com.evdania.ddshop.testing.ScreenSteps.layOut(points.binding.recyclerView);
        points.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        points.binding.tvSave.performClick();
        // Activities built separately by the test are not linked, so the picker's result code and
        // data are handed back to the confirmation by hand.
        shadowOf(confirm).receiveResult(pick, shadowOf(points).getResultCode(), shadowOf(points).getResultIntent());
        assertEquals("农科路自提点", confirm.viewBinding.tvPickupPoint.getText().toString());
        confirm.viewBinding.llInvoice.performClick();
        // The second invoice choice turns the invoice on, which the order stores as
        // invoice_required 1.
        unnamed.InvoiceChooseDialog invoice = sheet(confirm, unnamed.InvoiceChooseDialog.class);
        ((unnamed.InvoiceBindingBase) invoice.binding).flowInvoice.getChildAt(1).performClick();
        ((unnamed.InvoiceBindingBase) invoice.binding).tvSubmit.performClick();
        GoodsDetailTest.waitOutClickDelay();
        confirm.viewBinding.tvSubmit.performClick();

        // The cashier intent carries the new order's id, which is used below to find its contract
        // and open its detail.
        String id = com.evdania.ddshop.testing.ScreenSteps.nextStarted(confirm).getStringExtra("orderId");
        JsonObject order = server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject();
        // The order keeps provider 1, pickup point 102, and the invoice flag.
        assertEquals("1 102 1", order.get("service_provider_id").getAsString() + " " + order.get("pickup_point_id").getAsString() + " "
                + order.get("invoice_required").getAsString());
        // Placing the order creates a contract for it on the server, with status 2.
        assertEquals("2", server.server.state.owned("shopping", "contracts", "order_id", id, "u1", 0, "").get("status").getAsString()); // its contract waits for the buyer
        com.evdania.ddshop.view.activity.order.OrderDetailActivity detail = opened(Robolectric.buildActivity(
                com.evdania.ddshop.view.activity.order.OrderDetailActivity.class, new Intent().putExtra("order_id", id)));
        ServerRule.idleUntil(() -> detail.orderDetail != null);
        // The detail joins the provider's name and code, the pickup point and the delivery type.
        assertEquals("金水农业服务中心【FW0371】 农科路自提点 自提点自提", detail.detailBinding.tvServiceProviderDetail.getText() + " "
                + detail.detailBinding.tvPickupPointDetail.getText() + " " + detail.detailBinding.tvDeliveryType.getText());
    }

    /** The provider sheet, left open while the app goes to the background, lists each provider once when it comes back. */
    @Test
    public void theProviderSheetListsEachProviderOnceAfterTheAppComesBack() {
        GoodDetailsActivity goods = GoodsDetailTest.openDetail("1003");
        AddCartNormalBottomDialogFragment buy = GoodsDetailTest.sheet(goods, goods.binding.tvGoodsBuy);
        GoodsDetailTest.waitOutClickDelay();
        buy.binding.tvSubmit.performClick();
        org.robolectric.android.controller.ActivityController<GoodsBuyNowActivity> screen =
                Robolectric.buildActivity(GoodsBuyNowActivity.class, com.evdania.ddshop.testing.ScreenSteps.nextStarted(goods));
        GoodsBuyNowActivity confirm = opened(screen);
        ServerRule.idleUntil(() -> confirm.checkoutBean != null);
        confirm.viewBinding.llChooseServiceProvider.performClick();
        unnamed.ServiceProviderSelectorDialog providers = sheet(confirm, unnamed.ServiceProviderSelectorDialog.class);
        ServerRule.idleUntil(() -> providers.adapter != null);
        // The controller runs the lifecycle on the same instance, so the sheet stays open and its
        // adapter is the one checked.
        screen.pause().stop().restart().start().resume();
        ServerRule.settle();
        // The count stays at two providers, so coming back did not add the providers to the list a
        // second time.
        assertEquals(2, providers.adapter.getItemCount()); // 金水 and 新乡
    }

    @Test
    public void aNumberOverAPurchaseLimitSetSinceTheConfirmationIsToldAndNoOrderIsPlaced() {
        ShoppingCarGoodsBuyNowActivity confirm = confirmFromCart();
        // The confirmation holds 2 bags, so a limit of 1 set after it loaded makes the submit
        // check fail.
        goods("1001").addProperty("limit_number", 1);
        confirm.checkoutBinding.tvSubmit.performClick();

        // The toast names the goods and its limit with the unit, and no order is placed.
        ServerRule.idleUntil(() -> "商品“复合肥 50kg”限购1袋".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(SEEDED_ORDERS, server.server.state.list("shopping", "orders").size());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void buyingNowFromTheDetailPlacesTheOrderWithoutTheCartAndOpensTheCashier() {
        // The detail needs goods_id in its intent; 1002 is opened here with no helper.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class).putExtra("goods_id", "1002");
        GoodDetailsActivity detail = opened(Robolectric.buildActivity(GoodDetailsActivity.class, open));
        ServerRule.idleUntil(() -> detail.goodsDetail != null);
        GoodsDetailTest.waitOutClickDelay();
        detail.binding.tvGoodsBuy.performClick();
        ServerRule.idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        AddCartNormalBottomDialogFragment sheet = (AddCartNormalBottomDialogFragment) detail.getSupportFragmentManager().findFragmentByTag("dialog");
        // The buy sheet's submit gets its listener only after the sheet's data is bound, so
        // clicking before then would do nothing.
        ServerRule.idleUntil(() -> sheet.binding != null && sheet.binding.tvSubmit.hasOnClickListeners());
        GoodsDetailTest.waitOutClickDelay();
        sheet.binding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        GoodsBuyNowActivity confirm = opened(Robolectric.buildActivity(GoodsBuyNowActivity.class, shadowOf(detail).getNextStartedActivity()));
        ServerRule.idleUntil(() -> confirm.checkoutBean != null);
        assertEquals("张三", confirm.viewBinding.tvName.getText().toString());
        // Buying now checks out the one item of 1002 on its own, with no cart lines.
        assertEquals("98.50", confirm.checkoutBean.getTotal().getTotal());
        GoodsDetailTest.waitOutClickDelay();
        confirm.viewBinding.tvSubmit.performClick();

        ServerRule.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(CashierDeskActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject();
        assertEquals(order.get("order_id").getAsString(), next.getStringExtra("orderId"));
        assertEquals("98.50", order.get("order_amount").getAsString());
        // Placing the order takes its quantity from the goods' server stock, which leaves 29.
        assertEquals(29, goods("1002").get("stock").getAsInt());
        // The cart keeps its three lines, because buying now skips the cart.
        assertEquals(3, server.server.state.section("shopping").getAsJsonObject("carts").getAsJsonArray("u1").size());
    }

    /** 立即购买 of a spec (高速线材 Φ8, sku 1103-32) checks, prices and places it as its sku, and takes the sku's stock. */
    @Test
    public void buyingASpecNowPricesItAndTakesItsStock() {
        GoodDetailsActivity detail = GoodsDetailTest.openDetail("1103");
        GoodsDetailTest.tapPhi8(detail);
        AddCartNormalBottomDialogFragment sheet = GoodsDetailTest.sheet(detail, detail.binding.tvGoodsBuy);
        // The number is typed into the count field, so no plus click takes place.
        sheet.binding.addBuyCount.getEdt_count().setText("4");
        // The first click only checks and accepts the typed number; the click that buys comes
        // after the delay below.
        sheet.binding.tvSubmit.performClick(); // checks the typed number
        ServerRule.settle();
        // Four units of the spec show as 40吨 in the sheet.
        assertEquals("40吨", sheet.binding.tvGoodsCount.getText().toString());
        GoodsDetailTest.waitOutClickDelay();
        sheet.binding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        GoodsBuyNowActivity confirm = opened(Robolectric.buildActivity(GoodsBuyNowActivity.class, shadowOf(detail).getNextStartedActivity()));
        ServerRule.idleUntil(() -> confirm.checkoutBean != null);
        // Four units at the sku's price: 4 × 3620.00 = 14480.00.
        assertEquals("14480.00", confirm.checkoutBean.getTotal().getTotal());
        GoodsDetailTest.waitOutClickDelay();
        confirm.viewBinding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        JsonObject order = server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject();
        JsonObject line = order.getAsJsonArray("goods").get(0).getAsJsonObject();
        // The order line carries the sku's price, the number and the spec's attribute, Φ8.
        assertEquals("14480.00 3620.00 4 Φ8", order.get("order_amount").getAsString() + " " + line.get("goods_price").getAsString() + " "
                + line.get("goods_number").getAsString() + " " + line.get("goods_attr").getAsString());
        JsonObject goods = goods("1103");
        // The goods' stock and the number of its second sku are read together after the order.
        assertEquals("100 36", goods.get("stock").getAsString() + " " + goods.getAsJsonArray("skus").get(1).getAsJsonObject().get("number").getAsString());
    }

    @Test
    public void pickingUpExchangedGoodsPlacesAFreeOrderAndShowsTheOrderPlacedPage() {
        // An exchange record for u1 is seeded with 2 units to pick up, none taken yet, and no
        // logs.
        JsonObject exchange = com.google.gson.JsonParser.parseString("{\"id\": \"700\", \"user_id\": \"u1\", \"number\": \"2\", \"receive_quantity\": \"0\", \"status\": \"待提货\","
                + " \"goods\": {\"goods_id\": \"6001\", \"goods_name\": \"润滑油 4L\", \"goods_thumb\": \"\", \"goods_attr\": \"4L/桶\"},"
                + " \"shop\": {\"seller_id\": \"31\", \"shop_name\": \"东方石化\"}, \"logs\": []}").getAsJsonObject();
        server.server.state.list("trading", "gift_card_orders").add(exchange);
        com.evdania.ddshop.bean.goods.GoodsBean card = new com.evdania.ddshop.bean.goods.GoodsBean();
        card.setAct_id("700");
        card.setGoods_id("6001");
        // The screen finds the exchange by act_id, which holds the record's id, 700, and is told
        // to pick up 2 units.
        Intent pickup = new Intent(RuntimeEnvironment.getApplication(), com.evdania.ddshop.view.activity.mine.exchange.ExchangeBuyNowActivity.class)
                .putExtra("data", card).putExtra("goods_number", "2");
        com.evdania.ddshop.view.activity.mine.exchange.ExchangeBuyNowActivity confirm = opened(Robolectric.buildActivity(
                com.evdania.ddshop.view.activity.mine.exchange.ExchangeBuyNowActivity.class, pickup));
        // This screen keeps its checkout in checkoutData, not in checkoutBean as the other
        // confirmations do.
        ServerRule.idleUntil(() -> confirm.checkoutData != null);
        GoodsDetailTest.waitOutClickDelay();
        confirm.binding.tvSubmit.performClick();

        ServerRule.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity.class.getName(), next.getComponent().getClassName());
        JsonObject order = server.server.state.list("shopping", "orders").get(SEEDED_ORDERS).getAsJsonObject();
        // The pickup costs nothing, so the order is stored as paid at 0.00 and no cashier is
        // opened.
        assertEquals("0.00", order.get("order_amount").getAsString());
        assertEquals("paid", order.get("status").getAsString());
        // The server edits the seeded record itself, so its status changes and a log is added to
        // it.
        assertEquals("提货完成", exchange.get("status").getAsString());
        // The first log links the exchange to the order just placed.
        assertEquals(order.get("order_id").getAsString(), exchange.getAsJsonArray("logs").get(0).getAsJsonObject().get("order_id").getAsString());

        com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity placed = opened(Robolectric.buildActivity(
                com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity.class, next));
        ServerRule.idleUntil(() -> placed.orderSuccessBean != null);
        // The order-placed page quotes the order's serial number, order_sn, not its order_id.
        assertEquals("订单" + order.get("order_sn").getAsString() + "已提交，商家将尽快为您发货", placed.successBinding.tvMessage.getText().toString());
    }
}
