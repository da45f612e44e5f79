/*
 * Pairs per_page, an int that reads 0 when never set, with rows of ArticleIndexBean.MeetingBean
 * entries, read through getters only.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/** One page of the industry meetings (article/industry_list). */
public class ArticleIndustryListBean implements Serializable {
    private int per_page;
    private List<ArticleIndexBean.MeetingBean> rows;

    public int getPer_page() {
        return per_page;
    }

    public List<ArticleIndexBean.MeetingBean> getRows() {
        return rows;
    }
}
