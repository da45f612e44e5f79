package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class ShowDepositRechargeBean implements Serializable {
    private String company_name;
    private String contact;
    private String flow_img;
    private String is_edit;
    private String mobile;
    private String mode;
    private List<ModeOptionsDTO> mode_options;
    private String money;
    private String payment_desc;
    private PaymentInfoDTO payment_info;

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

    public PaymentInfoDTO getPayment_info() {
        return payment_info;
    }

    public void setPayment_info(PaymentInfoDTO payment_info) {
        this.payment_info = payment_info;
    }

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

    public static class PaymentInfoDTO implements Serializable {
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
