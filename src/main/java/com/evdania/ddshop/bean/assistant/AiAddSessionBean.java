/*
 * Holds the session_id, chat_user_id and title of a session as mutable strings with getters and
 * setters. Nothing is checked, so a missing key leaves null, and callers must test the id before
 * using it.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class AiAddSessionBean implements Serializable {
    private String session_id;
    private String chat_user_id;
    private String title;

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getChat_user_id() {
        return chat_user_id;
    }

    public void setChat_user_id(String chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
