/*
 * Wraps the seller bank details in one field. SellerBankInfoBean adds nothing to
 * DepositBean.SellerBankInfo, so it carries exactly those fields under a name local to this bean.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionDepositOrderDoneSuccessBean implements Serializable {
    private SellerBankInfoBean seller_bank_info;

    public SellerBankInfoBean getSeller_bank_info() {
        return seller_bank_info;
    }

    public void setSeller_bank_info(SellerBankInfoBean seller_bank_info) {
        this.seller_bank_info = seller_bank_info;
    }

    public static class SellerBankInfoBean extends DepositBean.SellerBankInfo {
    }
}
