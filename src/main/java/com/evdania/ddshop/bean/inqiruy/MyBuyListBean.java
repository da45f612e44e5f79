/*
 * One entry of the user's own buy requests: id, request number, title, description, status and a
 * QuoteInfo with quote counts. All values are Strings, and the setters store what they are given
 * unchecked.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class MyBuyListBean implements Serializable {
    private String id;
    private String inquiry_sn;
    private String title;
    private String desc;
    /**
     * Null until set, so callers reading the counts must check it first.
     */
    private QuoteInfo quote_info;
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

    public QuoteInfo getQuote_info() {
        return quote_info;
    }

    public void setQuote_info(QuoteInfo quote_info) {
        this.quote_info = quote_info;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /** The request's quotes: how many came in and how many were accepted. */
    public static class QuoteInfo implements Serializable {
        /**
         * Both counts are Strings with getters only; a ratio such as win_count "2" over count "5"
         * needs both parsed first, and count may be "0" or null.
         */
        private String count;
        private String win_count;

        public String getCount() {
            return count;
        }

        public String getWin_count() {
            return win_count;
        }
    }
}
