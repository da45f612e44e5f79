package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class SpecialClassificationBean implements Serializable {
    private ArticleInfoBean.ShareDataBean share_data;

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public static class BannerBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }
    }

    public static class DataBean implements Serializable {
        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }
    }
}
