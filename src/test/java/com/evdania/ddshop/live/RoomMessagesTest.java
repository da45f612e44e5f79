package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.account.MineTest;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.fragment.MineFragment;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.GiftPagerAdapter4;
import unnamed.ViewIds;

/** A viewer in the room sees, without leaving it, what the server posts on the room's channel as the anchor and the viewers act. */
@RunWith(RobolectricTestRunner.class)
public class RoomMessagesTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** 我的 -> 直播广场 -> the room on air (room1), by taps, as u1; its live service started as the system starts it, the channel joined. */
    static PlayVideoActivity roomFromMine(ServerRule server) {
        server.logIn("u1");
        MineFragment mine = MineTest.mineTab();
        CommonUtils.setClickEnable();
        View entry = MineTest.shown(MineTest.listShowing(mine, ViewIds.rv_data, "直播广场"), "直播广场");
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        entry.performClick();
        PlayVideoActivity room = WatchLiveTest.roomFromTheSquare(Robolectric.buildActivity(LiveSquareActivity.class, ScreenSteps.nextStarted(mine.getActivity())).setup().get());
        WatchLiveTest.joinedChannel(room);
        return room;
    }

    /** A request from another phone (the anchor's, another viewer's) to the stand-in, signed in as the user when one is named. */
    private void fromAnotherPhone(String method, String userId, String pathAndQuery) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(server.server.baseUrl() + "/api/app/v3/" + pathAndQuery))
                .method(method, HttpRequest.BodyPublishers.noBody());
        if (userId != null) request.header("Access-Token", server.server.state.login(userId));
        HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.discarding());
    }

    @Test
    public void theViewerSeesTheAnchorPushAWelfareAndCloseTheRoom() throws Exception {
        PlayVideoActivity room = roomFromMine(server);
        assertEquals(View.GONE, room.roomBinding.welfareTimerRl.getVisibility());

        // the anchor pushes the room's welfare, which opens in 30 s: the 福袋 icon counts down
        server.server.state.list("live", "welfares").get(0).getAsJsonObject().addProperty("countdown", 30);
        fromAnotherPhone("POST", null, "anchorLive/sendEvent?room_id=1&welfare_id=601&type=is_welfare");
        ServerRule.idleUntil(() -> room.roomBinding.welfareTimerRl.getVisibility() == View.VISIBLE);
        assertTrue(room.roomBinding.welfareTimerTv.getText().toString().matches("00:(30|29)"));

        // the anchor closes the room (its stream stops): the room shows it ended
        fromAnotherPhone("GET", null, "anchorLive/stopStream?roomId=1&streamId=stream_room1&deviceNumber=anchor-phone");
        ServerRule.idleUntil(() -> room.roomBinding.rlNoBody.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theViewerSeesAnotherViewerComeAndLikeAndItsOwnGiftOnTheBoard() throws Exception {
        PlayVideoActivity room = roomFromMine(server);
        assertEquals("13观看", room.roomBinding.textLiveNum.getText().toString());
        assertEquals("20", room.roomBinding.likeNumTv.getText().toString());

        // u2 comes into the room and likes it twice
        fromAnotherPhone("GET", "u2", "live/room?alias=room1");
        ServerRule.idleUntil(() -> "14观看".equals(room.roomBinding.textLiveNum.getText().toString()));
        fromAnotherPhone("POST", "u2", "live/like?alias=room1&number=2");
        ServerRule.idleUntil(() -> "22".equals(room.roomBinding.likeNumTv.getText().toString()));

        // the viewer's own gift from the panel joins the room's leader board
        room.roomBinding.getRoot().findViewById(ViewIds.iv_gift).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        RecyclerView page = ((GiftPagerAdapter4) ((ViewPager) panel.findViewById(ViewIds.viewPager)).getAdapter()).pages.get(0);
        ScreenSteps.layOut(page);
        page.getChildAt(0).findViewById(ViewIds.icon).performClick();
        ServerRule.idleUntil(() -> room.boardAdapter != null && room.boardAdapter.getItemCount() == 2);
        assertEquals("用户u1 1.00", room.boardAdapter.dataList.get(0).getNickname() + " " + room.boardAdapter.dataList.get(0).getTotal_amount());
    }
}
