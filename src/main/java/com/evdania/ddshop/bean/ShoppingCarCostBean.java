/*
 * Wraps a response envelope of a code, a message and a DataBeanX. DataBeanX holds sku_id,
 * goods_price, subtotal, cost_info, an is_refresh flag and its own nested GetCostInfoBean. Every
 * field has a getter and setter.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.cart.GetCostInfoBean;

import java.io.Serializable;

public class ShoppingCarCostBean implements Serializable {
    /**
     * code is a String, so a status check must use equals, not ==.
     */
    private String code;
    private DataBeanX data;
    private String message;
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public DataBeanX getData() { return data; }
    public void setData(DataBeanX data) { this.data = data; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public static class DataBeanX implements Serializable {
        private String sku_id;
        private String goods_price;
        private String subtotal;
        private String cost_info;
        /**
         * Primitive, so it reads false rather than null when unset; its getter is isIs_refresh.
         */
        private boolean is_refresh;
        /**
         * A second level named data: the GetCostInfoBean is reached as getData().getData(), and
         * either step returns null when unset.
         */
        private GetCostInfoBean data;
        public String getSku_id() { return sku_id; }
        public void setSku_id(String sku_id) { this.sku_id = sku_id; }
        public String getGoods_price() { return goods_price; }
        public void setGoods_price(String goods_price) { this.goods_price = goods_price; }
        public String getSubtotal() { return subtotal; }
        public void setSubtotal(String subtotal) { this.subtotal = subtotal; }
        public String getCost_info() { return cost_info; }
        public void setCost_info(String cost_info) { this.cost_info = cost_info; }
        public boolean isIs_refresh() { return is_refresh; }
        public void setIs_refresh(boolean is_refresh) { this.is_refresh = is_refresh; }
        public GetCostInfoBean getData() { return data; }
        public void setData(GetCostInfoBean data) { this.data = data; }
    }
}
