package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class MyBuyListBean implements Serializable {
    private String id;
    private String inquiry_sn;
    private String title;
    private String desc;
    private String quote_info;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInquiry_sn() {
        return inquiry_sn;
    }

    public void setInquiry_sn(String inquiry_sn) {
        this.inquiry_sn = inquiry_sn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getQuote_info() {
        return quote_info;
    }

    public void setQuote_info(String quote_info) {
        this.quote_info = quote_info;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
