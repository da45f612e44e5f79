/*
 * Describes one entry with an id, name, type, type_money, money, minimum amount, unit, an
 * is_receive marker and two start and end pairs, all read-only Strings. is_select is the one field
 * code can change.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActIdsData implements Serializable {
    private String id;
    private String name;
    private String type;
    private String type_money;
    private String money;
    private String min_amount;
    private String unit;
    /**
     * A String marker, while is_select below is a boolean; the two are separate and nothing here
     * keeps them in step.
     */
    private String is_receive;
    private String start_time;
    private String end_time;
    private String use_start_date;
    private String use_end_date;
    /**
     * Starts false and changes only through setIs_select.
     */
    private boolean is_select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getType_money() {
        return type_money;
    }

    public String getMoney() {
        return money;
    }

    public String getMin_amount() {
        return min_amount;
    }

    public String getUnit() {
        return unit;
    }

    public String getIs_receive() {
        return is_receive;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getUse_start_date() {
        return use_start_date;
    }

    public String getUse_end_date() {
        return use_end_date;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
