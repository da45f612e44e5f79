package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderCommentBillBean implements Serializable {
    private String order_id;
    private com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData goods;
    public String getOrder_id() { return order_id; }
    public void setOrder_id(String order_id) { this.order_id = order_id; }
    public com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData getGoods() { return goods; }
    public void setGoods(com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData goods) { this.goods = goods; }

    public static class GoodsBean implements Serializable {
    }
}
