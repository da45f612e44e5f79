/*
 * Holds a second-level category list and two lists of menu entries. No code here assigns the
 * fields, so each getter returns null until an instance is filled from elsewhere.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class NewSecondBean implements Serializable {
    private List<PublicNewsCateShowBean> second_class;
    private List<HomePageBean.MenuBean> article_data;
    private List<HomePageBean.MenuBean> items;

    public List<PublicNewsCateShowBean> getSecond_class() {
        return second_class;
    }

    public List<HomePageBean.MenuBean> getArticle_data() {
        return article_data;
    }

    public List<HomePageBean.MenuBean> getItems() {
        return items;
    }
}
