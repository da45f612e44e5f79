/*
 * Holds one custom-activity record with its goods list, and the self-typed data list lets one
 * object carry further records of the same shape. Each field has only a getter except classX,
 * which also has a setter. Nothing here parses the time, price or status strings, so callers
 * convert and null-check them.
 */
package com.evdania.ddshop.bean.customact;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomActivityInfoData implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String price;
    private String start_time;
    private String end_time;
    /**
     * Gson maps the JSON key class onto this field because class is a Java keyword and cannot be a
     * field name; the field can be renamed only while this annotation stays.
     */
    @SerializedName("class")
    private String classX;
    private String status;
    private String status_title;
    private String now_time;
    private List<CustomActGoodsBean> goods;
    private List<CustomActivityInfoData> data;

    public String getGoods_id() {
        return goods_id;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getNow_time() {
        return now_time;
    }

    public List<CustomActGoodsBean> getGoods() {
        return goods;
    }

    public List<CustomActivityInfoData> getData() {
        return data;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getPrice() {
        return price;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getClassX() {
        return classX;
    }

    public void setClassX(String classX) {
        this.classX = classX;
    }
}
