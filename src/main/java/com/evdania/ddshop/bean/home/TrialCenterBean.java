package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class TrialCenterBean implements Serializable {
    private String page_title;
    private String banner;
    private ArticleInfoBean.ShareDataBean share_data;

    public String getPage_title() {
        return page_title;
    }

    public String getBanner() {
        return banner;
    }

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public static class ResultBean implements Serializable {

        public static class DataBean implements Serializable {
            private String goods_id;

            public String getGoods_id() {
                return goods_id;
            }
        }
    }

    public static class BannerBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
