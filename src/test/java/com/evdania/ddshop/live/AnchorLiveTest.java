package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.viewer.view.PushActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.LiveConfig;

/**
 * L2: "我的直播" (/mylive) begins the anchor's live: the room's data comes from the server and the anchor screen
 * is started with it (PushActivity itself hosts its pages in a LocalActivityManager, which Robolectric does not run).
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLiveTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void myLiveOpensTheAnchorsRoom() {
        server.logIn("u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigateUtils.navigate(main, "mallapp://mallapp.example/mylive");
        ServerRule.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null
                && PushActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        assertEquals("room1", LiveConfig.alias);
        assertEquals("春耕化肥直播", LiveConfig.roomName);
        assertEquals("ch_room1", LiveConfig.pelvadorChannelId);
    }

    @Test
    public void aUserWithoutARoomCannotBegin() {
        server.logIn("u2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigateUtils.navigate(main, "mallapp://mallapp.example/mylive");
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v3/live/beginLive") == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
