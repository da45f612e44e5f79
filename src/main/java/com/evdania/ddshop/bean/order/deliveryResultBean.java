package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class deliveryResultBean implements Serializable {
    private boolean show_delivery;
    private List<com.evdania.ddshop.bean.goods.GoodsBuyConsultBean> data;
    public boolean isShow_delivery() { return show_delivery; }
    public void setShow_delivery(boolean show_delivery) { this.show_delivery = show_delivery; }
    public List<com.evdania.ddshop.bean.goods.GoodsBuyConsultBean> getData() { return data; }
    public void setData(List<com.evdania.ddshop.bean.goods.GoodsBuyConsultBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
    }
}
