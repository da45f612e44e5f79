/*
 * Holds one page of results with its counters. There are no setters and no arithmetic, so a total
 * of 45 with per_page 20 is never checked against last_page or total_pages, and data may be null.
 */
package com.evdania.ddshop.bean.net;

import java.io.Serializable;
import java.util.List;

/**
 * 分页数据: data 列表与页码
 */
public class PageBean<T> implements Serializable {
    private int total;
    private int per_page;
    private int current_page;
    private int last_page;
    private int total_pages;
    private List<T> data;

    public int getTotal() {
        return total;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getTotal_pages() {
        return total_pages;
    }

    public List<T> getData() {
        return data;
    }
}
