/*
 * Wraps a response made of a code, a message, a typed data payload and an optional meta block.
 * Code, message and data have setters, but meta has only a getter. Meta and Pagination expose
 * getters only, so their values come only from direct field writes. No counter is computed or
 * checked.
 */
package com.evdania.ddshop.bean.net;

import java.io.Serializable;

/**
 * 响应: {code, message, data, meta}
 */
public class ResponseBean<T> implements Serializable {
    private int code;
    private String message;
    private T data;
    private Meta meta;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * Holds pagination plus its own per_page, which is separate from Pagination.per_page; nothing
     * keeps the two equal.
     */
    public static class Meta implements Serializable {
        private Pagination pagination;
        private int per_page;

        public Pagination getPagination() {
            return pagination;
        }

        public int getPer_page() {
            return per_page;
        }
    }

    /**
     * count is separate from total: with 45 items at 20 per page, the third page would hold count
     * 5, but this class only stores the numbers it is given.
     */
    public static class Pagination implements Serializable {
        private int total;
        private int count;
        private int per_page;
        private int current_page;
        private int total_pages;

        public int getTotal() {
            return total;
        }

        public int getCount() {
            return count;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getTotal_pages() {
            return total_pages;
        }
    }
}
