/*
 * Drives the followed-goods screens against the rule's fake server: the filter tabs, bulk unfollow
 * in edit mode, moving a cart item into follows, and the heart on the detail page. followedGoods
 * finds the list fragment inside MyAttentionActivity and waits for it to load, and shown reads the
 * goods id of its first row. Results are checked in the server's "account" lists as well as on
 * screen.
 */
package com.evdania.ddshop.account;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.evdania.ddshop.view.activity.mine.attention.AttentionGoodsFragment;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DialogViewIds;

import unnamed.ViewIds;

/** The followed goods are listed; selecting all in edit mode unfollows them on the server; goods moved from the cart are listed and open. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * Gives each test the fake server; its collect_goods and collect_shops lists hold what u1
     * follows.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void followedGoodsAreListedAndUnfollowed() {
        server.logIn("u1");
        MyAttentionActivity attention = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        AttentionGoodsFragment list = followedGoods(attention);
        // 降价 lists the goods whose price dropped since followed, 有券 those with a coupon
        list.binding.tvTabPrice.performClick();
        ServerRule.idleUntil(() -> list.adapter.getData2().size() == 1 && "1105".equals(shown(list)));
        list.binding.tvTabCoupon.performClick();
        ServerRule.idleUntil(() -> list.adapter.getData2().size() == 1 && "1004".equals(shown(list)));
        list.binding.tvTabDefault.performClick();
        // The default tab shows both followed goods again.
        ServerRule.idleUntil(() -> list.adapter.getData2().size() == 2);

        // tv_action belongs to the activity and turns on edit mode, which select-all and unfollow
        // need.
        attention.findViewById(ViewIds.tv_action).performClick();
        list.binding.llSelectAll.performClick();
        list.binding.tvCancelAttention.performClick();
        // The list is read live from server state, so the test can wait for it to empty.
        JsonArray followed = server.server.state.list("account", "collect_goods");
        ServerRule.idleUntil(() -> followed.size() == 0);
        ServerRule.idleUntil(() -> !list.hasItems());
        // Unfollowing goods leaves the one followed shop in place.
        assertEquals(1, server.server.state.list("account", "collect_shops").size());
    }

    /** 商品关注's goods list, loaded. */
    private static AttentionGoodsFragment followedGoods(MyAttentionActivity attention) {
        for (Fragment f : attention.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttentionGoodsFragment) {
                ServerRule.idleUntil(((AttentionGoodsFragment) f)::hasItems);
                return (AttentionGoodsFragment) f;
            }
        }
        throw new AssertionError("no goods list");
    }

    @Test
    public void aGoodsMovedFromTheCartIsListedOpensAndIsUnfollowedByTheHeart() {
        server.logIn("u1");
        ShoppingCarActivity cartHost = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        UpShoppingCartFragment cart = (UpShoppingCartFragment) cartHost.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container);
        // Waits until the cart has data and no load is in flight before editing it.
        ServerRule.idleUntil(() -> cart.cartData != null && !cart.loading);
        cart.cartBinding.tvShoppingCarEdit.performClick();
        cart.cartBinding.stvRemoteToAttention.performClick();
        // Moving goods into follows asks for confirmation, and this clicks the dialog's positive
        // button.
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> "移入关注成功！".equals(ShadowToast.getTextOfLatestToast()));
        cart.cartAdapter.cancelChildTimers();

        // the latest followed first: the cart's selected 复合肥 (1001), which opens its detail
        AttentionGoodsFragment list = followedGoods(Robolectric.buildActivity(MyAttentionActivity.class).setup().get());
        // The two goods followed before plus the one moved from the cart gives 3 rows.
        assertEquals(3, list.adapter.getData2().size());
        assertEquals("1001", shown(list));
        // Lays the list out so its first view holder exists for the click.
        ScreenSteps.layOut(list.binding.rvData);
        list.binding.rvData.findViewHolderForAdapterPosition(0).itemView.performClick();
        GoodDetailsActivity detail = ScreenSteps.next(list.getActivity(), GoodDetailsActivity.class);
        ServerRule.idleUntil(() -> detail.goodsDetail != null);
        assertEquals("复合肥 50kg", detail.topBinding.tvGoodsName.getText().toString());

        // the heart unfollows it (it is followed), then follows it again
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        detail.binding.ivBlackLike.performClick();
        ServerRule.idleUntil(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // Unfollowing takes the list from 3 back to 2.
        assertEquals(2, server.server.state.list("account", "collect_goods").size());
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        detail.binding.ivBlackLike.performClick();
        ServerRule.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("添加成功"));
        // Followed again, 1001 is once more the first row of a freshly opened list.
        assertEquals("1001", shown(followedGoods(Robolectric.buildActivity(MyAttentionActivity.class).setup().get())));
    }

    private static String shown(AttentionGoodsFragment list) {
        // Casts the first row to AttentionGoods and returns its goods id.
        return ((com.evdania.ddshop.bean.AttentionGoods) list.adapter.getData2().get(0)).getGoods_id();
    }
}
