/*
 * A coupon's data as plain fields with one getter and setter each, Serializable so it can travel
 * whole in an Intent or Bundle. Only id is an int; money and the other values are strings, so any
 * arithmetic on money needs a parse first.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvCouponBean implements Serializable {
    private int id;
    private String money;
    private String desc;
    private String thumb;
    private String type_desc;
    private String currency_format;
    /**
     * is_push and disable_push are strings here, not booleans as in LvGoodsBean, so a test on them
     * compares text.
     */
    private String is_push;
    private String disable_push;
    /**
     * is_selected and is_show are plain booleans that read false until set; their getters keep the
     * is prefix, giving isIs_selected and isIs_show.
     */
    private boolean is_selected;
    private boolean is_show;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public String getCurrency_format() {
        return currency_format;
    }

    public void setCurrency_format(String currency_format) {
        this.currency_format = currency_format;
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

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }
}
