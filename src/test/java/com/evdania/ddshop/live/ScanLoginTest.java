/*
 * scan logs u1 in, grants the camera permission and taps the home page's scan icon. It then
 * answers the CaptureActivity launch with RESULT_OK and a login URL whose lgToken is the given
 * ticket name. Each test follows what the app does with that result and checks the ticket's entry
 * under the live section's scan_tickets. A scanned ticket reads SCANED, moves to CONFIRMED or FAIL
 * from the confirmation screen, and an expired ticket stays WAIT. The main field is set only by
 * scan and is read afterwards, so every test calls scan first.
 */
package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.ScanToLoginActivity;
import com.evdania.ddshop.view.fragment.NewHomepageFragment;
import com.google.gson.JsonObject;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.common.Constant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;
import unnamed.ViewIds4;

/** Scan to log in: the home scanner reads a PC login code, reports it scanned, and the confirmation logs the PC in. */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity main;

    /** Scans the code from the home page (the camera is the test: it hands back the decoded text). */
    private void scan(String ticket) {
        server.logIn("u1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerRule.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("home") != null);
        ((NewHomepageFragment) main.getSupportFragmentManager().findFragmentByTag("home")).getView().findViewById(ViewIds.home_scan_iv).performClick();
        Intent camera = shadowOf(main).getNextStartedActivityForResult().intent;
        // Robolectric records a startActivityForResult in both the for-result queue and the plain
        // started queue. Popping the plain entry as well keeps a later peekNextStartedActivity
        // from returning the camera instead of the confirmation screen.
        shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), camera.getComponent().getClassName());
        // receiveResult invokes the activity's onActivityResult; for example, scan("pcticket1")
        // hands back a URL ending in lgToken=pcticket1 as the decoded text.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(Constant.CODED_CONTENT, "https://api.shop.example/api/app/v3/pc/login?lgToken=" + ticket));
    }

    private JsonObject ticket(String name) {
        // The ticket is read from the server's state on every call, so it reflects the last
        // request that touched it.
        return server.server.state.section("live").getAsJsonObject("scan_tickets").getAsJsonObject(name);
    }

    @Test
    public void confirmingTheScannedCodeLogsThePcIn() {
        scan("pcticket1");
        ServerRule.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanToLoginActivity.class.getName(), next.getComponent().getClassName());
        // The scan alone moves the ticket to SCANED, before anything is confirmed.
        assertEquals("SCANED", ticket("pcticket1").get("status").getAsString());

        ScanToLoginActivity confirm = Robolectric.buildActivity(ScanToLoginActivity.class, next).setup().get();
        confirm.findViewById(ViewIds4.tv_confirm).performClick();
        // The confirmation screen finishes once the server's answer to the confirm tap has been
        // handled, which is what this wait detects.
        ServerRule.idleUntil(confirm::isFinishing);
        assertEquals("CONFIRMED", ticket("pcticket1").get("status").getAsString());
        // The pc_token issued for the ticket maps back to u1, the user who scanned it.
        assertEquals("u1", server.server.state.userIdFor(ticket("pcticket1").get("pc_token").getAsString()));
        // After a confirmation, the scanner is opened again from the confirmation screen.
        assertEquals(CaptureActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anExpiredCodeOpensNoConfirmation() {
        scan("pcticket2");
        // The expired ticket still produces exactly one login POST; the refusal comes in the
        // answer to that request.
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v3/pc/login") == 1);
        // the answer has come (no request left running) and been handled
        ServerRule.idleUntil(() -> com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        ServerRule.idleUntil(() -> true);
        assertEquals("二维码已过期，请刷新后重新扫描", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // the server's message
        // The camera launch was already taken off the queue inside scan, so a null here means the
        // expired answer started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // An expired ticket is not advanced to SCANED; its status stays WAIT.
        assertEquals("WAIT", ticket("pcticket2").get("status").getAsString());
    }

    @Test
    public void cancellingRefusesTheLogin() {
        scan("pcticket1");
        ServerRule.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        ScanToLoginActivity confirm = Robolectric.buildActivity(ScanToLoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        confirm.findViewById(ViewIds4.tv_cancel).performClick();
        ServerRule.idleUntil(confirm::isFinishing);
        assertEquals("FAIL", ticket("pcticket1").get("status").getAsString());
        // A cancelled ticket is set to FAIL and no pc_token is ever issued for it.
        assertTrue(ticket("pcticket1").get("pc_token") == null);
    }
}
