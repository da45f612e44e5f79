package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class HomePageBean implements Serializable {
    private String side_advertising_content;
    private String is_last_recommend;
    private String name;
    private List<Object> content;
    private HomeNavContent home_nav_content;

    public String getSide_advertising_content() {
        return side_advertising_content;
    }

    public String getIs_last_recommend() {
        return is_last_recommend;
    }

    public String getName() {
        return name;
    }

    public List<Object> getContent() {
        return content;
    }

    public void setContent(List<Object> content) {
        this.content = content;
    }

    public HomeNavContent getHome_nav_content() {
        return home_nav_content;
    }

    public static class MenuBean implements Serializable {
        private String url;
        private boolean title_style;
        private String title;
        private String icon;
        private boolean label_bg_color;
        private String label;
        private String article_id;
        private String id;
        private String h5_url;
        private String child_cate_id;

        public String getUrl() {
            return url;
        }

        public boolean isTitle_style() {
            return title_style;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public boolean isLabel_bg_color() {
            return label_bg_color;
        }

        public String getLabel() {
            return label;
        }

        public String getArticle_id() {
            return article_id;
        }

        public String getId() {
            return id;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getChild_cate_id() {
            return child_cate_id;
        }
    }
}
