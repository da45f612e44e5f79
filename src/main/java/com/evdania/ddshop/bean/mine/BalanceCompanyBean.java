/*
 * One company's entry in a balance list: its id, its name and a list of PayTypesBean, each pairing
 * a pay name with an amount held as text. No setters exist, so instances are filled only
 * reflectively.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class BalanceCompanyBean implements Serializable {
    private String company_id;
    private String company;
    private List<PayTypesBean> pay_types;

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany() {
        return company;
    }

    public List<PayTypesBean> getPay_types() {
        return pay_types;
    }

    public static class PayTypesBean implements Serializable {
        private String pay_name;
        /**
         * money is a String, so totals need parsing by the caller, which must also handle null.
         */
        private String money;

        public String getPay_name() {
            return pay_name;
        }

        public String getMoney() {
            return money;
        }
    }
}
