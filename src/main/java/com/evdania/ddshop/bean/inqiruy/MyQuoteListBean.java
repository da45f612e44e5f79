/*
 * One entry of the user's own quotes: quote and request numbers, request title, creation time,
 * deposit, total, ship type and status. Only ship_type is an int; the rest are Strings.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class MyQuoteListBean implements Serializable {
    private String id;
    private String quote_sn;
    private String created_at;
    private String inquiry_sn;
    private String inquiry_title;
    /**
     * deposit and total are amounts held as text; parse them before comparing, since "1000" sorts
     * before "200" as a string.
     */
    private String deposit;
    private String total;
    /**
     * An int here, while InquiryNoticeDialogInfoBean keeps ship_type and
     * QuoteBaseInfo.ShipTypesDTO keeps its id as Strings, so moving a value between them needs
     * conversion; an unset value reads as 0.
     */
    private int ship_type;
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuote_sn() {
        return quote_sn;
    }

    public void setQuote_sn(String quote_sn) {
        this.quote_sn = quote_sn;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getInquiry_sn() {
        return inquiry_sn;
    }

    public void setInquiry_sn(String inquiry_sn) {
        this.inquiry_sn = inquiry_sn;
    }

    public String getInquiry_title() {
        return inquiry_title;
    }

    public void setInquiry_title(String inquiry_title) {
        this.inquiry_title = inquiry_title;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getShip_type() {
        return ship_type;
    }

    public void setShip_type(int ship_type) {
        this.ship_type = ship_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
