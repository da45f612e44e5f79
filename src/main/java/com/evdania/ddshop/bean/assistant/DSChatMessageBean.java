/*
 * Holds one chat message as a role string and a content string, both mutable and unchecked, so a
 * message can be built by hand or filled by deserialization.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class DSChatMessageBean implements Serializable {
    private String role;
    private String content;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
