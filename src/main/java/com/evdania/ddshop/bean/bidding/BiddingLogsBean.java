/*
 * Holds a list of bid log entries and one unit string shared by the whole list. Each entry has a
 * time, a number, a participate code, a price, a status and an is_myself value, all as text.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class BiddingLogsBean implements Serializable {
    private List<DataBean> data;
    /**
     * Stored once on the wrapper rather than on each entry, so showing an entry's price with its
     * unit needs this outer object too.
     */
    private String unit;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public static class DataBean implements Serializable {
        private String add_time;
        /**
         * Text, not boolean, so testing it is a string comparison, and an unset value is null.
         */
        private String is_myself;
        private String number;
        private String participate_code;
        private String price;
        private String status;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getIs_myself() {
            return is_myself;
        }

        public void setIs_myself(String is_myself) {
            this.is_myself = is_myself;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getParticipate_code() {
            return participate_code;
        }

        public void setParticipate_code(String participate_code) {
            this.participate_code = participate_code;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
