/*
 * Read-only holder of check_status, check_comment and rank_name strings; with no setter or
 * constructor assigning them, they stay null unless filled from outside.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreVipRequestBean implements Serializable {
    private String check_status;
    private String check_comment;
    private String rank_name;

    public String getCheck_status() {
        return check_status;
    }

    public String getCheck_comment() {
        return check_comment;
    }

    public String getRank_name() {
        return rank_name;
    }
}
