/*
 * Mutable record for one refund history entry: image, name, creation time, type, action, reason,
 * money, count, unit and applicant comment, plus a nested shipping block that is null when unset.
 * Every field has an unchecked getter and setter; amounts and times are Strings that callers must
 * parse themselves.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RefundHistoryListBean implements Serializable {
    private String img;
    private String name;
    private String created_at;
    private String type;
    private String action;
    private String reason;
    /**
     * money, refund_number and unit are separate Strings; no conversion or formatting is done
     * here, and each is null when unset.
     */
    private String money;
    private String refund_number;
    private String unit;
    private String apply_comment;
    /**
     * Two certificate lists exist, this one on the entry and another inside
     * ApplyRefundShippingBean; they are independent, and each setter keeps the caller's list
     * reference rather than a copy.
     */
    private List<String> certificate;
    /**
     * apply_refund_shipping is null unless set, so reading company or sn through it needs a null
     * check first.
     */
    private ApplyRefundShippingBean apply_refund_shipping;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRefund_number() {
        return refund_number;
    }

    public void setRefund_number(String refund_number) {
        this.refund_number = refund_number;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getApply_comment() {
        return apply_comment;
    }

    public void setApply_comment(String apply_comment) {
        this.apply_comment = apply_comment;
    }

    public List<String> getCertificate() {
        return certificate;
    }

    public void setCertificate(List<String> certificate) {
        this.certificate = certificate;
    }

    public ApplyRefundShippingBean getApply_refund_shipping() {
        return apply_refund_shipping;
    }

    public void setApply_refund_shipping(ApplyRefundShippingBean apply_refund_shipping) {
        this.apply_refund_shipping = apply_refund_shipping;
    }

    /**
     * Nested holder of company, sn, phone, commit text and its own certificate list, all stored as
     * given with no checks; it is Serializable so the outer entry can be serialized with it.
     */
    public static class ApplyRefundShippingBean implements Serializable {
        private String company;
        private String sn;
        private String phone;
        private String commit;
        private List<String> certificate;

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCommit() {
            return commit;
        }

        public void setCommit(String commit) {
            this.commit = commit;
        }

        public List<String> getCertificate() {
            return certificate;
        }

        public void setCertificate(List<String> certificate) {
            this.certificate = certificate;
        }
    }
}
