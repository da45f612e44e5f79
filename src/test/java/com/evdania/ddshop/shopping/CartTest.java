package com.evdania.ddshop.shopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** B6: the cart lists the valid goods by shop and the invalid ones apart, totals the selected lines and settles them. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        server.logIn("u1");
    }

    private UpShoppingCartFragment openCart(ShoppingCarActivity[] host) {
        host[0] = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        UpShoppingCartFragment cart = (UpShoppingCartFragment) host[0].getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        ServerRule.idleUntil(() -> cart.cartData != null && !cart.loading);
        return cart;
    }

    @Test
    public void theCartShowsItsLinesAndSettlesTheSelectedOnes() {
        ShoppingCarActivity[] host = new ShoppingCarActivity[1];
        UpShoppingCartFragment cart = openCart(host);
        assertEquals(2, cart.cartAdapter.getData().size());
        assertEquals("多多农资自营店", cart.cartAdapter.getData().get(0).getShop_name());
        assertEquals("失效商品 1 个", cart.binding212.lostTextNum.getText().toString());
        assertEquals("合计:¥240.00", cart.binding212.allPrice.getText().toString());
        assertEquals("去结算(1)", cart.binding212.tvCancelAttention.getText().toString());

        cart.binding212.tvCancelAttention.performClick();
        ServerRule.idleUntil(() -> shadowOf(host[0]).peekNextStartedActivity() != null);
        Intent next = shadowOf(host[0]).getNextStartedActivity();
        assertEquals(ShoppingCarGoodsBuyNowActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settlingAGoodsGoneOffTheShelfReloadsTheCart() {
        ShoppingCarActivity[] host = new ShoppingCarActivity[1];
        UpShoppingCartFragment cart = openCart(host);
        for (com.google.gson.JsonElement g : server.server.state.list("shopping", "goods")) {
            if ("1001".equals(((JsonObject) g).get("goods_id").getAsString())) ((JsonObject) g).addProperty("status", 0);
        }
        int loads = server.server.state.count("GET /api/app/v3/cart/index");
        cart.binding212.tvCancelAttention.performClick();
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v3/cart/index") > loads && !cart.loading);
        assertEquals("商品“复合肥 50kg”已失效，请重新选择", ShadowToast.getTextOfLatestToast());
        assertEquals("失效商品 2 个", cart.binding212.lostTextNum.getText().toString());
        assertEquals(null, shadowOf(host[0]).getNextStartedActivity());
    }
}
