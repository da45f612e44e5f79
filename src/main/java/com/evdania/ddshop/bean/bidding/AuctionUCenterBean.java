package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class AuctionUCenterBean implements Serializable {
    private BillInfo bill_info;
    private String chat_url;
    private String deposit_money;
    private String expire_time;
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

    public static class BillInfo implements Serializable {
        private String bank_account;
        private String branch_no;
        private String comment;
        private String open_bank;
        private String seller_com;

        public String getBank_account() {
            return bank_account;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public void setBranch_no(String branch_no) {
            this.branch_no = branch_no;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        public String getSeller_com() {
            return seller_com;
        }

        public void setSeller_com(String seller_com) {
            this.seller_com = seller_com;
        }
    }
}
