/*
 * Robolectric tests of the anchor's live screens, PushActivity and the pages its
 * LocalActivityManagers host, run against ServerRule's server, plus three tests of HttpRequester's
 * callbacks. Most tests start with beginLive, which signs in u1, taps 直播管理 on the Mine tab and
 * builds PushActivity from the intent that tap started; liveRoom also grants camera and microphone
 * and starts the stream. Tests act on views or on the activity's fields, wait with
 * ServerRule.idleUntil, then check the views and the records under live (lives, goods, welfares,
 * coupons) in server.server.state. Several pages expose adapters and text views as static fields,
 * which the tests read directly. VHIM objects joined on a room's channel play viewers and asking
 * rooms.
 */
package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.account.MineTest;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.fragment.MineFragment;
import com.evdania.ddshop.viewer.view.AddCouponActivity;
import com.example.vhalllib.bean.LvTextMsgBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.viewer.view.AddGoodsActivity;
import com.evdania.ddshop.viewer.view.AddWelfareActivity;
import com.evdania.ddshop.viewer.view.GoodsHasNotPushedActivity;
import com.evdania.ddshop.viewer.view.GoodsPushedActivity;
import com.evdania.ddshop.viewer.view.LvCouponActivity;
import com.evdania.ddshop.viewer.view.PushActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.evdania.ddshop.viewer.view.WelfareActivity;
import com.google.gson.JsonObject;
import com.pelvador.ims.VHIM;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import contrarywind.view.WheelView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CommentDialog;
import unnamed.DialogViewIds;
import unnamed.HttpRequester;
import unnamed.LiveConfig;
import unnamed.ViewIds;

/**
 * "我的直播" (/mylive) begins the anchor's live with the server's room; on the anchor screen the anchor
 * renames the room's anchor, opens the goods and welfare pages (activities hosted in LocalActivityManagers),
 * pushes a welfare gift to the viewers, starts the stream and ends the live; in the live room the anchor writes in the chat,
 * hides it, clears the screen and brings it back, mutes the microphone, turns the camera and sets the beauty; from 我的 -> 直播管理 the anchor adds
 * and deletes a welfare gift, adds a shop coupon, sets the planned time, changes the cover and shares the room's card.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLiveTest {
    /**
     * A new rule per test, so edits a test makes to room1() before beginLive shape the room the
     * app loads.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * Android 15's ActivityThread asks the SDK-sandbox service about every activity it launches (behind the
     * platform flag sandbox_activity_sdk_based_context); Robolectric's package manager does not answer that
     * call, so the flag is set off, as on a device without the SDK sandbox, for LocalActivityManager to run.
     */
    @Before
    public void noSdkSandbox() throws Exception {
        // The sandbox flag classes are reached by name through reflection and are not referenced
        // directly.
        Class<?> flags = Class.forName("com.android.sdksandbox.flags.Flags");
        // Builds the platform's FakeFeatureFlagsImpl around a fresh FeatureFlagsImpl, so a flag
        // can be set on it by name.
        Object fake = Class.forName("com.android.sdksandbox.flags.FakeFeatureFlagsImpl")
                .getConstructor(Class.forName("com.android.sdksandbox.flags.FeatureFlags"))
                .newInstance(Class.forName("com.android.sdksandbox.flags.FeatureFlagsImpl").getConstructor().newInstance());
        // Only FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT is turned off; the flag's name is read from
        // the Flags class's static field.
        fake.getClass().getMethod("setFlag", String.class, boolean.class)
                .invoke(fake, flags.getField("FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT").get(null), false);
        // Swaps the static FEATURE_FLAGS that Flags reads for the fake; setAccessible is needed
        // because the field is not public. This runs before every test, since each test may start
        // hosted activities.
        java.lang.reflect.Field field = flags.getDeclaredField("FEATURE_FLAGS");
        field.setAccessible(true);
        field.set(null, fake);
    }

    /** 我的 -> 直播管理 (the Mine menu's live_manage entry) begins the live: the anchor screen it opens. */
    private PushActivity beginLive() {
        // u1 owns room1, whose channel the begin-live answer sets, as the assertion below checks.
        server.logIn("u1");
        MineFragment mine = MineTest.mineTab();
        CommonUtils.setClickEnable();
        // listShowing waits until the Mine menu lists 直播管理, and tap climbs from that text to the
        // first view that takes clicks.
        tap(MineTest.listShowing(mine, ViewIds.rv_data, "直播管理"), "直播管理");
        Activity main = mine.getActivity();
        // Other screens may be started first, so the wait checks the pending intent's class; peek
        // leaves the intent queued for getNextStartedActivity below.
        ServerRule.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null
                && PushActivity.class.getName().equals(shadowOf(main).peekNextStartedActivity().getComponent().getClassName()));
        // The begin-live answer has already been handled by now and has set the channel to
        // room1's.
        assertEquals("ch_room1", LiveConfig.pelvadorChannelId);
        // Builds the anchor screen from the exact intent the Mine tab started; setup runs it
        // through create, start and resume.
        return Robolectric.buildActivity(PushActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private JsonObject room1() {
        // The first room in live/lives. Tests change its properties before beginLive to shape what
        // the app loads, and read it afterwards to see what the app wrote.
        return server.server.state.list("live", "lives").get(0).getAsJsonObject();
    }

    /**
     * Depth-first search for the first view with this id and text. Only the view's own visibility
     * is checked, not its parents'. A view with the id that is not a TextView throws
     * ClassCastException. Returns null when nothing matches.
     */
    private static View withText(View view, int id, String text) {
        if (view.getId() == id && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), id, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A page hosted by the anchor screen's LocalActivityManager, laid out at the screen's size. */
    private static View page(Activity hosted) {
        View decor = hosted.getWindow().getDecorView();
        // A hosted page's window is never laid out for it, so its RecyclerViews would have no row
        // children. Measuring and laying it out at exactly 1080x1920 binds the rows, and each call
        // lays out again to pick up changed data.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return decor;
    }

    /** The message dialog on screen (a message without title is shown in its title line) with this message. */
    private static Dialog messageDialog(String message) {
        // Looks only at the latest dialog and returns null when that dialog is hidden, has no
        // title view or shows another text, which lets idleUntil poll it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(DialogViewIds.tv_title) != null
                && message.contentEquals(((TextView) dialog.findViewById(DialogViewIds.tv_title)).getText()) ? dialog : null;
    }

    @Test
    public void theAnchorRenamesShowsGoodsAndWelfarePushesAGiftStartsAndEnds() {
        PushActivity push = beginLive();
        assertEquals("农资小王", push.roomNameTv.getText().toString());

        push.shopNameEt.setText("化肥老王");
        push.welcomeEt.setText("欢迎选购春耕化肥");
        // The save answers with two toasts, so the wait below needs two more than were shown
        // before the tap.
        int toasts = ShadowToast.shownToastCount();
        push.beforeLiveRl.performClick();
        // Waits for both the new room name and the toasts, so the server's record has been written
        // when it is read.
        ServerRule.idleUntil(() -> "化肥老王".equals(push.roomNameTv.getText().toString()) && ShadowToast.shownToastCount() >= toasts + 2);
        assertEquals("化肥老王", room1().get("anchor_name").getAsString());
        // the room's share card is signed with the new name
        assertEquals("@化肥老王", push.shareTitleTv.getText().toString());
        assertEquals("欢迎选购春耕化肥", room1().get("welcome").getAsString());
        // the chat opens with the room's warning and its welcome; the new welcome takes the welcome's line
        assertEquals(2, push.chatAdapter.messages.size());
        // The chat still has two lines, so the new welcome took the second line instead of adding
        // a third.
        assertEquals("欢迎选购春耕化肥", ((LvTextMsgBean) push.chatAdapter.messages.get(1)).getContent());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        push.findViewById(ViewIds.goods_iv).performClick();
        // The goods pages fill asynchronously: one pushed goods on page A, one not pushed on page
        // B, and the tab label filled in.
        ServerRule.idleUntil(() -> GoodsPushedActivity.adapter.getItemCount() == 1 && GoodsHasNotPushedActivity.adapter.getItemCount() == 1
                && PushActivity.pushedGoodsTv.length() > 0);
        // The tab label counts the pushed page's rows.
        assertEquals("已推送商品(1)", PushActivity.pushedGoodsTv.getText().toString());
        // 库存 is the catalogue's stock of the goods
        assertEquals("库存30", ((TextView) goodsRow(push, "B", "尿素 40kg").findViewById(unnamed.R.id.stock_tv)).getText().toString());

        // 福利 opens the welfare panel, whose pages list gifts (page A) and coupons (page B).
        tap(push.findViewById(ViewIds.ll_bottom_view), "福利");
        ServerRule.idleUntil(() -> WelfareActivity.adapter.getItemCount() == 1 && LvCouponActivity.adapter.getItemCount() == 2
                && PushActivity.couponTabTv.length() > 0);
        assertEquals("优惠券(2)", PushActivity.couponTabTv.getText().toString());
        // page lays the gift page out so its row's push button exists to be found.
        View welfarePage = page(push.welfareActivityManager.getActivity("A"));
        withText(welfarePage, ViewIds.push_tv, "推送").performClick();
        // The page is laid out again on every poll, because the row's push button is replaced by
        // 撤回 only after the server answers.
        ServerRule.idleUntil(() -> withText(page(push.welfareActivityManager.getActivity("A")), ViewIds.call_back_tv, "撤回") != null);
        // The server marks the pushed gift with is_push "1".
        assertEquals("1", server.server.state.list("live", "welfares").get(0).getAsJsonObject().get("is_push").getAsString());

        push.startTv.performClick();
        ServerRule.idleUntil(() -> push.liveStarted);
        // Starting the stream records a pushing device on the room; ending the live clears it
        // below.
        assertTrue(room1().get("pushing_device").getAsString().length() > 0);

        ViewGroup top = (ViewGroup) push.findViewById(ViewIds.after_prepare_rl);
        // The first child of the after-prepare bar is the control that asks to close the room.
        top.getChildAt(0).performClick();
        ServerRule.idleUntil(() -> messageDialog("您确定关闭直播间吗？") != null);
        messageDialog("您确定关闭直播间吗？").findViewById(DialogViewIds.tv_positive).performClick();
        // Confirming finishes the activity once the server has ended the room, with living_status
        // set to "2".
        ServerRule.idleUntil(push::isFinishing);
        assertEquals("2", room1().get("living_status").getAsString());
        assertEquals("", room1().get("pushing_device").getAsString());
    }

    @Test
    public void aWelcomeSetInARoomWithoutNoticesOpensTheChat() {
        // Blank warning and welcome, so the chat opens with no lines.
        room1().addProperty("warning", "");
        room1().addProperty("welcome", "");
        PushActivity push = beginLive();
        assertEquals(0, push.chatAdapter.messages.size());
        push.welcomeEt.setText("欢迎选购春耕化肥");
        int toasts = ShadowToast.shownToastCount();
        push.beforeLiveRl.performClick();
        // Waits for the toast and for the stored welcome, which come back from separate steps.
        ServerRule.idleUntil(() -> ShadowToast.shownToastCount() > toasts && "欢迎选购春耕化肥".equals(room1().get("welcome").getAsString()));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // With no warning before it, the new welcome becomes the first and only chat line.
        assertEquals(1, push.chatAdapter.messages.size());
        assertEquals("欢迎选购春耕化肥", ((LvTextMsgBean) push.chatAdapter.messages.get(0)).getContent());
    }

    /** The row of the goods with this name on the anchor's goods page ("A" pushed, "B" not pushed), laid out. */
    private static View goodsRow(PushActivity push, String page, String name) {
        // Finds the name on page "A" or "B" of the goods manager and climbs to the row that is the
        // RecyclerView's direct child, so the row's buttons can be found under it. Returns null
        // when the name is not shown.
        View row = withText(page(push.goodsActivityManager.getActivity(page)), unnamed.R.id.tv_goods_name, name);
        while (row != null && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    private static void tapInRow(PushActivity push, String page, String name, int button) {
        // Expects the row to be present; a missing row throws NullPointerException.
        goodsRow(push, page, name).findViewById(button).performClick();
    }

    @Test
    public void theAnchorPushesExplainsAndTopsAGoodsAndDeletesOne() {
        PushActivity push = beginLive();
        push.findViewById(ViewIds.goods_iv).performClick();
        ServerRule.idleUntil(() -> GoodsPushedActivity.adapter.getItemCount() == 1 && GoodsHasNotPushedActivity.adapter.getItemCount() == 1);
        // Pushing from page B moves the goods to page A once the server answers.
        tapInRow(push, "B", "尿素 40kg", unnamed.R.id.push_tv);
        ServerRule.idleUntil(() -> goodsRow(push, "A", "尿素 40kg") != null); // on the pushed page now
        // After the move, every room goods is on the pushed page.
        assertEquals("已推送商品(2) 未推送商品(0)", PushActivity.pushedGoodsTv.getText() + " " + PushActivity.notPushedGoodsTv.getText());
        tapInRow(push, "A", "尿素 40kg", unnamed.R.id.explain_tv);
        // The explain button's text turns to 取消讲解 only once the server agrees, so the row is
        // searched again on each poll.
        ServerRule.idleUntil(() -> withText(goodsRow(push, "A", "尿素 40kg"), unnamed.R.id.explain_tv, "取消讲解") != null);
        tapInRow(push, "A", "尿素 40kg", unnamed.R.id.top_tv);
        ServerRule.idleUntil(() -> withText(goodsRow(push, "A", "尿素 40kg"), unnamed.R.id.top_tv, "取消置顶") != null);
        // the topped goods leads the room's goods; the one topped before is no longer
        assertEquals("尿素 40kg", ((com.example.vhalllib.bean.LvGoodsBean) PushActivity.pushedGoodsList.get(0)).getGoods_name());
        // Only one goods can be topped: the goods topped before shows 置顶 again.
        assertTrue(withText(goodsRow(push, "A", "复合肥 50kg"), unnamed.R.id.top_tv, "置顶") != null);
        JsonObject urea = room1().getAsJsonArray("goods").get(0).getAsJsonObject();
        // The stored flags are read through JsonElement.toString, so they must be JSON booleans; a
        // string "true" would print with quotes.
        assertEquals("1002 true true true", urea.get("goods_id").getAsString() + " " + urea.get("is_push") + " " + urea.get("is_explain") + " " + urea.get("is_top"));

        // 复合肥 taken back to the not-pushed page, and deleted from the room there
        tapInRow(push, "A", "复合肥 50kg", unnamed.R.id.call_back_tv);
        // Taking the goods back puts it on the not-pushed page B, where it can be deleted.
        ServerRule.idleUntil(() -> goodsRow(push, "B", "复合肥 50kg") != null);
        tapInRow(push, "B", "复合肥 50kg", unnamed.R.id.delete_tv);
        // No wait: the confirm dialog shows on the tap itself, and a null here would throw.
        messageDialog("您确定删除商品吗？").findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> GoodsHasNotPushedActivity.adapter.getItemCount() == 0 && goodsRow(push, "B", "复合肥 50kg") == null);
        assertEquals("未推送商品(0)", PushActivity.notPushedGoodsTv.getText().toString());
        // Only 尿素 remains in the room's goods.
        assertEquals(1, room1().getAsJsonArray("goods").size());
    }

    @Test
    public void aViewerInTheRoomSeesTheGoodsTheAnchorPushes() {
        PlayVideoActivity room = RoomMessagesTest.roomFromMine(server);
        // The viewer's screen shows one pushed goods before the anchor acts.
        assertEquals("1", room.roomBinding.goodsNumTv.getText().toString()); // 复合肥 pushed, 尿素 not
        // The anchor screen is opened after the viewer's room, and both run in the same process
        // against the same server.
        PushActivity push = liveRoom();
        push.findViewById(ViewIds.goods_iv).performClick();
        ServerRule.idleUntil(() -> GoodsHasNotPushedActivity.adapter.getItemCount() == 1);
        tapInRow(push, "B", "尿素 40kg", unnamed.R.id.push_tv);
        // The viewer's goods count follows the anchor's push without any action on the viewer's
        // screen.
        ServerRule.idleUntil(() -> "2".equals(room.roomBinding.goodsNumTv.getText().toString()));
        // The viewer count stays at 13, so the room reload after the push is not counted as a new
        // viewer.
        assertEquals("13观看", room.roomBinding.textLiveNum.getText().toString()); // the room's reload is no new viewer
    }

    /** The intent a page hosted by the anchor screen started (its host starts it for it). */
    private static Intent startedFrom(Activity page) {
        // A page hosted by a LocalActivityManager starts activities through its parent, so the
        // parent's recorded intent is tried first, then the page's own.
        Intent next = shadowOf(page.getParent() != null ? page.getParent() : page).getNextStartedActivity();
        return next != null ? next : shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void theAnchorAddsAShopGoodsToTheRoomAndEditsAGift() {
        // Leaves only 尿素 in the room, so the shop's 复合肥 (goods 1001) is the one goods the add page
        // can offer.
        room1().getAsJsonArray("goods").remove(0); // 复合肥 out of the room: the shop's goods the search can offer
        PushActivity push = beginLive();
        push.findViewById(ViewIds.goods_iv).performClick();
        ServerRule.idleUntil(() -> GoodsHasNotPushedActivity.adapter.getItemCount() == 1);
        Activity notPushed = push.goodsActivityManager.getActivity("B");
        notPushed.findViewById(ViewIds.add_goods_ll).performClick();
        AddGoodsActivity add = Robolectric.buildActivity(AddGoodsActivity.class, startedFrom(notPushed)).setup().get();
        // the live pages' requests go through HttpRequester, not OkGo: wait for what they change
        ServerRule.idleUntil(() -> !AddGoodsActivity.goodsList.isEmpty());
        // Exactly one: goods already in the room and goods of other shops are not offered.
        assertEquals(1, AddGoodsActivity.goodsList.size()); // the shop's goods not yet in the room: no other shop's
        // Selects row 0 and confirms; the click handlers are called directly with a null view.
        add.adapter.onRowClick(AddGoodsActivity.goodsList.get(0), 0);
        add.confirmAddClicked(null);
        ServerRule.idleUntil(add::isFinishing);
        ServerRule.idleUntil(() -> GoodsHasNotPushedActivity.adapter.getItemCount() == 2); // the page lists the added goods
        // The added goods is appended to the room after 尿素, at index 1.
        assertEquals("1001 复合肥 50kg", room1().getAsJsonArray("goods").get(1).getAsJsonObject().get("goods_id").getAsString()
                + " " + room1().getAsJsonArray("goods").get(1).getAsJsonObject().get("goods_name").getAsString());

        tap(push.findViewById(ViewIds.ll_bottom_view), "福利");
        ServerRule.idleUntil(() -> WelfareActivity.adapter.getItemCount() == 1);
        Activity welfare = push.welfareActivityManager.getActivity("A");
        // Opens the edit page for the only gift on the page.
        page(welfare).findViewById(unnamed.R.id.edit_tv).performClick();
        AddWelfareActivity edit = Robolectric.buildActivity(AddWelfareActivity.class, startedFrom(welfare)).setup().get();
        // The edit page is filled in from the gift it was started for.
        assertEquals("喷雾器一台", edit.titleEdit.getText().toString());
        edit.titleEdit.setText("喷雾器两台");
        edit.totalEdit.setText("2");
        edit.saveModifyClicked(null);
        ServerRule.idleUntil(edit::isFinishing);
        JsonObject gift = server.server.state.list("live", "welfares").get(0).getAsJsonObject();
        // Title and total are saved on the same gift record, without adding a new one.
        assertEquals("喷雾器两台 2", gift.get("title").getAsString() + " " + gift.get("total").getAsString());
    }

    @Test
    public void theAnchorSearchesTheShopGoodsByANameWithAPlus() {
        // An empty goods array takes both of the shop's goods out of the room.
        room1().add("goods", new com.google.gson.JsonArray()); // both of the shop's goods out of the room: the search offers both
        server.server.state.list("browse", "goods").forEach(g -> {
            // Gives goods 1001 a name containing plus signs.
            if ("1001".equals(g.getAsJsonObject().get("goods_id").getAsString())) g.getAsJsonObject().addProperty("goods_name", "复合肥 N+P+K 50kg");
        });
        PushActivity push = beginLive();
        push.findViewById(ViewIds.goods_iv).performClick();
        Activity notPushed = push.goodsActivityManager.getActivity("B");
        notPushed.findViewById(ViewIds.add_goods_ll).performClick();
        AddGoodsActivity add = Robolectric.buildActivity(AddGoodsActivity.class, startedFrom(notPushed)).setup().get();
        // Both goods are offered before any keyword is typed.
        ServerRule.idleUntil(() -> AddGoodsActivity.goodsList.size() == 2);
        add.searchEdit.setText("N+P+K");
        // The search runs on the keyboard's search action, as on a device.
        add.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // One result means the plus signs reached the search unchanged; read as spaces in a query
        // string, they would match neither name.
        ServerRule.idleUntil(() -> AddGoodsActivity.goodsList.size() == 1); // the keyword reaches the server as typed
        assertEquals("复合肥 N+P+K 50kg", ((com.example.vhalllib.bean.LvGoodsBean) AddGoodsActivity.goodsList.get(0)).getGoods_name());
    }

    /** Taps the shown text under the view, or the view around it that takes taps. */
    private static void tap(View under, String text) {
        // MineTest.shown finds the shown text under the view; the loop below climbs to the first
        // ancestor with a click listener, and one must exist inside the view tree.
        View view = MineTest.shown(under, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    /** The welfare panel (福利 in the bottom bar), once both of its pages show the room's gifts and coupons. */
    private static void openWelfarePanel(PushActivity push, int gifts, int coupons) {
        tap(push.findViewById(ViewIds.ll_bottom_view), "福利");
        // Waits for the counts the caller passes; the starting room has one gift and two coupons.
        ServerRule.idleUntil(() -> WelfareActivity.adapter.getItemCount() == gifts && LvCouponActivity.adapter.getItemCount() == coupons);
    }

    @Test
    public void theAnchorAddsAWelfareGiftAndDeletesIt() {
        PushActivity push = beginLive();
        openWelfarePanel(push, 1, 2);
        Activity welfare = push.welfareActivityManager.getActivity("A");
        // 添加福利 is found on the laid-out gift page, and the tap climbs to its clickable parent.
        tap(page(welfare), "添加福利");
        AddWelfareActivity add = Robolectric.buildActivity(AddWelfareActivity.class, startedFrom(welfare)).setup().get();
        add.titleEdit.setText("农药喷壶");
        add.totalEdit.setText("5");
        add.limitEdit.setText("1");
        add.timerEdit.setText("30");
        add.saveModifyClicked(null);
        // The page lists the new gift only after the add page has finished and the list has
        // reloaded.
        ServerRule.idleUntil(() -> add.isFinishing() && WelfareActivity.adapter.getItemCount() == 2);
        JsonObject gift = server.server.state.list("live", "welfares").get(1).getAsJsonObject();
        // total, limit and countdown are read through JsonElement.toString, so they must be stored
        // as JSON numbers; stored strings would print with quotes.
        assertEquals("农药喷壶 5 1 30", gift.get("title").getAsString() + " " + gift.get("total") + " " + gift.get("limit") + " " + gift.get("countdown"));
        // The static gift tab label counts the gifts.
        assertEquals("礼品(2)", PushActivity.welfareTabTv.getText().toString());

        View row = withText(page(welfare), unnamed.R.id.title_tv, "农药喷壶");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Deletes from the new gift's own row and not from the first row on the page.
        row.findViewById(unnamed.R.id.delete_tv).performClick();
        messageDialog("您确定删除礼品吗？").findViewById(DialogViewIds.tv_positive).performClick();
        ServerRule.idleUntil(() -> WelfareActivity.adapter.getItemCount() == 1);
        assertEquals(1, server.server.state.list("live", "welfares").size());
        // The deleted gift's row is gone from the laid-out page.
        assertEquals(null, withText(page(welfare), unnamed.R.id.title_tv, "农药喷壶"));
    }

    /** A push the server refuses (the gift pushed from another device meanwhile) leaves the next push free to go. */
    @Test
    public void aRefusedPushLeavesTheNextPushFree() {
        PushActivity push = beginLive();
        openWelfarePanel(push, 1, 2);
        // disable_push makes the server refuse the next push of this gift.
        server.server.state.list("live", "welfares").get(0).getAsJsonObject().addProperty("disable_push", "1");
        withText(page(push.welfareActivityManager.getActivity("A")), ViewIds.push_tv, "推送").performClick();
        // Waits for the one refused request and for the static busy flag to clear, so the coupon
        // push below is not blocked by it.
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v3/anchorLive/sendEvent") == 1 && !PushActivity.requestBusy);
        withText(page(push.welfareActivityManager.getActivity("B")), ViewIds.push_tv, "推送").performClick();
        JsonObject coupon = server.server.state.list("live", "coupons").get(0).getAsJsonObject();
        // The coupon's is_push field appears only once the server handles the second push.
        ServerRule.idleUntil(() -> coupon.has("is_push"));
        assertEquals("1", coupon.get("is_push").getAsString());
    }

    @Test
    public void aNewGiftOverItsTotalOrOverAMinuteIsRefused() {
        server.logIn("u1");
        // Built with no intent, as for a new gift.
        AddWelfareActivity add = Robolectric.buildActivity(AddWelfareActivity.class).setup().get();
        add.titleEdit.setText("农药喷壶");
        add.totalEdit.setText("5");
        add.limitEdit.setText("6");
        add.timerEdit.setText("30");
        // A limit of 6 over a total of 5 is refused with a toast, read with no idling, before
        // anything is sent.
        add.saveModifyClicked(null);
        assertEquals("输入的限领数量必须小于等于总量", ShadowToast.getTextOfLatestToast());
        add.limitEdit.setText("5");
        // The limit now equals the total and passes; a countdown of 61 is over 60 and is refused.
        add.timerEdit.setText("61");
        add.saveModifyClicked(null);
        assertEquals("倒计时时间应该小于或等于60s", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the page open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void theAnchorAddsAShopCouponToTheRoom() {
        PushActivity push = beginLive();
        openWelfarePanel(push, 1, 2);
        Activity coupons = push.welfareActivityManager.getActivity("B");
        tap(page(coupons), "添加优惠券");
        AddCouponActivity add = Robolectric.buildActivity(AddCouponActivity.class, startedFrom(coupons)).setup().get();
        // the shop's coupons in no room yet, by name
        ServerRule.idleUntil(() -> AddCouponActivity.couponList.size() == 1);
        // Only the shop's coupons in no room are offered; 钢材 matches none, so the list empties and
        // the empty layout shows.
        add.searchEditText.setText("钢材");
        add.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerRule.idleUntil(() -> AddCouponActivity.couponList.isEmpty() && add.emptyLayout.getVisibility() == View.VISIBLE);
        // 化肥 matches the one coupon again.
        add.searchEditText.setText("化肥");
        add.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerRule.idleUntil(() -> AddCouponActivity.couponList.size() == 1);
        add.adapter.onRowClick(AddCouponActivity.couponList.get(0), 0);
        add.confirmAddClicked(null);
        ServerRule.idleUntil(() -> add.isFinishing() && LvCouponActivity.adapter.getItemCount() == 3);
        // The added coupon is the room's third, and its alias is the room's id.
        assertEquals("room1", server.server.state.list("live", "coupons").get(2).getAsJsonObject().get("alias").getAsString());
        assertEquals("优惠券(3)", PushActivity.couponTabTv.getText().toString());
    }

    @Test
    public void theAnchorSetsThePlannedTime() {
        PushActivity push = beginLive();
        // Minute precision in the JVM's default zone, the same zone in which the label is read.
        SimpleDateFormat minutes = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // the room's planned time, which it keeps in seconds
        assertEquals("预告直播时间：" + minutes.format(new Date(room1().get("live_time").getAsLong() * 1000)), push.liveTimeTv.getText().toString());

        // Tapping the planned-time label opens the picker.
        tap(push.findViewById(ViewIds.befor_live_rl), push.liveTimeTv.getText().toString());
        ServerRule.idleUntil(() -> push.timePickerView.getDialog().isShowing());
        // a year on from now, on the picker's first wheel
        WheelView year = (WheelView) ((ViewGroup) push.timePickerView.getDialogContainerLayout().getChildAt(1)).getChildAt(0);
        // The year wheel is the first child of the container's second child; one step down is the
        // next year.
        year.setCurrentItem(year.getCurrentItem() + 1);
        // The picker's time is read before confirming, and the label and server are checked
        // against it.
        Date planned = push.timePickerView.getTime().getTime();
        tap(push.timePickerView.getDialogContainerLayout(), "确定");
        ServerRule.idleUntil(() -> ("预告直播时间：" + minutes.format(planned)).equals(push.liveTimeTv.getText().toString()));
        // live_time is stored in seconds: the milliseconds are divided by 1000 and the remainder
        // dropped, so 90500 ms is stored as 90.
        assertEquals(planned.getTime() / 1000, room1().get("live_time").getAsLong());
    }

    @Test
    public void theAnchorChangesTheCoverAndSharesTheRoomsCard() throws Exception {
        PushActivity push = beginLive();
        // The cover opens a TakePhotoDialog fragment; its call button starts the picture picker.
        push.coverIv.performClick();
        ServerRule.idleUntil(() -> push.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TakePhotoDialog));
        push.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof TakePhotoDialog).findFirst()
                .ifPresent(f -> ((TakePhotoDialog) f).binding.tvCall.performClick());
        // A real 72x128 PNG on disk, for the cover upload to read.
        File photo = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(photo.getPath());
        // Hands the file to the picker's static result listener, as the picker does when a picture
        // is chosen.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The server answers an upload with this address built from the file's name.
        String poster = "https://img.shop.example/upload/" + photo.getName();
        ServerRule.idleUntil(() -> poster.equals(LiveConfig.poster) && push.coverIv.getDrawable() != null);
        // The room record keeps the new poster.
        assertEquals(poster, room1().get("poster").getAsString());

        push.startTv.performClick();
        ServerRule.idleUntil(() -> push.liveStarted);
        // 分享 is under the 更多 panel, which only shows once the stream has started.
        tap(push.findViewById(ViewIds.ll_bottom_view), "更多");
        tap(push.findViewById(ViewIds.ll_container_push), "分享");
        assertEquals(View.VISIBLE, push.shareRl.getVisibility());
        // the card's QR code holds the room's share link
        Bitmap qr = ((BitmapDrawable) push.qrCodeIv.getDrawable()).getBitmap();
        // Reads the QR image's pixels for ZXing; the PURE_BARCODE hint tells the reader the bitmap
        // holds only the code with no other content around it.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(room1().get("share_url").getAsString(),
                new QRCodeReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
        // 500 ms later the card is saved and handed to an app that shares pictures, through the app's FileProvider
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.ShareActivity");
        shadowOf(push.getPackageManager()).addActivityIfNotPresent(chat);
        IntentFilter sharesPictures = new IntentFilter(Intent.ACTION_SEND, "image/*");
        sharesPictures.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(push.getPackageManager()).addIntentFilterForActivity(chat, sharesPictures);
        shadowOf(push).clearNextStartedActivities(); // only what the share starts from here
        // Moves the main looper's clock 500 ms on, the delay before the card is saved and shared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The started intent carries the send intent in EXTRA_INTENT, and that intent's
        // EXTRA_STREAM is the saved card's Uri.
        Uri card = shadowOf(push).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.evdania.ddshop.fileprovider", card.getAuthority());
        // The decoded picture is as wide as the save area, so the card is that view drawn.
        assertEquals(push.saveAreaLl.getWidth(), BitmapFactory.decodeStream(push.getContentResolver().openInputStream(card)).getWidth());
    }

    /** 开始直播 on the anchor screen (camera and microphone granted, so the chat and the camera are joined). */
    private PushActivity liveRoom() {
        // Granted before the anchor screen is built, so starting the stream joins the chat and the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        PushActivity push = beginLive();
        push.startTv.performClick();
        ServerRule.idleUntil(() -> push.liveStarted);
        return push;
    }

    @Test
    public void thePlannedTimesYearWheelStopsAtItsLastYear() {
        PushActivity push = beginLive();
        tap(push.findViewById(ViewIds.befor_live_rl), push.liveTimeTv.getText().toString());
        ServerRule.idleUntil(() -> push.timePickerView.getDialog().isShowing());
        WheelView year = (WheelView) ((ViewGroup) push.timePickerView.getDialogContainerLayout().getChildAt(1)).getChildAt(0);
        // dragged up by more than all its years
        year.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 100000, 0));
        // Pressing at y 100000 and moving to y 0 drags the wheel up far past its last year; the
        // current item stops at the last index.
        year.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 0, 0));
        assertEquals(year.getItemsCount() - 1, year.getCurrentItem());
    }

    @Test
    public void theAnchorWritesAChatLineAndHidesTheChat() {
        PushActivity push = liveRoom();
        List<String> heard = new ArrayList<>(); // a viewer on the room's channel
        // A viewer joined on room1's channel notes every message it hears.
        VHIM viewer = new VHIM("ch_room1", "");
        viewer.setOnMessageListener(new VHIM.OnMessageListener() {
            @Override public void onMessage(String msg) { heard.add(msg); }
            @Override public void onChannelStatus(String text) { }
        });
        viewer.join();
        // 说点什么 opens the comment dialog, which is then the dialog on screen.
        tap(push.findViewById(ViewIds.ll_bottom_view), "说点什么");
        CommentDialog comment = (CommentDialog) ScreenSteps.shownDialog();
        comment.getInput().setText("今天化肥特价");
        comment.getSendButton().performClick();
        // Waits for the viewer to hear the line and for it to be the chat's third line, after the
        // warning and the welcome.
        ServerRule.idleUntil(() -> heard.stream().anyMatch(m -> m.contains("今天化肥特价")) && push.chatAdapter.messages.size() == 3);
        LvTextMsgBean line = (LvTextMsgBean) push.chatAdapter.messages.get(2);
        // The anchor's line shows under the room's anchor name.
        assertEquals("农资小王：今天化肥特价", line.getNickname() + line.getContent());
        viewer.leave();

        // The comment toggle hides the chat list and shows it again on a second tap.
        push.commentShowIv.performClick();
        assertEquals(View.GONE, push.chatRecycler.getVisibility());
        push.commentShowIv.performClick();
        assertEquals(View.VISIBLE, push.chatRecycler.getVisibility());
    }

    @Test
    public void theAnchorClearsTheScreenMutesAndBringsTheViewsBack() {
        PushActivity push = liveRoom();
        View bottom = push.findViewById(ViewIds.ll_bottom_view);
        tap(bottom, "更多");
        // 清屏 hides the bottom bar and shows resumeShowIconsView in its place.
        tap(push.findViewById(ViewIds.ll_container_push), "清屏");
        assertEquals(View.GONE, bottom.getVisibility());
        tap(push.resumeShowIconsView, "话筒");
        // The mic control in the cleared view mutes, and both mic labels show 静音.
        assertEquals("静音 静音", push.micTv.getText() + " " + push.micTv2.getText());
        tap(push.resumeShowIconsView, "恢复显示");
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // 恢复显示 brings the bottom bar back and hides the cleared view's icons.
        assertEquals(View.GONE, push.resumeShowIconsView.getVisibility());
        tap(bottom, "静音");
        // The bottom bar kept the muted state, so tapping 静音 there unmutes.
        assertEquals("话筒", push.micTv.getText().toString());
    }

    @Test
    public void theAnchorTurnsTheCameraAndSetsTheBeauty() {
        PushActivity push = liveRoom();
        tap(push.findViewById(ViewIds.ll_right_push_button), "翻转");
        // The first flip leaves the front camera.
        assertFalse(push.trtcCloud.getDeviceManager().isFrontCamera());
        tap(push.findViewById(ViewIds.ll_right_push_button), "美颜");
        assertEquals(View.VISIBLE, push.beautyRl.getVisibility());
        // a tap on the panel stays there: the goods button under it does not open the goods
        ScreenSteps.layOut(push.getWindow().getDecorView());
        // ScreenSteps.layOut has laid the window out, so the goods button's location in the window
        // is real.
        int[] at = new int[2];
        View goods = push.findViewById(ViewIds.goods_iv);
        goods.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at the goods button's center, dispatched from the decor view as a
            // finger tap would be.
            push.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action,
                    at[0] + goods.getWidth() / 2f, at[1] + goods.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle(); // a tap's click runs after the touch, from the looper
        // The goods list stays hidden, so the beauty panel took the tap.
        assertEquals(View.GONE, push.goodsListRl.getVisibility());

        // each of 磨皮 / 美白 / 红润 keeps its own level (0-9, 3 at first), which the camera's beauty filter takes
        TXBeautyManager beauty = push.trtcCloud.getBeautyManager();
        // 美白 is set to 7 and 红润 to 5; going back to 磨皮 shows its own level, still the starting 3.
        tap(push.beautyRl, "美白");
        push.beautySeekBar.setProgress(7);
        tap(push.beautyRl, "红润");
        push.beautySeekBar.setProgress(5);
        tap(push.beautyRl, "磨皮");
        assertEquals(3, push.beautySeekBar.getProgress());
        // Each level reaches the beauty manager under its own getter.
        assertEquals("3 7 5", beauty.getBeautyLevel() + " " + beauty.getWhitenessLevel() + " " + beauty.getRuddyLevel());
        tap(push.beautyRl, "重置");
        // 重置 sets all three levels back to 3.
        assertEquals("3 3 3", beauty.getBeautyLevel() + " " + beauty.getWhitenessLevel() + " " + beauty.getRuddyLevel());
    }

    @Test
    public void anotherDevicePushingClosesTheRoom() {
        PushActivity push = beginLive();
        // The room already has a pushing device before this screen starts.
        room1().addProperty("pushing_device", "another-phone");
        push.startTv.performClick();
        String busy = "您的账号正在使用另一台设备直播中，请等待直播结束后再进入直播间。";
        ServerRule.idleUntil(() -> messageDialog(busy) != null);
        messageDialog(busy).findViewById(DialogViewIds.tv_positive).performClick();
        // Confirming the busy dialog finishes the screen.
        assertTrue(push.isFinishing());
        // The other device's push is left in place.
        assertEquals("another-phone", room1().get("pushing_device").getAsString());
    }

    /** 连麦直播 before the live, the asking room's 房间ID typed and confirmed. */
    private static void joinCoHost(PushActivity push, String roomId) {
        // Opens the co-host panel before the live, types the asking room's id and confirms.
        push.startMultiLiveLl.performClick();
        assertEquals(View.VISIBLE, push.connectMicphoneModeRl.getVisibility());
        push.connectRoomIdEt.setText(roomId);
        push.connectConfirmTv.performClick();
    }

    @Test
    public void theAnchorJoinsAnAskingRoomAndMixesIntoIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        PushActivity push = beginLive();
        // Room 2, the second entry in live/lives, is made live under anchor u2.
        JsonObject asking = server.server.state.list("live", "lives").get(1).getAsJsonObject(); // 房间ID 2 asks to co-host (连麦)
        asking.addProperty("anchor_user_id", "u2");
        asking.addProperty("living_status", "1");
        List<String> heard = new ArrayList<>(); // the asking room's channel
        // Listens on the asking room's channel for what the anchor sends there.
        VHIM askingChannel = new VHIM("ch_room2", "");
        askingChannel.setOnMessageListener(new VHIM.OnMessageListener() {
            @Override public void onMessage(String msg) { heard.add(msg); }
            @Override public void onChannelStatus(String text) { }
        });
        askingChannel.join();

        joinCoHost(push, "2");
        ServerRule.idleUntil(() -> push.afterPrepareRl.getVisibility() == View.VISIBLE);
        // Joining stores the asking room's id on room1.
        assertEquals("2", room1().get("interactive_play_id").getAsString());
        // Moves the clock past the countdown, after which the stream is pushed into the joined
        // room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the countdown, then the push into the joined room
        ServerRule.idleUntil(() -> push.liveStarted);
        assertTrue(room1().get("pushing_device").getAsString().length() > 0);

        assertEquals(View.VISIBLE, push.multiLiveControllerLl.getVisibility()); // the 连麦 switch
        push.multiLiveControllerIv.performClick();
        // Waits for the success toast, both user ids and one message on the asking channel.
        ServerRule.idleUntil(() -> "互动连麦成功".equals(ShadowToast.getTextOfLatestToast()) && push.interactUserIds.size() == 2 && heard.size() == 1);
        assertEquals("连麦中", push.connectStateTv.getText().toString());
        // The asking room lists its own anchor u2 first, then the joining anchor u1.
        assertEquals("[\"u2\",\"u1\"]", asking.get("interactive_users").toString());
        // The channel message's context is itself JSON text, so it is parsed a second time to read
        // its type.
        assertEquals("interactive [u2, u1]", JSON.parseObject(JSON.parseObject(heard.get(0)).getString("context")).getString("type")
                + " " + push.interactUserIds);
    }

    @Test
    public void aRoomClosedDuringTheJoinCountdownStartsNoPush() {
        PushActivity push = beginLive();
        // Room 2 is live but lists no anchor, and the screen is destroyed before its countdown
        // ends.
        server.server.state.list("live", "lives").get(1).getAsJsonObject().addProperty("living_status", "1");
        joinCoHost(push, "2");
        ServerRule.idleUntil(() -> push.afterPrepareRl.getVisibility() == View.VISIBLE);
        android.app.Instrumentation device = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pause, stop and destroy run in a device's order, on the instrumentation.
        device.callActivityOnPause(push);
        device.callActivityOnStop(push);
        device.callActivityOnDestroy(push);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // No push request was made after the screen was gone.
        assertEquals(0, server.server.state.count("GET /api/app/v3/anchorLive/pushStream"));
    }

    /** A leader board the room's channel carries, one row. */
    private static void board(String nickname) {
        VHIM channel = new VHIM("ch_room1", "");
        channel.join();
        // Sends one leader_board message with a single row, then leaves the channel.
        channel.sendMsg("", VHIM.TYPE_TEXT, "{\"type\":\"leader_board\",\"context\":[{\"nickname\":\"" + nickname + "\"}]}", null);
        channel.leave();
    }

    @Test
    public void theBoardsPopupShowsTheLatestBoard() {
        PushActivity push = liveRoom();
        board("用户u2");
        // The first board creates the adapter; the second must then replace its rows.
        ServerRule.idleUntil(() -> push.sendGiftAdapter != null);
        board("用户u3");
        ServerRule.idleUntil(() -> "用户u3".equals(push.sendGiftAdapter.dataList.get(0).getNickname()));
        ScreenSteps.layOut(push.getWindow().getDecorView());
        // Row 0 of the laid-out leader board opens the gift popup.
        push.leaderboardRecycler.getChildAt(0).findViewById(unnamed.R.id.ll_item_container).performClick();
        // The popup shows the latest board's row and not the first board's.
        assertEquals("用户u3", ((com.example.vhalllib.bean.LvSendGiftLevelBean) push.giftPopup.gifts.get(0)).getNickname());
    }

    @Test
    public void aRoomThatIsNotLiveCannotBeJoined() {
        PushActivity push = beginLive();
        // Room 3 has ended, so the join is refused.
        joinCoHost(push, "3"); // 房间ID 3 has ended
        ServerRule.idleUntil(() -> "发起方未开播".equals(ShadowToast.getTextOfLatestToast()));
        // The start button stays on screen and room1 gets no interactive_play_id; Gson returns
        // null for the missing member.
        assertEquals(View.VISIBLE, push.startTv.getVisibility());
        assertEquals(null, room1().get("interactive_play_id"));
    }

    @Test
    public void aUserWithoutARoomCannotBegin() {
        server.logIn("u2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the mylive deep link as u2, who has no room.
        NavigateUtils.navigate(main, "mallapp://mallapp.example/mylive");
        // The begin-live request is made once and answered with a toast.
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v3/live/beginLive") == 1 && ShadowToast.getTextOfLatestToast() != null);
        // No anchor screen is started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** A callback that notes the request's name and whether it was answered or failed. */
    private static HttpRequester.ResultCallback noting(String name, List<String> outcomes) {
        // Notes name plus answered or failed, so tests can check which callback ran and how many
        // times.
        return new HttpRequester.ResultCallback() {
            @Override
            public void onSuccess(com.alibaba.fastjson.JSONObject jsonObject) {
                outcomes.add(name + " answered");
            }

            @Override
            public void onFailure(String result) {
                outcomes.add(name + " failed");
            }
        };
    }

    @Test
    public void aReplyCutOffInItsBodyReachesTheCallerAsAFailure() throws Exception {
        // Port 0 takes any free port on the loopback address, with a backlog of one connection.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            new Thread(() -> {
                try (Socket socket = listener.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // Reads the request's header lines up to the blank line that ends them.
                    while (!in.readLine().isEmpty()) { }
                    // Declares a 100-byte body but sends only the 8 bytes of {"code":, then the
                    // socket closes when the try block ends, cutting the body short.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n{\"code\":".getBytes());
                } catch (Exception ignored) { }
            }).start();
            List<String> outcomes = new ArrayList<>();
            // A GET to the listening port, with no parameters.
            new HttpRequester(RuntimeEnvironment.getApplication()).getWithParams(new HashMap(),
                    "http://127.0.0.1:" + listener.getLocalPort() + "/", noting("cut", outcomes));
            ServerRule.idleUntil(() -> !outcomes.isEmpty());
            // The callback runs exactly once, as a failure.
            assertEquals("[cut failed]", outcomes.toString());
        }
    }

    @Test
    public void aRequestWithoutANetworkReachesTheCallerAsAFailure() {
        // With no active network the request must still end in onFailure.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        List<String> outcomes = new ArrayList<>();
        new HttpRequester(RuntimeEnvironment.getApplication()).getWithParams(new HashMap(),
                "https://api.liveshop.example/api/app/v3/anchorLive/searchGoods", noting("offline", outcomes));
        ServerRule.idleUntil(() -> !outcomes.isEmpty());
        assertEquals("[offline failed]", outcomes.toString());
    }

    @Test
    public void twoRequestsInFlightOnOneRequesterEachReachTheirOwnCaller() {
        HttpRequester requester = new HttpRequester(RuntimeEnvironment.getApplication());
        List<String> outcomes = new ArrayList<>();
        String url = "https://api.liveshop.example/api/app/v3/anchorLive/searchGoods";
        // Two requests on one requester before either answers.
        requester.getWithParams(new HashMap(), url, noting("first", outcomes));
        requester.getWithParams(new HashMap(), url, noting("second", outcomes));
        // Each callback runs once and is answered.
        ServerRule.idleUntil(() -> outcomes.size() == 2);
        // Sorted because the order of the answers is not fixed.
        Collections.sort(outcomes);
        assertEquals("[first answered, second answered]", outcomes.toString());
    }
}
