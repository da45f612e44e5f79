/*
 * Holds a list of bidding entries together with the server time as text. Each entry carries a
 * goods name and thumb, price, total and unit, an end time, a status name, two seckill values, an
 * order id, a mode and one timeFlag. Values are stored and returned as given, with the list kept
 * by reference.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class BiddingForTakenBean implements Serializable {
    private List<DataBean> data;
    /**
     * Kept once for the whole list, not per entry. Comparing it with an entry's end_time needs
     * both parsed first, which nothing here does.
     */
    private String server_time;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    /**
     * Static and Serializable on its own, so entries can be built or passed around without the
     * outer bean.
     */
    public static class DataBean implements Serializable {
        private String end_time;
        private String goods_name;
        private String goods_thumb;
        private String mode;
        private String order_id;
        private String price;
        /**
         * seckill_code and seckill_id are two independent strings; setting one leaves the other
         * unchanged.
         */
        private String seckill_code;
        private String seckill_id;
        private String status_name;
        private String total;
        private String unit;
        /**
         * The only boolean and the only camelCase field. It starts false and changes only through
         * setTimeFlag.
         */
        private boolean timeFlag;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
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

        public String getMode() {
            return mode;
        }

        public void setMode(String mode) {
            this.mode = mode;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSeckill_code() {
            return seckill_code;
        }

        public void setSeckill_code(String seckill_code) {
            this.seckill_code = seckill_code;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public boolean isTimeFlag() {
            return timeFlag;
        }

        /**
         * Stores the flag on this entry alone; other entries in the list keep their own values.
         */
        public void setTimeFlag(boolean timeFlag) {
            this.timeFlag = timeFlag;
        }
    }
}
