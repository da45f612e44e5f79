/*
 * Robolectric tests that run the rewards screens against the server state held by ServerRule. They
 * read and edit that state's JSON directly, both to set up each case and to check what the app
 * sent. Each test signs in as u1 in @Before, builds activities, and waits with
 * ServerRule.idleUntil until asynchronous answers reach the views. It then clicks through and
 * checks both the views and the server's stored points and request counts. The cases are the daily
 * sign-in with its card flop, the timed shop-browsing task, the goods and shop tasks, and a task
 * that has only a web link.
 */
package com.evdania.ddshop.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.dialog.SignIntegralGameDialog;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.signIntegral.GlanceOverStoreActivity;
import com.evdania.ddshop.view.activity.signIntegral.SignIntegralActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;

import unnamed.ViewIds;
import unnamed.ViewIds4;

/**
 * The daily sign-in adds the day's points once a day, then one flop of the cards adds the prize;
 * a browsing task opens the shops to browse and gives its points when its seconds are up, once a day.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own ServerRule.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Logs u1 in on the server and saves the returned token in the app's preferences, so every
     * request the screens make in these tests is made as u1.
     */
    @Before
    public void signIn() {
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    /**
     * Reads u1's record from the rewards section on every call, so an assert made after a request
     * sees the points the server has just written.
     */
    private JsonObject user() {
        return server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1");
    }

    /**
     * Scans the activity's fragments for the game dialog and returns null until it has been added;
     * the waits below check for non-null before using it.
     */
    private static SignIntegralGameDialog game(SignIntegralActivity sign) {
        for (Fragment f : sign.getSupportFragmentManager().getFragments()) {
            if (f instanceof SignIntegralGameDialog) return (SignIntegralGameDialog) f;
        }
        return null;
    }

    @Test
    public void signingInAddsTheDaysPointsAndOneFlop() {
        SignIntegralActivity sign = Robolectric.buildActivity(SignIntegralActivity.class).setup().get();
        // The button reads 立即签到 only once the sign state has loaded, so the points and seven-day
        // row asserts that follow run on loaded data.
        ServerRule.idleUntil(() -> "立即签到".contentEquals(sign.binding.stvSignBtn.getText()));
        assertEquals("500", sign.binding.tvMyStore.getText().toString());
        assertEquals(7, sign.signAdapter.getData().size());
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so subtracting 1 gives
        // index 0 to 6; on a Wednesday this reads week_points[2].
        int today = server.server.state.section("rewards").getAsJsonObject("sign_config").getAsJsonArray("week_points")
                .get(LocalDate.now().getDayOfWeek().getValue() - 1).getAsInt();

        sign.binding.stvSignBtn.performClick();
        // Waits for both the signed label and the dialog, because the dialog appears after the
        // sign-in answer and game(sign) would otherwise be null.
        ServerRule.idleUntil(() -> "今日已签到".contentEquals(sign.binding.stvSignBtn.getText()) && game(sign) != null);
        // The server's stored points must rise by exactly today's points from the 500 the screen
        // showed before signing.
        assertEquals(500 + today, user().get("integral").getAsInt());
        assertEquals(String.valueOf(500 + today), sign.binding.tvMyStore.getText().toString());
        // Only checks that the signed-days text contains a 1, the first signed day.
        assertTrue(sign.binding.tvRowSignNumb.getText().toString().contains("1"));

        SignIntegralGameDialog game = game(sign);
        assertEquals("+" + today, game.binding.tvDialogIntegral.getText().toString());
        // only the fourth card (5 points) can be drawn: it turns under the tap and its points are added
        com.google.gson.JsonArray cards = server.server.state.section("rewards").getAsJsonObject("sign_config").getAsJsonArray("flop_points");
        // The live config is edited after the dialog has opened, so the test relies on the draw
        // reading these chances when the flop request arrives.
        for (int i = 0; i < cards.size(); i++) cards.get(i).getAsJsonObject().addProperty("chance", i == 3 ? 1 : 0);
        game.binding.llBg3.performClick();
        ServerRule.idleUntil(() -> game.signed);
        // The tapped card's result is read from flipResults index 2, and it must carry the 5
        // points set up above.
        assertEquals("5", game.flipResults.get(2).getIntegral());
        assertEquals(505 + today, user().get("integral").getAsInt());
        // 我的积分 reloads once the flop is answered
        ServerRule.idleUntil(() -> String.valueOf(505 + today).contentEquals(sign.binding.tvMyStore.getText()));
        // A tap on another card after the flop must not send a second flopSign; settle lets any
        // request it would fire finish before the count is read.
        game.binding.llBg1.performClick();
        ServerRule.settle();
        assertEquals(1, server.server.state.count("POST /api/app/v3/signIntegral/flopSign"));

        // A second screen on the same day loads as already signed, and tapping its button must not
        // post userSign again.
        SignIntegralActivity again = Robolectric.buildActivity(SignIntegralActivity.class).setup().get();
        ServerRule.idleUntil(() -> "今日已签到".contentEquals(again.binding.stvSignBtn.getText()));
        again.binding.stvSignBtn.performClick();
        ServerRule.settle();
        assertEquals(1, server.server.state.count("POST /api/app/v3/signIntegral/userSign"));
    }

    @Test
    public void browsingShopsForTheTasksSecondsGivesItsPoints() {
        // the user follows 宏远板材 on its store page
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, new Intent().putExtra("storeId", "2")).setup().get();
        // Waits for the view to exist and read 关注, the unfollowed state, before tapping the follow
        // layout.
        ServerRule.idleUntil(() -> store.findViewById(ViewIds.tv_attention) != null && "关注".contentEquals(((TextView) store.findViewById(ViewIds.tv_attention)).getText()));
        store.findViewById(ViewIds.layout_attention).performClick();
        ServerRule.idleUntil(() -> "已关注".contentEquals(((TextView) store.findViewById(ViewIds.tv_attention)).getText()));

        ActivityController<SignIntegralActivity> signing = Robolectric.buildActivity(SignIntegralActivity.class).setup();
        SignIntegralActivity sign = signing.get();
        // Waits for four tasks and for row 1 to be bound, because findViewHolderForAdapterPosition
        // returns null until the RecyclerView has laid out that row.
        ServerRule.idleUntil(() -> sign.taskAdapter.getData().size() == 4
                && sign.binding.recyclerViewTask.findViewHolderForAdapterPosition(1) != null);
        assertEquals("逛店铺15秒", sign.taskAdapter.getData().get(1).getTitle());
        sign.binding.recyclerViewTask.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds4.stv_task_btn_red).performClick();
        // The red button starts an activity from a deep link; the browse screen is built from that
        // same intent so the task's id travels with it.
        Intent link = shadowOf(sign).getNextStartedActivity();
        assertEquals("demoshopapp://ddshop/glanceOverStore?id=32", link.getDataString());

        GlanceOverStoreActivity shops = Robolectric.buildActivity(GlanceOverStoreActivity.class, link).setup().get();
        // Waits for the two shops and for exactly one integral/log post, which the browse screen
        // sends as it opens.
        ServerRule.idleUntil(() -> shops.storeAdapter.getData().size() == 2 && server.server.state.count("POST /api/app/v3/integral/log") == 1);
        assertEquals("15", shops.storeBinding.tvGlanceOverTime.getText().toString());
        assertEquals("5", shops.storeBinding.tvGlanceOverGetIntegral.getText().toString());
        // the shops' rows count their followers as the store page does
        ServerRule.idleUntil(() -> shops.storeBinding.rvStoreStreet.findViewHolderForAdapterPosition(1) != null);
        // 1人关注 counts the follow made at the start of this test.
        assertEquals("1人关注", ((TextView) shops.storeBinding.rvStoreStreet.findViewHolderForAdapterPosition(1).itemView
                .findViewById(ViewIds.tv_attention_count)).getText().toString());
        // No points yet, because the task pays only after its seconds have passed.
        assertEquals(500, user().get("integral").getAsInt());

        // Advances the main looper clock by 16 seconds, one more than the task's 15, so the
        // countdown's posted callbacks run to their end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        ServerRule.idleUntil(() -> "任务完成，获得5积分".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(505, user().get("integral").getAsInt());
        // The award is logged under the task's title.
        assertEquals("逛店铺", user().getAsJsonArray("integral_log").get(0).getAsJsonObject().get("title").getAsString());
        // back on the sign-in page the task reads 已完成 and no longer offers 去完成
        signing.pause().resume();
        ServerRule.idleUntil(() -> sign.binding.recyclerViewTask.findViewHolderForAdapterPosition(1) != null
                && sign.binding.recyclerViewTask.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.stv_task_btn_gray).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sign.binding.recyclerViewTask.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds4.stv_task_btn_red).getVisibility());

        // the same task again that day: browsed, but no more points
        GlanceOverStoreActivity again = Robolectric.buildActivity(GlanceOverStoreActivity.class, link).setup().get();
        ServerRule.idleUntil(() -> again.storeAdapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v3/integral/view") == 2);
        ServerRule.idleUntil(() -> "今日任务已完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(505, user().get("integral").getAsInt());
    }

    /** The look-and-follow tasks open their goods or shop with the points they gave, once a day. */
    @Test
    public void lookingAtATasksGoodsOrShopGivesItsPoints() {
        SignIntegralActivity sign = Robolectric.buildActivity(SignIntegralActivity.class).setup().get();
        ServerRule.idleUntil(() -> sign.taskAdapter.getData().size() == 4 && sign.binding.recyclerViewTask.findViewHolderForAdapterPosition(3) != null);
        // Row 2 is the goods task; ScreenSteps.nextStarted returns the intent it started, and
        // building GoodDetailsActivity from that intent brings the 10-point award.
        sign.binding.recyclerViewTask.findViewHolderForAdapterPosition(2).itemView.findViewById(ViewIds4.stv_task_btn_red).performClick();
        Intent goods = com.evdania.ddshop.testing.ScreenSteps.nextStarted(sign);
        Robolectric.buildActivity(com.evdania.ddshop.view.activity.goods.GoodDetailsActivity.class, goods).setup();
        ServerRule.idleUntil(() -> "恭喜您获得10积分".equals(ShadowToast.getTextOfLatestToast()));
        // 500 at the start plus 10 for the goods task.
        assertEquals(510, user().get("integral").getAsInt());

        sign.binding.recyclerViewTask.findViewHolderForAdapterPosition(3).itemView.findViewById(ViewIds4.stv_task_btn_red).performClick();
        Intent shop = com.evdania.ddshop.testing.ScreenSteps.nextStarted(sign);
        // Row 3 is the shop task. One assert joins the seller id from the GlanceOverBean extra
        // with u1's points, 510 plus 10 giving 520, already stored by the time the intent is
        // started.
        assertEquals("1 520", ((com.evdania.ddshop.bean.GlanceOverBean) shop.getSerializableExtra("GlanceOverBean")).getSeller_id() + " " + user().get("integral").getAsInt());
    }

    /** A task with a web link and no app link opens its page from its button. */
    @Test
    public void aTaskWithOnlyAWebLinkOpensItsPage() {
        JsonObject task = new JsonObject();
        task.addProperty("id", "35");
        task.addProperty("alias", "h5_task");
        task.addProperty("title", "参与活动");
        task.addProperty("integral", "5");
        task.addProperty("app_url", "");
        task.addProperty("h5_url", "https://h5.demoshop.example/task?id=35");
        task.addProperty("is_to_complate", "0");
        // Replaces task 0 in the config before the screen loads; the empty app_url together with a
        // filled h5_url is the case under test.
        server.server.state.section("rewards").getAsJsonObject("sign_config").getAsJsonArray("tasks").set(0, task);
        SignIntegralActivity sign = Robolectric.buildActivity(SignIntegralActivity.class).setup().get();
        ServerRule.idleUntil(() -> sign.taskAdapter.getData().size() == 4 && sign.binding.recyclerViewTask.findViewHolderForAdapterPosition(0) != null);
        assertEquals("参与活动", sign.taskAdapter.getData().get(0).getTitle());
        sign.binding.recyclerViewTask.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds4.stv_task_btn_red).performClick();
        // The start may happen asynchronously after the click; peek leaves the intent queued for
        // the get on the next line.
        ServerRule.idleUntil(() -> shadowOf(sign).peekNextStartedActivity() != null);
        // startsWith lets the app append to the task's link.
        assertTrue(shadowOf(sign).getNextStartedActivity().getStringExtra("data").startsWith("https://h5.demoshop.example/task?id=35"));
    }
}
