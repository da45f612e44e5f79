/*
 * Read-only paged response: a count summary in bonusCount and a page in list, whose RedInfoBean
 * holds the rows and a meta object nesting pagination with total_pages. Reaching the page count
 * goes getList().getMeta().getPagination().getTotal_pages(), and any step can be null because no
 * constructor or setter assigns these references. Only notSingleShow on each row is writable, so
 * callers can mark rows after loading.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RedBean implements Serializable {
    private BonusCountBean bonusCount;
    /**
     * Despite its name, list holds a RedInfoBean object, not a List; the rows are in its data
     * field.
     */
    private RedInfoBean list;

    public BonusCountBean getBonusCount() {
        return bonusCount;
    }

    public RedInfoBean getList() {
        return list;
    }

    public static class Pagination implements Serializable {
        /**
         * total_pages is an int and defaults to 0 when missing, so a caller comparing a page index
         * against it sees zero pages.
         */
        private int total_pages;

        public int getTotal_pages() {
            return total_pages;
        }
    }

    public static class RedInfoBean implements Serializable {
        private List<RedListBean> data;
        private MetaBean meta;

        public List<RedListBean> getData() {
            return data;
        }

        public MetaBean getMeta() {
            return meta;
        }
    }

    public static class RedListBean implements Serializable {
        private String type_id;
        /**
         * The only field here with a setter; it is false until set and can change after loading
         * while every other field keeps its filled value.
         */
        private boolean notSingleShow;
        private String send_type;
        private String limit_info;
        private String limit_title;
        private String limit_shop_info;
        private String limit_shop_title;
        private String type_name;
        /**
         * min_goods_amount and type_money are Strings; no numeric conversion happens here, so
         * callers must parse them and handle null.
         */
        private String min_goods_amount;
        private String use_start_date_format;
        private String use_end_date_format;
        private String type_money;
        private String info;
        private String is_new_guest;

        public String getType_id() {
            return type_id;
        }

        public boolean isNotSingleShow() {
            return notSingleShow;
        }

        public void setNotSingleShow(boolean notSingleShow) {
            this.notSingleShow = notSingleShow;
        }

        public String getSend_type() {
            return send_type;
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

        public String getType_name() {
            return type_name;
        }

        public String getMin_goods_amount() {
            return min_goods_amount;
        }

        public String getUse_start_date_format() {
            return use_start_date_format;
        }

        public String getUse_end_date_format() {
            return use_end_date_format;
        }

        public String getType_money() {
            return type_money;
        }

        public String getInfo() {
            return info;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }
    }

    public static class BonusCountBean implements Serializable {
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
