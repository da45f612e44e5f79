package com.evdania.ddshop.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.testing.ServerRule;
import com.evdania.ddshop.view.activity.assistant.AiAssistantChatActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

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
}
