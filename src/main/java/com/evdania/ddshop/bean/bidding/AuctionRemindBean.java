/*
 * Holds is_remind as a string flag, so callers compare its text rather than a boolean, and a
 * success_msg string; both are mutable and unchecked.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class AuctionRemindBean implements Serializable {
    private String is_remind;
    private String success_msg;

    public String getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public String getSuccess_msg() {
        return success_msg;
    }

    public void setSuccess_msg(String success_msg) {
        this.success_msg = success_msg;
    }
}
