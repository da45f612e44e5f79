package com.evdania.ddshop.account;

import static com.evdania.ddshop.testing.ScreenSteps.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.custom.tabhost.XFragmentTabHost;
import com.evdania.ddshop.view.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ViewIds;
import unnamed.ViewIds4;

/** X5: the Mine tab shows the signed-in user and the follow counts the server keeps; logged out it asks for the login. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The app started (its privacy dialog agreed on the first start) into MainActivity with the server's tabs, then a tap on "我的". */
    static MineFragment mineTab() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ServerRule.idleUntil(() -> privacyDialog() != null || shadowOf(launcher).peekNextStartedActivity() != null);
        if (privacyDialog() != null) privacyDialog().findViewById(ViewIds.tv_agree).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(launcher)).setup().get();
        ServerRule.idleUntil(() -> tabTitled(main.mainBinding.mainTabHost, "我的") != null);
        View tab = tabTitled(main.mainBinding.mainTabHost, "我的");
        while (!(tab.getParent().getParent() instanceof XFragmentTabHost)) tab = (View) tab.getParent();
        ((View) tab.getParent()).performClick();
        ServerRule.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("mine") != null);
        return (MineFragment) main.getSupportFragmentManager().findFragmentByTag("mine");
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
        assertEquals(View.GONE, mine.getView().findViewById(ViewIds4.ll_un_login).getVisibility());
    }

    @Test
    public void loggedOutTheMineTabOffersTheLogin() {
        MineFragment mine = mineTab();
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v4/user/my") > 0);
        ServerRule.idleUntil(() -> mine.getView().findViewById(ViewIds4.ll_un_login) != null && mine.getView().findViewById(ViewIds4.ll_un_login).getVisibility() == View.VISIBLE);
        assertEquals("", text(mine, ViewIds.tv_attention_goods));
    }
}
