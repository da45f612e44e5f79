package com.evdania.ddshop.shopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** B7: the cart's selected goods go to the order confirmation, which places the order and opens the cashier. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        server.logIn("u1");
    }

    /** The cart settles its selected lines into the order confirmation, as the settle button does. */
    private ShoppingCarGoodsBuyNowActivity confirmFromCart() {
        ShoppingCarActivity host = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        UpShoppingCartFragment cart = (UpShoppingCartFragment) host.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        ServerRule.idleUntil(() -> cart.cartData != null && !cart.loading);
        cart.binding212.tvCancelAttention.performClick();
        ServerRule.idleUntil(() -> shadowOf(host).peekNextStartedActivity() != null);
        ShoppingCarGoodsBuyNowActivity confirm = Robolectric.buildActivity(ShoppingCarGoodsBuyNowActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ServerRule.idleUntil(() -> confirm.checkoutBean != null);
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
        JsonObject order = server.server.state.list("shopping", "orders").get(0).getAsJsonObject();
        assertEquals(order.get("order_id").getAsString(), next.getStringExtra("orderId"));
        assertEquals("240.00", order.get("order_amount").getAsString());
        assertEquals("请尽快发货", order.get("postscript").getAsString());
        assertEquals("11", order.get("address_id").getAsString());
    }
}
