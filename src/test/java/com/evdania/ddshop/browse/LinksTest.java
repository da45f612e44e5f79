/*
 * Checks where the home page's links lead: most tests open MainActivity on its home tab, click a
 * link by its text, and then resolve the started intent against the manifest or build the target
 * activity from it and wait for its content. Web pages are checked through WebShopActivity's
 * fragment: the JavaScript bridge registered as "ddNative", the chrome client's permission answers
 * and the cookies set per host. The supermarket tests build DuoSupermarkActivity from a view
 * intent and settle the fake server before reading its titles and fragments. ServerRule supplies
 * the data and, after logIn, the signed-in user.
 */
package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.CustomActActivity;
import com.evdania.ddshop.view.activity.home.TrialCenterActivity;
import com.evdania.ddshop.view.activity.DuoSupermarkActivity;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.home.SpecialClassificationActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.fragment.PublicHomeFragment;
import com.evdania.ddshop.view.fragment.RecommendFragment;
import com.evdania.ddshop.view.fragment.WebShopFragment;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import common.MultipleStatusView;
import unnamed.ViewIds4;

/** The home page's links open the screens the manifest maps them to, or switch the main tab. */
// the start command's phone screen: the top bar leaves room for the home page's goods
@Config(qualifiers = "w360dp-h640dp")
@RunWith(RobolectricTestRunner.class)
public class LinksTest {
    /**
     * A fresh fake server for each test, so a sign-in or an added category does not leak into the
     * next test.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Looks one level down, among each top-level fragment's children, for the PublicHomeFragment
     * and returns its view; returns null while the home page is not yet created.
     */
    private static View homePage(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof PublicHomeFragment) return page.getView();
            }
        }
        return null;
    }

    /**
     * Taps the 首页 tab and waits for a seeded product's name, so the home data has loaded before
     * any link is clicked.
     */
    private static MainActivity openHome() {
        MainActivity main = Screens.openMain();
        Screens.tab(main, "首页").performClick();
        Screens.waitFor(() -> Screens.shows(homePage(main), "螺纹钢 HRB400 Φ12"));
        return main;
    }

    @Test
    public void anAppLinkOpensTheScreenItNames() {
        MainActivity main = openHome();
        // The search link names no class, so the checks read its data URI and ask the package
        // manager which activity takes it.
        Screens.click(homePage(main), "搜索");
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals("demoshopapp://ddshop/search?keywords=螺纹钢", link.getDataString());
        assertEquals(SearchActivity.class.getName(), main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Built from the link itself, the search shows a matching product, so the keyword in the
        // URI reached the search.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, link).setup().get();
        Screens.waitFor(() -> Screens.shows(search.getWindow().getDecorView(), "螺纹钢 HRB500 Φ16"));
    }

    @Test
    public void theCategoryLinkSwitchesToTheCategoryTab() {
        MainActivity main = openHome();
        Screens.click(homePage(main), "分类");
        // This link starts no activity; it switches the main tab, and the current alias becomes
        // "category".
        Screens.waitFor(() -> "category".equals(MainActivity.getCurrentAlias()));
        // the bus keeps its last tab for MainActivities to come (observeSticky): the next test's starts on the first one
        com.jeremyliao.liveeventbus.LiveEventBus.get("go_cart_event").post("home");
    }

    @Test
    public void aWebLinkOpensTheWebPage() {
        MainActivity main = openHome();
        Screens.click(homePage(main), "活动");
        Intent web = shadowOf(main).getNextStartedActivity();
        // The web link starts WebShopActivity by class with the address in "data"; signed out,
        // appNoLogin is 1.
        assertEquals(WebShopActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://h5.demoshop.example/act/1?is_app_enter=1&appNoLogin=1", web.getStringExtra("data"));
        // a link of a host the shop config whitelists (open_the_whitelist_in_app) opens in the app too, without asking for the browser
        Screens.waitFor(() -> MainIconUtils.configBean != null);
        // navigate is called directly with the whitelisted host's address rather than through a
        // click.
        NavigateUtils.navigate(main, "https://m.shop.example/act/2");
        assertEquals(WebShopActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The first link's intent builds the page, and the wait shows its fragment comes up with
        // it.
        WebShopActivity page = Robolectric.buildActivity(WebShopActivity.class, web).setup().get();
        Screens.waitFor(() -> page.fragment.getView() != null);
    }

    /**
     * A web page's pay links (callWxPay) ask WeChat's pay parameters of the user's order: a membership order by order_sn,
     * a coupon-act order by id (no WeChat here, so they stay unpaid); an unknown order is refused with its message.
     */
    @Test
    public void aWebPagesPayLinksAskWeChatToPayTheUsersOrder() {
        server.logIn("u1");
        WebShopActivity page = Robolectric.buildActivity(WebShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebShopActivity.class)
                .putExtra("data", "https://h5.demoshop.example/vip").putExtra("type", 2)).setup().get();
        // The WebView and its bridge can be reached only once the fragment has its agentWeb.
        Screens.waitFor(() -> page.fragment.agentWeb != null);
        // The bridge is fetched from the shadow WebView by the name page scripts use, so the calls
        // below arrive the way a page's would.
        WebShopFragment.WebJsBridge web = (WebShopFragment.WebJsBridge) shadowOf(page.fragment.agentWeb.q().c()).getJavascriptInterface("ddNative");
        // A membership order is named by order_sn; the toast that follows shows its pay parameters
        // came back and the app then found no WeChat.
        web.openPage("demoshopapp://ddshop/callWxPay?type=vip_member&order_sn=VIP20261201001");
        Screens.waitFor(() -> ShadowToast.shownToastCount() == 1 && "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // A coupon-act order is named by id; a second toast is expected, so the count goes to 2.
        web.openPage("demoshopapp://ddshop/callWxPay?id=31");
        Screens.waitFor(() -> ShadowToast.shownToastCount() == 2 && "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        // Id 32 is unknown to the server, whose refusal message appears in a dialog.
        web.openPage("demoshopapp://ddshop/callWxPay?id=32");
        Screens.waitFor(() -> ScreenSteps.shownDialog() != null && Screens.shows(ScreenSteps.shownDialog().getWindow().getDecorView(), "订单不存在"));
        // The first membership order stays "unpaid", since no payment took place.
        assertEquals("unpaid", server.server.state.list("shopping", "vip_orders").get(0).getAsJsonObject().get("status").getAsString());
    }

    /** A web page's camera request is granted to the shop's own H5 pages (the config's h5_url), and refused to another host's. */
    @Test
    public void onlyTheShopsOwnPagesGetTheCamera() {
        // getShopConfig(null) fetches the shop config; the wait ends once h5url is stored, the
        // value the camera check compares origins with.
        MainIconUtils.getShopConfig(null);
        Screens.waitFor(() -> !"".equals(com.evdania.ddshop.app.PreferencesManger.getValue("h5url", "")));
        WebShopActivity page = Robolectric.buildActivity(WebShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebShopActivity.class)
                .putExtra("data", "https://h5.demoshop.example/act/1").putExtra("type", 2)).setup().get();
        Screens.waitFor(() -> page.fragment.agentWeb != null);
        java.util.List<String> answers = new java.util.ArrayList<>();
        // One request from the shop's H5 host and one from another host, each asking for video
        // capture.
        for (String origin : new String[]{"https://h5.demoshop.example/", "https://m.shop.example/"}) {
            shadowOf(page.fragment.agentWeb.q().c()).getWebChromeClient().onPermissionRequest(new android.webkit.PermissionRequest() {
                @Override public android.net.Uri getOrigin() { return android.net.Uri.parse(origin); }
                @Override public String[] getResources() { return new String[]{android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
                // grant and deny each record their origin, so the list holds the answers in
                // request order.
                @Override public void grant(String[] resources) { answers.add("grant " + origin); }
                @Override public void deny() { answers.add("deny " + origin); }
            });
        }
        assertEquals(java.util.Arrays.asList("grant https://h5.demoshop.example/", "deny https://m.shop.example/"), answers);
    }

    /** A signed-in user's login goes as a cookie to the shop's own H5 pages, not to another host's page opened in the app. */
    @Test
    public void onlyTheShopsOwnPagesGetTheLoginCookie() {
        server.logIn("u1");
        MainIconUtils.getShopConfig(null);
        Screens.waitFor(() -> !"".equals(com.evdania.ddshop.app.PreferencesManger.getValue("h5url", "")));
        // Both pages are opened in turn, each under its own address, before any cookie is read.
        for (String url : new String[]{"https://h5.demoshop.example/act/1", "https://m.shop.example/act/2"}) {
            WebShopActivity page = Robolectric.buildActivity(WebShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebShopActivity.class)
                    .putExtra("data", url).putExtra("type", 2)).setup().get();
            Screens.waitFor(() -> page.fragment.agentWeb != null);
        }
        android.webkit.CookieManager cookies = android.webkit.CookieManager.getInstance();
        // The shop's page gets the cookie "token=" plus the stored login token.
        assertEquals("token=" + com.evdania.ddshop.app.PreferencesManger.getToken(), cookies.getCookie("https://h5.demoshop.example/act/1"));
        // null means the other host got no cookie at all.
        assertEquals(null, cookies.getCookie("https://m.shop.example/act/2"));
    }

    @Test
    public void aSignedInUsersWebLinkCarriesTheirLogin() {
        server.logIn("u1");
        MainActivity main = openHome();
        Screens.click(homePage(main), "活动");
        // peek waits without taking the intent off the queue, so the get below still returns it.
        Screens.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent web = shadowOf(main).getNextStartedActivity();
        // Signed in, the link carries auth_user=u1 and appNoLogin=0 instead of 1.
        assertEquals("https://h5.demoshop.example/act/1?auth_user=u1&is_app_enter=1&appNoLogin=0", web.getStringExtra("data"));
    }

    @Test
    public void aCategoryLinkOpensItsSpecialPageWithItsGoods() {
        MainActivity main = openHome();
        // The category link names category 101 in cat_id.
        NavigateUtils.navigate(main, "demoshopapp://ddshop/specialCategory?cat_id=101");
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(SpecialClassificationActivity.class.getName(), main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        SpecialClassificationActivity special = Robolectric.buildActivity(SpecialClassificationActivity.class, link).setup().get();
        View page = special.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "螺纹钢 HRB400 Φ12") && Screens.shows(page, "建筑钢材"));
        // A product outside category 101 must not be listed.
        assertFalse(Screens.shows(page, "热轧板 Q235B 6mm"));
    }

    @Test
    public void theSupermarketLinkShowsItsCategoriesAndTheirGoods() {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("demoshopapp://ddshop/supermarket?type=1"));
        // The package manager picks the activity from the link's URI alone, as the system would.
        android.content.pm.ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(DuoSupermarkActivity.class.getName(), target.activityInfo.name);
        // The resolved name is set on the intent, so the activity is built from the very link that
        // was resolved.
        DuoSupermarkActivity market = Robolectric.buildActivity(DuoSupermarkActivity.class, link.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name)).setup().get();
        // settle lets the category request answer before the title and tabs are read.
        ServerRule.settle();
        assertEquals("多多超市", market.binding.textTitle.getText().toString());
        // titles holds the category names in the server's order.
        assertEquals(java.util.Arrays.asList("钢材", "有色金属"), market.titles);
        Screens.waitFor(() -> Screens.shows(market.getWindow().getDecorView(), "螺纹钢 HRB400 Φ12"));
    }

    /** A supermarket link without a type opens the market side with its category tabs. */
    @Test
    public void theSupermarketLinkWithoutATypeShowsItsCategoryTabs() {
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("demoshopapp://ddshop/supermarket")).setClassName(RuntimeEnvironment.getApplication(), DuoSupermarkActivity.class.getName());
        DuoSupermarkActivity market = Robolectric.buildActivity(DuoSupermarkActivity.class, link).setup().get();
        ServerRule.settle();
        // Without a type the market side shows two fragments.
        assertEquals(2, market.fragments.size());
    }

    /** A supermarket category without sub-categories shows its tab as empty. */
    @Test
    public void aSupermarketCategoryWithoutSubCategoriesShowsAnEmptyTab() {
        // A third category, 化工, with an empty children array is added before the activity is
        // built, so its tab is the third.
        server.server.state.list("browse", "categories").add(JsonParser.parseString("{\"cat_id\": \"30\", \"name\": \"化工\", \"children\": []}"));
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("demoshopapp://ddshop/supermarket?type=1")).setClassName(RuntimeEnvironment.getApplication(), DuoSupermarkActivity.class.getName());
        DuoSupermarkActivity market = Robolectric.buildActivity(DuoSupermarkActivity.class, link).setup().get();
        ServerRule.settle();
        // Page 2 is the added category, after the two seeded ones.
        market.binding.viewPager.setCurrentItem(2);
        // Settling again lets the page's own load finish before its status is read.
        ServerRule.settle();
        MultipleStatusView status = ((RecommendFragment) market.fragments.get(2)).getView().findViewById(ViewIds4.status_view);
        assertEquals(MultipleStatusView.STATUS_EMPTY, status.getViewStatus());
    }

    /** The home page's channel block opens the activity screens by their links; the activity page's trial element opens the trial centre. */
    @Test
    public void theHomeChannelsOpenTheirScreens() {
        MainActivity main = openHome();
        // Each pair holds the channel's text and its activity class, relative to
        // com.evdania.ddshop.view.activity.
        String[][] channels = {{"团购", "group.GroupListActivity"}, {"预售", "presell.PreSellNewActivity"}, {"竞拍", "bidding.AuctionListActivity"}, {"集采", "jicai.JiCaiMainListActivity"},
                {"超市", "DuoSupermarkActivity"}, {"资讯门户", "information.NewInformationMainActivity"}, {"摇一摇", "ShakeActivity"},
                {"问卷调查", "questionnaireSurvey.QuestionnaireSurveyActivity"}, {"年货节", "CustomActActivity"}};
        Intent link = null;
        for (String[] channel : channels) {
            // Click-enabling is reset before each tap, as the taps follow one another with no time
            // in between.
            CommonUtils.setClickEnable();
            Screens.click(homePage(main), channel[0]);
            link = shadowOf(main).getNextStartedActivity();
            // The channel text is the assertion's message, so a failure names the channel.
            assertEquals(channel[0], "com.evdania.ddshop.view.activity." + channel[1], main.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        }
        // The loop's last link, 年货节, builds the activity page whose trial element is checked
        // below.
        CustomActActivity page = Robolectric.buildActivity(CustomActActivity.class, link).setup().get();
        Screens.waitFor(() -> Screens.shows(page.getWindow().getDecorView(), "免费试用中心 >"));
        Screens.click(page.getWindow().getDecorView(), "免费试用中心 >");
        assertEquals(TrialCenterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
