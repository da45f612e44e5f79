/*
 * Holds a page title, a list of category entries and share data typed as
 * ArticleInfoBean.ShareDataBean. Every accessor is a getter.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class ArticleTypeBean implements Serializable {
    private String page_title;
    private List<ContentBean> content;
    private ArticleInfoBean.ShareDataBean share_data;

    public String getPage_title() {
        return page_title;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public static class ContentBean implements Serializable {
        /**
         * A primitive int, so an unset category id reads as 0.
         */
        private int cat_id;
        private String cat_name;

        public int getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }
}
