package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdania.ddshop.component.MyMessageIntentService;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.fragment.MsgFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ViewIds;

/** M1: a push notification is shown, and tapping it reads the message and opens the app at its link; the "消息" tab lists the kinds of messages with their unread counts; opening one reads it. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void theMessageTabShowsUnreadKindsAndOpeningOneReadsIt() {
        server.logIn("u1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's TabHost puts each tab's indicator in the tab host itself, after the content
        ViewGroup host = main.mainBinding.mainTabHost;
        ServerRule.idleUntil(() -> host.getChildCount() == 6);
        View noticeTab = host.getChildAt(4);
        assertEquals("消息", ((TextView) noticeTab.findViewById(ViewIds.tab_title)).getText().toString());
        TextView badge = noticeTab.findViewById(ViewIds.tab_badge);
        noticeTab.performClick();
        ServerRule.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("notice") != null);
        MsgFragment msg = (MsgFragment) main.getSupportFragmentManager().findFragmentByTag("notice");
        ServerRule.idleUntil(() -> msg.categoryAdapter.getData().size() == 3);
        assertEquals("系统消息", msg.categoryAdapter.getData().get(0).getTitle());
        assertEquals(1, msg.categoryAdapter.getData().get(1).getUnread());
        ServerRule.idleUntil(() -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);

        msg.recyclerView.measure(0, 0);
        msg.recyclerView.layout(0, 0, 1080, 1920);
        msg.recyclerView.getChildAt(1).performClick();
        ServerRule.idleUntil(() -> msg.messageAdapter.getData().size() == 1);
        assertEquals("您的订单已发货", msg.messageAdapter.getData().get(0).getTitle());
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v4/notice/read") == 1);
        assertEquals(true, server.server.state.list("live", "notices").get(1).getAsJsonObject().get("is_read").getAsBoolean());

        msg.getView().findViewById(ViewIds.iv_back).performClick();
        ServerRule.idleUntil(() -> msg.recyclerView.getAdapter() == msg.categoryAdapter && msg.categoryAdapter.getData().size() == 3
                && msg.categoryAdapter.getData().get(1).getUnread() == 0);
        ServerRule.idleUntil(() -> "1".equals(badge.getText().toString()));
    }

    @Test
    public void aPushIsShownAndTappingItReadsTheMessageAndOpensItsLink() throws Exception {
        server.logIn("u1");
        Bundle extras = new Bundle();
        extras.putString("_ALIYUN_NOTIFICATION_ID_", "7");
        extras.putString("notify_id", "802");
        extras.putString("app_path", "demoshopapp://ddshop/search?keywords=螺纹钢");
        Intent push = new Intent().putExtra("title", "您的订单已发货").putExtra("summary", "订单 SN001 已发货").putExtra("extraMap", extras);
        Robolectric.buildIntentService(MyMessageIntentService.class, push).create().handleIntent();

        Context app = RuntimeEnvironment.getApplication();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("您的订单已发货", shown.extras.getString(Notification.EXTRA_TITLE));
        shown.contentIntent.send();
        ServerRule.idleUntil(() -> server.server.state.count("POST /api/app/v4/notice/read") == 1);
        assertEquals(true, server.server.state.list("live", "notices").get(1).getAsJsonObject().get("is_read").getAsBoolean());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("demoshopapp://ddshop/search?keywords=螺纹钢", opened.getStringExtra("app_path"));
    }
}
