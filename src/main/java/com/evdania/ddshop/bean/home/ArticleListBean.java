/*
 * Holds one page of article summaries: an int total and the entries in data. The two are filled
 * independently, so data.size() need not equal total, and data may be null.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class ArticleListBean implements Serializable {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String article_id;
        private String article_type;
        private String title;
        private String add_time;
        private String file_url;
        private String click_count;
        /**
         * A primitive boolean, so a missing value reads as false.
         */
        private boolean need_login;

        public String getArticle_id() {
            return article_id;
        }

        public String getArticle_type() {
            return article_type;
        }

        public String getTitle() {
            return title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getClick_count() {
            return click_count;
        }

        /**
         * click_count is the only field of DataBean with a setter, so it is the one value callers
         * can change after the bean is filled.
         */
        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public boolean isNeed_login() {
            return need_login;
        }
    }
}
