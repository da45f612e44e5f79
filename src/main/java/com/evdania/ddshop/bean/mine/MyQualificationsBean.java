/*
 * Mutable holder of certificate display and status values for company, personal, danger and
 * transport entries, each a plain String. Every field has a matching getter and setter with no
 * validation, so null, empty or any other text passes through unchanged and callers interpret the
 * show and status values.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class MyQualificationsBean implements Serializable {
    private String company_cert_show;
    /**
     * Unlike the danger and transport groups, the company and personal entries have no status or
     * url field of their own in this class; zizhi_cert_status is a separate single status.
     */
    private String zizhi_cert_status;
    private String personal_cert_show;
    private String danger_cert_show;
    private String danger_cert_status;
    /**
     * The url fields are stored as given; no format check happens, so an empty or malformed string
     * reaches whatever reads it.
     */
    private String danger_cert_url;
    private String transport_cert_show;
    private String transport_cert_status;
    private String transport_cert_url;

    public String getCompany_cert_show() {
        return company_cert_show;
    }

    public void setCompany_cert_show(String company_cert_show) {
        this.company_cert_show = company_cert_show;
    }

    public String getZizhi_cert_status() {
        return zizhi_cert_status;
    }

    public void setZizhi_cert_status(String zizhi_cert_status) {
        this.zizhi_cert_status = zizhi_cert_status;
    }

    public String getPersonal_cert_show() {
        return personal_cert_show;
    }

    public void setPersonal_cert_show(String personal_cert_show) {
        this.personal_cert_show = personal_cert_show;
    }

    public String getDanger_cert_show() {
        return danger_cert_show;
    }

    public void setDanger_cert_show(String danger_cert_show) {
        this.danger_cert_show = danger_cert_show;
    }

    public String getDanger_cert_status() {
        return danger_cert_status;
    }

    public void setDanger_cert_status(String danger_cert_status) {
        this.danger_cert_status = danger_cert_status;
    }

    public String getDanger_cert_url() {
        return danger_cert_url;
    }

    public void setDanger_cert_url(String danger_cert_url) {
        this.danger_cert_url = danger_cert_url;
    }

    public String getTransport_cert_show() {
        return transport_cert_show;
    }

    public void setTransport_cert_show(String transport_cert_show) {
        this.transport_cert_show = transport_cert_show;
    }

    public String getTransport_cert_status() {
        return transport_cert_status;
    }

    public void setTransport_cert_status(String transport_cert_status) {
        this.transport_cert_status = transport_cert_status;
    }

    public String getTransport_cert_url() {
        return transport_cert_url;
    }

    public void setTransport_cert_url(String transport_cert_url) {
        this.transport_cert_url = transport_cert_url;
    }
}
