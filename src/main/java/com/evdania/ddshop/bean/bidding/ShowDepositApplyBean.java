/*
 * Holds the data for a deposit withdrawal application form: bank and company details, a minimum
 * and a usable amount, and the list of withdrawal modes. Every field is a private value with a
 * plain getter and setter, and nothing in the class validates or converts it.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

public class ShowDepositApplyBean implements Serializable {
    private String bank_account;
    private String company_name;
    private String depositary_bank;
    /**
     * Amounts are kept as Strings, so any comparison, such as checking a requested amount against
     * this minimum, needs both values parsed first.
     */
    private String withdrawal_min_money;
    /**
     * Reuses the mode option type nested in ShowDepositRechargeBean, so recharge and withdrawal
     * modes share one id-and-name shape.
     */
    private List<ShowDepositRechargeBean.ModeOptionsDTO> withdrawal_mode;
    private String withdrawal_use_money;

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getDepositary_bank() {
        return depositary_bank;
    }

    public void setDepositary_bank(String depositary_bank) {
        this.depositary_bank = depositary_bank;
    }

    public String getWithdrawal_min_money() {
        return withdrawal_min_money;
    }

    public void setWithdrawal_min_money(String withdrawal_min_money) {
        this.withdrawal_min_money = withdrawal_min_money;
    }

    public List<ShowDepositRechargeBean.ModeOptionsDTO> getWithdrawal_mode() {
        return withdrawal_mode;
    }

    public void setWithdrawal_mode(List<ShowDepositRechargeBean.ModeOptionsDTO> withdrawal_mode) {
        this.withdrawal_mode = withdrawal_mode;
    }

    public String getWithdrawal_use_money() {
        return withdrawal_use_money;
    }

    public void setWithdrawal_use_money(String withdrawal_use_money) {
        this.withdrawal_use_money = withdrawal_use_money;
    }
}
