/*
 * Pairs a bank name with a bank number, both Strings stored through plain setters without checks;
 * an unset field reads as null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class BankBean implements Serializable {
    private String bankName;
    private String bankNumber;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }
}
