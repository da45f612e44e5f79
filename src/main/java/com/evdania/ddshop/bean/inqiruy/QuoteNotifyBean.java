/*
 * Carries the fields of one quote notice as plain text: status, check time, the inquiry's title
 * and sn, the names of the inquiring and quoting companies, the total, and any fail cause. Every
 * field starts null and is set only through its setter or by deserialization; nothing validates or
 * links them.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class QuoteNotifyBean implements Serializable {
    private String status;
    private String check_time;
    private String title;
    private String inquiry_sn;
    private String inquiry_com_name;
    private String quote_com_name;
    /**
     * Text, not a number, so any arithmetic or formatting needs the caller to parse it first.
     */
    private String total;
    private String fail_cause;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInquiry_sn() {
        return inquiry_sn;
    }

    public void setInquiry_sn(String inquiry_sn) {
        this.inquiry_sn = inquiry_sn;
    }

    public String getInquiry_com_name() {
        return inquiry_com_name;
    }

    public void setInquiry_com_name(String inquiry_com_name) {
        this.inquiry_com_name = inquiry_com_name;
    }

    public String getQuote_com_name() {
        return quote_com_name;
    }

    public void setQuote_com_name(String quote_com_name) {
        this.quote_com_name = quote_com_name;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFail_cause() {
        return fail_cause;
    }

    public void setFail_cause(String fail_cause) {
        this.fail_cause = fail_cause;
    }
}
