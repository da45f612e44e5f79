package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.testing.ScreenSteps;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.LauncherActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.assistant.AiAssistantChatActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.ViewIds;

/** X3: the assistant opens a session, streams an answer built from the question with the goods it found, and saves the talk. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aQuestionGetsAStreamedAnswerWithGoodsAndIsSaved() {
        server.logIn("u1");
        AiAssistantChatActivity chat = Robolectric.buildActivity(AiAssistantChatActivity.class).setup().get();
        ServerRule.idleUntil(() -> chat.authBean != null && chat.sessionId != null);
        chat.binding.etSendQuestion.setText("推荐一款复合肥");
        chat.sendText(chat.binding.etSendQuestion.getText().toString());
        ServerRule.idleUntil(() -> chat.canSend);

        List<ChatMessage> items = chat.chatAdapter.getData();
        assertEquals("推荐一款复合肥", items.get(0).getQuestion());
        assertEquals(ChatMessage.SERVER_GOODS_CARD, items.get(1).getType());
        assertEquals("1001", items.get(1).getGoods().get(0).getGoods_id());
        String answer = items.get(items.size() - 1).getReasoning_content();
        assertTrue(answer, answer.startsWith("关于“推荐一款复合肥”，为您找到 1 件相关商品"));

        JsonObject session = server.server.state.section("live").getAsJsonObject("ai").getAsJsonArray("sessions").get(0).getAsJsonObject();
        ServerRule.idleUntil(() -> session.getAsJsonArray("logs").size() == 3);
        JsonArray logs = session.getAsJsonArray("logs");
        assertEquals("推荐一款复合肥", session.get("title").getAsString());
        // the app saves the three entries with separate requests, which may reach the server in any order
        boolean answerSaved = false;
        for (int i = 0; i < logs.size(); i++) {
            answerSaved |= answer.equals(logs.get(i).getAsJsonObject().get("content").getAsString());
        }
        assertTrue(answerSaved);
    }

    /** The assistant's key in the shop config the launcher saves shows the search screen's assistant entry, which opens the chat. */
    @Test
    public void theSearchScreenOffersTheAssistantOfTheShopConfig() {
        PreferencesManger.saveValue("need_show_privacy_policy_dialog", false);
        ScreenSteps.nextStarted(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        ServerRule.idleUntil(() -> "农资助手".equals(PreferencesManger.getValue("AI_ASSISTANT_SEARCH_KEY", "")));
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        View entry = search.findViewById(ViewIds.ll_ai_search_layout);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals("农资助手", ((TextView) search.findViewById(ViewIds.tv_ai_name)).getText().toString());
        entry.performClick();
        assertEquals(AiAssistantChatActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
