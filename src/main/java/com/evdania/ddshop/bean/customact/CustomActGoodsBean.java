package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActGoodsBean implements Serializable {
    private String goods_name;
    private String price;
    private String goods_thumb;
    private String activity_price;
    private boolean unit;
    private String image;
    private String price_show_type;
    private String min_price;
    private String max_price;
    private String status;
    private boolean number;
    private String is_order;
    private String state;
    private String msg;
    private boolean activity_desc;
    private boolean desc;
    private boolean goods_id;
    private String seckill_id;
    private String end_time;
    private String start_time;
    private String now_time;
    private String origin_time;

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public boolean isUnit() {
        return unit;
    }

    public String getImage() {
        return image;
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

    public String getStatus() {
        return status;
    }

    public boolean isNumber() {
        return number;
    }

    public String getIs_order() {
        return is_order;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isActivity_desc() {
        return activity_desc;
    }

    public boolean isDesc() {
        return desc;
    }

    public boolean isGoods_id() {
        return goods_id;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getNow_time() {
        return now_time;
    }

    public String getOrigin_time() {
        return origin_time;
    }

    public void setOrigin_time(String origin_time) {
        this.origin_time = origin_time;
    }
}
