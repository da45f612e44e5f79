package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class TrialCenterBean implements Serializable {
    private String page_title;
    private List<BannerBean> banner;
    private ArticleInfoBean.ShareDataBean share_data;

    public String getPage_title() {
        return page_title;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public static class BannerBean implements Serializable {
        private String image;
        private String app_path;

        public String getImage() {
            return image;
        }

        public String getApp_path() {
            return app_path;
        }
    }

    public static class ResultBean implements Serializable {
        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean implements Serializable {
            private String goods_id;

            public String getGoods_id() {
                return goods_id;
            }
        }
    }
}
