/*
 * Extends the withdrawal application form with the values entered for one application: branch
 * number, contact, mobile, chosen mode id, amount and a status, each a String with a getter and
 * setter.
 */
package com.evdania.ddshop.bean.bidding;

/** A withdrawal application as its form shows it: the new application's form, with what was filled in. */
public class ShowDepositWithDrawBean extends ShowDepositApplyBean {
    /**
     * None of these field names repeat a superclass field, so none hides a field of
     * ShowDepositApplyBean and both sets of getters stay distinct.
     */
    private String branch_number;
    private String contact;
    private String mobile;
    /**
     * A plain String; nothing here checks it against the ids in the inherited withdrawal_mode
     * list.
     */
    private String mode_id;
    private String money;
    private String status;

    public String getBranch_number() {
        return branch_number;
    }

    public void setBranch_number(String branch_number) {
        this.branch_number = branch_number;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMode_id() {
        return mode_id;
    }

    public void setMode_id(String mode_id) {
        this.mode_id = mode_id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
