package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class AuctionDepositOrderDoneSuccessBean implements Serializable {
    private SellerBankInfoBean seller_bank_info;

    public SellerBankInfoBean getSeller_bank_info() {
        return seller_bank_info;
    }

    public void setSeller_bank_info(SellerBankInfoBean seller_bank_info) {
        this.seller_bank_info = seller_bank_info;
    }

    public static class SellerBankInfoBean implements Serializable {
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
