/*
 * Handles the chat menu choice: index 1 opens the assistant list and index 0 restarts the chat
 * screen, each closing the current screen.
 */
package com.evdania.ddshop.view.activity.assistant;

import android.content.Intent;

import unnamed.ChatMenuPopup;

/**
 * 聊天菜单选择回调
 */
public class ChatMenuSelectListener implements ChatMenuPopup.OnMenuSelectListener {
    private final AiAssistantChatActivity activity;

    public ChatMenuSelectListener(AiAssistantChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuSelect(int index) {
        // Index 0 passes the current auth bean, so the new chat skips requesting it again.
        if (1 == index) {
            activity.startActivity(new Intent(activity, AiAssistantListActivity.class));
            activity.finish();
        } else if (index == 0) {
            activity.startActivity(new Intent(activity, AiAssistantChatActivity.class).putExtra("authBean", activity.authBean));
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }
}
