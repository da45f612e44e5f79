/*
 * Holds a user's auction account details as given: bank details in bill_info, several texts such
 * as amounts, an expiry time and a phone number, one on/off flag and a type. Amounts and times are
 * strings, so any arithmetic or comparison on them needs parsing elsewhere.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class AuctionUCenterBean implements Serializable {
    private BillInfo bill_info;
    private String chat_url;
    private String deposit_money;
    private String expire_time;
    /**
     * The only boolean field. It starts false, and its getter is isIs_open because the field name
     * already begins with is.
     */
    private boolean is_open;
    private String member_fee;
    private String service_phone;
    private String type;

    public BillInfo getBill_info() {
        return bill_info;
    }

    public void setBill_info(BillInfo bill_info) {
        this.bill_info = bill_info;
    }

    public String getChat_url() {
        return chat_url;
    }

    public void setChat_url(String chat_url) {
        this.chat_url = chat_url;
    }

    public String getDeposit_money() {
        return deposit_money;
    }

    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public boolean isIs_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public String getMember_fee() {
        return member_fee;
    }

    public void setMember_fee(String member_fee) {
        this.member_fee = member_fee;
    }

    public String getService_phone() {
        return service_phone;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Adds nothing to DepositBean.SellerBankInfo, so it carries that class's five bank fields, and
     * any change there changes this class too.
     */
    public static class BillInfo extends DepositBean.SellerBankInfo {
    }
}
