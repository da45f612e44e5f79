package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.custom.tabhost.XFragmentTabHost;
import com.evdania.ddshop.view.fragment.MineFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds;
import unnamed.ViewIds4;

/** The Mine tab shows the signed-in user and the follow counts the server keeps; logged out it asks for the login. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The app started (its privacy dialog agreed on the first start) into MainActivity with the server's tabs, then a tap on "我的". */
    public static MineFragment mineTab() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ServerRule.idleUntil(() -> privacyDialog() != null || shadowOf(launcher).peekNextStartedActivity() != null);
        if (privacyDialog() != null) privacyDialog().findViewById(ViewIds.tv_agree).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(launcher)).setup().get();
        ServerRule.idleUntil(() -> tabTitled(main.mainBinding.mainTabHost, "我的") != null);
        tapTab(main, "我的");
        ServerRule.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("mine") != null);
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
    }

    /** Taps the bottom tab with this title. */
    private static void tapTab(MainActivity main, String title) {
        View tab = tabTitled(main.mainBinding.mainTabHost, title);
        while (!(tab.getParent().getParent() instanceof XFragmentTabHost)) tab = (View) tab.getParent();
        ((View) tab.getParent()).performClick();
    }

    private static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // not another screen's loading dialog still showing
        return dialog != null && dialog.isShowing() && dialog.findViewById(ViewIds.tv_agree) != null ? dialog : null;
    }

    /** The tab's title view (Robolectric's TabHost keeps the indicators as its own children). */
    private static View tabTitled(View view, String title) {
        if (view.getId() == ViewIds.tab_title && title.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tabTitled(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of a view of the tab; "" while the loading skeleton stands in for the tab's content. */
    static String text(MineFragment mine, int id) {
        TextView view = mine.getView().findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void theMineTabShowsTheUserAndFollowCounts() {
        server.logIn("u1");
        MineFragment mine = mineTab();
        ServerRule.idleUntil(() -> "张三".equals(text(mine, ViewIds.tv_nickname)));
        ServerRule.idleUntil(() -> " 2".equals(text(mine, ViewIds.tv_attention_goods)));
        assertEquals(" 1", text(mine, ViewIds.tv_attention_shops));
        // 多多币可抵: u1's 1200 coins at 100 to the yuan
        assertEquals("¥12.00", text(mine, ViewIds4.tv_doodoo_coin));
        assertEquals(View.GONE, mine.getView().findViewById(ViewIds4.ll_un_login).getVisibility());
    }

    @Test
    public void aGoodsFollowedFromAnotherTabIsCountedWhenMineIsTappedAgain() {
        server.logIn("u1");
        MineFragment mine = mineTab();
        ServerRule.idleUntil(() -> " 2".equals(text(mine, ViewIds.tv_attention_goods)));
        MainActivity main = (MainActivity) mine.getActivity();
        tapTab(main, "首页");
        // the heart of a goods detail opened meanwhile follows 复合肥 (1001)
        GoodDetailsActivity detail = Robolectric.buildActivity(GoodDetailsActivity.class,
                new Intent(main, GoodDetailsActivity.class).putExtra("goods_id", "1001")).setup().get();
        ServerRule.idleUntil(() -> detail.goodsDetail != null);
        CommonUtils.setClickEnable();
        detail.binding.ivBlackLike.performClick();
        ServerRule.idleUntil(() -> server.server.state.list("account", "collect_goods").size() == 3);
        tapTab(main, "我的");
        ServerRule.idleUntil(() -> " 3".equals(text(mine, ViewIds.tv_attention_goods)));
    }

    /** A coupon claimed elsewhere (the claim screens post ADD_COUPON_SUCCESS) adds one to the count shown with its unit. */
    @Test
    public void aClaimedCouponAddsOneToTheCouponCount() {
        server.logIn("u1");
        MineFragment mine = mineTab();
        ServerRule.idleUntil(() -> text(mine, ViewIds.tv_coupon).endsWith("张"));
        int held = Integer.parseInt(text(mine, ViewIds.tv_coupon).replace("张", ""));
        LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
        ServerRule.idleUntil(() -> ((held + 1) + "张").equals(text(mine, ViewIds.tv_coupon)));
    }

    @Test
    public void loggedOutTheMineTabOffersTheLogin() {
        MineFragment mine = mineTab();
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v4/user/my") > 0);
        ServerRule.idleUntil(() -> mine.getView().findViewById(ViewIds4.ll_un_login) != null && mine.getView().findViewById(ViewIds4.ll_un_login).getVisibility() == View.VISIBLE);
        assertEquals("", text(mine, ViewIds.tv_attention_goods));
    }

    /** The shown TextView under the view with exactly this text, or null. */
    public static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The tab's list, laid out full screen, once it shows this text. */
    public static View listShowing(MineFragment mine, int id, String text) {
        // the loading skeleton stands in for the tab's content until the first answer
        ServerRule.idleUntil(() -> {
            View list = mine.getView().findViewById(id);
            if (list != null) ScreenSteps.layOut(list);
            return list != null && shown(list, text) != null;
        });
        return mine.getView().findViewById(id);
    }

    /** Taps the shown text (or the row around it that takes taps) and answers the screen its app link resolves to. */
    private static String tapOpens(MineFragment mine, View list, String text) {
        CommonUtils.setClickEnable();
        View view = shown(listShowing(mine, list.getId(), text), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        Intent link = ScreenSteps.nextStarted(mine.getActivity());
        return mine.getActivity().getPackageManager().resolveActivity(link, 0).activityInfo.name;
    }

    @Test
    public void theOrderShortcutsCountTheUsersOrdersAndOpenTheirLists() {
        server.logIn("u1");
        MineFragment mine = mineTab();
        View list = listShowing(mine, ViewIds4.rv_order_mine_item, "待付款");
        assertEquals("1", ((TextView) list.findViewById(ViewIds.tv_un_read_msg)).getText().toString());
        assertEquals("com.evdania.ddshop.view.activity.mine.MyOrderActivity", tapOpens(mine, list, "待付款"));
        assertEquals("com.evdania.ddshop.view.activity.mine.after_market.RefundListActivity", tapOpens(mine, list, "售后"));
    }

    @Test
    public void theMineMenuOpensItsScreens() {
        server.logIn("u1");
        MineFragment mine = mineTab();
        View list = listShowing(mine, ViewIds.rv_data, "我的合同");
        assertEquals("com.evdania.ddshop.view.activity.mine.address.AddressListActivity", tapOpens(mine, list, "收货地址"));
        assertEquals("com.evdania.ddshop.view.activity.mine.contract.ContractActivity", tapOpens(mine, list, "我的合同"));
        assertEquals("com.evdania.ddshop.view.activity.mine.inquiry_system.MyQuoteActivity", tapOpens(mine, list, "我的报价"));
        assertEquals("com.evdania.ddshop.view.activity.mine.personal_info_list.PersonalInfoListActivity", tapOpens(mine, list, "个人信息收集清单"));
        // the chat page the server links for the Mine tab
        assertEquals("com.evdania.ddshop.view.activity.WebShopActivity", tapOpens(mine, list, "联系客服"));
    }

    @Test
    public void loggedOutTheMineMenuOffersRegistrationAndPasswordRecovery() {
        MineFragment mine = mineTab();
        View list = listShowing(mine, ViewIds.rv_data, "企业注册");
        assertEquals("com.evdania.ddshop.view.activity.login.RegisterTwoActivity", tapOpens(mine, list, "企业注册"));
        assertEquals("com.evdania.ddshop.view.activity.login.ForgetPwdSettingActivity", tapOpens(mine, list, "找回密码"));
    }
}
