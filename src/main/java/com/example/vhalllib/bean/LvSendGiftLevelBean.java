/*
 * One board row: seller id, nickname, portrait, total amount and a row type, all strings with one
 * getter and setter each; Serializable so it can be passed whole.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvSendGiftLevelBean implements Serializable {
    private String seller_id;
    private String nickname;
    private String portrait;
    /**
     * total_amount is a String, so ranking rows by it needs a parse first.
     */
    private String total_amount;
    private String type;

    /**
     * Declared because the one-argument constructor removes Java's implicit default; it leaves
     * every field null.
     */
    public LvSendGiftLevelBean() {
    }

    /** A row of the given type only ("1" = the leader board's last, "more" row). */
    public LvSendGiftLevelBean(String type) {
        this.type = type;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
