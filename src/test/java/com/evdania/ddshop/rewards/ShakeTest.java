/*
 * Robolectric tests of the shake game screen, opened with act 81 against ServerRule's fake server.
 * The server state's rewards section holds the game's prizes, each with a chance, along with
 * per-user shake counts and prizes and a list of shake records; the tests edit these directly to
 * force a draw's outcome or to start with no chances. The shake helper taps start, moves the main
 * looper's clock forward three seconds, then waits until the chances line shows the expected count
 * left. The tests then check the stored records, the user's prizes and the winners dialog.
 */
package com.evdania.ddshop.rewards;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.ShakeActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


/** The shake game spends the day's chances and records a prize. */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Before
    public void signIn() {
        PreferencesManger.saveToken(server.server.state.login("u1"));
    }

    /**
     * leftAfter is the number of chances expected after this shake; wrapping it in spaces matches
     * it as a whole number, so 1 does not match 10 or 11.
     */
    private static void shake(ShakeActivity shake, int leftAfter) {
        CommonUtils.setClickEnable(); // the screen takes one tap a second (by the wall clock)
        shake.binding.tvShakeStart.performClick();
        // Moves the main looper's clock forward three seconds so that tasks posted with a delay in
        // that window run before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ServerRule.idleUntil(() -> shake.binding.tvHasShakeCount.getText().toString().contains(" " + leftAfter + " "));
    }

    /** Sets the chance of the shake's prize of this type ("0" no prize, "1" a prize). */
    private void chance(String type, int chance) {
        // Edits every prize entry of the given type in place in the server state, so the next draw
        // uses the new chance; with no match, nothing changes.
        for (com.google.gson.JsonElement p : server.server.state.section("rewards").getAsJsonObject("shake").getAsJsonArray("prizes")) {
            if (type.equals(p.getAsJsonObject().get("type").getAsString())) p.getAsJsonObject().addProperty("chance", chance);
        }
    }

    @Test
    public void shakingSpendsAChanceAndDrawsByThePrizesChances() {
        Intent intent = new Intent().putExtra("act", "81");
        ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class, intent).setup().get();
        // A user with no shakes yet sees 3 chances, which the later shakes count down from.
        ServerRule.idleUntil(() -> shake.binding.tvHasShakeCount.getText().toString().contains(" 3 "));
        assertEquals("摇一摇赢好礼", shake.binding.headerLayout.titleTitle.getText().toString());
        chance("0", 0); // only the prize can come out
        shake(shake, 2);
        // A prize won adds one shake record, and element 0 is this one.
        JsonObject record = server.server.state.list("rewards", "shake_records").get(0).getAsJsonObject();
        assertEquals("多多保温杯", record.get("info").getAsString());
        // The prize is also added to u1's own prize list.
        assertEquals(1, server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonArray("prizes").size());
        // 中奖记录 shows the winner's phone, masked
        CommonUtils.setClickEnable();
        shake.binding.tvPrizeRecords.performClick();
        // The records dialog is a fragment shown after a request, so the wait is for its view, not
        // just its presence, before its binding is used.
        ServerRule.idleUntil(() -> shake.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof unnamed.RecordDialogFragment && f.getView() != null));
        unnamed.RecordDialogFragment records = (unnamed.RecordDialogFragment) shake.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof unnamed.RecordDialogFragment).findFirst().get();
        // Lays the list out so its rows exist as children before child 0 is read.
        com.evdania.ddshop.testing.ScreenSteps.layOut(records.binding.recyclerView);
        assertEquals("138****0001", ((android.widget.TextView) records.binding.recyclerView.getChildAt(0).findViewById(unnamed.ViewIds4.tv_item_2)).getText().toString());
        // The no-prize chance is restored before the prize's chance is set to zero, so the next
        // draw still has an outcome.
        chance("0", 1);
        chance("1", 0); // only no prize can come out
        shake(shake, 1);
        // The second shake spends a chance (2 to 1) but wins nothing, so the record count stays 1.
        assertEquals(1, server.server.state.list("rewards", "shake_records").size());
    }

    @Test
    public void aGameWithoutShareDataShowsItsChances() {
        // Removing share_data from the game must not stop the title or the chances line from
        // showing.
        server.server.state.section("rewards").getAsJsonObject("shake").remove("share_data");
        ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class, new Intent().putExtra("act", "81")).setup().get();
        ServerRule.idleUntil(() -> "摇一摇赢好礼".equals(shake.binding.headerLayout.titleTitle.getText().toString()));
        assertEquals("您还有 3 次机会", shake.binding.tvHasShakeCount.getText().toString());
    }

    @Test
    public void withNoChancesLeftTheShakeIsRefused() {
        // Sets u1's shakes to 3, which matches the 3 chances a fresh user sees, so none are left.
        server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").addProperty("shakes", 3);
        ShakeActivity shake = Robolectric.buildActivity(ShakeActivity.class, new Intent().putExtra("act", "81")).setup().get();
        // Waits until the game has loaded exactly once and busy has cleared, so the tap is taken
        // while the screen is idle.
        ServerRule.idleUntil(() -> server.server.state.count("GET /api/app/v3/game/shake") == 1 && !shake.busy);
        CommonUtils.setClickEnable();
        shake.binding.tvShakeStart.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The refusal shows as a dialog: the store request is still sent once, but no record is
        // written.
        ServerRule.idleUntil(() -> !shake.busy && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, server.server.state.count("POST /api/app/v3/game/shake/store"));
        assertEquals(0, server.server.state.list("rewards", "shake_records").size());
    }
}
