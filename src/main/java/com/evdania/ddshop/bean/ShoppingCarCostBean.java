package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarCostBean implements Serializable {
    private String code;
    private List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> data;
    private String message;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> getData() { return data; }
    public void setData(List<com.evdania.ddshop.bean.goods.GoodsOrderDownBean.DataBean> data) { this.data = data; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public static class DataBeanX implements Serializable {
        private String sku_id;
        private String goods_price;
        private String subtotal;
        private String cost_info;
        public String getSku_id() { return sku_id; }
        public void setSku_id(String sku_id) { this.sku_id = sku_id; }
        public String getGoods_price() { return goods_price; }
        public void setGoods_price(String goods_price) { this.goods_price = goods_price; }
        public String getSubtotal() { return subtotal; }
        public void setSubtotal(String subtotal) { this.subtotal = subtotal; }
        public String getCost_info() { return cost_info; }
        public void setCost_info(String cost_info) { this.cost_info = cost_info; }
    }
}
