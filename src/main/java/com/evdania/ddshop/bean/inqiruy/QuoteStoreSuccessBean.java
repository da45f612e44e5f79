/*
 * Holds two text values, deposit and quote_price_id, each null until its setter runs or
 * deserialization fills it.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class QuoteStoreSuccessBean implements Serializable {
    private String deposit;
    private String quote_price_id;

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getQuote_price_id() {
        return quote_price_id;
    }

    public void setQuote_price_id(String quote_price_id) {
        this.quote_price_id = quote_price_id;
    }
}
