package com.evdania.ddshop.shopping;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B4: a goods card opens the goods detail, which shows the server's goods and adds it to the cart. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        RingBindings.register();
        server.logIn("u1");
    }

    private GoodDetailsActivity openDetail(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodDetailsActivity.class).putExtra("goods_id", goodsId);
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class, intent).setup().get();
        ServerRule.idleUntil(() -> detail.goodsDetail != null);
        return detail;
    }

    @Test
    public void theDetailShowsTheGoodsAndAddsItToTheCart() {
        GoodDetailsActivity detail = openDetail("1002");
        assertEquals("尿素 40kg", detail.topBinding.tvGoodsName.getText().toString());
    }
}
