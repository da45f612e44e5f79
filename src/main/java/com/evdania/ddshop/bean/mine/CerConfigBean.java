/*
 * Configuration for a certification flow: two status strings, three required-flags, a mode string
 * and a description string, each with a plain getter and setter. The boolean getters keep the is
 * prefix of their field names, which gives names such as isIs_required_bill.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class CerConfigBean implements Serializable {
    /**
     * Both statuses are Strings, so callers compare their text; each is null until set.
     */
    private String cert_status;
    private String data_status;
    /**
     * The three required-flags are primitives that start false, so an object that was never filled
     * reads as requiring none of them.
     */
    private boolean is_required_business;
    private boolean is_required_bill;
    private boolean is_required_ticket;
    /**
     * authentication_mode is free text; no fixed set of values is enforced here.
     */
    private String authentication_mode;
    private String dying_period_desc;

    public String getCert_status() {
        return cert_status;
    }

    public void setCert_status(String cert_status) {
        this.cert_status = cert_status;
    }

    public String getData_status() {
        return data_status;
    }

    public void setData_status(String data_status) {
        this.data_status = data_status;
    }

    public boolean isIs_required_business() {
        return is_required_business;
    }

    public void setIs_required_business(boolean is_required_business) {
        this.is_required_business = is_required_business;
    }

    public boolean isIs_required_bill() {
        return is_required_bill;
    }

    public void setIs_required_bill(boolean is_required_bill) {
        this.is_required_bill = is_required_bill;
    }

    public boolean isIs_required_ticket() {
        return is_required_ticket;
    }

    public void setIs_required_ticket(boolean is_required_ticket) {
        this.is_required_ticket = is_required_ticket;
    }

    public String getAuthentication_mode() {
        return authentication_mode;
    }

    public void setAuthentication_mode(String authentication_mode) {
        this.authentication_mode = authentication_mode;
    }

    public String getDying_period_desc() {
        return dying_period_desc;
    }

    public void setDying_period_desc(String dying_period_desc) {
        this.dying_period_desc = dying_period_desc;
    }
}
