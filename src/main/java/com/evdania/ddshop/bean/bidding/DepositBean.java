package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class DepositBean implements Serializable {
    private String server_time;
    private String bill_url;
    private List<DataBean> data;

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public String getBill_url() {
        return bill_url;
    }

    public void setBill_url(String bill_url) {
        this.bill_url = bill_url;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private GoodsBean goods;
        private SellerBankInfo seller_bank_info;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public SellerBankInfo getSeller_bank_info() {
            return seller_bank_info;
        }

        public void setSeller_bank_info(SellerBankInfo seller_bank_info) {
            this.seller_bank_info = seller_bank_info;
        }
    }

    public static class GoodsBean implements Serializable {
        private String seckill_id;

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }
    }

    public static class SellerBankInfo implements Serializable {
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
