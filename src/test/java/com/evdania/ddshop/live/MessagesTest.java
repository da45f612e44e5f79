/*
 * Both tests log u1 in through ServerRule, build MainActivity with Robolectric and wait until the
 * tab host holds six children before using the view at child index 4. They then act as the user
 * would: by clicks, by a push intent handed to MyMessageIntentService, or by sending a
 * notification's PendingIntent. ServerRule.idleUntil polls until the views or the server's
 * recorded state reach the expected values. Server state is read as counts of requests by method
 * and path, and through the live section's notices list; in both tests, index 1 of that list is
 * the message that gets marked read. The idle helper adds the condition that no HTTP call is still
 * executing.
 */
package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.component.MyMessageIntentService;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.fragment.MsgFragment;
import com.lzy.okgo.OkGo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;
import unnamed.ViewIds4;

/** A push notification is shown, and tapping it reads the message and opens the app at its link; the "消息" tab lists the kinds of messages with their unread counts; opening one lists and reads its messages, and a message opens its link. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theMessageTabShowsUnreadKindsOpeningOneReadsItAndAMessageOpensItsLink() {
        server.logIn("u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's TabHost puts each tab's indicator in the tab host itself, after the content
        ViewGroup host = main.mainBinding.mainTabHost;
        // Waiting for all six children means getChildAt(4) exists; the title assertion that
        // follows confirms that this index holds the 消息 tab.
        ServerRule.idleUntil(() -> host.getChildCount() == 6);
        View noticeTab = host.getChildAt(4);
        assertEquals("消息", ((TextView) noticeTab.findViewById(ViewIds.tab_title)).getText().toString());
        // The badge view is captured before the click, so each later wait polls the same TextView
        // as its count changes.
        TextView badge = noticeTab.findViewById(ViewIds.tab_badge);
        noticeTab.performClick();
        ServerRule.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("notice") != null);
        MsgFragment msg = (MsgFragment) main.getSupportFragmentManager().findFragmentByTag("notice");
        // Requiring both five kinds and no executing calls means that requests started after the
        // list arrived have also returned before the counts are asserted.
        ServerRule.idleUntil(() -> msg.categoryAdapter.getData().size() == 5 && idle());
        MessageCategoryBean ship = (MessageCategoryBean) msg.categoryAdapter.getData().get(0);
        assertEquals("交易物流", ship.getName());
        assertEquals(1, ship.getUnread());
        // The badge expects 2 while the first kind has 1 unread, so the badge counts unread
        // messages beyond this one kind.
        ServerRule.idleUntil(() -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);

        RecyclerView kinds = msg.getView().findViewById(ViewIds4.recycler_category);
        // Under Robolectric a RecyclerView has no child rows until it is measured and laid out;
        // measure(0, 0) passes unspecified specs, and the 1080 by 300 layout leaves room for the
        // first row.
        kinds.measure(0, 0);
        kinds.layout(0, 0, 1080, 300);
        kinds.getChildAt(0).performClick();
        ServerRule.idleUntil(() -> msg.messageAdapter.getData().size() == 1);
        assertEquals("您的订单已发货", msg.messageAdapter.getData().get(0).getTitle());
        assertEquals("订单 DD20260002003 已发货", msg.messageAdapter.getData().get(0).getContent()); // my shipped order
        // The wait matches only a count of exactly one, so opening the kind must send a single
        // read request.
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v4/notice/read") == 1);
        assertEquals("1", server.server.state.list("live", "notices").get(1).getAsJsonObject().get("is_read").getAsString());
        // Reading the kind's one unread message takes the badge from 2 to 1.
        ServerRule.idleUntil(() -> "1".equals(badge.getText().toString()) && idle());
        ship = (MessageCategoryBean) msg.categoryAdapter.getData().get(0);
        assertEquals(0, ship.getUnread());
        assertEquals(true, ship.isChecked());

        // the row as listed: unread dot after the title, its action button, and tapping it opens its link
        msg.recyclerView.measure(0, 0);
        msg.recyclerView.layout(0, 0, 1080, 1920);
        View row = msg.recyclerView.getChildAt(0);
        // getCompoundDrawablesRelative returns start, top, end and bottom in that order, so index
        // 2 is the end drawable placed after the title text.
        assertNotNull(((TextView) row.findViewById(ViewIds4.tv_msg_title)).getCompoundDrawablesRelative()[2]);
        assertEquals("查看订单", ((TextView) row.findViewById(ViewIds4.tv_msg_action)).getText().toString());
        row.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2", opened.getStringExtra("type"));
    }

    private static boolean idle() {
        // Only calls already executing are counted; calls still waiting in the dispatcher's ready
        // queue are not part of runningCallsCount.
        return OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0;
    }

    @Test
    public void aPushIsShownAndTappingItReadsTheMessageAndOpensItsLink() throws Exception {
        server.logIn("u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup host = main.mainBinding.mainTabHost;
        ServerRule.idleUntil(() -> host.getChildCount() == 6);
        TextView badge = host.getChildAt(4).findViewById(ViewIds.tab_badge);
        // The first load must show 2 before the notices are edited, so the later 4 comes from the
        // push and not from the initial fetch.
        ServerRule.idleUntil(() -> "2".equals(badge.getText().toString()));
        // two more messages are unread when the push comes: the 消息 tab counts them again
        for (int i = 2; i < 4; i++) server.server.state.list("live", "notices").get(i).getAsJsonObject().addProperty("is_read", "0");
        Bundle extras = new Bundle();
        // getNotification(7) below looks up this id, so the two values must change together.
        extras.putString("_ALIYUN_NOTIFICATION_ID_", "7");
        extras.putString("notify_id", "802");
        extras.putString("app_path", "demoshopapp://ddshop/search?keywords=螺纹钢");
        Intent push = new Intent().putExtra("title", "您的订单已发货").putExtra("summary", "订单 DD20260002003 已发货").putExtra("extraMap", extras);
        // handleIntent calls the service's onHandleIntent directly on the test thread instead of
        // on a worker thread.
        Robolectric.buildIntentService(MyMessageIntentService.class, push).create().handleIntent();
        // The expected 4 is the 2 already unread plus the notices at indexes 2 and 3, which were
        // set back to is_read "0" before the push.
        ServerRule.idleUntil(() -> "4".equals(badge.getText().toString()));
        // and so does the home top bar's 消息 badge
        View home = main.getSupportFragmentManager().findFragmentByTag("home").getView();
        assertEquals("4", ((TextView) home.findViewById(ViewIds.stv_msg_un_read)).getText().toString());

        Context app = RuntimeEnvironment.getApplication();
        // The shadow NotificationManager keeps posted notifications by id; this is the id sent in
        // the push extras.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("您的订单已发货", shown.extras.getString(Notification.EXTRA_TITLE));
        // Under Robolectric, sending the PendingIntent records the start on the application's
        // shadow, so the started activity is read from there rather than from main.
        shown.contentIntent.send();
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v4/notice/read") == 1);
        assertEquals("1", server.server.state.list("live", "notices").get(1).getAsJsonObject().get("is_read").getAsString());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("demoshopapp://ddshop/search?keywords=螺纹钢", opened.getStringExtra("app_path"));
    }
}
