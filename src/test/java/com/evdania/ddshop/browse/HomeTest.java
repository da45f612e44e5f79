/*
 * Covers the home tab of MainActivity: its top bar with industry tabs, search box, scan, sign-in
 * and messages, and the home page below it with quick links, recommended goods, news and hot-sale
 * sections, plus the activity pages reached by a deep link. homeTab opens the tab and waits until
 * both the industry tabs and the home page's goods are shown, and homePage finds the page fragment
 * nested inside the tab. Most tests change the server's browse state first when they need other
 * data, open MainActivity through Screens, wait by visible text, and then click and check either
 * the shown texts or the intent the activity started.
 */
package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.CustomActActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.view.activity.message.MsgActivity;
import com.evdania.ddshop.view.activity.signIntegral.SignIntegralActivity;
import com.evdania.ddshop.view.fragment.NewHomepageFragment;
import com.evdania.ddshop.view.fragment.PublicHomeFragment;
import com.google.gson.JsonParser;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab shows the server's home page: its quick links and the recommended goods section; its top bar's
 * industry tabs, search box, sign-in and messages.
 */
// the start command's phone screen: the top bar leaves room for the home page's goods
@Config(qualifiers = "w360dp-h640dp")
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The home page is a child fragment of one of the main activity's tabs, so the search goes one
     * level into each tab's child fragment manager; it returns null until that page is attached.
     */
    private static PublicHomeFragment homePage(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof PublicHomeFragment) return (PublicHomeFragment) page;
            }
        }
        return null;
    }

    /** The home tab (top bar and its shown page) once the industry tabs are there. */
    private static View homeTab(MainActivity main) {
        // Taps the home tab first, so the loop below finds a NewHomepageFragment that is attached.
        Screens.tab(main, "首页").performClick();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof NewHomepageFragment) {
                // Waits for all three: an industry tab in the top bar, the page fragment and one
                // of its goods, so callers can click either part at once.
                Screens.waitFor(() -> Screens.shows(tab.getView(), "有色金属") && homePage(main) != null
                        && Screens.shows(homePage(main).getView(), "螺纹钢 HRB400 Φ12"));
                return tab.getView();
            }
        }
        // Fails the test when no home tab fragment is attached, instead of returning null.
        throw new AssertionError("no home tab");
    }

    /** A link with industry_id (a home quick link) opens that industry's page, and its tab shows only its goods. */
    @Test
    public void anIndustryLinkAndTabShowTheirOwnGoods() {
        MainActivity main = Screens.openMain();
        View home = homeTab(main);
        // The "有色专区" quick link is on the page, but the industry's goods then show in the whole
        // tab, so the later checks search home.
        Screens.click(homePage(main).getView(), "有色专区");
        Screens.waitFor(() -> Screens.shows(home, "铝锭 A00"));
        assertFalse(Screens.shows(home, "螺纹钢 HRB400 Φ12"));
        // the goods card's badge names the goods' type
        View card = Screens.find(home, "铝锭 A00");
        while (card.findViewById(unnamed.ViewIds.is_dd_xh_tv) == null) card = (View) card.getParent();
        assertEquals("现货", ((TextView) card.findViewById(unnamed.ViewIds.is_dd_xh_tv)).getText().toString());
        // Going back to the "钢材" tab restores the steel goods and hides the metal ones.
        Screens.click(home, "钢材");
        Screens.waitFor(() -> Screens.shows(home, "螺纹钢 HRB400 Φ12"));
        assertFalse(Screens.shows(home, "铝锭 A00"));
    }

    /** A goods card of an industry's page opens that goods. */
    @Test
    public void anIndustryPagesGoodsCardOpensThatGoods() {
        MainActivity main = Screens.openMain();
        View home = homeTab(main);
        Screens.click(homePage(main).getView(), "有色专区");
        Screens.waitFor(() -> Screens.shows(home, "铝锭 A00"));
        Screens.click(home, "铝锭 A00");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The card's goods id reaches the detail screen as the "goods_id" extra.
        assertEquals("1105", detail.getStringExtra("goods_id"));
    }

    @Test
    public void backToHomeOnAnEmptyIndustryPageShowsTheHomePage() {
        // Adds an industry whose children list is empty, so its page has no goods and offers the
        // back-to-home text instead.
        server.server.state.list("browse", "categories").add(JsonParser.parseString("{\"cat_id\": \"30\", \"name\": \"化工\", \"children\": []}"));
        View home = homeTab(Screens.openMain());
        Screens.click(home, "化工");
        Screens.waitFor(() -> Screens.shows(home, "返回首页"));
        assertFalse(Screens.shows(home, "螺纹钢 HRB400 Φ12"));
        Screens.click(home, "返回首页");
        Screens.waitFor(() -> Screens.shows(home, "螺纹钢 HRB400 Φ12"));
    }

    @Test
    public void theSearchBoxOpensTheSearchWithTheWordShown() {
        MainActivity main = Screens.openMain();
        View home = homeTab(main);
        ViewFlipper words = home.findViewById(unnamed.ViewIds.viewfilpper);
        // The search box cycles through two hint words; the test waits until both are in the
        // flipper before reading the shown one.
        Screens.waitFor(() -> words.getChildCount() == 2);
        String word = ((TextView) words.getCurrentView()).getText().toString();
        home.findViewById(unnamed.ViewIds.search_ll).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The word shown at the moment of the tap becomes the search field's hint.
        assertEquals(word, ((TextView) search.findViewById(unnamed.ViewIds.search_et)).getHint().toString());
    }

    @Test
    public void signInAndMessagesOpenTheirPagesAfterLogin() {
        MainActivity signedOut = Screens.openMain();
        Screens.click(homeTab(signedOut), "签到");
        Screens.waitFor(() -> shadowOf(signedOut).peekNextStartedActivity() != null);
        // Signed out, tapping sign-in starts the login screen, named by the app's constant rather
        // than a class reference.
        assertEquals(GlobalRequest.LOGIN_ACTIVITY, shadowOf(signedOut).getNextStartedActivity().getComponent().getClassName());
        server.logIn("u1");
        // A new main activity is opened after logging in, so the top bar loads with the session.
        MainActivity main = Screens.openMain();
        View signedIn = homeTab(main);
        View badge = signedIn.findViewById(unnamed.ViewIds.stv_msg_un_read);
        // The unread badge turns visible once the unread count has arrived.
        Screens.waitFor(() -> badge.getVisibility() == View.VISIBLE);
        // Equal top offsets show that the sign-in and message buttons sit in one row.
        assertEquals(signedIn.findViewById(unnamed.ViewIds.tv_top_sign).getTop(), signedIn.findViewById(unnamed.ViewIds.tv_top_message).getTop());
        View msgTab = Screens.tab(main, "消息");
        // The bottom message tab is made visible so that the check below can read the badge count
        // in it.
        msgTab.setVisibility(View.VISIBLE);
        assertTrue(Screens.shows(msgTab, ((TextView) badge).getText().toString()));
        Screens.click(signedIn, "签到");
        assertEquals(SignIntegralActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Screens.click(signedIn, "消息");
        assertEquals(MsgActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The top bar's scan button asks the system for the camera; once the user allows it, the scanner opens. */
    @Test
    public void theScanButtonOpensTheScannerOnceTheCameraIsAllowed() {
        MainActivity main = Screens.openMain();
        homeTab(main).findViewById(unnamed.ViewIds.home_scan_iv).performClick();
        // The permission request is recorded as an activity started for a result with the system's
        // request-permissions action.
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Replays the system's answer as a granted result for the camera, after the permission
        // itself has been granted.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        // Once permission is given, the scanner is started for a result.
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void theHomeTabShowsTheQuickLinksAndRecommendedGoods() {
        MainActivity main = Screens.openMain();
        Screens.tab(main, "首页").performClick();
        // "螺纹钢 HRB500 Φ16" is awaited as a sign that the page's content, including the recommended
        // goods, has been shown.
        Screens.waitFor(() -> homePage(main) != null && Screens.shows(homePage(main).getView(), "螺纹钢 HRB500 Φ16"));
        View page = homePage(main).getView();
        for (String text : new String[]{"分类", "店铺街", "资讯", "为你推荐", "钢材", "有色", "螺纹钢 HRB400 Φ12", "高速线材 Φ6.5"}) {
            assertTrue(text, Screens.shows(page, text));
        }
        // One request each for the home page and its recommend section shows that opening the tab
        // does not load them twice.
        assertEquals(1, server.server.state.count("GET /api/app/v4/home"));
        assertEquals(1, server.server.state.count("GET /api/app/v4/home/recommend_theme"));
    }

    /** A home news section with categories shows its first category's articles; another category brings its own and its sub-categories. */
    @Test
    public void theHomeNewsSectionSwitchesCategories() {
        // Replaces the first home section with a news component that has two top categories, where
        // only category "2" has a child, "铝市".
        server.server.state.section("browse").getAsJsonObject("home").getAsJsonArray("content").set(0, JsonParser.parseString(
                "{\"id\": \"c4\", \"component_name\": \"news\", \"show_style\": \"1\", \"title\": \"行业资讯\", \"url\": \"\","
                + " \"primary_class\": [{\"cat_id\": \"1\", \"cat_name\": \"钢材资讯\"}, {\"cat_id\": \"2\", \"cat_name\": \"有色资讯\"}],"
                + " \"children\": {\"2\": [{\"cat_id\": \"21\", \"cat_name\": \"铝市\"}]}}"));
        MainActivity main = Screens.openMain();
        Screens.tab(main, "首页").performClick();
        Screens.waitFor(() -> homePage(main) != null && Screens.shows(homePage(main).getView(), "钢材资讯")
                && Screens.shows(homePage(main).getView(), "螺纹钢期货小幅上涨"));
        View page = homePage(main).getView();
        Screens.click(page, "有色资讯");
        // Picking "有色资讯" must bring that category's article and its child category, and drop the
        // first category's article.
        Screens.waitFor(() -> Screens.shows(page, "铝锭库存下降") && Screens.shows(page, "铝市"));
        assertFalse(Screens.shows(page, "螺纹钢期货小幅上涨"));
    }

    /** A hot-sale section whose category list is empty shows its goods. */
    @Test
    public void aHotSaleSectionWithoutCategoriesShowsItsGoods() {
        // Replaces the first home section with a hot-sale component whose category_list is empty
        // but which has one goods.
        server.server.state.section("browse").getAsJsonObject("home").getAsJsonArray("content").set(0, JsonParser.parseString(
                "{\"id\": \"c9\", \"component_name\": \"hot_sale_good\", \"hot_sale_items\": {\"title\": \"热销商品\", \"title_is_show\": \"1\","
                + " \"category_list\": [], \"goods\": [{\"goods_id\": \"1\", \"goods_name\": \"热销 螺纹钢\", \"shop_price\": \"3900.00\", \"unit\": \"吨\"}]}}"));
        MainActivity main = Screens.openMain();
        Screens.tab(main, "首页").performClick();
        Screens.waitFor(() -> homePage(main) != null && Screens.shows(homePage(main).getView(), "热销 螺纹钢"));
    }

    /** The stand-in's one catalogue: a home goods card opens the goods it shows. */
    @Test
    public void aHomeGoodsCardOpensThatGoods() {
        MainActivity main = Screens.openMain();
        Screens.tab(main, "首页").performClick();
        Screens.waitFor(() -> homePage(main) != null && Screens.shows(homePage(main).getView(), "螺纹钢 HRB400 Φ12"));
        View card = Screens.find(homePage(main).getView(), "螺纹钢 HRB400 Φ12");
        while (card.findViewById(unnamed.ViewIds.goods_icon_iv) == null) card = (View) card.getParent();
        card.findViewById(unnamed.ViewIds.goods_icon_iv).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodDetailsActivity.class.getName(), detail.getComponent().getClassName());
        GoodDetailsActivity goods = Robolectric.buildActivity(GoodDetailsActivity.class, detail).setup().get();
        // topBinding stays null until the detail screen has loaded, so the wait checks it before
        // reading the name.
        Screens.waitFor(() -> goods.topBinding != null && "螺纹钢 HRB400 Φ12".equals(goods.topBinding.tvGoodsName.getText().toString()));
    }

    @Test
    public void choosingARecommendCategoryShowsItsGoods() {
        MainActivity main = Screens.openMain();
        Screens.tab(main, "首页").performClick();
        Screens.waitFor(() -> homePage(main) != null && Screens.shows(homePage(main).getView(), "螺纹钢 HRB400 Φ12"));
        Screens.click(homePage(main).getView(), "有色");
        // Choosing the "有色" recommend category swaps the goods list instead of adding to it.
        Screens.waitFor(() -> Screens.shows(homePage(main).getView(), "铝锭 A00"));
        assertFalse(Screens.shows(homePage(main).getView(), "螺纹钢 HRB400 Φ12"));
    }

    @Test
    public void aHomePageWithoutSectionsShowsTheRetryView() {
        JsonObject home = server.server.state.section("browse").getAsJsonObject("home");
        home.add("content", new JsonArray());
        // With no sections and is_last_recommend "0", the page has nothing to show and offers
        // "重新加载".
        home.addProperty("is_last_recommend", "0");
        MainActivity main = Screens.openMain();
        Screens.tab(main, "首页").performClick();
        Screens.waitFor(() -> homePage(main) != null && Screens.shows(homePage(main).getView(), "重新加载"));
        ServerRule.settle();
        // After settling, the recommend section was never requested, because the page had no
        // sections.
        assertEquals(0, server.server.state.count("GET /api/app/v4/home/recommend_theme"));
    }

    /** An activity page's pre-sale row: booking a pre-sale not yet started is kept, and the goods then offers its details. */
    @Test
    public void aPreSaleOfAnActivityPageIsBookedOnce() {
        server.logIn("u1");
        CommonUtils.setClickEnable();
        CustomActActivity page = Robolectric.buildActivity(CustomActActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/activityTemplate?act=yushou"))).setup().get();
        View screen = page.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(screen, "车用尿素 1吨") && Screens.shows(screen, "立即参与"));
        // "点击预约" is the row's booking button; the server then answers with the "预约成功" toast.
        Screens.click(screen, "点击预约");
        Screens.waitFor(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));
        // The pre-sale at index 1 of the server's list holds the booking, which records "u1"
        // exactly once.
        JsonArray booked = server.server.state.list("trading", "pre_sale").get(1).getAsJsonObject().getAsJsonArray("booked");
        assertEquals("[\"u1\"]", booked.toString());
        // After booking, the row offers the details button and shows a booked count of one, and
        // the booking button is gone.
        Screens.waitFor(() -> Screens.shows(screen, "查看详情") && Screens.shows(screen, "已预约：1人"));
        assertFalse(Screens.shows(screen, "点击预约"));
    }

    /** An activity page's category tabs show their goods, and its live element opens its room's notice. */
    @Test
    public void anActivityPagesCategoryTabsAndLiveElementAnswer() {
        server.logIn("u1");
        CommonUtils.setClickEnable();
        CustomActActivity page = Robolectric.buildActivity(CustomActActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("demoshopapp://ddshop/activityTemplate?act=nianhuo"))).setup().get();
        View screen = page.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(screen, "钢材会场") && Screens.shows(screen, "螺纹钢 HRB400 Φ12"));
        Screens.click(screen, "有色会场");
        // Tapping the "有色会场" tab shows that tab's goods.
        Screens.waitFor(() -> Screens.shows(screen, "铝锭 A00"));

        // the live element shows room2's notice (two hours on); a tap asks its state and opens the notice
        JsonObject room2 = server.server.state.list("live", "lives").get(1).getAsJsonObject();
        // The live element's label is built from room2's formatted start time, so the test builds
        // the same text to click it.
        Screens.click(screen, "预告 " + room2.get("live_time_format").getAsString());
        Intent notice = ScreenSteps.nextStarted(page);
        assertEquals(LiveNoticeActivity.class.getName(), notice.getComponent().getClassName());
        // The notice opens for the room whose id is "2", passed as the "id" extra.
        assertEquals("2", notice.getStringExtra("id"));
    }
}
