/*
 * Groups a list of refund type options with the one goods line they apply to. The outer object
 * holds a list of RefundTypeBean entries, each made of value, label and desc strings, and one
 * ApplyRefundGoodsBean describing the order goods. All three classes only store and return what is
 * set on them, with nothing validated or derived, so any field may be null. Both nested types
 * implement Serializable because Java serialization of the outer object needs every non-null field
 * it reaches to be serializable.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RefundTypeDetailsBean implements Serializable {
    /**
     * Null until set; a null list and an empty list are different states, and a caller must handle
     * each.
     */
    private List<RefundTypeBean> refund_type;
    private ApplyRefundGoodsBean goods_info;

    public List<RefundTypeBean> getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(List<RefundTypeBean> refund_type) {
        this.refund_type = refund_type;
    }

    public ApplyRefundGoodsBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(ApplyRefundGoodsBean goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * One selectable refund type; value, label and desc are independent strings, and nothing here
     * ties a label to its value.
     */
    public static class RefundTypeBean implements Serializable {
        private String value;
        private String label;
        private String desc;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Describes a goods line within an order; prices, counts and flags are kept as text, so a
     * goods_number of "2" must be parsed before any arithmetic.
     */
    public static class ApplyRefundGoodsBean implements Serializable {
        private String order_id;
        private String order_goods_id;
        private String goods_id;
        private String goods_thumb;
        private String goods_name;
        /**
         * A String, so no rounding or currency handling happens here: "12.50" stays exactly those
         * characters.
         */
        private String goods_price;
        private String unit;
        private String goods_attr;
        private String goods_number;
        /**
         * A String rather than a boolean; this class does not interpret the value, so it is
         * compared as text wherever it is read.
         */
        private String is_show_after_sales;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(String order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getIs_show_after_sales() {
            return is_show_after_sales;
        }

        public void setIs_show_after_sales(String is_show_after_sales) {
            this.is_show_after_sales = is_show_after_sales;
        }
    }
}
