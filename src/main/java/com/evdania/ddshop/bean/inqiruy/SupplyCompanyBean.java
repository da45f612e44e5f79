/*
 * Wraps one company name string, com_name, which stays null until it is set or deserialized.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class SupplyCompanyBean implements Serializable {
    private String com_name;

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }
}
