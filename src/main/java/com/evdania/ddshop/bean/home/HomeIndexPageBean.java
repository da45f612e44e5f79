package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class HomeIndexPageBean implements Serializable {
    private String page_title;
    private List data;

    public String getPage_title() {
        return page_title;
    }

    public List getData() {
        return data;
    }

    public static class List implements Serializable {
    }
}
