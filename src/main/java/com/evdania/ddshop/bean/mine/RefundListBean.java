/*
 * Read-only list of refund rows: data holds DataBean items, each with ids, names, goods details,
 * money, status and two time Strings. Only seller_deal_end_time and timeFlag can be changed after
 * loading, so callers can adjust the deadline text and mark a row. The other fields have no
 * setters and keep whatever reflection or deserialization put in them, or null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RefundListBean implements Serializable {
    private List<DataBean> data;
    /**
     * getData returns the stored list itself, and it is null rather than empty when nothing filled
     * it.
     */
    public List<DataBean> getData() { return data; }

    public static class DataBean implements Serializable {
        private String id;
        private String flow_sn;
        private String created_at;
        private String shop_name;
        private String seller_id;
        private String type;
        private String goods_attr;
        private String goods_id;
        private String order_id;
        private String goods_thumb;
        private String goods_name;
        private String money;
        private String status;
        private String seller_deal_end_time;
        private String now_time;
        /**
         * timeFlag is false until set; nothing in this class derives it from seller_deal_end_time
         * or now_time.
         */
        private boolean timeFlag;
        public String getId() { return id; }
        public String getFlow_sn() { return flow_sn; }
        public String getCreated_at() { return created_at; }
        public String getShop_name() { return shop_name; }
        public String getSeller_id() { return seller_id; }
        public String getType() { return type; }
        public String getGoods_attr() { return goods_attr; }
        public String getGoods_id() { return goods_id; }
        public String getOrder_id() { return order_id; }
        public String getGoods_thumb() { return goods_thumb; }
        public String getGoods_name() { return goods_name; }
        public String getMoney() { return money; }
        public String getStatus() { return status; }
        public String getSeller_deal_end_time() { return seller_deal_end_time; }
        public void setSeller_deal_end_time(String seller_deal_end_time) { this.seller_deal_end_time = seller_deal_end_time; }
        public String getNow_time() { return now_time; }
        public boolean isTimeFlag() { return timeFlag; }
        public void setTimeFlag(boolean timeFlag) { this.timeFlag = timeFlag; }
    }
}
