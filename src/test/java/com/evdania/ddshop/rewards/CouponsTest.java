package com.evdania.ddshop.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

/** P2: my coupons (list, redeem a code) and my red packets. */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    @Rule
    public ServerRule server = new SettledServerRule();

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
        redeem(coupons, "DD2026WINT");
        ServerRule.idleUntil(() -> coupons.adapter.getData().size() == 2);
        assertEquals("冬季化肥券", coupons.adapter.getData().get(1).getName());
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", coupons.couponBinding.etNo.getText().toString());
    }

    @Test
    public void anUnknownCodeDisablesTheExchangeAndAShortOneIsNotSent() {
        CouponActivity coupons = openCoupons();
        redeem(coupons, "DD2026");
        assertEquals("没有优惠券信息", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.server.state.count("POST /api/app/v3/coupon/exchange"));
        redeem(coupons, "NOSUCHCODE");
        ServerRule.idleUntil(() -> coupons.exchangeDisabled);
        assertEquals("兑换码无效", ShadowToast.getTextOfLatestToast());
        assertFalse(coupons.couponBinding.btnExchange.isClickable());
    }

    @Test
    public void myRedPacketsListsTheUsableOnes() {
        RedPackActivity red = Robolectric.buildActivity(RedPackActivity.class).setup().get();
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) ((RecyclerView) red.findViewById(ViewIds.rv_data)).getAdapter();
        ServerRule.idleUntil(() -> !list.getData().isEmpty());
        assertEquals(1, list.getData().size());
        assertEquals("双十二红包", ((RedBean.RedListBean) list.getData().get(0)).getType_name());
    }
}
