/*
 * Holds one activity parameter, with type, value, sort and image as strings plus an int act_type.
 * It reports that act_type as its item type. Unlike CustomActInfoBean, it applies no allow-list or
 * remapping, so any int is passed through as stored, including 0 when act_type was never set.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

import unnamed.ItemTypeProvider;

public class CustomActParamsBean implements ItemTypeProvider, Serializable {
    private String type;
    private String value;
    /**
     * The sort value is a String, so ordering by it compares text unless callers parse it first.
     */
    private String sort;
    private String image;
    private int act_type;

    public int getAct_type() {
        return act_type;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getSort() {
        return sort;
    }

    public String getImage() {
        return image;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    @Override
    public int getItemType() {
        // This reads the field only and has no side effects, so repeated calls return the same
        // value.
        return act_type;
    }
}
