/*
 * Models a coupon page: couponsCount carries used and expired counts, and list carries a
 * CouponInfoBean with the coupon rows, an exchange flag and a MetaBean. The page count is reached
 * through the chain getList().getMeta().getPagination().getTotal_pages(), and any link in it is
 * null if the source left it out. Nearly every member is getter-only, so objects are filled by
 * reflection or Java deserialization. Every nested class is static and Serializable, so the whole
 * graph serializes together.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class CouponBean implements Serializable {
    private CouponsCountBean couponsCount;
    /**
     * Despite its name, list holds a single CouponInfoBean, not a collection; the rows live in its
     * data field.
     */
    private CouponInfoBean list;

    public CouponsCountBean getCouponsCount() {
        return couponsCount;
    }

    public CouponInfoBean getList() {
        return list;
    }

    public static class CouponInfoBean implements Serializable {
        private List<CouponListBean> data;
        /**
         * is_can_exchange is a String, not a boolean, so callers compare it as text.
         */
        private String is_can_exchange;
        private MetaBean meta;

        public List<CouponListBean> getData() {
            return data;
        }

        public String getIs_can_exchange() {
            return is_can_exchange;
        }

        public MetaBean getMeta() {
            return meta;
        }
    }

    public static class CouponListBean implements Serializable {
        private String seller_id;
        private String coupon_id;
        /**
         * notSingleShow is a primitive that starts false, and it is the only field in
         * CouponListBean with a setter, so a caller can change it after loading while every other
         * field stays as loaded.
         */
        private boolean notSingleShow;
        private String type;
        private String limit_info;
        private String limit_title;
        private String limit_shop_info;
        private String limit_shop_title;
        private String name;
        private String shop_name;
        private String unit;
        /**
         * min_amount and money are Strings, and comparing them as text gives the wrong order, for
         * example "10" sorts before "9", so parse them before comparing amounts.
         */
        private String min_amount;
        private String start_time_format;
        private String end_time_format;
        private String money;
        private String is_new_guest;
        private String style;
        private String list_desc;
        private String desc;

        public String getSeller_id() {
            return seller_id;
        }

        public String getCoupon_id() {
            return coupon_id;
        }

        public boolean isNotSingleShow() {
            return notSingleShow;
        }

        public void setNotSingleShow(boolean notSingleShow) {
            this.notSingleShow = notSingleShow;
        }

        public String getType() {
            return type;
        }

        public String getLimit_info() {
            return limit_info;
        }

        public String getLimit_title() {
            return limit_title;
        }

        public String getLimit_shop_info() {
            return limit_shop_info;
        }

        public String getLimit_shop_title() {
            return limit_shop_title;
        }

        public String getName() {
            return name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getUnit() {
            return unit;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public String getStart_time_format() {
            return start_time_format;
        }

        public String getEnd_time_format() {
            return end_time_format;
        }

        public String getMoney() {
            return money;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public String getStyle() {
            return style;
        }

        public String getList_desc() {
            return list_desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    public static class Pagination implements Serializable {
        /**
         * total_pages is an int that reads 0 when the source left it out, which a caller cannot
         * tell apart from a result with no pages.
         */
        private int total_pages;

        public int getTotal_pages() {
            return total_pages;
        }
    }

    public static class CouponsCountBean implements Serializable {
        /**
         * Both counts are Strings; a caller that shows or adds them must handle null and parse
         * them.
         */
        private String used_count;
        private String expired_count;

        public String getUsed_count() {
            return used_count;
        }

        public String getExpired_count() {
            return expired_count;
        }
    }

    public static class MetaBean implements Serializable {
        private Pagination pagination;

        public Pagination getPagination() {
            return pagination;
        }
    }
}
