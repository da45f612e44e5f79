/*
 * Holds consignee, phone, address, log_id, type, info, is_send, prize_name and remainingCount, all
 * Strings with getters only.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShakeStoreBean implements Serializable {
    private String consignee;
    private String phone;
    private String address;
    private String log_id;
    private String type;
    private String info;
    private String is_send;
    private String prize_name;
    /**
     * Held as text; Integer.parseInt turns "3" into 3 but throws NumberFormatException on an empty
     * String, so guard the parse before use.
     */
    private String remainingCount;

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getLog_id() {
        return log_id;
    }

    public String getType() {
        return type;
    }

    public String getInfo() {
        return info;
    }

    public String getIs_send() {
        return is_send;
    }

    public String getPrize_name() {
        return prize_name;
    }

    public String getRemainingCount() {
        return remainingCount;
    }
}
