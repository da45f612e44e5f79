/*
 * Robolectric tests drive the assistant chat screen and the search screen against the fake server
 * of ServerRule, which logs a user in and exposes the server's state as JSON. Each test builds an
 * activity with setup(), then waits through ServerRule.idleUntil for its asynchronous requests to
 * settle. Only then does it read adapter data, view holders, toasts, fragments or started intents.
 * ScreenSteps.layOut runs before any findViewHolderForAdapterPosition call, since a RecyclerView
 * has no holders until it is laid out.
 */
package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.assistant.AiAssistantChatActivity;
import com.evdania.ddshop.view.activity.order.OrderLogisticsActivity;
import com.evdania.ddshop.view.fragment.assistant.AiAssisstantBottomDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import unnamed.ViewIds;

/** The assistant opens a session, streams an answer built from the question with the goods it found, and saves the talk. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    /**
     * Every test talks to this rule's server: logIn picks the user, and server.server.state holds
     * what the app sent.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aQuestionGetsAStreamedAnswerWithGoodsAndIsSaved() {
        server.logIn("u1");
        AiAssistantChatActivity chat = Robolectric.buildActivity(AiAssistantChatActivity.class).setup().get();
        // Both the auth bean and the session id arrive after setup, so the question waits for
        // them.
        ServerRule.idleUntil(() -> chat.authBean != null && chat.sessionId != null);
        chat.binding.etSendQuestion.setText("小麦种子多少钱");
        // The text is read back from the input field, so the send uses what the field holds.
        chat.sendText(chat.binding.etSendQuestion.getText().toString());
        // canSend turning true again marks the end of the streamed answer for this test.
        ServerRule.idleUntil(() -> chat.canSend);

        List<ChatMessage> items = chat.chatAdapter.getData();
        assertEquals("小麦种子多少钱", items.get(0).getQuestion());
        assertEquals(ChatMessage.SERVER_GOODS_CARD, items.get(1).getType());
        // found by its name (it has no keywords)
        assertEquals("1004", items.get(1).getGoods().get(0).getGoods_id());
        // The answer is taken from the last item, however many items come before it.
        String answer = items.get(items.size() - 1).getReasoning_content();
        // The answer doubles as the failure message, so a mismatch prints it in full; only its
        // prefix with the question and the goods count is checked.
        assertTrue(answer, answer.startsWith("关于“小麦种子多少钱”，为您找到 1 件相关商品"));
        // the goods card shows the goods; its buy icon asks the server for the goods, which is off the shelf
        ScreenSteps.layOut(chat.binding.rvChatting);
        // The holder at position 1 is the goods card row; its nested list holds one view per
        // goods.
        RecyclerView cards = chat.binding.rvChatting.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.recyclerView_goods);
        View card = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("小麦种子 1kg", ((TextView) card.findViewById(ViewIds.tv_goods_name)).getText().toString());
        assertEquals("¥30.00/包", ((TextView) card.findViewById(ViewIds.tv_goods_price)).getText().toString());
        // Each card click in these tests comes right after setClickEnable.
        CommonUtils.setClickEnable();
        card.findViewById(ViewIds.iv_buy_goods).performClick();
        // The off-shelf reply comes from the server after the click, so the test waits for the
        // toast instead of reading it at once.
        ServerRule.idleUntil(() -> "商品已下架".equals(ShadowToast.getTextOfLatestToast()));

        // The session object is fetched once, and idleUntil keeps re-reading its logs, so the
        // check relies on the server adding entries to this same object.
        JsonObject session = server.server.state.section("live").getAsJsonObject("ai").getAsJsonArray("sessions").get(0).getAsJsonObject();
        ServerRule.idleUntil(() -> session.getAsJsonArray("logs").size() == 3);
        JsonArray logs = session.getAsJsonArray("logs");
        assertEquals("小麦种子多少钱", session.get("title").getAsString());
        // the app saves the three entries with separate requests, which may reach the server in any order
        boolean answerSaved = false;
        for (int i = 0; i < logs.size(); i++) {
            // The |= keeps answerSaved true once any entry's content matches, whatever its
            // position.
            answerSaved |= answer.equals(logs.get(i).getAsJsonObject().get("content").getAsString());
        }
        assertTrue(answerSaved);
    }

    /** A group goods' buy icon opens its sheet, which reads what the group price takes off a unit. */
    @Test
    public void aGroupGoodsCardOpensTheSheetWithTheGroupDiscount() {
        server.logIn("u1");
        AiAssistantChatActivity chat = Robolectric.buildActivity(AiAssistantChatActivity.class).setup().get();
        ServerRule.idleUntil(() -> chat.authBean != null && chat.sessionId != null);
        chat.sendText("复合肥多少钱");
        ServerRule.idleUntil(() -> chat.canSend);
        ScreenSteps.layOut(chat.binding.rvChatting);
        RecyclerView cards = chat.binding.rvChatting.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.recyclerView_goods);
        CommonUtils.setClickEnable();
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.iv_buy_goods).performClick();
        // The fragment can be registered under "dialog" before its addCartBinding is set, so both
        // are awaited.
        ServerRule.idleUntil(() -> chat.getSupportFragmentManager().findFragmentByTag("dialog") != null
                && ((AiAssisstantBottomDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("dialog")).addCartBinding != null);
        AiAssisstantBottomDialogFragment sheet = (AiAssisstantBottomDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("dialog");
        // 120.00 a bag alone, 88.00 in a group
        assertEquals("已优惠 ¥32.00/袋", sheet.addCartBinding.tvGroupDiscount.getText().toString());
    }

    /** The guide's 查询我的订单 answers the user's orders as cards; a shipped order's 查看物流 opens its logistics. */
    @Test
    public void askingForOrdersShowsOrderCardsWithTheirButtons() {
        server.logIn("u1");
        AiAssistantChatActivity chat = Robolectric.buildActivity(AiAssistantChatActivity.class).setup().get();
        // The keyword adapter is awaited too, because the guide row in recyclerviewBottom is
        // clicked next.
        ServerRule.idleUntil(() -> chat.authBean != null && chat.sessionId != null && chat.keywordAdapter != null);
        ScreenSteps.layOut(chat.binding.recyclerviewBottom);
        // Position 1 of the guide row sends 查询我的订单, as the next assertion confirms.
        chat.binding.recyclerviewBottom.findViewHolderForAdapterPosition(1).itemView.performClick();
        ServerRule.idleUntil(() -> chat.canSend);

        assertEquals("查询我的订单", chat.chatAdapter.getData().get(0).getQuestion());
        assertEquals(ChatMessage.SERVER_ORDERS_CARD, chat.chatAdapter.getData().get(1).getType());
        ScreenSteps.layOut(chat.binding.rvChatting);
        RecyclerView cards = chat.binding.rvChatting.findViewHolderForAdapterPosition(1).itemView.findViewById(ViewIds.recyclerView_goods);
        // newest first: 2004 received, 2003 shipped, 2002 paid, 2001 unpaid
        assertEquals(4, cards.getAdapter().getItemCount());
        // Position 1 is the second card, order 2003, the shipped one.
        View card = cards.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((TextView) card.findViewById(ViewIds.tv_order_msg)).getText().toString().startsWith("订单编号：DD20260002003\n订单状态：等待收货\n商品名称：玉米种子 1kg"));
        RecyclerView buttons = card.findViewById(ViewIds.rv_bottom_btn);
        ScreenSteps.layOut(buttons);
        // The shipped order's first bottom button is expected to be 查看物流.
        View showShip = buttons.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("查看物流", ((TextView) showShip.findViewById(ViewIds.tv_text)).getText().toString());
        showShip.performClick();
        // nextStarted gives the intent the chat screen started after the click.
        Intent intent = ScreenSteps.nextStarted(chat);
        assertEquals(OrderLogisticsActivity.class.getName(), intent.getComponent().getClassName());
        // The logistics screen gets the order id as the string extra "order_id".
        assertEquals("2003", intent.getStringExtra("order_id"));
    }

    /** The assistant's key in the shop config the launcher saves shows the search screen's assistant entry, which opens the chat. */
    @Test
    public void theSearchScreenOffersTheAssistantOfTheShopConfig() {
        // The privacy flag is saved as false before launch; the test then expects the launcher to
        // start its next screen.
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        ScreenSteps.nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        // The launcher fetches the shop config asynchronously, so the test waits until the
        // assistant's name is stored under AI_ASSISTANT_SEARCH_KEY.
        ServerRule.idleUntil(() -> "农资助手".equals(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "")));
        // The search screen is built only after the key is stored, since the entry's visibility is
        // checked right after setup.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View entry = search.findViewById(ViewIds.ll_ai_search_layout);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals("农资助手", ((TextView) search.findViewById(ViewIds.tv_ai_name)).getText().toString());
        entry.performClick();
        // The shadow's next started activity is read directly, with no wait, after the click.
        assertEquals(AiAssistantChatActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
