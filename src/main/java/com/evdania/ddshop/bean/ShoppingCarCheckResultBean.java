package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarCheckResultBean implements Serializable {
    private com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData goods;
    public com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData getGoods() { return goods; }
    public void setGoods(com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData goods) { this.goods = goods; }

    public static class GoodsBean implements Serializable {
    }

    public static class GoodBean implements Serializable {
    }
}
