/*
 * Describes one goods item in an activity: ids, name and images, several price fields, texts,
 * status and state strings, counters, a buy type, start, end, now and origin times, and two
 * boolean flags. Nearly every field is read-only; now_time and origin_time are the only ones with
 * setters, so they are the only values code can change after the bean is filled.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActGoodsBean implements Serializable {
    private String goods_id;
    private String seckill_id;
    private String goods_name;
    private String goods_thumb;
    private String image;
    /**
     * Prices are Strings; price_show_type sits beside price, activity_price, min_price and
     * max_price, and nothing in this class picks among them.
     */
    private String price;
    private String activity_price;
    private String price_show_type;
    private String min_price;
    private String max_price;
    private String unit;
    private String desc;
    private String activity_desc;
    private String sign;
    private String msg;
    private String status;
    private String state;
    /**
     * Counts such as number, limit_number, bid_number, user_count and views are Strings, so
     * comparing number against limit_number needs both parsed first.
     */
    private String number;
    private String limit_number;
    private String is_order;
    private String bid_number;
    private String user_count;
    private String views;
    private String no_applies_text;
    /**
     * The only int field; reads 0 when never set.
     */
    private int buy_type;
    private String start_time;
    private String end_time;
    /**
     * All times are Strings; now_time and origin_time can be rewritten through their setters while
     * start_time and end_time stay as received.
     */
    private String now_time;
    private String origin_time;
    /**
     * Both booleans read false when never set; their getters follow the field names as
     * isIs_guest_show_price and isIs_stream_beat.
     */
    private boolean is_guest_show_price;
    private boolean is_stream_beat;

    public String getGoods_id() {
        return goods_id;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getPrice_show_type() {
        return price_show_type;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getDesc() {
        return desc;
    }

    public String getActivity_desc() {
        return activity_desc;
    }

    public String getSign() {
        return sign;
    }

    public String getMsg() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getState() {
        return state;
    }

    public String getNumber() {
        return number;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getIs_order() {
        return is_order;
    }

    public String getBid_number() {
        return bid_number;
    }

    public String getUser_count() {
        return user_count;
    }

    public String getViews() {
        return views;
    }

    public String getNo_applies_text() {
        return no_applies_text;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNow_time() {
        return now_time;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public String getOrigin_time() {
        return origin_time;
    }

    public void setOrigin_time(String origin_time) {
        this.origin_time = origin_time;
    }

    public boolean isIs_guest_show_price() {
        return is_guest_show_price;
    }

    public boolean isIs_stream_beat() {
        return is_stream_beat;
    }
}
