/*
 * Read-only record with an int id and nine String fields covering maker, content, range, line,
 * number, brand and contact values. No setters or constructor are declared, so values arrive only
 * through reflection or Java deserialization; unfilled Strings stay null and id stays 0.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class OemInfoBean implements Serializable {
    private int id;
    private String manufactor;
    private String support_content;
    private String rangese;
    private String production_line;
    /**
     * number is a String, so no numeric range check or parsing applies here.
     */
    private String number;
    private String brand;
    private String contact_person;
    private String telephone;
    private String demand_content;

    public int getId() {
        return id;
    }

    public String getManufactor() {
        return manufactor;
    }

    public String getSupport_content() {
        return support_content;
    }

    public String getRangese() {
        return rangese;
    }

    public String getProduction_line() {
        return production_line;
    }

    public String getNumber() {
        return number;
    }

    public String getBrand() {
        return brand;
    }

    public String getContact_person() {
        return contact_person;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getDemand_content() {
        return demand_content;
    }
}
