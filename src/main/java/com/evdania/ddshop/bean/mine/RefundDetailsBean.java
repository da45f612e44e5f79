/*
 * Mutable detail record for one refund: top-level type, is_ziying and explain text, plus nested
 * refund info, order detail, shop address and form-init data. Each field in these classes has a
 * plain getter and setter, so the object can be filled by a deserializer or built by hand; nothing
 * validates or converts values, and money, counts and times are all Strings. OrderDetailBean and
 * FromInitBean both carry refund_max_amount and refund_max_number, and OrderDetailBean is reused
 * by RefundReasonBean. No field refers to RefundFlowBean; callers build it through its
 * constructors.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RefundDetailsBean implements Serializable {
    private String type;
    private String is_ziying;
    /**
     * is_ziying is a String, not a boolean, so callers compare its text and must allow for null
     * when unset.
     */
    private String explain;
    private RefundInfoBean refund_info;
    private OrderDetailBean order_detail;
    /**
     * The shop contact sits one level down, through getAddress().getShop_address(), and either
     * step can return null.
     */
    private AddressBean address;
    private FromInitBean from_init;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public RefundInfoBean getRefund_info() {
        return refund_info;
    }

    public void setRefund_info(RefundInfoBean refund_info) {
        this.refund_info = refund_info;
    }

    public OrderDetailBean getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(OrderDetailBean order_detail) {
        this.order_detail = order_detail;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public FromInitBean getFrom_init() {
        return from_init;
    }

    public void setFrom_init(FromInitBean from_init) {
        this.from_init = from_init;
    }

    /**
     * Nested types implement Serializable because default Java serialization writes the whole
     * object graph and throws NotSerializableException on any non-transient field whose object
     * does not.
     */
    public static class RefundInfoBean implements Serializable {
        private String id;
        /**
         * status is a String code; this class attaches no meaning to it and does not check allowed
         * values.
         */
        private String status;
        /**
         * job_time and system_time are both Strings; nothing here parses them, so any difference
         * between them must be computed by callers after parsing both.
         */
        private String job_time;
        private String system_time;
        private String updated_at;
        private String comment;
        /**
         * money and refund_money are separate Strings; nothing here keeps refund_money within
         * money or converts either to a number.
         */
        private String money;
        private String refund_money;
        private String refund_number;
        private String reason;
        private String apply_comment;
        /**
         * is_revoke is a String flag rather than a boolean, so its text has to be compared.
         */
        private String is_revoke;
        private String flow_sn;
        /**
         * The setter stores the caller's list reference itself, not a copy, so later changes to
         * that list show through getCertificate.
         */
        private List<String> certificate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getJob_time() {
            return job_time;
        }

        public void setJob_time(String job_time) {
            this.job_time = job_time;
        }

        public String getSystem_time() {
            return system_time;
        }

        public void setSystem_time(String system_time) {
            this.system_time = system_time;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public String getRefund_number() {
            return refund_number;
        }

        public void setRefund_number(String refund_number) {
            this.refund_number = refund_number;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getApply_comment() {
            return apply_comment;
        }

        public void setApply_comment(String apply_comment) {
            this.apply_comment = apply_comment;
        }

        public String getIs_revoke() {
            return is_revoke;
        }

        public void setIs_revoke(String is_revoke) {
            this.is_revoke = is_revoke;
        }

        public String getFlow_sn() {
            return flow_sn;
        }

        public void setFlow_sn(String flow_sn) {
            this.flow_sn = flow_sn;
        }

        public List<String> getCertificate() {
            return certificate;
        }

        public void setCertificate(List<String> certificate) {
            this.certificate = certificate;
        }
    }

    /**
     * Goods line of the refunded order; RefundReasonBean uses this same type, so adding or
     * renaming a field here changes both.
     */
    public static class OrderDetailBean implements Serializable {
        private String goods_thumb;
        private String goods_name;
        private String goods_price;
        private String unit;
        /**
         * goods_number and shipping_fee are Strings; no arithmetic or range check is done here.
         */
        private String goods_number;
        private String goods_attr;
        private String shipping_fee;
        /**
         * refund_max_amount and refund_max_number also appear in FromInitBean; the two copies are
         * independent fields and nothing here keeps them equal.
         */
        private String refund_max_amount;
        private String refund_max_number;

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

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public String getRefund_max_amount() {
            return refund_max_amount;
        }

        public void setRefund_max_amount(String refund_max_amount) {
            this.refund_max_amount = refund_max_amount;
        }

        public String getRefund_max_number() {
            return refund_max_number;
        }

        public void setRefund_max_number(String refund_max_number) {
            this.refund_max_number = refund_max_number;
        }
    }

    /**
     * Wrapper with a single shop_address field, adding one level that has to be null-checked
     * between the detail record and the contact data.
     */
    public static class AddressBean implements Serializable {
        private ShopAddressBean shop_address;

        public ShopAddressBean getShop_address() {
            return shop_address;
        }

        public void setShop_address(ShopAddressBean shop_address) {
            this.shop_address = shop_address;
        }
    }

    /**
     * consignee, phone and address are plain Strings with no format checks.
     */
    public static class ShopAddressBean implements Serializable {
        private String consignee;
        private String phone;
        private String address;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * Holds the refund limits and the selectable reasons as RefundReasonParamsBean items; the
     * reason list is stored by reference without copying and is null rather than empty when unset.
     */
    public static class FromInitBean implements Serializable {
        private String refund_max_amount;
        private String refund_max_number;
        private List<RefundReasonParamsBean> reason;

        public String getRefund_max_amount() {
            return refund_max_amount;
        }

        public void setRefund_max_amount(String refund_max_amount) {
            this.refund_max_amount = refund_max_amount;
        }

        public String getRefund_max_number() {
            return refund_max_number;
        }

        public void setRefund_max_number(String refund_max_number) {
            this.refund_max_number = refund_max_number;
        }

        public List<RefundReasonParamsBean> getReason() {
            return reason;
        }

        public void setReason(List<RefundReasonParamsBean> reason) {
            this.reason = reason;
        }
    }

    /**
     * No field of RefundDetailsBean refers to this type; callers create instances directly and
     * fill the remaining fields through setters.
     */
    public static class RefundFlowBean implements Serializable {
        private String status;
        private String title;
        private String desc;
        /**
         * remainTime and systemTime are Strings with no link to each other; nothing here computes
         * one from the other.
         */
        private String remainTime;
        private String systemTime;

        public RefundFlowBean() {
        }

        /**
         * Sets only status and title; desc, remainTime and systemTime stay null until their
         * setters run.
         */
        public RefundFlowBean(String status, String title) {
            this.status = status;
            this.title = title;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }
    }
}
