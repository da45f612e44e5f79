/*
 * Models one exchange order: its id, number, received quantity, status and expiration time, plus a
 * GoodsBean, a ShopBean and a list of LogsDataBean entries. Every field has a plain getter and
 * setter, so callers build or replace the nested parts directly; nothing ties the log entries or
 * receive_quantity to the other order fields. The nested classes are static and Serializable, so
 * an order with its goods, shop and logs serializes as one graph, and nested objects and the list
 * are stored by reference.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class ExchangeOrderBean implements Serializable {
    private String id;
    private String number;
    /**
     * number and receive_quantity are Strings; compared as text, "10" orders before "9", so parse
     * them before doing arithmetic or ordering.
     */
    private String receive_quantity;
    private String status;
    private String expiration_time;
    private GoodsBean goods;
    private ShopBean shop;
    /**
     * logs is null until set, and setLogs keeps the given list itself, so later changes to that
     * list show through getLogs.
     */
    private List<LogsDataBean> logs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getReceive_quantity() {
        return receive_quantity;
    }

    public void setReceive_quantity(String receive_quantity) {
        this.receive_quantity = receive_quantity;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public List<LogsDataBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsDataBean> logs) {
        this.logs = logs;
    }

    /**
     * GoodsBean repeats goods fields that ExchangeGoodsBean also has, but it is a separate type,
     * so a value of one cannot be used where the other is expected.
     */
    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String goods_attr;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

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

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }
    }

    /**
     * getShop() returns null until a shop is set, so callers must check it before reading
     * seller_id or shop_name.
     */
    public static class ShopBean implements Serializable {
        private String seller_id;
        private String shop_name;

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    public static class LogsDataBean implements Serializable {
        /**
         * Each log keeps its own order_id, type, number and created_at as text; created_at values
         * must be parsed before sorting logs by time.
         */
        private String order_id;
        private String type;
        private String number;
        private String created_at;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
