package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.viewer.fragment.LiveSquareFragment;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.google.gson.JsonElement;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** L1: the live square lists the rooms on air; tapping one opens the room with its data and chat. */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theSquareOpensARoomWhereTheViewerChats() {
        server.logIn("u1");
        LiveSquareActivity square = Robolectric.buildActivity(LiveSquareActivity.class).setup().get();
        ServerRule.idleUntil(() -> square.fragments.size() == 3 && square.fragments.get(0).adapter != null
                && square.fragments.get(0).adapter.getData().size() == 1);
        assertEquals("直播广场", square.binding.titleTitle.getText().toString());
        LiveSquareFragment living = square.fragments.get(0);
        living.viewBinding.recyclerView.measure(0, 0);
        living.viewBinding.recyclerView.layout(0, 0, 1080, 1920);
        living.viewBinding.recyclerView.getChildAt(0).performClick();

        Intent next = shadowOf(square).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("room1", next.getStringExtra("alias"));
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, next).setup().get();
        ServerRule.idleUntil(() -> room.viewerBean != null);
        assertEquals("春耕化肥直播", room.roomBinding.roomNameTv.getText().toString());

        room.sendMessage("有优惠吗");
        ServerRule.idleUntil(() -> room.msgAdapter.getItemCount() == 2);
        JsonElement last = server.server.state.list("live", "messages").get(1);
        assertEquals("有优惠吗", last.getAsJsonObject().get("content").getAsString());
    }
}
