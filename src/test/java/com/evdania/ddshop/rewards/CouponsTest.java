package com.evdania.ddshop.rewards;

import static com.evdania.ddshop.testing.ScreenSteps.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.OfferGoodsSearchActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponUnusableActivity;
import com.evdania.ddshop.view.activity.CustomActActivity;
import com.evdania.ddshop.view.activity.mine.assets.RedUnusableActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackSearchGoodsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.fragment.CouponUnusableFragment;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DialogViewIds;
import unnamed.RedPacketDialog;
import unnamed.ViewIds4;
import unnamed.ViewIds;

/**
 * My coupons (list, redeem a code), claiming a shop's coupon on its page and a red packet on an
 * activity page, and my red packets.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    private CouponActivity openCoupons() {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        ServerRule.idleUntil(() -> coupons.adapter.getData().size() == 1);
        return coupons;
    }

    private void redeem(CouponActivity coupons, String code) {
        coupons.couponBinding.etNo.setText(code);
        coupons.couponBinding.btnExchange.performClick();
    }

    @Test
    public void redeemingACodeAddsItsCouponToMyCoupons() {
        CouponActivity coupons = openCoupons();
        assertEquals("全场通用券", coupons.adapter.getData().get(0).getName());
        server.server.state.section("rewards").getAsJsonArray("coupon_types").get(1).getAsJsonObject().addProperty("days", 7);
        redeem(coupons, "DD2026WINT");
        ServerRule.idleUntil(() -> coupons.adapter.getData().size() == 2);
        assertEquals("冬季化肥券", coupons.adapter.getData().get(1).getName());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", coupons.couponBinding.etNo.getText().toString());
        // usable from today for the kind's days
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd");
        assertEquals(java.time.LocalDate.now().format(day) + "~" + java.time.LocalDate.now().plusDays(7).format(day),
                coupons.adapter.getData().get(1).getStart_time_format() + "~" + coupons.adapter.getData().get(1).getEnd_time_format());
    }

    @Test
    public void aWrongCodeIsRefusedWithoutDisablingTheExchangeAndAShortOneIsNotSent() {
        CouponActivity coupons = openCoupons();
        redeem(coupons, "DD2026");
        assertEquals("没有优惠券信息", ShadowToast.getTextOfLatestToast());
        ServerRule.settle();
        assertEquals(0, server.server.state.count("POST /api/app/v3/coupon/exchange"));
        redeem(coupons, "NOSUCHCODE");
        ServerRule.idleUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
        // the right code typed next is redeemed
        redeem(coupons, "DD2026WINT");
        ServerRule.idleUntil(() -> coupons.adapter.getData().size() == 2);
    }

    @Test
    public void theCouponsScreenRunsItsHeadersBindings() {
        CouponActivity coupons = openCoupons();
        coupons.couponBinding.executePendingBindings();
        assertFalse(coupons.couponBinding.headerLayout.hasPendingBindings());
    }

    @Test
    public void myRedPacketsListsTheUsableOnes() {
        RedPackActivity red = Robolectric.buildActivity(RedPackActivity.class).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) red.findViewById(ViewIds.rv_data)).getAdapter();
        ServerRule.idleUntil(() -> !list.getData().isEmpty());
        assertEquals(1, list.getData().size());
        assertEquals("双十二红包", ((RedBean.RedListBean) list.getData().get(0)).getType_name());
    }

    @Test
    public void usingARedPacketSearchesTheGoodsOfItsShop() {
        RedPackActivity red = Robolectric.buildActivity(RedPackActivity.class).setup().get();
        RecyclerView list = red.findViewById(ViewIds.rv_data);
        ServerRule.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.btn_use).performClick();
        OfferGoodsSearchActivity search = ScreenSteps.next(red, RedPackSearchGoodsActivity.class);
        ServerRule.settle();
        assertEquals(3, search.goods.size()); // shop 1's goods
    }

    @Test
    public void theExpiredTabListsMyExpiredRedPackets() {
        RedPackActivity red = Robolectric.buildActivity(RedPackActivity.class).setup().get();
        red.findViewById(ViewIds4.tv_not_use1).performClick();
        RedUnusableActivity unusable = next(red, RedUnusableActivity.class);
        ServerRule.settle();
        RecyclerView expired = (RecyclerView) unusable.getSupportFragmentManager().getFragments().get(1).getView().findViewById(ViewIds4.rv_red);
        ServerRule.idleUntil(() -> expired.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, expired.getAdapter().getItemCount());
        assertEquals("国庆红包", ((TextView) expired.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.tv_title)).getText().toString());
    }

    /** Opens shop 1's home page and taps its first coupon. */
    private StoreActivity tapShopCoupon() {
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("storeId", "1")).setup().get();
        ServerRule.idleUntil(() -> {
            RecyclerView coupons = store.findViewById(ViewIds.rv_coupon);
            return coupons != null && coupons.findViewHolderForAdapterPosition(0) != null;
        });
        ((RecyclerView) store.findViewById(ViewIds.rv_coupon)).findViewHolderForAdapterPosition(0).itemView.performClick();
        return store;
    }

    private int heldShopCoupons() {
        int n = 0;
        for (JsonElement c : server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonArray("coupons")) {
            if ("15".equals(c.getAsJsonObject().get("coupon_id").getAsString())) n++;
        }
        return n;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(DialogViewIds.tv_message);
        if (message == null) return null;
        // a message without a title is shown in the title's place
        return (message.getVisibility() == android.view.View.VISIBLE ? message : (TextView) dialog.findViewById(DialogViewIds.tv_title)).getText().toString();
    }

    @Test
    public void claimingAShopCouponKeepsItAndASecondClaimOffersMyCoupons() {
        tapShopCoupon();
        ServerRule.idleUntil(() -> "领取成功!".equals(dialogMessage()));
        assertEquals(1, heldShopCoupons());
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_negative).performClick();

        StoreActivity store = tapShopCoupon();
        ServerRule.idleUntil(() -> "您已领取过该优惠券，去使用吧".equals(dialogMessage()));
        assertEquals(1, heldShopCoupons());
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        assertEquals(CouponActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the red-packet activity page by its app link and taps its red packet's button. */
    private CustomActActivity tapPageRedPacket() {
        CustomActActivity page = Robolectric.buildActivity(CustomActActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/activityTemplate?act=nianhuo"))).setup().get();
        ServerRule.idleUntil(() -> page.findViewById(ViewIds4.stv_right_btn) != null);
        TextView button = page.findViewById(ViewIds4.stv_right_btn);
        assertEquals("立即领取", button.getText().toString());
        button.performClick();
        return page;
    }

    private int heldPageRedPackets() {
        int n = 0;
        for (JsonElement b : server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonArray("bonus")) {
            if ("23".equals(b.getAsJsonObject().get("type_id").getAsString())) n++;
        }
        return n;
    }

    @Test
    public void claimingARedPacketKeepsItAndASecondClaimOffersMyRedPackets() {
        tapPageRedPacket();
        ServerRule.idleUntil(() -> "领取成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, heldPageRedPackets());
        // listed in my red packets with its days of use from today
        RedPackActivity red = Robolectric.buildActivity(RedPackActivity.class).setup().get();
        RecyclerView list = red.findViewById(ViewIds.rv_data);
        ServerRule.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd");
        assertEquals(java.time.LocalDate.now().format(day) + "~" + java.time.LocalDate.now().plusDays(15).format(day),
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(unnamed.Ids.tv_time)).getText().toString());

        CustomActActivity page = tapPageRedPacket();
        ServerRule.idleUntil(() -> "您已领取过该红包，去使用吧".equals(dialogMessage()));
        assertEquals(1, heldPageRedPackets());
        ShadowDialog.getLatestDialog().findViewById(DialogViewIds.tv_positive).performClick();
        assertEquals(RedPackActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCouponOrRedPacketWithNoneLeftIsRefused() {
        server.server.state.section("rewards").getAsJsonArray("coupon_types").get(2).getAsJsonObject().addProperty("stock", 0);
        tapShopCoupon();
        ServerRule.idleUntil(() -> "优惠券已领完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, heldShopCoupons());

        server.server.state.section("rewards").getAsJsonArray("bonus_types").get(0).getAsJsonObject().addProperty("stock", 0);
        CommonUtils.setClickEnable();
        CustomActActivity page = Robolectric.buildActivity(CustomActActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/activityTemplate?act=nianhuo"))).setup().get();
        ServerRule.idleUntil(() -> page.findViewById(ViewIds4.tv_coupon_status) != null
                && page.findViewById(ViewIds4.tv_coupon_status).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, page.findViewById(ViewIds4.stv_right_btn).getVisibility());
    }

    @Test
    public void usingACouponSearchesTheGoodsItTakesAndTheSpentOnesAreListedApart() {
        CouponActivity coupons = openCoupons();
        coupons.adapter.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.btn_use).performClick();
        OfferGoodsSearchActivity search = (OfferGoodsSearchActivity) ScreenSteps.next(coupons, CouponSearchGoodsActivity.class);
        ServerRule.settle();
        search.onLoadMore(null); // the second page of 9
        ServerRule.settle();
        assertEquals(server.server.state.list("browse", "goods").size(), search.goods.size()); // a coupon of every shop: all goods
        // a tap on the keyword box goes back to typing a new search
        assertEquals(android.view.View.GONE, search.binding.searchHistoryParentLl.getVisibility());
        search.binding.searchLl.performClick();
        assertEquals(android.view.View.VISIBLE, search.binding.searchHistoryParentLl.getVisibility());

        coupons.findViewById(ViewIds.tv_coupon_not_use1).performClick();
        CouponUnusableActivity spent = ScreenSteps.next(coupons, CouponUnusableActivity.class);
        ServerRule.settle();
        assertEquals(1, ((CouponUnusableFragment) spent.fragments.get(0)).couponAdapter.getData().size()); // the used one
    }

    /** A page's red-packet game: its icon gives the game's red packet once, the sheet showing its amount. */
    @Test
    public void aPagesGameGivesItsRedPacket() {
        CustomActActivity page = Robolectric.buildActivity(CustomActActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/activityTemplate?act=nianhuo"))).setup().get();
        ServerRule.idleUntil(() -> page.findViewById(ViewIds.iv_right_act_icon) != null && page.findViewById(ViewIds.iv_right_act_icon).getVisibility() == android.view.View.VISIBLE);
        page.findViewById(ViewIds.iv_right_act_icon).performClick();
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        com.google.gson.JsonArray bonus = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonArray("bonus");
        JsonElement held = bonus.get(bonus.size() - 1);
        assertEquals("24 3.00", held.getAsJsonObject().get("type_id").getAsString() + " " + held.getAsJsonObject().get("type_money").getAsString());
    }

    private static RedPacketDialog redPacketSheet(CustomActActivity page) {
        return (RedPacketDialog) page.getSupportFragmentManager().findFragmentByTag("RedPacketDialog");
    }

    /** The game's red packet sheet outlives a rotation: the recreated sheet still shows its amount. */
    @Test
    public void aGamesRedPacketSheetOutlivesARotation() {
        ActivityController<CustomActActivity> screen = Robolectric.buildActivity(CustomActActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/activityTemplate?act=nianhuo"))).setup();
        ServerRule.idleUntil(() -> screen.get().findViewById(ViewIds.iv_right_act_icon) != null && screen.get().findViewById(ViewIds.iv_right_act_icon).getVisibility() == android.view.View.VISIBLE);
        screen.get().findViewById(ViewIds.iv_right_act_icon).performClick();
        ServerRule.idleUntil(() -> redPacketSheet(screen.get()) != null && redPacketSheet(screen.get()).getView() != null);
        ServerRule.settle();
        screen.recreate();
        ServerRule.idleUntil(() -> redPacketSheet(screen.get()) != null && redPacketSheet(screen.get()).getView() != null);
        RecyclerView rows = redPacketSheet(screen.get()).getView().findViewById(ViewIds.recyclerView);
        ScreenSteps.layOut(rows);
        assertEquals("红包3.00元  满20元可用", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.tv_game_item_price)).getText().toString());
    }
}
