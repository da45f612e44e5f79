/*
 * Mutable holder of one boolean flag and two name Strings, now_name and com_name, with plain
 * getters and setters.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class QueryCompanyBean implements Serializable {
    /**
     * Defaults to false when never set, so an unfilled object reads the same as an explicit false.
     */
    private boolean is_original_name;
    private String now_name;
    private String com_name;

    public boolean isIs_original_name() {
        return is_original_name;
    }

    public void setIs_original_name(boolean is_original_name) {
        this.is_original_name = is_original_name;
    }

    public String getNow_name() {
        return now_name;
    }

    public void setNow_name(String now_name) {
        this.now_name = now_name;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }
}
