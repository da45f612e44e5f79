/*
 * Holds a data string, a deposit_id, a remind_id and an is_to_pay flag, all mutable and unchecked.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class AuctionGoodsOrderDownBean implements Serializable {
    private String data;
    private String deposit_id;
    /**
     * A primitive boolean, so a missing key reads false; its getter is isIs_to_pay because the
     * bean getter name is built from the field name as written.
     */
    private boolean is_to_pay;
    private String remind_id;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getDeposit_id() {
        return deposit_id;
    }

    public void setDeposit_id(String deposit_id) {
        this.deposit_id = deposit_id;
    }

    public boolean isIs_to_pay() {
        return is_to_pay;
    }

    public void setIs_to_pay(boolean is_to_pay) {
        this.is_to_pay = is_to_pay;
    }

    public String getRemind_id() {
        return remind_id;
    }

    public void setRemind_id(String remind_id) {
        this.remind_id = remind_id;
    }
}
