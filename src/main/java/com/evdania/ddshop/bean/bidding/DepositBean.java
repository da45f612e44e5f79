/*
 * Holds deposit records, using one class at both levels: data lists more DepositBean objects, each
 * with id, code, money, status, status_name, created_at, a nested GoodsBean and a nested
 * SellerBankInfo. server_time and bill_url sit on the same class. Values are stored and returned
 * as given, with nested objects and lists kept by reference.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class DepositBean implements Serializable {
    private String server_time;
    private String bill_url;
    /**
     * Typed as this class itself, so rows can nest further. A row's own data is null unless set,
     * which ends that branch.
     */
    private List<DepositBean> data;
    private String id;
    private String code;
    private String money;
    /**
     * status and status_name are set separately, so changing status leaves status_name as it was
     * unless it is set too.
     */
    private String status;
    private String status_name;
    private String created_at;
    /**
     * goods and seller_bank_info start null, so callers reading their fields need a null check
     * first.
     */
    private GoodsBean goods;
    private SellerBankInfo seller_bank_info;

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

    public List<DepositBean> getData() {
        return data;
    }

    public void setData(List<DepositBean> data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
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

    /**
     * Static and Serializable, holding seckill_id, goods_name and goods_thumb for one record as
     * text.
     */
    public static class GoodsBean implements Serializable {
        private String seckill_id;
        private String goods_name;
        private String goods_thumb;

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }
    }

    /**
     * AuctionUCenterBean.BillInfo extends this class without adding fields, so any field added,
     * removed or renamed here changes that class as well.
     */
    public static class SellerBankInfo implements Serializable {
        private String bank_account;
        private String branch_no;
        private String comment;
        private String open_bank;
        private String seller_com;

        /**
         * Returns the account text exactly as stored; no masking or formatting is done here.
         */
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

        /**
         * Like every setter in this class, stores the given text unchanged and accepts null.
         */
        public void setSeller_com(String seller_com) {
            this.seller_com = seller_com;
        }
    }
}
