/*
 * Holds a page title and an ordered list of PublicPageBean items, getters only; data is null when
 * unset.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class HomeIndexPageBean implements Serializable {
    private String page_title;
    private List<PublicPageBean> data;

    public String getPage_title() {
        return page_title;
    }

    public List<PublicPageBean> getData() {
        return data;
    }
}
