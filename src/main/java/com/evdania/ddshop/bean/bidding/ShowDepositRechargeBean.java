/*
 * Carries the data for a deposit recharge screen: company and contact details, a mode and its
 * options, an amount, a payment description and the seller's bank information. Fields are read and
 * written through plain getters and setters. The nested ModeOptionsDTO pairs a mode id with its
 * name and is also used by ShowDepositApplyBean.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class ShowDepositRechargeBean implements Serializable {
    private String company_name;
    private String contact;
    private String flow_img;
    /**
     * A String rather than a boolean, so code reading it has to compare its text; nothing here
     * turns it into a flag.
     */
    private String is_edit;
    private String mobile;
    /**
     * Stored apart from mode_options; nothing in this class checks that it equals any option's
     * mode_id.
     */
    private String mode;
    private List<ModeOptionsDTO> mode_options;
    private String money;
    private String payment_desc;
    /**
     * A type nested in DepositBean; Java serialization of this bean fails with
     * NotSerializableException unless that type is Serializable too.
     */
    private DepositBean.SellerBankInfo payment_info;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getFlow_img() {
        return flow_img;
    }

    public void setFlow_img(String flow_img) {
        this.flow_img = flow_img;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public void setIs_edit(String is_edit) {
        this.is_edit = is_edit;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public List<ModeOptionsDTO> getMode_options() {
        return mode_options;
    }

    public void setMode_options(List<ModeOptionsDTO> mode_options) {
        this.mode_options = mode_options;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPayment_desc() {
        return payment_desc;
    }

    public void setPayment_desc(String payment_desc) {
        this.payment_desc = payment_desc;
    }

    public DepositBean.SellerBankInfo getPayment_info() {
        return payment_info;
    }

    public void setPayment_info(DepositBean.SellerBankInfo payment_info) {
        this.payment_info = payment_info;
    }

    /**
     * Static, so instances exist without an enclosing ShowDepositRechargeBean, and Serializable
     * itself, so lists of it serialize with either bean that holds them.
     */
    public static class ModeOptionsDTO implements Serializable {
        private String mode_id;
        private String mode_name;

        public String getMode_id() {
            return mode_id;
        }

        public void setMode_id(String mode_id) {
            this.mode_id = mode_id;
        }

        public String getMode_name() {
            return mode_name;
        }

        public void setMode_name(String mode_name) {
            this.mode_name = mode_name;
        }
    }
}
