package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActivityInfoData implements Serializable {
    private List<CustomActGoodsBean> goods;
    private List<CustomActivityInfoData> data;
    private boolean goods_id;
    private String status;
    private String now_time;
    private String status_title;
    private String cat_name;
    private String cat_id;
    private String secondCatArr;
    private String start_time;
    private String end_time;

    public List<CustomActGoodsBean> getGoods() {
        return goods;
    }

    public List<CustomActivityInfoData> getData() {
        return data;
    }

    public boolean isGoods_id() {
        return goods_id;
    }

    public String getStatus() {
        return status;
    }

    public String getNow_time() {
        return now_time;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getSecondCatArr() {
        return secondCatArr;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
