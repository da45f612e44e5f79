package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActivityInfoData implements Serializable {
    private String goods_id;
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
}
