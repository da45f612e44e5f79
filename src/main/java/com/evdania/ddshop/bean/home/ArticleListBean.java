package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class ArticleListBean implements Serializable {

    public static class DataBean implements Serializable {
        private boolean need_login;
        private String click_count;
        private String article_id;

        public boolean isNeed_login() {
            return need_login;
        }

        public String getClick_count() {
            return click_count;
        }

        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public String getArticle_id() {
            return article_id;
        }
    }
}
