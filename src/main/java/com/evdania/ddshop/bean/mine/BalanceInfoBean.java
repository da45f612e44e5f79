/*
 * One read-only balance record: amount, operation, pay type, company, mark, time and a key, all
 * kept as Strings behind getters only, so nothing here parses or validates them.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class BalanceInfoBean implements Serializable {
    /**
     * money_app is text; a caller doing arithmetic must parse it and handle a null value.
     */
    private String money_app;
    private String operate;
    private String pay_type;
    private String company;
    private String mark;
    private String add_time;
    private String key;

    public String getMoney_app() {
        return money_app;
    }

    public String getOperate() {
        return operate;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getCompany() {
        return company;
    }

    public String getMark() {
        return mark;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getKey() {
        return key;
    }
}
