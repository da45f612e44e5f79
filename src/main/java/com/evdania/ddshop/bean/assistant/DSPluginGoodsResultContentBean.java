/*
 * Holds a goods result nested two levels deep: the outer data object contains an inner data list
 * of DSPluginResultGoodBean, so the goods are read as getData().getData(), and each level is
 * checked for null. Each goods carries its id, name, thumb, shop_price and unit as strings with
 * setters.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class DSPluginGoodsResultContentBean implements Serializable {
    private DSPluginGoodsResultListDataBean data;

    public DSPluginGoodsResultListDataBean getData() {
        return data;
    }

    public void setData(DSPluginGoodsResultListDataBean data) {
        this.data = data;
    }

    public static class DSPluginGoodsResultListDataBean implements Serializable {
        private List<DSPluginResultGoodBean> data;

        public List<DSPluginResultGoodBean> getData() {
            return data;
        }

        public void setData(List<DSPluginResultGoodBean> data) {
            this.data = data;
        }
    }

    /**
     * shop_price is a string, so sorting or doing arithmetic on prices needs parsing first:
     * "12.50" parses to 12.5 with Double.parseDouble, while an empty or null value makes that call
     * throw.
     */
    public static class DSPluginResultGoodBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String shop_price;
        private String unit;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }
}
