/*
 * Drives the app's start in Robolectric against the per-test server from ServerRule. On a first
 * run, LauncherActivity shows the privacy dialog; otherwise it fetches the start config and hands
 * off to MainActivity, or to AdvertisingActivity when the config carries a start image. Tests that
 * skip the dialog store false under "need_show_privacy_policy_dialog" before building the
 * launcher. Each hand-off is read with nextStarted, which runs the main looper until a screen has
 * been started, and that intent is then built into the next activity. Tab titles are read by
 * walking MainActivity's tab host view tree for tab_title views.
 */
package com.evdania.ddshop.start;

import static com.evdania.ddshop.testing.ScreenSteps.shownDialog;
import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.AdvertisingActivity;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.custom.tabhost.XFragmentTabHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ViewIds;

/** The app starts through the privacy dialog and the splash into MainActivity with the server's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Gives each test a fresh server and seed state. The rule also destroys the activities a test
     * leaves open, so a MainActivity from one test stops observing before the next test runs.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /** The tab titles in order (Robolectric's TabHost keeps the indicators as its own children, a device in its TabWidget). */
    private static List<String> tabTitles(MainActivity main) {
        // Filled by a depth-first walk, so the titles come out in view order, which is the tab
        // order.
        List<String> titles = new ArrayList<>();
        collectTitles(main.mainBinding.mainTabHost, titles);
        return titles;
    }

    /**
     * Depth-first search that returns the first tab_title view whose text equals title. It returns
     * null when nothing matches or when the view is a leaf of another kind.
     */
    private static View tabWithTitle(View view, String title) {
        // A view with the tab_title id is taken to be a TextView; the cast throws otherwise.
        // contentEquals compares the CharSequence directly, without calling toString on it.
        if (view.getId() == ViewIds.tab_title && title.contentEquals(((TextView) view).getText())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = tabWithTitle(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    private static void collectTitles(View view, List<String> titles) {
        // A title view is recorded and not searched further; any other ViewGroup is searched child
        // by child, in order.
        if (view.getId() == ViewIds.tab_title) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    @Test
    public void agreeingToPrivacyOpensMainActivityWithTheServersTabs() {
        // The Robolectric application must be the app's own class, so the app's startup code has
        // run before the launcher opens.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The dialog appears after the launcher's start work runs on the main looper, not during
        // setup, so the looper is run until a dialog is showing.
        ServerRule.idleUntil(() -> shownDialog() != null);
        // The agree button lives in the dialog's own window, so it is looked up from the dialog's
        // decor view rather than from the launcher.
        shownDialog().getWindow().getDecorView().findViewById(ViewIds.tv_agree).performClick();

        Intent next = nextStarted(launcher);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launcher finishes itself once it has handed off.
        assertTrue(launcher.isFinishing());
        // Built from the launcher's intent, so MainActivity receives whatever extras the launcher
        // put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // the titles of the server's label (a label kept from an earlier start in this process may show first)
        ServerRule.idleUntil(() -> tabTitles(main).equals(Arrays.asList("首页", "分类", "购物车", "消息", "我的")));
        // The home tab is still current after start.
        assertEquals("home", MainActivity.getCurrentAlias());
        // Passing true as the default makes this check fail if agreeing stored nothing at all, not
        // only if it stored true.
        assertEquals(false, PreferencesManger.getValue("need_show_privacy_policy_dialog", true));
    }

    @Test
    public void tabTitlesTheShopsLabelNowGivesReplaceTheShownOnes() {
        // Marks the privacy dialog as already agreed, so the launcher goes straight on to the
        // config and MainActivity.
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get())).setup().get();
        // The five default titles come from the label request; waiting for them first lets the
        // later rename show up as a change.
        ServerRule.idleUntil(() -> tabTitles(main).equals(Arrays.asList("首页", "分类", "购物车", "消息", "我的")));
        List<String> renamed = Arrays.asList("逛逛", "类目", "采购单", "通知", "个人");
        // Edits the server's seed label in place, so later label requests answer with the new
        // titles. Items are paired with renamed by index, which holds for the five titles awaited
        // above.
        JsonArray items = server.server.state.section("start").getAsJsonObject("label").getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++) items.get(i).getAsJsonObject().addProperty("title", renamed.get(i));

        // started again while it runs: the launcher asks for the label again, which has as many tabs
        int asked = server.server.state.count("GET /api/app/v4/home/label");
        // A second launcher opens while the first MainActivity is still alive. Its next intent is
        // awaited but never built into an activity.
        nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        // Comparing with the count taken before the restart tells a new label request apart from
        // answers that had already arrived.
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v4/home/label") > asked);
        // The same MainActivity instance takes the renamed titles without being rebuilt.
        ServerRule.idleUntil(() -> tabTitles(main).equals(renamed));
    }

    @Test
    public void aTabThatNeedsLoginOpensTheLoginScreenWhenLoggedOut() {
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        Intent next = nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Only the number of tabs is awaited; the title text is used below to find the tab.
        ServerRule.idleUntil(() -> tabTitles(main).size() == 5);
        // From the title view, the loop below climbs until the view's grandparent is the
        // XFragmentTabHost. The click then goes to that view's parent, which is a direct child of
        // the host: the tab's indicator as Robolectric lays it out.
        View notice = tabWithTitle(main.mainBinding.mainTabHost, "消息");
        while (!(notice.getParent().getParent() instanceof XFragmentTabHost)) notice = (View) notice.getParent();
        ((View) notice.getParent()).performClick();

        // No user is logged in here, so the tab that needs login starts LOGIN_ACTIVITY instead of
        // switching to itself.
        assertEquals(GlobalRequest.LOGIN_ACTIVITY, nextStarted(main).getComponent().getClassName());
        // The current tab stays home after the refused switch.
        assertEquals("home", MainActivity.getCurrentAlias());
    }

    @Test
    public void firstRunShowsThePrivacyDialogWithTheShopsName() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Without the stored flag, a first run shows the dialog.
        ServerRule.idleUntil(() -> shownDialog() != null);
        TextView tips = shownDialog().getWindow().getDecorView().findViewById(ViewIds.tv_1);
        // The dialog text names the shop's user agreement.
        assertTrue(tips.getText().toString().contains("《多多商城用户协议》"));
        // Nothing is started while the dialog waits for an answer.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // The config is requested exactly once on this path, even while the dialog is up.
        assertEquals(1, server.server.state.count("GET /api/app/v4/common_config"));
    }

    @Test
    public void aFailedConfigStillOpensMainActivity() {
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        // Stopping the server makes the config request fail. The launcher must still reach
        // MainActivity within nextStarted's 10 s wait.
        server.server.stop();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(launcher).getComponent().getClassName());
    }

    @Test
    public void aStartImageOpensAdvertisingActivity() {
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        JsonObject config = server.server.state.section("start").getAsJsonObject("config");
        // Adds a start image and a path to the config the launcher fetches. With an image present,
        // the launcher routes to AdvertisingActivity instead of MainActivity.
        config.addProperty("app_start_iphone_2688_img", "https://img.shop.example/start.png");
        config.addProperty("app_img_path", "https://m.shop.example/act/1");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();

        Intent next = nextStarted(launcher);
        assertEquals(AdvertisingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://img.shop.example/start.png", next.getStringExtra("image"));
        // No app_img_time is set in this test, and the time extra arrives as "3".
        assertEquals("3", next.getStringExtra("time"));
        // The path extra carries app_img_path unchanged.
        assertEquals("https://m.shop.example/act/1", next.getStringExtra("path"));
        AdvertisingActivity ad = Robolectric.buildActivity(AdvertisingActivity.class, next).setup().get();
        // Setup fills in the skip text, so the ad screen's countdown view is bound.
        assertNotNull(ad.advertisingBinding.textSkip.getText());
    }

    @Test
    public void aStartImageShownForNoSecondsGoesOnToMainActivity() {
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        JsonObject config = server.server.state.section("start").getAsJsonObject("config");
        config.addProperty("app_start_iphone_2688_img", "https://img.shop.example/start.png");
        // Sets a display time of zero seconds.
        config.addProperty("app_img_time", "0");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AdvertisingActivity ad = Robolectric.buildActivity(AdvertisingActivity.class, nextStarted(launcher)).setup().get();
        // Advancing the looper's clock by 2 s is enough for a zero-second image to hand off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainActivity.class.getName(), nextStarted(ad).getComponent().getClassName());
        // The ad screen finishes after handing off to MainActivity.
        assertTrue(ad.isFinishing());
    }
}
