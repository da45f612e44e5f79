/*
 * Holds one string, text_content, with a getter and setter; Serializable so it can travel whole.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvMsgDataBean implements Serializable {
    private String text_content;

    public String getText_content() {
        return text_content;
    }

    public void setText_content(String text_content) {
        this.text_content = text_content;
    }
}
