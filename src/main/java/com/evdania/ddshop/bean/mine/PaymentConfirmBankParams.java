/*
 * Mutable set of four bank-related String values with plain getters and setters and no checks on
 * content.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class PaymentConfirmBankParams implements Serializable {
    private String verify_blank_account;
    private String verify_open_blank;
    private String verify_branch;
    /**
     * PaymentStatusBean has fields with the same names verify_blank_account, verify_open_blank and
     * verify_branch, so those three can be copied across one to one; its branch number field is
     * verify_branch_number, not putBankNumber.
     */
    private String putBankNumber;

    public String getVerify_blank_account() {
        return verify_blank_account;
    }

    public void setVerify_blank_account(String verify_blank_account) {
        this.verify_blank_account = verify_blank_account;
    }

    public String getVerify_open_blank() {
        return verify_open_blank;
    }

    public void setVerify_open_blank(String verify_open_blank) {
        this.verify_open_blank = verify_open_blank;
    }

    public String getVerify_branch() {
        return verify_branch;
    }

    public void setVerify_branch(String verify_branch) {
        this.verify_branch = verify_branch;
    }

    public String getPutBankNumber() {
        return putBankNumber;
    }

    public void setPutBankNumber(String putBankNumber) {
        this.putBankNumber = putBankNumber;
    }
}
