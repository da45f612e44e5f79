/*
 * A welfare entry as plain Serializable fields with one getter and setter each; LvWelfareListBean
 * holds a list of them. Ids and counts (id, limit, total, countdown) are ints that read 0 until
 * set, while room_id, status and the push flags are strings.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvWelfareBean implements Serializable {
    private int id;
    /**
     * room_id is a String even though id is an int.
     */
    private String room_id;
    private String alias;
    private String title;
    private String thumb;
    private String unit;
    private String status;
    /**
     * is_push and disable_push are strings, as in LvCouponBean, so a check on them compares text.
     */
    private String is_push;
    private String disable_push;
    /**
     * limit and total are separate ints; nothing here keeps one within the other.
     */
    private int limit;
    private int total;
    /**
     * countdown is stored as given; this bean never counts it down.
     */
    private int countdown;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_push() {
        return is_push;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    public String getDisable_push() {
        return disable_push;
    }

    public void setDisable_push(String disable_push) {
        this.disable_push = disable_push;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
