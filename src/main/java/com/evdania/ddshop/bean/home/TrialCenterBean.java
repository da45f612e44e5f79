/*
 * Holds a page's title, banners and share data. The nested ResultBean separately carries a goods
 * list plus last_page; no field of the outer class refers to it, so it serves as its own result
 * type. All values are read through getters and stay null when not set, or 0 for last_page.
 */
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

    /**
     * last_page is an int that reads 0 when not set, so 0 cannot be told apart from a missing
     * value.
     */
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
            private String goods_name;
            private String goods_thumb;
            private String unit;
            /**
             * market_price, limit_number and try_logs_count are strings. They display without
             * conversion, but comparing or summing them needs a parse, which throws on null or
             * non-numeric text.
             */
            private String market_price;
            private String limit_number;
            private String try_logs_count;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getUnit() {
                return unit;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getLimit_number() {
                return limit_number;
            }

            public String getTry_logs_count() {
                return try_logs_count;
            }
        }
    }
}
