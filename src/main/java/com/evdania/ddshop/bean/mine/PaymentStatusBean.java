/*
 * Mutable holder of a payout record: payee message, payout company, bank and bank number, a
 * status, a validity value, and bank verification details including both a full and a hidden
 * account value. All eleven fields are Strings with unchecked getters and setters, so status and
 * validity are neither parsed nor restricted here, and an absent value reads as null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class PaymentStatusBean implements Serializable {
    private String payee_msg;
    private String payout_company;
    private String payout_bank;
    private String payout_bank_number;
    /**
     * payouts_status and valid_payment are Strings rather than booleans or enums, so any
     * comparison against expected codes is done by callers, and a null must be handled before
     * calling equals on it.
     */
    private String payouts_status;
    private String valid_payment;
    private String verify_open_blank;
    private String verify_branch;
    /**
     * The hidden and the full account fields sit side by side; nothing here derives one from the
     * other, so setting one leaves the other unchanged.
     */
    private String hidden_verify_blank_account;
    private String verify_blank_account;
    private String verify_branch_number;

    public String getPayee_msg() {
        return payee_msg;
    }

    public void setPayee_msg(String payee_msg) {
        this.payee_msg = payee_msg;
    }

    public String getPayout_company() {
        return payout_company;
    }

    public void setPayout_company(String payout_company) {
        this.payout_company = payout_company;
    }

    public String getPayout_bank() {
        return payout_bank;
    }

    public void setPayout_bank(String payout_bank) {
        this.payout_bank = payout_bank;
    }

    public String getPayout_bank_number() {
        return payout_bank_number;
    }

    public void setPayout_bank_number(String payout_bank_number) {
        this.payout_bank_number = payout_bank_number;
    }

    public String getPayouts_status() {
        return payouts_status;
    }

    public void setPayouts_status(String payouts_status) {
        this.payouts_status = payouts_status;
    }

    public String getValid_payment() {
        return valid_payment;
    }

    public void setValid_payment(String valid_payment) {
        this.valid_payment = valid_payment;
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

    public String getHidden_verify_blank_account() {
        return hidden_verify_blank_account;
    }

    public void setHidden_verify_blank_account(String hidden_verify_blank_account) {
        this.hidden_verify_blank_account = hidden_verify_blank_account;
    }

    public String getVerify_blank_account() {
        return verify_blank_account;
    }

    public void setVerify_blank_account(String verify_blank_account) {
        this.verify_blank_account = verify_blank_account;
    }

    public String getVerify_branch_number() {
        return verify_branch_number;
    }

    public void setVerify_branch_number(String verify_branch_number) {
        this.verify_branch_number = verify_branch_number;
    }
}
