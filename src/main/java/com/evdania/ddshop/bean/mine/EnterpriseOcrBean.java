/*
 * Holds company data as Strings: registration number and date, name, person, address, phone and
 * bank details, along with a boolean is_original_name, a now_name string and a period list. Each
 * field has a plain getter and setter, so no rule across fields is enforced here.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class EnterpriseOcrBean implements Serializable {
    private String three_one;
    /**
     * registrationDate and regNum are camelCase while most fields are snake_case; each getter name
     * follows its own field exactly.
     */
    private String registrationDate;
    private String name;
    private String person;
    private String regNum;
    private String address;
    private String reg_tel;
    private String open_bank;
    private String bank_account;
    /**
     * is_original_name is a primitive that starts false, and now_name is held independently;
     * nothing here requires now_name to be set for either value of the flag.
     */
    private boolean is_original_name;
    private String now_name;
    /**
     * period is held by reference: the setter keeps the given list itself and the getter returns
     * that same list, so a change made through either is seen by both. It is null until set, and
     * its length is not checked here.
     */
    private List<String> period;

    public String getThree_one() {
        return three_one;
    }

    public void setThree_one(String three_one) {
        this.three_one = three_one;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getRegNum() {
        return regNum;
    }

    public void setRegNum(String regNum) {
        this.regNum = regNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReg_tel() {
        return reg_tel;
    }

    public void setReg_tel(String reg_tel) {
        this.reg_tel = reg_tel;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public boolean isIs_original_name() {
        return is_original_name;
    }

    public void setIs_original_name(boolean is_original_name) {
        this.is_original_name = is_original_name;
    }

    public String getNow_name() {
        return now_name;
    }

    public void setNow_name(String now_name) {
        this.now_name = now_name;
    }

    public List<String> getPeriod() {
        return period;
    }

    public void setPeriod(List<String> period) {
        this.period = period;
    }
}
