/*
 * Drives the information screens under Robolectric against the fake server that ServerRule holds,
 * and checks what they show, which screens they start and what the server records. Each test
 * builds an activity with setup() and takes its decor view. It then polls with Screens.waitFor
 * until the server's answers are drawn, clicks by visible text, and reads the started intent from
 * the shadow activity. Tests that change server state sign in with server.logIn first, then read
 * the result back through server.server.state. logsPage walks nested fragment managers to find a
 * collections page by its log type.
 */
package com.evdania.ddshop.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.PublicIndexSecondActivity;
import com.evdania.ddshop.view.activity.information.NewInformationMainActivity;
import com.evdania.ddshop.view.activity.information.SubscriptionNumberDetailsActivity;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ArticleDetailsBinding;
import unnamed.SubscribeAllLogsParentFragment;

import unnamed.ViewIds4;

/**
 * The information portal's bottom labels; the news tab shows the articles; the subscription tab lists the accounts and follows
 * one; the followed-accounts page lists the user's collected articles.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationTest {
    /**
     * A fresh rule for each test, so follows and collections made in one test do not carry over to
     * the next; the articles, accounts and futures the tests look for come from its data.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theNewsTabShowsTheArticlesAndOpensOne() {
        NewInformationMainActivity portal = Robolectric.buildActivity(NewInformationMainActivity.class).setup().get();
        View page = portal.getWindow().getDecorView();
        // Waiting for a headline first lets the article request answer before the ticker is
        // inspected; looking right after setup could find it empty.
        Screens.waitFor(() -> Screens.shows(page, "螺纹钢期货小幅上涨"));
        // the headline ticker's page shows the three newest articles
        View ticker = page.findViewById(ViewIds4.viewfilpper_multi);
        assertTrue(Screens.shows(ticker, "螺纹钢期货小幅上涨") && Screens.shows(ticker, "唐山钢厂限产消息") && Screens.shows(ticker, "铝锭库存下降"));
        Screens.click(page, "螺纹钢期货小幅上涨");
        // getNextStartedActivity hands back the intent the click started and takes it off the
        // shadow's queue, so a second call would return the next one.
        Intent next = shadowOf(portal).getNextStartedActivity();
        assertEquals(DNewsInfoActivity.class.getName(), next.getComponent().getClassName());
        // The clicked article travels as the string extra "id", which the article screen reads
        // back in the collection test below.
        assertEquals("501", next.getStringExtra("id"));
    }

    /** The portal page loads its futures afterwards (is_load_futures) into its futures element. */
    @Test
    public void theFuturesElementShowsTheLoadedFutures() {
        NewInformationMainActivity portal = Robolectric.buildActivity(NewInformationMainActivity.class).setup().get();
        View page = portal.getWindow().getDecorView();
        // Both the section title and a futures row are awaited, since the futures arrive in a
        // later request than the rest of the page.
        Screens.waitFor(() -> Screens.shows(page, "期货行情") && Screens.shows(page, "螺纹钢主力"));
        // Price and change are looked for as one text, two spaces apart, as the futures row shows
        // them.
        assertTrue(Screens.shows(page, "3650  +1.2%") && Screens.shows(page, "沪铝主力"));
    }

    /** An information page's price-index element: its last entry opens the price-index categories, whose products open their pages. */
    @Test
    public void theLastIndexEntryOpensThePriceIndexCategories() {
        PublicIndexSecondActivity index = Robolectric.buildActivity(PublicIndexSecondActivity.class).setup().get();
        Screens.waitFor(() -> Screens.shows(index.getWindow().getDecorView(), "更多指数"));
        Screens.click(index.getWindow().getDecorView(), "更多指数");
        // The categories open in a dialog, whose window is separate from the activity's, so the
        // test waits until a dialog exists and already shows a product before looking inside it.
        Screens.waitFor(() -> ScreenSteps.shownDialog() != null && Screens.shows(ScreenSteps.shownDialog().getWindow().getDecorView(), "铝锭价格"));
        View categories = ScreenSteps.shownDialog().getWindow().getDecorView();
        assertTrue(Screens.shows(categories, "价格指数") && Screens.shows(categories, "钢材") && Screens.shows(categories, "螺纹钢价格"));
        Screens.click(categories, "铝锭价格");
        Intent product = shadowOf(index).getNextStartedActivity();
        // The product page's address comes in "data" with is_app_enter=1 and appNoLogin=1
        // appended; with no user signed in there is no auth_user.
        assertEquals("https://h5.demoshop.example/index/al?is_app_enter=1&appNoLogin=1", product.getStringExtra("data"));
    }

    @Test
    public void theSubscriptionTabListsTheAccountsAndFollowsOne() {
        // Following needs a signed-in user, and the follow is stored under this id, "u1".
        server.logIn("u1");
        NewInformationMainActivity portal = Robolectric.buildActivity(NewInformationMainActivity.class).setup().get();
        View page = portal.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "订阅") && Screens.shows(page, "关注"));
        Screens.click(page, "订阅");
        Screens.waitFor(() -> Screens.shows(page, "钢市早报"));
        assertTrue(Screens.shows(page, "有色观察"));
        // Starts from the account's title; the loop below climbs its parents until one holds the
        // follow button of that same row.
        View row = Screens.find(page, "钢市早报");
        while (row.findViewById(ViewIds4.stv_attention) == null) row = (View) row.getParent();
        row.findViewById(ViewIds4.stv_attention).performClick();
        // The "browse" section is read as the live state object, so the waitFor below sees the
        // follow as soon as the request is handled.
        JsonObject follows = server.server.state.section("browse");
        // subscribe_follows maps a user id to the array of account ids they follow; the wait ends
        // once "u1"'s array holds "s1".
        Screens.waitFor(() -> follows.has("subscribe_follows")
                && follows.getAsJsonObject("subscribe_follows").getAsJsonArray("u1").contains(new JsonPrimitive("s1")));
    }

    @Test
    public void anAccountOpensItsPageWithItsArticles() {
        NewInformationMainActivity portal = Robolectric.buildActivity(NewInformationMainActivity.class).setup().get();
        View page = portal.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "订阅"));
        Screens.click(page, "订阅");
        Screens.waitFor(() -> Screens.shows(page, "钢市早报"));
        Screens.click(page, "钢市早报");
        Intent next = shadowOf(portal).getNextStartedActivity();
        assertEquals(SubscriptionNumberDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent builds the account page, so it gets exactly the extras the click
        // gave it.
        SubscriptionNumberDetailsActivity account = Robolectric.buildActivity(SubscriptionNumberDetailsActivity.class, next).setup().get();
        View accountPage = account.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(accountPage, "钢市早报") && Screens.shows(accountPage, "唐山钢厂限产消息"));
        // the video and live tabs ask for their own type: an account of articles has none to show there
        Screens.waitFor(() -> server.server.state.count("GET /api/app/v4/subscribe/getPage") >= 4);
        // settle lets the pending answers be drawn, so the assertion sees the tabs' final content.
        ServerRule.settle();
        // No row with a missing viewer count may be drawn in the video or live tabs.
        assertFalse(Screens.shows(accountPage, "null人观看"));
    }

    @Test
    public void aCollectedArticleIsListedUnderCollectionsAndOpensAgain() {
        server.logIn("u1");
        // Opens article 503 directly by the same "id" extra the portal's rows pass.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DNewsInfoActivity.class).putExtra("id", "503");
        DNewsInfoActivity article = Robolectric.buildActivity(DNewsInfoActivity.class, open).setup().get();
        ArticleDetailsBinding detail = (ArticleDetailsBinding) article.binding;
        // Waiting for "0" makes sure the details, collection count included, have loaded before
        // the tap.
        Screens.waitFor(() -> "0".equals(detail.tvCollectionNumber.getText().toString()));
        detail.llCollectionLayout.performClick();
        // The count becomes "1" once the server has recorded the collection.
        Screens.waitFor(() -> "1".equals(detail.tvCollectionNumber.getText().toString()));

        // A new portal is built after collecting, so its collections list is fetched with the new
        // entry.
        NewInformationMainActivity portal = Robolectric.buildActivity(NewInformationMainActivity.class).setup().get();
        View page = portal.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "关注"));
        Screens.click(page, "关注");
        Screens.waitFor(() -> Screens.shows(page, "收藏"));
        Screens.click(page, "收藏");
        // Titles are looked for with a leading space, as this list shows them.
        Screens.waitFor(() -> Screens.shows(page, " 铝锭库存下降"));
        assertTrue(Screens.shows(page, "有色观察"));
        // Only collected articles are listed; 501's headline was never collected.
        assertFalse(Screens.shows(page, " 螺纹钢期货小幅上涨"));
        Screens.click(page, " 铝锭库存下降");
        Intent again = shadowOf(portal).getNextStartedActivity();
        assertEquals(DNewsInfoActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("503", again.getStringExtra("id"));
    }

    /** A swipe on the collections page to its videos selects the 视频 tab, as a tap on the tab does. */
    @Test
    public void swipingTheCollectionsToTheirVideosSelectsTheVideoTab() {
        server.logIn("u1");
        NewInformationMainActivity portal = Robolectric.buildActivity(NewInformationMainActivity.class).setup().get();
        View page = portal.getWindow().getDecorView();
        Screens.waitFor(() -> Screens.shows(page, "关注"));
        Screens.click(page, "关注");
        Screens.waitFor(() -> Screens.shows(page, "收藏"));
        Screens.click(page, "收藏");
        // Log type 1 is the page that the 收藏 tab opens; logsPage finds it wherever it sits among
        // nested fragments.
        SubscribeAllLogsParentFragment collections = logsPage(portal.getSupportFragmentManager(), 1);
        View tabs = collections.allLogsBinding.recyclerviewTitle;
        Screens.waitFor(() -> Screens.shows(tabs, "视频"));
        collections.allLogsBinding.viewPager.setCurrentItem(1); // where a swipe to the next page ends
        // The selected tab is drawn white and the others 0xFF333333, so the colours tell which tab
        // the pager change selected.
        Screens.waitFor(() -> Screens.find(tabs, "视频").getCurrentTextColor() == Color.WHITE);
        assertEquals(0xFF333333, Screens.find(tabs, "全部").getCurrentTextColor());
    }

    /**
     * Depth-first over the fragments and their children; returns the first
     * SubscribeAllLogsParentFragment with a matching logType, or null when none is found.
     */
    private static SubscribeAllLogsParentFragment logsPage(FragmentManager fragments, int logType) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof SubscribeAllLogsParentFragment && ((SubscribeAllLogsParentFragment) fragment).logType == logType) {
                return (SubscribeAllLogsParentFragment) fragment;
            }
            // A fragment that is not added is skipped, as asking it for its child manager can
            // throw before it has a host.
            SubscribeAllLogsParentFragment inner = fragment.isAdded() ? logsPage(fragment.getChildFragmentManager(), logType) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** A video in an account's feed is collected and liked from its row, with the counts the server keeps. */
    @Test
    public void aVideoInAnAccountsFeedIsCollectedAndLiked() {
        server.logIn("u1");
        // Account "s2" is used because its feed ends in a video row, as the wait below requires.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubscriptionNumberDetailsActivity.class).putExtra("id", "s2");
        SubscriptionNumberDetailsActivity account = Robolectric.buildActivity(SubscriptionNumberDetailsActivity.class, open).setup().get();
        // fragments holds the account page's four tabs; tab 0 must have its view before its
        // adapter is read.
        Screens.waitFor(() -> account.fragments.size() == 4 && account.fragments.get(0).getView() != null);
        com.evdania.ddshop.view.fragment.information.SubscribeTotalDataFragment all = (com.evdania.ddshop.view.fragment.information.SubscribeTotalDataFragment) account.fragments.get(0);
        // Item type 2 marks a video row; the wait ends when the last row is one, and that row is
        // the target.
        Screens.waitFor(() -> all.adapter.getData().size() > 0 && all.adapter.getData().get(all.adapter.getData().size() - 1).getItemType() == 2);
        int row = all.adapter.getData().size() - 1;
        androidx.recyclerview.widget.RecyclerView list = all.adapter.getRecyclerView();
        // layOut measures and places the rows, so findViewHolderForAdapterPosition returns a
        // holder rather than null.
        com.evdania.ddshop.testing.ScreenSteps.layOut(list);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds4.ll_collection_layout).performClick();
        // The row's own data flips to collected once the server answers; the count comes back as
        // the string "1".
        Screens.waitFor(() -> all.adapter.getData().get(row).isIs_collect());
        assertEquals("1", all.adapter.getData().get(row).getClick_count());
        // The like button sits in the same row, under ll_dianzan_layout.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds4.ll_dianzan_layout).performClick();
        Screens.waitFor(() -> all.adapter.getData().get(row).isIs_like());
        assertEquals("1", all.adapter.getData().get(row).getLike_num());
    }

    /** A second tap on a row's 收藏 before the first answer is in sends nothing: the video stays collected. */
    @Test
    public void aSecondCollectTapBeforeTheAnswerSendsNothing() {
        server.logIn("u1");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubscriptionNumberDetailsActivity.class).putExtra("id", "s2");
        SubscriptionNumberDetailsActivity account = Robolectric.buildActivity(SubscriptionNumberDetailsActivity.class, open).setup().get();
        Screens.waitFor(() -> account.fragments.size() == 4 && account.fragments.get(0).getView() != null);
        com.evdania.ddshop.view.fragment.information.SubscribeTotalDataFragment all = (com.evdania.ddshop.view.fragment.information.SubscribeTotalDataFragment) account.fragments.get(0);
        Screens.waitFor(() -> all.adapter.getData().size() > 0 && all.adapter.getData().get(all.adapter.getData().size() - 1).getItemType() == 2);
        int row = all.adapter.getData().size() - 1;
        androidx.recyclerview.widget.RecyclerView list = all.adapter.getRecyclerView();
        com.evdania.ddshop.testing.ScreenSteps.layOut(list);
        // The same view is clicked twice with no idle in between, so the second tap comes before
        // the first answer.
        View collect = list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds4.ll_collection_layout);
        collect.performClick();
        collect.performClick();
        Screens.waitFor(() -> all.adapter.getData().get(row).isIs_collect());
        ServerRule.settle();
        // Exactly one collection POST reached the server, so the row keeps the collected state the
        // first answer gave it.
        assertEquals(1, server.server.state.count("POST /api/app/v3/video/collection"));
        assertTrue(all.adapter.getData().get(row).isIs_collect());
    }
}
