/*
 * Describes one cart line's cost options: the goods' id, image, subtitle, price, stock text, SKU
 * data and buy count, plus lists of shipping, repository, payment and period choices beside the id
 * chosen for each. The four nested static types each describe one entry in those lists. Every
 * field has a plain getter and setter, and nothing here links a chosen id to its list entry or
 * checks that one exists.
 */
package com.evdania.ddshop.bean.cart;

import java.io.Serializable;
import java.util.List;

public class GetCostInfoBean implements Serializable {
    private String format_goods_stock;
    private String rec_id;
    private String image;
    private String goods_subtitle;
    /**
     * The chosen period id; PeriodBean entries keep theirs under periods_id, so finding the chosen
     * entry compares across the two names.
     */
    private String period_id;
    /**
     * The chosen payment id; PayBean entries name theirs pay_id, so picking the entry compares
     * these two differently named fields.
     */
    private String pay_type_id;
    /**
     * The chosen repository id; entries in repostorys keep theirs under repositories_id, so a
     * lookup compares across the two names.
     */
    private String repository_id;
    /**
     * The option lists are null until set, and each getter returns the stored list itself, so
     * edits made through it change this bean.
     */
    private List<ShipBean> ships;
    private List<RepostoryBean> repostorys;
    private List<PayBean> pays;
    private List<PeriodBean> periods;
    private String goods_price;
    private String act_type;
    private com.evdania.ddshop.bean.goods.GoodsSkuParamListBean sku_data;
    /**
     * A String, so arithmetic on the count, such as multiplying it by goods_price, needs both
     * values parsed first.
     */
    private String buy_number;
    private String goods_id;
    /**
     * Compares directly against ShipBean.shipping_id, the one chosen-id and entry-id pair here
     * that shares a key name.
     */
    private String shipping_id;
    public String getFormat_goods_stock() { return format_goods_stock; }
    public void setFormat_goods_stock(String format_goods_stock) { this.format_goods_stock = format_goods_stock; }
    public String getRec_id() { return rec_id; }
    public void setRec_id(String rec_id) { this.rec_id = rec_id; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getGoods_subtitle() { return goods_subtitle; }
    public void setGoods_subtitle(String goods_subtitle) { this.goods_subtitle = goods_subtitle; }
    public String getPeriod_id() { return period_id; }
    public void setPeriod_id(String period_id) { this.period_id = period_id; }
    public String getPay_type_id() { return pay_type_id; }
    public void setPay_type_id(String pay_type_id) { this.pay_type_id = pay_type_id; }
    public String getRepository_id() { return repository_id; }
    public void setRepository_id(String repository_id) { this.repository_id = repository_id; }
    public List<ShipBean> getShips() { return ships; }
    public void setShips(List<ShipBean> ships) { this.ships = ships; }
    public List<RepostoryBean> getRepostorys() { return repostorys; }
    public void setRepostorys(List<RepostoryBean> repostorys) { this.repostorys = repostorys; }
    public List<PayBean> getPays() { return pays; }
    public void setPays(List<PayBean> pays) { this.pays = pays; }
    public List<PeriodBean> getPeriods() { return periods; }
    public void setPeriods(List<PeriodBean> periods) { this.periods = periods; }
    public String getGoods_price() { return goods_price; }
    public void setGoods_price(String goods_price) { this.goods_price = goods_price; }
    public String getAct_type() { return act_type; }
    public void setAct_type(String act_type) { this.act_type = act_type; }
    public com.evdania.ddshop.bean.goods.GoodsSkuParamListBean getSku_data() { return sku_data; }
    public void setSku_data(com.evdania.ddshop.bean.goods.GoodsSkuParamListBean sku_data) { this.sku_data = sku_data; }
    public String getBuy_number() { return buy_number; }
    public void setBuy_number(String buy_number) { this.buy_number = buy_number; }
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getShipping_id() { return shipping_id; }
    public void setShipping_id(String shipping_id) { this.shipping_id = shipping_id; }

    /**
     * One shipping choice: an id and its name.
     */
    public static class ShipBean implements Serializable {
        private String shipping_id;
        private String shipping_name;
        public String getShipping_id() { return shipping_id; }
        public void setShipping_id(String shipping_id) { this.shipping_id = shipping_id; }
        public String getShipping_name() { return shipping_name; }
        public void setShipping_name(String shipping_name) { this.shipping_name = shipping_name; }
    }

    /**
     * One repository choice with its own price and stock, the stock held both as a raw
     * goods_number and as a formatted text.
     */
    public static class RepostoryBean implements Serializable {
        /**
         * The only boolean among these option types; it reads false when never set.
         */
        private boolean invalid;
        private String format_goods_number;
        private String goods_number;
        private String repositories_id;
        private String name;
        private String price;
        public boolean isInvalid() { return invalid; }
        public void setInvalid(boolean invalid) { this.invalid = invalid; }
        public String getFormat_goods_number() { return format_goods_number; }
        public void setFormat_goods_number(String format_goods_number) { this.format_goods_number = format_goods_number; }
        public String getGoods_number() { return goods_number; }
        public void setGoods_number(String goods_number) { this.goods_number = goods_number; }
        public String getRepositories_id() { return repositories_id; }
        public void setRepositories_id(String repositories_id) { this.repositories_id = repositories_id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }

    /**
     * One payment choice with an id, a name and its own price, all kept as Strings.
     */
    public static class PayBean implements Serializable {
        private String pay_id;
        private String pay_name;
        private String pay_price;
        public String getPay_id() { return pay_id; }
        public void setPay_id(String pay_id) { this.pay_id = pay_id; }
        public String getPay_name() { return pay_name; }
        public void setPay_name(String pay_name) { this.pay_name = pay_name; }
        public String getPay_price() { return pay_price; }
        public void setPay_price(String pay_price) { this.pay_price = pay_price; }
    }

    /**
     * One period choice: an id stored under periods_id and a name.
     */
    public static class PeriodBean implements Serializable {
        private String periods_id;
        private String name;
        public String getPeriods_id() { return periods_id; }
        public void setPeriods_id(String periods_id) { this.periods_id = periods_id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
