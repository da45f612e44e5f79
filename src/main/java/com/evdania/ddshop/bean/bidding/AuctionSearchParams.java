/*
 * Collects the choices for one auction search in a single object that is filled step by step and
 * then read back whole. The four lists are created once and changed in place rather than replaced.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What an auction search asks for: page, sort mode, keywords, status ("-1" all) and the picked
 * goods and companies (ids with their names, in the same order).
 */
public class AuctionSearchParams implements Serializable {
    /**
     * Starts at 1, and mode starts at 0. Any int is kept as given, with no range check.
     */
    private int page = 1;
    private int mode;
    private String keywords = "";
    private String status = "-1";
    /**
     * Final and without setters, so callers add and remove through the getters. An id and its name
     * must be added or removed together, or index i in one list stops pairing with index i in the
     * other.
     */
    private final List<String> goods_id = new ArrayList<>();
    private final List<String> goods_name = new ArrayList<>();
    private final List<String> company_id = new ArrayList<>();
    private final List<String> company_name = new ArrayList<>();

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<String> getGoods_id() {
        return goods_id;
    }

    public List<String> getGoods_name() {
        return goods_name;
    }

    public List<String> getCompany_id() {
        return company_id;
    }

    public List<String> getCompany_name() {
        return company_name;
    }
}
