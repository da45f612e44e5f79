package com.evdania.ddshop.account;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.attention.AttentionGoodsFragment;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ViewIds;

/** X2: the followed goods are listed; selecting all in edit mode unfollows them on the server. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void followedGoodsAreListedAndUnfollowed() {
        server.logIn("u1");
        MyAttentionActivity attention = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        AttentionGoodsFragment goods = null;
        for (Fragment f : attention.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttentionGoodsFragment) goods = (AttentionGoodsFragment) f;
        }
        AttentionGoodsFragment list = goods;
        ServerRule.idleUntil(list::hasItems);
        // 降价 lists the goods whose price dropped since followed, 有券 those with a coupon
        list.binding.tvTabPrice.performClick();
        ServerRule.idleUntil(() -> list.adapter.getData2().size() == 1 && "5001".equals(shown(list)));
        list.binding.tvTabCoupon.performClick();
        ServerRule.idleUntil(() -> list.adapter.getData2().size() == 1 && "5002".equals(shown(list)));
        list.binding.tvTabDefault.performClick();
        ServerRule.idleUntil(() -> list.adapter.getData2().size() == 2);

        attention.findViewById(ViewIds.tv_action).performClick();
        list.binding.llSelectAll.performClick();
        list.binding.tvCancelAttention.performClick();
        JsonArray followed = server.server.state.list("account", "collect_goods");
        ServerRule.idleUntil(() -> followed.size() == 0);
        ServerRule.idleUntil(() -> !list.hasItems());
        assertEquals(1, server.server.state.list("account", "collect_shops").size());
    }

    private static String shown(AttentionGoodsFragment list) {
        return ((com.evdania.ddshop.bean.AttentionGoods) list.adapter.getData2().get(0)).getGoods_id();
    }
}
