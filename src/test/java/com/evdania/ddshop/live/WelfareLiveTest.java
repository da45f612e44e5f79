/*
 * Tests the live room's welfare and super welfare features under Robolectric, entering the room
 * the way a viewer does, through the live square. Each test first edits the JSON state held by
 * ServerRule, then signs in and opens the room with roomFromSquare. Anchor events are sent with
 * dispatch on room1's channel, and dialogs are found among the room's fragments with shown.
 * ServerRule.idleUntil lets the main looper run until either the screen or the server state shows
 * the expected result. The welfare fields are set before the room opens because the timer is
 * checked right after it opens.
 */
package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;

import com.evdania.ddshop.service.LiveService;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.dialog.AddAddressDialog;
import com.evdania.ddshop.viewer.dialog.AddSuperWelfareAddressDialog;
import com.evdania.ddshop.viewer.dialog.OpenPacket1Dialog;
import com.evdania.ddshop.viewer.dialog.SuperWelfareBindPhoneDialog;
import com.evdania.ddshop.viewer.dialog.SuperWelfareDialog;
import com.evdania.ddshop.viewer.dialog.SuperWelfareResultDialog;
import com.evdania.ddshop.viewer.fragment.LiveSquareFragment;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvador.ims.VHIM;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The room's welfare (福袋) and super welfare (超级福袋), reached from 直播广场. */
@RunWith(RobolectricTestRunner.class)
public class WelfareLiveTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aWelfareCountsDownIsClaimedOnceAndTheAddressIsStored() {
        // the anchor pushed the room's welfare (two to give, one each) 30 s before it opens
        JsonObject welfare = server.server.state.list("live", "welfares").get(0).getAsJsonObject();
        // push_time is now in epoch seconds and countdown is relative to it, so the welfare opens
        // about 30 s after the room loads; total 2 leaves room for a second winner.
        welfare.addProperty("is_push", "1");
        welfare.addProperty("push_time", System.currentTimeMillis() / 1000);
        welfare.addProperty("countdown", 30);
        welfare.addProperty("total", 2);
        server.logIn("u1");
        PlayVideoActivity room = roomFromSquare();
        // Thirty seconds is under a minute, so the minutes field of the timer reads 00.
        assertEquals(View.VISIBLE, room.roomBinding.welfareTimerRl.getVisibility());
        assertEquals(true, room.roomBinding.welfareTimerTv.getText().toString().startsWith("00:"));

        // 领取 stays locked while the countdown runs
        room.roomBinding.welfareTimerRl.performClick();
        // The dialog is added through the fragment manager, so the test waits until it is
        // attached.
        ServerRule.idleUntil(() -> shown(room, OpenPacket1Dialog.class) != null);
        OpenPacket1Dialog dialog = shown(room, OpenPacket1Dialog.class);
        assertEquals("喷雾器一台", dialog.binding.tvTitle.getText().toString());
        dialog.binding.tvLingqu.performClick();
        // The same claim button is reused after the countdown; the first press only produces the
        // toast.
        assertEquals("活动还没开始~", ShadowToast.getTextOfLatestToast());
        // Advancing the main looper by 31 s passes the 30 s countdown by one second, so the timer
        // text switches to the claim label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("抢福利", room.roomBinding.welfareTimerTv.getText().toString());

        dialog.binding.tvLingqu.performClick();
        ServerRule.idleUntil(() -> shown(room, AddAddressDialog.class) != null);
        AddAddressDialog address = shown(room, AddAddressDialog.class);
        assertEquals("填写收货地址", address.binding.tvTitle.getText().toString());
        address.binding.etUser.setText("张三");
        address.binding.etPhone.setText("13800000001");
        address.binding.etAddress.setText("浙江省杭州市滨江区江南大道1号");
        // Called right before each submit click in these tests.
        CommonUtils.setClickEnable();
        address.binding.tvSubmit.performClick();
        // winners is keyed by user id, so the claim shows up as u1's entry, and the address is
        // added to it once submitted.
        JsonObject winners = welfare.getAsJsonObject("winners");
        ServerRule.idleUntil(() -> winners.getAsJsonObject("u1").has("address"));
        assertEquals("浙江省杭州市滨江区江南大道1号", winners.getAsJsonObject("u1").get("address").getAsString());
        // the claim's result (status "1": one left) keeps the welfare in the room
        assertEquals("1", room.welfare.getStatus());

        // a second claim is refused
        dialog.binding.ivCloseDialog.performClick();
        room.roomBinding.welfareTimerRl.performClick();
        ServerRule.idleUntil(() -> shown(room, OpenPacket1Dialog.class) != null && shown(room, OpenPacket1Dialog.class) != dialog);
        shown(room, OpenPacket1Dialog.class).binding.tvLingqu.performClick();
        ServerRule.idleUntil(() -> "您已领取过该福利".equals(ShadowToast.getTextOfLatestToast()));
        // The refused claim adds no second entry; u1 stays the only winner.
        assertEquals(1, winners.size());
    }

    @Test
    public void aSuperWelfareIsJoinedByItsWishAfterBindingAPhoneAndDrawnForTheUserWhoGivesTheAddress() {
        // u1 is certified in person, its account has no phone, and the room's super welfare is drawn in 60 s
        certifyInPerson("u1");
        // Empties mobile_phone on the first account, so joining has to go through phone binding.
        server.server.state.list("account", "users").get(0).getAsJsonObject().addProperty("mobile_phone", "");
        JsonObject superWelfare = server.server.state.list("live", "super_welfares").get(0).getAsJsonObject();
        // Unlike the welfare's relative countdown, the super welfare's countdown here is an
        // absolute epoch second, now plus 60.
        superWelfare.addProperty("countdown", System.currentTimeMillis() / 1000 + 60);
        server.logIn("u1");
        // Stores the user id in preferences as well as signing in through the rule.
        PreferencesManger.saveUserId("u1");
        PlayVideoActivity room = roomFromSquare();

        dispatch("super_welfare", superWelfareMessage(superWelfare));
        ServerRule.idleUntil(() -> room.roomBinding.rlSuperWelfareBigImg.getVisibility() == View.VISIBLE);
        assertEquals("有机肥礼盒", room.roomBinding.tvSuperWelfareTitle.getText().toString());
        assertEquals(View.VISIBLE, room.roomBinding.superWelfareTimerRl.getVisibility());
        // The message carries countdown now+60 and service_time now, so the timer shows 01:00 or,
        // a moment later, 00:59; the pattern allows minutes 00 or 01.
        assertEquals(true, room.roomBinding.superWelfareTimerTv.getText().toString().matches("0[01]:[0-9]{2}"));
        room.roomBinding.sllSuperWelfareData.performClick();
        ServerRule.idleUntil(() -> shown(room, SuperWelfareDialog.class) != null);
        SuperWelfareDialog dialog = shown(room, SuperWelfareDialog.class);
        assertEquals("评论【超级福袋我要了】即可参与", dialog.welfareBinding.tvSuperWelfareBottomMsg.getText().toString());

        // with no phone, joining binds one first
        dialog.welfareBinding.stvSuperWelfareSendMsg.performClick();
        ServerRule.idleUntil(() -> shown(room, SuperWelfareBindPhoneDialog.class) != null);
        SuperWelfareBindPhoneDialog bind = shown(room, SuperWelfareBindPhoneDialog.class);
        bind.dialogBinding.etPhone.setText("13900000009");
        bind.dialogBinding.tvGetCode.performClick();
        JsonArray codes = server.server.state.list("account", "sms_codes");
        ServerRule.idleUntil(() -> codes.size() > 0);
        // The most recent code is the last entry of sms_codes.
        bind.dialogBinding.etVerifyCode.setText(codes.get(codes.size() - 1).getAsJsonObject().get("code").getAsString());
        bind.dialogBinding.stvSuperWelfareBtn.performClick();
        // Binding is complete once the new phone is saved under "mobile" in preferences.
        ServerRule.idleUntil(() -> "13900000009".equals(PreferencesManger.getValue("mobile", "")));
        // Binding the phone does not join by itself; the join needs a second press.
        assertEquals(0, superWelfare.getAsJsonArray("joined").size());

        // joining stores the user and sends the wish as the user's comment
        dialog.welfareBinding.stvSuperWelfareSendMsg.performClick();
        ServerRule.idleUntil(() -> superWelfare.getAsJsonArray("joined").size() == 1);
        assertEquals("u1", superWelfare.getAsJsonArray("joined").get(0).getAsString());
        JsonArray messages = server.server.state.list("live", "messages");
        // The wish is sent as the newest message in the room, with u1 as its author.
        ServerRule.idleUntil(() -> "超级福袋我要了".equals(messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString()));
        assertEquals("u1", messages.get(messages.size() - 1).getAsJsonObject().get("user_id").getAsString());

        // the draw names u1; the result asks for the address, which is stored for the winner
        superWelfare.getAsJsonArray("winners").add("u1");
        // The result event carries the welfare id and the ids of the users drawn.
        JSONObject draw = new JSONObject();
        draw.put("id", "801");
        draw.put("users", new String[]{"u1"});
        dispatch("super_welfare_result", draw);
        ServerRule.idleUntil(() -> shown(room, SuperWelfareResultDialog.class) != null);
        SuperWelfareResultDialog result = shown(room, SuperWelfareResultDialog.class);
        assertEquals("-  抽中福袋  -", result.binding.tvSuperWelfareTitle.getText().toString());
        result.binding.stvSuperWelfareBtn.performClick();
        ServerRule.idleUntil(() -> shown(room, AddSuperWelfareAddressDialog.class) != null);
        AddSuperWelfareAddressDialog address = shown(room, AddSuperWelfareAddressDialog.class);
        address.binding.etUser.setText("张三");
        address.binding.etPhone.setText("13900000009");
        address.binding.llChooseAddress.performClick();
        // Gives the region picker 200 ms on the main looper before ScreenSteps picks the three
        // levels.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ScreenSteps.pickRegion("浙江省", "杭州市", "滨江区");
        address.binding.etDetailsAddress.setText("江南大道1号");
        CommonUtils.setClickEnable();
        address.binding.tvSubmit.performClick();
        JsonObject addresses = superWelfare.getAsJsonObject("addresses");
        ServerRule.idleUntil(() -> addresses.has("u1"));
        // The stored address is the three region names joined by spaces, followed directly by the
        // detail: "浙江省 杭州市 滨江区" + "江南大道1号".
        assertEquals("浙江省 杭州市 滨江区江南大道1号", addresses.getAsJsonObject("u1").get("address").getAsString());
    }

    @Test
    public void aUserWhoseAccountHasAPhoneJoinsWithoutBindingOne() {
        // u1's account has its phone (13800000001); sign-in keeps none, so the dialog asks the user's info for it
        certifyInPerson("u1");
        JsonObject superWelfare = server.server.state.list("live", "super_welfares").get(0).getAsJsonObject();
        superWelfare.addProperty("countdown", System.currentTimeMillis() / 1000 + 60);
        server.logIn("u1");
        PlayVideoActivity room = roomFromSquare();
        dispatch("super_welfare", superWelfareMessage(superWelfare));
        ServerRule.idleUntil(() -> room.roomBinding.superWelfareTimerRl.getVisibility() == View.VISIBLE);
        room.roomBinding.ivSuperWelfareLittleImg.performClick();
        ServerRule.idleUntil(() -> shown(room, SuperWelfareDialog.class) != null);
        shown(room, SuperWelfareDialog.class).welfareBinding.stvSuperWelfareSendMsg.performClick();
        ServerRule.idleUntil(() -> superWelfare.getAsJsonArray("joined").size() == 1);
        // Because the account already has a phone, no bind dialog was added before the join was
        // stored.
        assertNull(shown(room, SuperWelfareBindPhoneDialog.class));
        // The phone saved in preferences came from the account's data, since sign-in keeps none.
        assertEquals("13800000001", PreferencesManger.getValue("mobile", ""));
    }

    @Test
    public void aSecondSuperWelfareShowsItsOwnTitle() {
        server.logIn("u1");
        PlayVideoActivity room = roomFromSquare();
        JsonObject first = server.server.state.list("live", "super_welfares").get(0).getAsJsonObject();
        first.addProperty("countdown", System.currentTimeMillis() / 1000 + 60);
        dispatch("super_welfare", superWelfareMessage(first));
        ServerRule.idleUntil(() -> room.roomBinding.superWelfareTimerRl.getVisibility() == View.VISIBLE);
        room.roomBinding.ivSuperWelfareLittleImg.performClick();
        ServerRule.idleUntil(() -> shown(room, SuperWelfareDialog.class) != null);
        // Tapping the dialog's container closes it, and the wait checks that no SuperWelfareDialog
        // is still added.
        shown(room, SuperWelfareDialog.class).welfareBinding.llContainer.performClick();
        ServerRule.idleUntil(() -> shown(room, SuperWelfareDialog.class) == null);

        // deepCopy leaves the first welfare's state unchanged; the new id 802 and title set it
        // apart.
        JsonObject second = first.deepCopy();
        second.addProperty("id", "802");
        second.addProperty("title", "农药喷雾器");
        dispatch("super_welfare", superWelfareMessage(second));
        // The room replaces the shown title with the second welfare's title without being
        // reopened.
        ServerRule.idleUntil(() -> "农药喷雾器".equals(room.roomBinding.tvSuperWelfareTitle.getText().toString()));
        room.roomBinding.ivSuperWelfareLittleImg.performClick();
        ServerRule.idleUntil(() -> shown(room, SuperWelfareDialog.class) != null);
        assertEquals("农药喷雾器", shown(room, SuperWelfareDialog.class).welfareBinding.tvSuperWelfareTitle.getText().toString());
    }

    /**
     * Adds an entry named 张三 under account.personal for the user id; the joining tests call this
     * before signing in.
     */
    private void certifyInPerson(String userId) {
        JsonObject personal = new JsonObject();
        personal.addProperty("name", "张三");
        server.server.state.section("account").getAsJsonObject("personal").add(userId, personal);
    }

    /** The super_welfare message's context as the anchor's screen reads it: the welfare, its draw time and the server's time. */
    private static JSONObject superWelfareMessage(JsonObject welfare) {
        // Every one of the six fields must be present in the welfare, since get returns null for a
        // missing one and getAsString would then throw.
        JSONObject context = new JSONObject();
        for (String field : new String[]{"id", "title", "thumb", "money", "wishing", "countdown"}) {
            context.put(field, welfare.get(field).getAsString());
        }
        // status is fixed at "0", and service_time is now in epoch seconds, so countdown minus
        // service_time gives the seconds left, 60 in these tests.
        context.put("status", "0");
        context.put("service_time", System.currentTimeMillis() / 1000);
        return context;
    }

    /** The anchor's side: an event of the type on room1's channel (ch_room1), sent through the message cloud. */
    private static void dispatch(String type, JSONObject context) {
        JSONObject event = new JSONObject();
        event.put("type", type);
        // The context is nested as a JSON string, not as an object, so the receiver parses it a
        // second time.
        event.put("context", context.toJSONString());
        // A new sender joins, sends one text message and leaves on each call.
        VHIM anchor = new VHIM("ch_room1", "");
        anchor.join();
        anchor.sendMsg("", VHIM.TYPE_TEXT, event.toJSONString(), null);
        anchor.leave();
    }

    /** 直播广场 -> the room on air (room1), tapped in the square's list. */
    private PlayVideoActivity roomFromSquare() {
        // The square is built through setup, so it is created, started and resumed.
        LiveSquareActivity square = Robolectric.buildActivity(LiveSquareActivity.class).setup().get();
        // Waits until the square has its three fragments and the first one, the on-air list, holds
        // exactly the single room.
        ServerRule.idleUntil(() -> square.fragments.size() == 3 && square.fragments.get(0).adapter != null
                && square.fragments.get(0).adapter.getData().size() == 1);
        LiveSquareFragment living = square.fragments.get(0);
        // Lays out the recycler view so that child 0 exists to be clicked.
        ScreenSteps.layOut(living.viewBinding.recyclerView);
        living.viewBinding.recyclerView.getChildAt(0).performClick();
        // Takes the activity the square started and brings it up as the next screen.
        PlayVideoActivity room = ScreenSteps.next(square, PlayVideoActivity.class);
        ServerRule.idleUntil(() -> room.viewerBean != null);
        // the live service the room asked for, started as the system starts it; the room joins its channel then
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(i -> LiveService.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        Robolectric.buildService(LiveService.class, service).create();
        // The room has joined its channel once vhim is set, and only then can dispatch reach it.
        ServerRule.idleUntil(() -> room.vhim != null);
        return room;
    }

    /**
     * Returns the first attached fragment of the given type, or null; isAdded leaves out dialogs
     * that were already dismissed.
     */
    private static <T extends Fragment> T shown(PlayVideoActivity room, Class<T> type) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        return null;
    }
}
