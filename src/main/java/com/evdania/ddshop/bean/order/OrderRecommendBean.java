package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderRecommendBean implements Serializable {
    private List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> data;
    private List<String> name;
    public List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> getData() { return data; }
    public void setData(List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> data) { this.data = data; }
    public List<String> getName() { return name; }
    public void setName(List<String> name) { this.name = name; }
}
