/*
 * Models a quotation: header fields such as quotation_sn, amount, status, expiration_date,
 * shop_name, seller_id and order_id, plus a list of QuotationGoodsBean line items under data. Each
 * field is a String or a List with a matching getter and setter that store and return the
 * reference unchanged, so a list passed to setData stays shared with the caller and later edits to
 * it show through getData. Nothing here checks that amount agrees with the line items or that
 * expiration_date follows any format.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class QuotationBean implements Serializable {
    /**
     * Line items of the quotation; null until set, and an empty list stays empty rather than
     * becoming null.
     */
    private List<QuotationGoodsBean> data;
    private String status;
    private String quotation_sn;
    /**
     * Total kept as text; no sum over the line items is computed here, so amount and the items can
     * disagree.
     */
    private String amount;
    /**
     * Raw String; no date parsing or expiry check happens in this class.
     */
    private String expiration_date;
    private String shop_name;
    private String seller_id;
    private String order_id;

    public List<QuotationGoodsBean> getData() {
        return data;
    }

    public void setData(List<QuotationGoodsBean> data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQuotation_sn() {
        return quotation_sn;
    }

    public void setQuotation_sn(String quotation_sn) {
        this.quotation_sn = quotation_sn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * One quoted line with price, name, quantity, unit, thumbnail and attribute text, all Strings.
     * Price and quantity are never multiplied here; a caller wanting a line total must parse both,
     * so goods_price "2.5" with goods_number "4" gives 10.0 only after that parse.
     */
    public static class QuotationGoodsBean implements Serializable {
        private String goods_price;
        private String goods_name;
        private String goods_number;
        private String unit;
        private String goods_thumb;
        /**
         * Free text; no structure is imposed on it here.
         */
        private String goods_attr;

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }
    }
}
