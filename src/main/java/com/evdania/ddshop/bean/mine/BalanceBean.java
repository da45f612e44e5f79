/*
 * Carries a total held as text and a list of per-company balances; with getters only, its fields
 * are filled solely by reflective mapping or Java deserialization.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class BalanceBean implements Serializable {
    private String total_money_app;
    private List<BalanceCompanyBean> info;

    public String getTotal_money_app() {
        return total_money_app;
    }

    public List<BalanceCompanyBean> getInfo() {
        return info;
    }
}
