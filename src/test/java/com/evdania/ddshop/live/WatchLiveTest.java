/*
 * The tests reach a room either by tapping the square's first live row or directly through
 * openRoom, which passes an alias extra. They wait with ServerRule.idleUntil until fields such as
 * viewerBean, fragments and adapters are filled, then tap rows, dialogs and sheets. Results are
 * checked on the screen and in the server's JSON state, in lists under the live, account, rewards
 * and shopping sections. Many tests first edit that state, for example is_push on goods, a
 * coupon's surplus or a live_time, so that the room loads the edited values. joinedChannel creates
 * the LiveService from its recorded start intent so the room gets its chat client, and
 * anchorChannel adds a second client on ch_room1 to send and collect messages. The shown helper
 * finds an added fragment, which lets waits poll for dialogs to appear or close.
 */
package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.service.LiveService;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.viewer.dialog.CouponConfirmDialog;
import com.evdania.ddshop.viewer.dialog.OpenRedPack1Dialog;
import com.evdania.ddshop.viewer.dialog.RedPackPrizeDialog;
import com.evdania.ddshop.viewer.dialog.LiveBuyGoodsBottomDialogFragment;
import com.evdania.ddshop.viewer.dialog.ViewerBuyCouponDialog;
import com.evdania.ddshop.viewer.dialog.ViewerGoodsDialog;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.fragment.LiveSquareFragment;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.evdania.ddshop.viewer.view.LiveSquareSearchActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.example.vhalllib.bean.LvTextMsgBean;
import com.google.gson.JsonElement;
import com.pelvador.ims.VHIM;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentDialog;
import unnamed.GiftIdRes;
import unnamed.GiftPagerAdapter4;
import unnamed.LiveNoticePreviewFragment;
import unnamed.ViewIds;
import unnamed.ViewIds4;

/** The live square lists the rooms on air; tapping one opens the room with its data and chat. */
@RunWith(RobolectricTestRunner.class)
public class WatchLiveTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theSquareOpensARoomWhereTheViewerChats() {
        server.logIn("u1");
        LiveSquareActivity square = Robolectric.buildActivity(LiveSquareActivity.class).setup().get();
        // The square has three tab fragments: index 0 lists rooms on air, 1 the notices and 2 the
        // replays. The room rows can be read only once index 0's adapter exists and holds its one
        // room.
        ServerRule.idleUntil(() -> square.fragments.size() == 3 && square.fragments.get(0).adapter != null
                && square.fragments.get(0).adapter.getData().size() == 1);
        assertEquals("直播广场", square.binding.titleTitle.getText().toString());
        LiveSquareFragment living = square.fragments.get(0);
        // A RecyclerView has no child rows under Robolectric until it is measured and laid out;
        // the full-screen size leaves room for the first row.
        living.viewBinding.recyclerView.measure(0, 0);
        living.viewBinding.recyclerView.layout(0, 0, 1080, 1920);
        // the row's 关注 follows the room's shop
        View row = living.viewBinding.recyclerView.getChildAt(0);
        // The label's TextView is kept before the tap so the wait below polls the same view as its
        // text changes to 已关注.
        TextView follow = row.findViewById(ViewIds4.tv_click_btn);
        row.findViewById(ViewIds.ll_click_btn).performClick();
        ServerRule.idleUntil(() -> "已关注".equals(follow.getText().toString()));
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        living.viewBinding.recyclerView.getChildAt(0).performClick();

        // The square's shadow records the intent for the room instead of starting it; the intent
        // is then used to build PlayVideoActivity by hand.
        Intent next = shadowOf(square).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("room1", next.getStringExtra("alias"));
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, next).setup().get();
        // viewerBean stays null until the room's data has loaded, so the room name is read only
        // after that.
        ServerRule.idleUntil(() -> room.viewerBean != null);
        assertEquals("春耕化肥直播", room.roomBinding.roomNameTv.getText().toString());

        joinedChannel(room);

        // The seeded messages list has one entry (anEndedRoomShowsNoStreamAndRefusesChat expects a
        // size of 1 after a refused send), so the sent line lands at index 1.
        room.sendMessage("有优惠吗");
        ServerRule.idleUntil(() -> room.msgAdapter.getItemCount() == 2);
        JsonElement last = server.server.state.list("live", "messages").get(1);
        assertEquals("有优惠吗", last.getAsJsonObject().get("content").getAsString());
    }

    /** The live service the room asked for, started as the system starts it; the room joins its channel then. */
    static void joinedChannel(PlayVideoActivity room) {
        // Robolectric records startService calls without running them. This picks the first
        // recorded intent for LiveService, and .get() throws NoSuchElementException if the room
        // never asked for the service.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices().stream()
                .filter(i -> LiveService.class.getName().equals(i.getComponent().getClassName())).findFirst().get();
        // create() runs only onCreate; nothing here destroys the service.
        Robolectric.buildService(LiveService.class, service).create();
        // The room's vhim field is set once the service is up, so it marks the joined channel.
        ServerRule.idleUntil(() -> room.vhim != null);
    }

    /** The room from 直播广场's first row, its channel joined. */
    private PlayVideoActivity roomFromSquare() {
        // Unlike roomFromTheSquare, this helper lays out rows through ScreenSteps.layOut, takes
        // the started room through ScreenSteps.next, and joins the channel before returning.
        LiveSquareActivity square = Robolectric.buildActivity(LiveSquareActivity.class).setup().get();
        ServerRule.idleUntil(() -> square.fragments.size() == 3 && square.fragments.get(0).adapter != null
                && square.fragments.get(0).adapter.getData().size() == 1);
        RecyclerView rows = square.fragments.get(0).viewBinding.recyclerView;
        ScreenSteps.layOut(rows);
        rows.getChildAt(0).performClick();
        PlayVideoActivity room = ScreenSteps.next(square, PlayVideoActivity.class);
        ServerRule.idleUntil(() -> room.viewerBean != null);
        joinedChannel(room);
        return room;
    }

    /** The anchor's side of room1's channel (ch_room1): what it sends, as its chat client, and what it receives. */
    private static VHIM anchorChannel(List<String> received) {
        // A second client joins the same channel id the room uses, so messages pass between this
        // client and the room.
        VHIM anchor = new VHIM("ch_room1", "");
        anchor.setOnMessageListener(new VHIM.OnMessageListener() {
            // Every raw message string the anchor's client receives is appended to the caller's
            // list, which the tests search for the viewer's text.
            @Override public void onMessage(String msg) { received.add(msg); }
            @Override public void onChannelStatus(String text) { }
        });
        // The client joins before it is returned, so its first sendMsg goes out on the channel.
        anchor.join();
        return anchor;
    }

    @Test
    public void theRoomsChannelCarriesTheAnchorsLinesAndTheViewersComments() {
        server.logIn("u1");
        PlayVideoActivity room = roomFromSquare();
        List<String> anchorGot = new ArrayList<>();
        VHIM anchor = anchorChannel(anchorGot);
        // The JSON extra marks the line as chat and carries the sender's nickname, which the room
        // shows ahead of the text.
        anchor.sendMsg("欢迎大家", VHIM.TYPE_TEXT, "{\"data_type\":\"chat\",\"nick_name\":\"农资小王\"}", null);
        ServerRule.idleUntil(() -> room.msgAdapter.getItemCount() == 2);
        // The room's nickname keeps the full-width colon: "农资小王：" followed by "欢迎大家" gives the
        // expected text.
        LvTextMsgBean line = (LvTextMsgBean) room.msgAdapter.messages.get(1);
        assertEquals("农资小王：欢迎大家", line.getNickname() + line.getContent());

        room.roomBinding.commentShowIv.performClick();
        // The comment icon opens a CommentDialog, which ScreenSteps.shownDialog returns as the
        // dialog now shown.
        CommentDialog comment = (CommentDialog) ScreenSteps.shownDialog();
        comment.getInput().setText("有货吗");
        comment.getSendButton().performClick();
        // The anchor's client receives the viewer's comment as part of a raw message, so a
        // contains check finds it.
        ServerRule.idleUntil(() -> anchorGot.stream().anyMatch(m -> m.contains("有货吗")));
        ServerRule.idleUntil(() -> room.msgAdapter.getItemCount() == 3);
        // The viewer's own line is labelled 用户 plus the user id plus the colon; for u1 that is
        // "用户u1：".
        assertEquals("用户u1：", ((LvTextMsgBean) room.msgAdapter.messages.get(2)).getNickname());
        // The anchor's client leaves at the end so it does not stay on the channel.
        anchor.leave();
    }

    @Test
    public void theAnchorsEndShowsTheRoomEnded() {
        server.logIn("u1");
        PlayVideoActivity room = roomFromSquare();
        assertEquals(View.GONE, room.roomBinding.rlNoBody.getVisibility());
        VHIM anchor = anchorChannel(new ArrayList<>());
        // An empty text whose extra has type is_end is enough to make the room show its ended
        // view.
        anchor.sendMsg("", VHIM.TYPE_TEXT, "{\"type\":\"is_end\"}", null);
        ServerRule.idleUntil(() -> room.roomBinding.rlNoBody.getVisibility() == View.VISIBLE);
        anchor.leave();
    }

    @Test
    public void theSquaresNoticeTabCountsDownToTheNextLive() {
        server.logIn("u1");
        // The start time is epoch seconds one hour ahead and is stored as a string, as the lives
        // list holds it.
        long start = System.currentTimeMillis() / 1000 + 3600;
        server.server.state.list("live", "lives").get(1).getAsJsonObject().addProperty("live_time", String.valueOf(start));
        LiveSquareActivity square = Robolectric.buildActivity(LiveSquareActivity.class).setup().get();
        ServerRule.idleUntil(() -> square.fragments.size() == 3);
        square.binding.viewPager.setCurrentItem(1);
        LiveSquareFragment notices = square.fragments.get(1);
        ServerRule.idleUntil(() -> notices.adapter != null && notices.adapter.getData().size() == 1);
        // The bounds allow up to 100 seconds between seeding and this read; a read 2 seconds later
        // finds a countdown of 3598.
        assertEquals(true, notices.countdown > 3500 && notices.countdown <= 3600);
        notices.stopTimer();

        // the replay tab shows when the replay was on, and its row opens the recording
        square.binding.viewPager.setCurrentItem(2);
        LiveSquareFragment replays = square.fragments.get(2);
        ServerRule.idleUntil(() -> replays.adapter != null && replays.adapter.getData().size() == 1);
        // live_time holds epoch seconds as a string, so it is parsed and multiplied by 1000 before
        // formatting.
        long on = Long.parseLong(server.server.state.list("live", "lives").get(2).getAsJsonObject().get("live_time").getAsString());
        // The expected text uses the JVM's default time zone and the pattern yyyy-MM-dd HH:mm.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(on * 1000)), replays.adapter.getData().get(0).getLive_time());
        replays.viewBinding.recyclerView.measure(0, 0);
        replays.viewBinding.recyclerView.layout(0, 0, 1080, 1920);
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        replays.viewBinding.recyclerView.getChildAt(0).performClick();
        ServerRule.idleUntil(() -> shadowOf(square).peekNextStartedActivity() != null);
        // The recording path is looked for in the string form of all the intent's extras, so the
        // check does not depend on which extra key holds it.
        assertEquals(true, String.valueOf(shadowOf(square).getNextStartedActivity().getExtras()).contains("/live/room3/record"));
    }

    @Test
    public void aNoticeBookedFromTheSquareIsNotBookedAgainByASecondTap() {
        server.logIn("u1");
        LiveSquareActivity square = Robolectric.buildActivity(LiveSquareActivity.class).setup().get();
        ServerRule.idleUntil(() -> square.fragments.size() == 3);
        square.binding.viewPager.setCurrentItem(1);
        LiveSquareFragment notices = square.fragments.get(1);
        ServerRule.idleUntil(() -> notices.adapter != null && notices.adapter.getData().size() == 1);
        // The countdown is stopped before the rows are laid out and tapped.
        notices.stopTimer();
        ScreenSteps.layOut(notices.viewBinding.recyclerView);
        // The same TextView holds the label before and after the booking, so the wait polls it for
        // 已预约.
        TextView book = notices.viewBinding.recyclerView.getChildAt(0).findViewById(ViewIds4.tv_click_btn);
        assertEquals("预约", book.getText().toString());
        book.performClick();
        ServerRule.idleUntil(() -> "已预约".equals(book.getText().toString()));
        // The second tap comes after the label reads 已预约, so it tests a tap on a room that is
        // already booked.
        book.performClick();
        // The pending work is allowed to finish, so a second booking request, if one were sent,
        // would be counted.
        ServerRule.settle();
        // Two taps must produce exactly one booking POST.
        assertEquals(1, server.server.state.count("POST /api/app/v3/live/booking"));
    }

    @Test
    public void theSquaresSearchFindsARoomByName() {
        server.logIn("u1");
        LiveSquareActivity square = Robolectric.buildActivity(LiveSquareActivity.class).setup().get();
        ServerRule.settle();
        square.binding.llSearch.performClick();
        // ScreenSteps.next returns the search activity started by the square's tap.
        LiveSquareSearchActivity search = ScreenSteps.next(square, LiveSquareSearchActivity.class);
        ServerRule.settle();
        // 春耕 matches a single room, the one titled 春耕化肥直播.
        search.binding.searchEt.setText("春耕");
        search.binding.searchTv.performClick();
        ServerRule.settle();
        assertEquals(1, search.fragment.adapter.getData().size());
        assertEquals("春耕化肥直播", search.fragment.adapter.getData().get(0).getTitle());
    }

    private static <T extends Fragment> T shown(PlayVideoActivity room, Class<T> type) {
        // Only the activity's own fragment manager is searched, so dialog fragments shown on it
        // are found but child fragments are not. The first added instance of the type wins, and
        // null means none is showing; waits use null to detect a closed dialog.
        for (Fragment f : room.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isAdded()) return type.cast(f);
        return null;
    }

    private PlayVideoActivity openRoom(String alias) {
        // The room is built directly from an alias extra without going through the square, and its
        // channel is not joined.
        PlayVideoActivity room = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", alias)).setup().get();
        // Waiting for redPackets as well lets the red-packet and coupon tests tap at once.
        ServerRule.idleUntil(() -> room.viewerBean != null && room.redPackets != null);
        return room;
    }

    @Test
    public void theRoomFollowsItsShopAndItsExplainedGoodsOpenTheBuySheet() {
        server.logIn("u1");
        // Index 1 in room1's goods is 尿素 40kg, whose goods_id is 1002, as the sheet assertions
        // below confirm.
        com.google.gson.JsonObject urea = server.server.state.list("live", "lives").get(0).getAsJsonObject().getAsJsonArray("goods").get(1).getAsJsonObject();
        urea.addProperty("is_push", true); // the anchor pushed 尿素 and explains it
        urea.addProperty("is_explain", true);
        PlayVideoActivity room = roomFromSquare();
        assertEquals("＋关注", room.roomBinding.tvStoreFollow.getText().toString());
        room.roomBinding.tvStoreFollow.performClick();
        ServerRule.idleUntil(() -> "已关注".equals(room.roomBinding.tvStoreFollow.getText().toString()));
        // The new follow is the last entry of account.collect_shops, and it pairs user u1 with
        // seller 11.
        JsonElement followed = server.server.state.list("account", "collect_shops").get(server.server.state.list("account", "collect_shops").size() - 1);
        assertEquals("u1 11", followed.getAsJsonObject().get("user_id").getAsString() + " " + followed.getAsJsonObject().get("seller_id").getAsString());

        // With is_explain set, the room shows the explained goods in its current-goods bar.
        assertEquals(View.VISIBLE, room.roomBinding.rlCurrentGoods.getVisibility());
        assertEquals("尿素 40kg", room.roomBinding.tvCurrentGoodsName.getText().toString());
        room.roomBinding.llCurrentStartBuy.performClick();
        ServerRule.idleUntil(() -> shown(room, LiveBuyGoodsBottomDialogFragment.class) != null);
        LiveBuyGoodsBottomDialogFragment sheet = shown(room, LiveBuyGoodsBottomDialogFragment.class);
        assertEquals("1002", sheet.liveGoods.getGoods_id());
        // on its way to the checkout the chat is told
        ServerRule.idleUntil(() -> !sheet.countEdited);
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        sheet.binding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> room.msgAdapter.getItemCount() == 2);
        // The line joins the nickname and content fields; together they read "用户u1 正在去购买".
        assertEquals("用户u1 正在去购买", ((LvTextMsgBean) room.msgAdapter.messages.get(1)).getNickname() + ((LvTextMsgBean) room.msgAdapter.messages.get(1)).getContent());
    }

    @Test
    public void aCouponForCertifiedUsersShowsTheCertificationPrompt() {
        server.logIn("u1");
        // Marking coupon 0 certified_only makes the claim open the certification prompt instead of
        // succeeding.
        server.server.state.list("live", "coupons").get(0).getAsJsonObject().addProperty("certified_only", true);
        PlayVideoActivity room = roomFromSquare();
        room.roomBinding.ivGoToBuyCoupon.performClick();
        ServerRule.idleUntil(() -> shown(room, ViewerBuyCouponDialog.class) != null);
        RecyclerView list = shown(room, ViewerBuyCouponDialog.class).binding.recyclerView;
        ScreenSteps.layOut(list);
        list.getChildAt(0).findViewById(GiftIdRes.tv_item_coupon_get).performClick();
        // The wait needs a dialog that also holds a tv_title view, so an unrelated dialog does not
        // satisfy it.
        ServerRule.idleUntil(() -> ScreenSteps.shownDialog() != null && ScreenSteps.shownDialog().findViewById(unnamed.DialogViewIds.tv_title) != null);
        assertEquals("很抱歉！该优惠券需要认证后领取，您暂没有领取资格！",
                ((TextView) ScreenSteps.shownDialog().findViewById(unnamed.DialogViewIds.tv_title)).getText().toString());
    }

    @Test
    public void aNoticeIsBookedOnceAndAStartedLiveOpensItsRoom() {
        server.logIn("u1");
        // Notice id 2 is the live at index 1 of the lives list, which starts out with 3 bookings.
        LiveNoticeActivity notice = Robolectric.buildActivity(LiveNoticeActivity.class, new Intent().putExtra("id", "2")).setup().get();
        ServerRule.idleUntil(() -> notice.noticeData != null);
        assertEquals("3人已预约", notice.liveBinding.tvNoticeShopNoticeNumber.getText().toString());
        // the label and the countdown tell one time, two hours from the server's start
        long at = server.server.state.list("live", "lives").get(1).getAsJsonObject().get("live_time").getAsLong();
        // SimpleDateFormat.format accepts a Long as milliseconds, so seconds times 1000 is
        // formatted with MM-dd HH:mm.
        assertEquals("直播时间：" + new java.text.SimpleDateFormat("MM-dd HH:mm").format(at * 1000), notice.liveBinding.tvNoticeShopStartTime.getText().toString());
        // A countdown with no 天 in it means less than a day remains.
        assertEquals(false, notice.liveBinding.tvNoticeTime.getText().toString().contains("天"));
        notice.liveBinding.viewPager.setCurrentItem(2);
        ServerRule.settle();
        LiveNoticePreviewFragment replays = (LiveNoticePreviewFragment) notice.fragments.get(2);
        // Only layout is run here before getViewByPosition reads the first replay row's view
        // count.
        replays.binding.recyclerView.layout(0, 0, 1080, 1920);
        assertEquals("128观看", ((TextView) replays.adapter.getViewByPosition(0, ViewIds4.tv_item_play_time)).getText().toString());
        notice.liveBinding.stvBtn2.performClick();
        // A booking raises the count from 3 to 4, and the button then reads 已预约.
        ServerRule.idleUntil(() -> "4人已预约".equals(notice.liveBinding.tvNoticeShopNoticeNumber.getText().toString()));
        assertEquals("已预约", notice.liveBinding.stvBtn2.getText().toString());
        notice.liveBinding.stvBtn2.performClick();
        ServerRule.settle();
        // The tap on a room already booked must not send a second booking POST.
        assertEquals(1, server.server.state.count("POST /api/app/v3/live/booking"));

        // Notice id 1 is a live already on air: the notice screen finishes at once and opens
        // room1.
        LiveNoticeActivity started = Robolectric.buildActivity(LiveNoticeActivity.class, new Intent().putExtra("id", "1")).setup().get();
        ServerRule.idleUntil(started::isFinishing);
        assertEquals("room1", shadowOf(started).getNextStartedActivity().getStringExtra("alias"));
    }

    @Test
    public void aRedPacketIsGrabbedOncePerViewer() {
        server.logIn("u1");
        PlayVideoActivity room = openRoom("room1");
        // room1 shows a red packet labelled 开播红包 as soon as it opens.
        assertEquals("开播红包", room.roomBinding.tvWelfareRedPacket.getText().toString());
        room.roomBinding.rlWelfareRedPacket.performClick();
        ServerRule.idleUntil(() -> shown(room, OpenRedPack1Dialog.class) != null);
        shown(room, OpenRedPack1Dialog.class).binding.ivRedPackYellowBtn.performClick();
        ServerRule.idleUntil(() -> shown(room, RedPackPrizeDialog.class) != null);
        RedPackPrizeDialog prize = shown(room, RedPackPrizeDialog.class);
        assertEquals(View.VISIBLE, prize.binding.llRedPackGetPrize.getVisibility());
        String money = prize.binding.tvPrizeMoney.getText().toString();
        // The amount shown matches what the server recorded under grabbed for u1 in the first red
        // packet.
        assertEquals(money, server.server.state.list("live", "red_packets").get(0).getAsJsonObject()
                .getAsJsonObject("grabbed").get("u1").getAsString());
        // The prize dialog is dismissed so the second grab opens a fresh one, which shown then
        // finds.
        prize.dismiss();

        room.roomBinding.rlWelfareRedPacket.performClick();
        ServerRule.idleUntil(() -> shown(room, OpenRedPack1Dialog.class) != null);
        shown(room, OpenRedPack1Dialog.class).binding.ivRedPackYellowBtn.performClick();
        ServerRule.idleUntil(() -> shown(room, RedPackPrizeDialog.class) != null);
        // The same viewer's second grab shows the already-grabbed message in the failure field.
        assertEquals("您已领取过该红包", shown(room, RedPackPrizeDialog.class).binding.tvFailureMsg.getText().toString());
    }

    @Test
    public void anEndedRoomShowsNoStreamAndRefusesChat() {
        server.logIn("u1");
        // room3 has ended, so its no-stream view is already visible when the room opens.
        PlayVideoActivity room = openRoom("room3");
        assertEquals(View.VISIBLE, room.roomBinding.rlNoBody.getVisibility());
        room.sendMessage("还在吗");
        ServerRule.idleUntil(() -> "直播未开始或已结束".equals(ShadowToast.getTextOfLatestToast()));
        // The refused send leaves the messages list at its single seeded entry.
        assertEquals(1, server.server.state.list("live", "messages").size());
    }

    @Test
    public void aLikeAddsAHeartToTheRoom() {
        server.logIn("u1");
        PlayVideoActivity room = openRoom("room1");
        room.roomBinding.likeIv.performClick();
        // room1 starts with 20 likes, so one tap gives 21 both on screen and in heart_num.
        ServerRule.idleUntil(() -> "21".equals(room.roomBinding.likeNumTv.getText().toString()));
        assertEquals("21", server.server.state.list("live", "lives").get(0).getAsJsonObject().get("heart_num").getAsString());
    }

    /** The room of the square's first live row, reached by taps. */
    static PlayVideoActivity roomFromTheSquare(LiveSquareActivity square) {
        // The caller builds the square; this helper only waits for its first live row, lays out
        // the rows and opens the room without joining the channel.
        ServerRule.idleUntil(() -> square.fragments.size() == 3 && square.fragments.get(0).adapter != null
                && square.fragments.get(0).adapter.getData().size() == 1);
        RecyclerView rows = square.fragments.get(0).viewBinding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        rows.getChildAt(0).performClick();
        PlayVideoActivity room = ScreenSteps.next(square, PlayVideoActivity.class);
        ServerRule.idleUntil(() -> room.viewerBean != null);
        return room;
    }

    @Test
    public void theMenuClearsTheScreenUntilResumedAndSharesTheRoom() {
        server.logIn("u1");
        PlayVideoActivity room = roomFromTheSquare(Robolectric.buildActivity(LiveSquareActivity.class).setup().get());
        java.util.ArrayList<View> more = new java.util.ArrayList<>();
        // With FIND_VIEWS_WITH_CONTENT_DESCRIPTION, this matches views whose content description
        // contains 更多, ignoring case, and more.get(0) is the first match.
        room.roomBinding.llBottomView.findViewsWithText(more, "更多", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        more.get(0).performClick();
        ServerRule.idleUntil(() -> shown(room, unnamed.PlayVideoMenuDialog.class) != null);
        shown(room, unnamed.PlayVideoMenuDialog.class).dialogBinding.cleanScreenLl.performClick();
        ServerRule.idleUntil(() -> shown(room, unnamed.PlayVideoMenuDialog.class) == null);
        // isShown is false if the view or any of its ancestors is hidden, so clearing by hiding a
        // parent also passes.
        assertEquals(false, room.roomBinding.ivGoToBuyCoupon.isShown());
        assertEquals(false, room.roomBinding.chatRl.isShown());
        assertEquals(View.VISIBLE, room.roomBinding.llResumeShowIcons.getVisibility());
        room.roomBinding.llResumeShowIcons.performClick();
        // Tapping the resume row restores the icons at once, without any wait.
        assertEquals(true, room.roomBinding.ivGoToBuyCoupon.isShown());
        assertEquals(View.GONE, room.roomBinding.llResumeShowIcons.getVisibility());

        // The same 更多 view found earlier opens the menu a second time.
        more.get(0).performClick();
        ServerRule.idleUntil(() -> shown(room, unnamed.PlayVideoMenuDialog.class) != null);
        shown(room, unnamed.PlayVideoMenuDialog.class).dialogBinding.shareLl.performClick();
        ServerRule.idleUntil(() -> shown(room, unnamed.ShareDialog.class) != null);
        // The share dialog carries room1's share_url from the lives list unchanged.
        assertEquals(server.server.state.list("live", "lives").get(0).getAsJsonObject().get("share_url").getAsString(),
                shown(room, unnamed.ShareDialog.class).shareData.getShare_url());
    }

    @Test
    public void leavingAPlayingRoomKeepsItInTheSmallWindowWhichReturnsToTheRoom() {
        server.logIn("u1");
        PlayVideoActivity room = roomFromTheSquare(Robolectric.buildActivity(LiveSquareActivity.class).setup().get());
        // the system starts the room's player service
        org.robolectric.android.controller.ServiceController<com.evdania.ddshop.service.LiveService> service
                = Robolectric.buildService(com.evdania.ddshop.service.LiveService.class,
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        // The finally block destroys the service even when an assertion fails.
        try {
            ServerRule.idleUntil(() -> room.roomBinding.floatWindowLl.getVisibility() == View.VISIBLE);
            // managerFor(room) is reached through the Kotlin companion object; the same manager is
            // checked before and after the float window exists.
            unnamed.FloatViewManager windows = unnamed.FloatViewManager.Companion.managerFor(room);
            assertEquals(null, windows.getFloatView());
            room.roomBinding.floatWindowLl.performClick();
            // The tap finishes the room at once, so isFinishing is true without waiting.
            assertEquals(true, room.isFinishing());
            unnamed.DraggableFloatView window = windows.getFloatView();
            // The float view is attached to its window later, so the test waits for that before
            // tapping it.
            ServerRule.idleUntil(window::isAttachedToWindow);

            window.performClick();
            // The float window starts the room from the application's context, so the intent is
            // read from the application's shadow.
            Intent back = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(PlayVideoActivity.class.getName(), back.getComponent().getClassName());
            PlayVideoActivity again = Robolectric.buildActivity(PlayVideoActivity.class, back).setup().get();
            ServerRule.idleUntil(() -> again.viewerBean != null);
            assertEquals("春耕化肥直播", again.roomBinding.roomNameTv.getText().toString());
            // Returning to the room removes the float view and detaches it from its window.
            assertEquals(null, windows.getFloatView());
            assertEquals(false, window.isAttachedToWindow());
        } finally {
            service.destroy();
        }
    }

    @Test
    public void aFreeRoomCouponIsReceived() {
        server.logIn("u1");
        // With 抢购券 at surplus 0, row 1 shows its sold-out stamp while row 0, the free coupon, can
        // be claimed.
        server.server.state.list("live", "coupons").get(1).getAsJsonObject().addProperty("surplus", 0); // 抢购券 sold out
        PlayVideoActivity room = openRoom("room1");
        room.roomBinding.ivGoToBuyCoupon.performClick();
        ServerRule.idleUntil(() -> shown(room, ViewerBuyCouponDialog.class) != null);
        RecyclerView list = shown(room, ViewerBuyCouponDialog.class).binding.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View get = list.getChildAt(0).findViewById(GiftIdRes.tv_item_coupon_get);
        assertEquals("领取", ((android.widget.TextView) get).getText().toString());
        assertEquals(true, list.getChildAt(0).findViewById(GiftIdRes.tv_item_title_msg).isShown()); // the coupon's name
        assertEquals(true, ((android.widget.ImageView) list.getChildAt(1).findViewById(GiftIdRes.iv_item_coupon_sale_icon)).getDrawable() != null); // its sold-out stamp
        get.performClick();
        ServerRule.idleUntil(() -> "领取成功！请前往“我的-优惠券”中查看哦~".equals(ShadowToast.getTextOfLatestToast()));
        // Coupon 0's surplus reads 4 after the claim and again after the refused second claim, so
        // the refusal leaves stock unchanged.
        assertEquals(4, server.server.state.list("live", "coupons").get(0).getAsJsonObject().get("surplus").getAsInt());
        // the room reloads its coupons into the dialog
        ServerRule.idleUntil(() -> shown(room, ViewerBuyCouponDialog.class).adapter.getCoupons().get(0).getSurplus() == 4);
        // it is listed under 我的优惠券
        com.google.gson.JsonArray mine = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonArray("coupons");
        assertEquals("直播间满减券", mine.get(mine.size() - 1).getAsJsonObject().get("name").getAsString());
        // a second claim is refused
        ScreenSteps.layOut(list);
        list.getChildAt(0).findViewById(GiftIdRes.tv_item_coupon_get).performClick();
        ServerRule.idleUntil(() -> "您已领取过该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, server.server.state.list("live", "coupons").get(0).getAsJsonObject().get("surplus").getAsInt());
    }

    /** 9.9 购买: the confirm dialog shows couponAct/show's price and count, and the total for 2 after +; 立即支付 makes an unpaid order and asks WeChat, which is not installed. */
    @Test
    public void aPaidRoomCouponIsOrderedAndLeftUnpaid() {
        server.logIn("u1");
        PlayVideoActivity room = openRoom("room1");
        room.roomBinding.ivGoToBuyCoupon.performClick();
        ServerRule.idleUntil(() -> shown(room, ViewerBuyCouponDialog.class) != null);
        RecyclerView list = shown(room, ViewerBuyCouponDialog.class).binding.recyclerView;
        ScreenSteps.layOut(list);
        // Row 1 is the paid 抢购券, so its button opens the confirm dialog instead of claiming.
        list.getChildAt(1).findViewById(GiftIdRes.tv_item_coupon_get).performClick();
        ServerRule.idleUntil(() -> shown(room, CouponConfirmDialog.class) != null && shown(room, CouponConfirmDialog.class).viewBinding != null);
        CouponConfirmDialog confirm = shown(room, CouponConfirmDialog.class);
        assertEquals("¥9.90", confirm.viewBinding.tvCouponPrice.getText().toString());
        assertEquals("1", confirm.viewBinding.adcBuyCount.getEdt_count().getText().toString());
        // getMax returns a floating value, hence the zero tolerance; the purchase limit here is 3.
        assertEquals(3.0, confirm.viewBinding.adcBuyCount.getMax(), 0);
        // + to 2: a moment later the total is asked again for 2
        confirm.viewBinding.adcBuyCount.getAdd().performClick();
        // The paused main looper's clock is moved on 500 ms so the delayed request for the new
        // total runs; 2 × 9.90 = 19.80.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        ServerRule.settle();
        assertEquals("¥19.80", confirm.viewBinding.tvCouponPrice.getText().toString());
        confirm.viewBinding.tvConfirm.performClick();
        // Robolectric has no WeChat installed, so payment stops at this toast after the order is
        // created.
        ServerRule.idleUntil(() -> "您没有安装微信".equals(ShadowToast.getTextOfLatestToast()));
        com.google.gson.JsonArray orders = server.server.state.list("shopping", "coupon_act_orders");
        // The newest entry in coupon_act_orders is the unpaid order for 2, name, amount and status
        // joined by spaces.
        assertEquals("直播间抢购券 19.80 unpaid", orders.get(orders.size() - 1).getAsJsonObject().get("name").getAsString() + " "
                + orders.get(orders.size() - 1).getAsJsonObject().get("amount").getAsString() + " " + orders.get(orders.size() - 1).getAsJsonObject().get("status").getAsString());
        // WeChat's answer (not paid) tells the user where to pay it
        com.tencent.mm.opensdk.modelpay.PayResp failed = new com.tencent.mm.opensdk.modelpay.PayResp();
        failed.errCode = com.tencent.mm.opensdk.modelbase.BaseResp.ErrCode.ERR_USER_CANCEL;
        // extData weixin_buy_coupon routes the cancelled payment result to the coupon purchase,
        // which shows the 支付失败! dialog.
        failed.extData = "weixin_buy_coupon";
        // The activity is only created, not set up, and onResp is called on it directly.
        Robolectric.buildActivity(com.evdania.ddshop.wxapi.WXPayEntryActivity.class).get().onResp(failed);
        ServerRule.idleUntil(() -> ScreenSteps.shownDialog() != null && ScreenSteps.shownDialog().findViewById(unnamed.DialogViewIds.tv_title) != null);
        assertEquals("支付失败!", ((TextView) ScreenSteps.shownDialog().findViewById(unnamed.DialogViewIds.tv_title)).getText().toString());
        // with 1 left, 立即支付 for 2 tells how many are left and closes the dialog
        server.server.state.list("live", "coupons").get(1).getAsJsonObject().addProperty("surplus", 1);
        // The dialog still asks for 2 while only 1 is left, so the toast names 1 as the most that
        // can be bought and the dialog closes.
        confirm.viewBinding.tvConfirm.performClick();
        ServerRule.idleUntil(() -> "库存不足，最多可购买1张".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shown(room, CouponConfirmDialog.class));
    }

    @Test
    public void theGoodsBagsBuySheetChecksTheCountAndOpensCheckout() {
        server.logIn("u1");
        server.server.state.list("live", "lives").get(0).getAsJsonObject().getAsJsonArray("goods").get(1).getAsJsonObject().addProperty("is_push", true); // 尿素 pushed
        PlayVideoActivity room = openRoom("room1");
        room.roomBinding.goodsFl.performClick();
        ServerRule.idleUntil(() -> shown(room, ViewerGoodsDialog.class) != null);
        RecyclerView list = shown(room, ViewerGoodsDialog.class).binding.recyclerView2;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 1 of the goods bag is the pushed 尿素 40kg.
        assertEquals("尿素 40kg", ((android.widget.TextView) list.getChildAt(1).findViewById(ViewIds.tv_goods_title)).getText().toString());
        list.getChildAt(1).findViewById(ViewIds.tv_btn_r1).performClick();
        ServerRule.idleUntil(() -> shown(room, LiveBuyGoodsBottomDialogFragment.class) != null);
        LiveBuyGoodsBottomDialogFragment sheet = shown(room, LiveBuyGoodsBottomDialogFragment.class);
        assertEquals("1002", sheet.liveGoods.getGoods_id());
        ServerRule.idleUntil(() -> !sheet.countEdited);
        // 库存 is the catalogue's stock of the goods
        assertEquals("30", sheet.binding.tvGoodsCount.getText().toString());
        com.evdania.ddshop.util.CommonUtils.setClickEnable();
        sheet.binding.tvSubmit.performClick();
        ServerRule.idleUntil(() -> shadowOf(room).peekNextStartedActivity() != null);
        Intent buy = shadowOf(room).getNextStartedActivity();
        // The buy sheet's default count of 5 is passed on as the goods_number extra.
        assertEquals("5", buy.getStringExtra("goods_number"));
        GoodsBuyNowActivity confirm = Robolectric.buildActivity(GoodsBuyNowActivity.class, buy).setup().get();
        ServerRule.idleUntil(() -> confirm.checkoutBean != null);
        // With 5 units at 98.50 (the cash price seen in anotherPayTypeTappedShowsItsPrice), 5 ×
        // 98.50 = 492.50.
        assertEquals("492.50", confirm.checkoutBean.getTotal().getTotal());
    }

    /** A buy sheet with pay types, the second (承兑) 10 dearer and preselected: tapping the first (现金) shows the goods' own price. */
    @Test
    public void anotherPayTypeTappedShowsItsPrice() {
        server.logIn("u1");
        server.server.state.list("live", "lives").get(0).getAsJsonObject().getAsJsonArray("goods").get(1).getAsJsonObject().addProperty("is_push", true); // 尿素 pushed
        PlayVideoActivity room = openRoom("room1");
        GoodsDetailBean.GoodsCostBean cost = new GoodsDetailBean.GoodsCostBean();
        GoodsDetailBean.GoodsCostBean.PayTypeBean cash = new GoodsDetailBean.GoodsCostBean.PayTypeBean();
        cash.setId("1");
        cash.setName("现金");
        GoodsDetailBean.GoodsCostBean.PayTypeBean bill = new GoodsDetailBean.GoodsCostBean.PayTypeBean();
        bill.setId("2");
        bill.setName("承兑");
        bill.setPrice("10");
        bill.setSelected(true);
        // The pay types go in as a mutable ArrayList, with 承兑 selected at index 1; the other lists
        // are set empty but not null.
        cost.setPayTypes(new ArrayList<>(java.util.Arrays.asList(cash, bill)));
        cost.setShipping(new ArrayList<>());
        cost.setRepositorys(new ArrayList<>());
        cost.setPeriods(new ArrayList<>());
        // newInstanceWithCost gives the sheet this cost data, and it is shown under the tag
        // buy_goods.
        LiveBuyGoodsBottomDialogFragment.newInstanceWithCost(room.viewerBean.getGoods_list().get(1), cost).show(room.getSupportFragmentManager(), "buy_goods");
        ServerRule.idleUntil(() -> shown(room, LiveBuyGoodsBottomDialogFragment.class) != null);
        LiveBuyGoodsBottomDialogFragment sheet = shown(room, LiveBuyGoodsBottomDialogFragment.class);
        ServerRule.idleUntil(() -> !sheet.countEdited);
        // Child 0 of flowPay is the 现金 option, whose id is 1.
        sheet.binding.flowPay.getChildAt(0).performClick();
        // Choosing 现金 sets payTypeId to 1, and the price shows the goods' own ¥98.50.
        assertEquals("1 ¥98.50", sheet.payTypeId + " " + sheet.binding.tvShopPrice.getText());
    }

    /** A buy sheet with a count of its own (7 尿素), left open while the app is in the background, keeps that count. */
    @Test
    public void theBuySheetKeepsItsCountWhenTheAppReturns() {
        server.logIn("u1");
        server.server.state.list("live", "lives").get(0).getAsJsonObject().getAsJsonArray("goods").get(1).getAsJsonObject().addProperty("is_push", true); // 尿素 pushed
        server.server.state.list("live", "lives").get(0).getAsJsonObject().getAsJsonArray("goods").get(1).getAsJsonObject().addProperty("buy_type", "0"); // any count from 5
        // The controller is kept so the room's lifecycle can be driven later while the same sheet
        // stays open.
        org.robolectric.android.controller.ActivityController<PlayVideoActivity> controller = Robolectric.buildActivity(PlayVideoActivity.class, new Intent().putExtra("alias", "room1")).setup();
        PlayVideoActivity room = controller.get();
        ServerRule.idleUntil(() -> room.viewerBean != null && room.redPackets != null);
        LiveBuyGoodsBottomDialogFragment.newInstance(room.viewerBean.getGoods_list().get(1)).show(room.getSupportFragmentManager(), "buy_goods");
        ServerRule.idleUntil(() -> shown(room, LiveBuyGoodsBottomDialogFragment.class) != null);
        LiveBuyGoodsBottomDialogFragment sheet = shown(room, LiveBuyGoodsBottomDialogFragment.class);
        ServerRule.idleUntil(() -> !sheet.countEdited);
        sheet.binding.addBuyCount.getEdt_count().setText("7");
        // Tapping the content layout ends the count edit, and the wait below lets the sheet settle
        // on 7.
        sheet.binding.llContentLayout.performClick();
        ServerRule.idleUntil(() -> !sheet.countEdited);
        // pause, stop, restart and resume take the room through the background and back, as the
        // app leaving and returning would.
        controller.pause().stop().restart().resume();
        ServerRule.settle();
        assertEquals("7", sheet.binding.addBuyCount.getEdt_count().getText().toString());
    }

    /** 尿素 sells 5 at a time; from a warehouse that holds only 3, the fixed count is the warehouse's 3. */
    @Test
    public void aFixedCountIsHeldToTheChosenWarehousesStock() {
        server.logIn("u1");
        server.server.state.list("live", "lives").get(0).getAsJsonObject().getAsJsonArray("goods").get(1).getAsJsonObject().addProperty("is_push", true); // 尿素 pushed
        PlayVideoActivity room = openRoom("room1");
        GoodsDetailBean.GoodsCostBean cost = new GoodsDetailBean.GoodsCostBean();
        GoodsDetailBean.GoodsCostBean.RepositoryBean north = new GoodsDetailBean.GoodsCostBean.RepositoryBean();
        north.setRepositories_id("7");
        north.setName("北仓");
        north.setGoods_number("3");
        north.setSelected(true);
        cost.setRepositorys(new ArrayList<>(java.util.Arrays.asList(north)));
        cost.setShipping(new ArrayList<>());
        cost.setPayTypes(new ArrayList<>());
        cost.setPeriods(new ArrayList<>());
        LiveBuyGoodsBottomDialogFragment.newInstanceWithCost(room.viewerBean.getGoods_list().get(1), cost).show(room.getSupportFragmentManager(), "buy_goods");
        ServerRule.idleUntil(() -> shown(room, LiveBuyGoodsBottomDialogFragment.class) != null);
        LiveBuyGoodsBottomDialogFragment sheet = shown(room, LiveBuyGoodsBottomDialogFragment.class);
        ServerRule.idleUntil(() -> !sheet.countEdited);
        // The fixed count of 5 is held to the 3 in 北仓, so the maximum is 3.0 and the chosen
        // warehouse id is 7.
        assertEquals("7 3.0", sheet.repositoryId + " " + sheet.binding.addBuyCount.getMax());
    }

    @Test
    public void aGiftFromThePanelIsPaidFromTheBalanceAndJoinsTheBoard() {
        server.logIn("u1");
        // u1's account balance: the 余额 of its one company (88.00 in the seed), short of a 火箭 (50.00) after a 鲜花
        com.google.gson.JsonObject balance = server.server.state.section("rewards").getAsJsonObject("users").getAsJsonObject("u1")
                .getAsJsonArray("balance_companies").get(0).getAsJsonObject().getAsJsonArray("pay_types").get(0).getAsJsonObject();
        // The balance is set to 10.00, so a 1.00 gift leaves 9.00.
        balance.addProperty("money", "10.00");
        PlayVideoActivity room = openRoom("room1");
        room.roomBinding.getRoot().findViewById(ViewIds.iv_gift).performClick();
        android.app.Dialog panel = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The panel's ViewPager adapter is a GiftPagerAdapter4 whose pages list holds one
        // RecyclerView per page; page 0 holds the first gifts.
        RecyclerView page = ((GiftPagerAdapter4) ((ViewPager) panel.findViewById(ViewIds.viewPager)).getAdapter()).pages.get(0);
        page.measure(0, 0);
        // The page is laid out 600 high so that at least the first two gift rows exist.
        page.layout(0, 0, 1080, 600);
        assertEquals("1.00元", ((android.widget.TextView) page.getChildAt(0).findViewById(ViewIds.price)).getText().toString());
        page.getChildAt(0).findViewById(ViewIds.icon).performClick();
        // The panel closes after the paid gift is sent, and the gift then shows on the room's
        // leader board at 1.00.
        ServerRule.idleUntil(() -> !panel.isShowing());
        com.google.gson.JsonObject live = server.server.state.list("live", "lives").get(0).getAsJsonObject();
        assertEquals("1.00", live.getAsJsonArray("leader_board").get(0).getAsJsonObject().get("total_amount").getAsString());

        page.getChildAt(1).findViewById(ViewIds.icon).performClick();
        // The second gift costs more than the 9.00 left, so it is refused with 余额不足.
        ServerRule.idleUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused gift leaves the balance at 9.00, so nothing is charged for it.
        assertEquals("9.00", balance.get("money").getAsString());
    }
}
