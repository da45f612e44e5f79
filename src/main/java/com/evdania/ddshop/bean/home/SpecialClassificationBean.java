/*
 * Holds a page with a title, a banner list, a goods list and share data typed as
 * ArticleInfoBean.ShareDataBean. BannerBean pairs an image with an app_path, and DataBean carries
 * a goods item's id, name, thumbnail and price. All values are read through getters only and stay
 * null until filled.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class SpecialClassificationBean implements Serializable {
    private String title;
    private List<BannerBean> banner;
    private List<DataBean> data;
    private ArticleInfoBean.ShareDataBean share_data;

    public String getTitle() {
        return title;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<DataBean> getData() {
        return data;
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

    public static class DataBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        /**
         * The price is kept as a string, so it shows exactly as supplied but needs a parse before
         * any arithmetic.
         */
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getShop_price() {
            return shop_price;
        }
    }
}
