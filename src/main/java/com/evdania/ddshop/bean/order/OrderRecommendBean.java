package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderRecommendBean implements Serializable {
    private List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> data;
    private List<NameBean> name;
    public List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> getData() { return data; }
    public void setData(List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> data) { this.data = data; }
    public List<NameBean> getName() { return name; }
    public void setName(List<NameBean> name) { this.name = name; }

    public static class NameBean implements Serializable {
    }
}
