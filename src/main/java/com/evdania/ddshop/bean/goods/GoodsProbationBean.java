package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsProbationBean implements Serializable {
    private com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method;
    private String address;
    private String free_sample_settle_desc;
    private TotalBean total;
    private String goods;
    public com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean getDelivery_default_method() { return delivery_default_method; }
    public void setDelivery_default_method(com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method) { this.delivery_default_method = delivery_default_method; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getFree_sample_settle_desc() { return free_sample_settle_desc; }
    public void setFree_sample_settle_desc(String free_sample_settle_desc) { this.free_sample_settle_desc = free_sample_settle_desc; }
    public TotalBean getTotal() { return total; }
    public void setTotal(TotalBean total) { this.total = total; }
    public String getGoods() { return goods; }
    public void setGoods(String goods) { this.goods = goods; }

    public static class AddressBean implements Serializable {
    }

    public static class GoodsBean implements Serializable {
    }

    public static class TotalBean implements Serializable {
        private TotalBean total;
        private String pay_total;
        public TotalBean getTotal() { return total; }
        public void setTotal(TotalBean total) { this.total = total; }
        public String getPay_total() { return pay_total; }
        public void setPay_total(String pay_total) { this.pay_total = pay_total; }
    }
}
