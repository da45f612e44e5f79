package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class PublicHomeRecommendGoodsBean implements Serializable {
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public static class HomeAdImageRecommendData implements Serializable {
    }
}
