/*
 * Holds one page of the try-goods list: a page title, share data, a server time and a result that
 * holds the entries and the last page number. The entries are read as getResult().getData(), and
 * each level may be null. start_time is the only field in this file that has a setter, so it is
 * the one value a caller can change after loading.
 */
package com.evdania.ddshop.bean.TryGoods;

import com.evdania.ddshop.bean.home.ArticleInfoBean;

import java.io.Serializable;
import java.util.List;

public class TryGoodsListBean implements Serializable {
    private String page_title;
    private ArticleInfoBean.ShareDataBean share_data;
    private ResultBean result;
    private String server_time;

    public String getPage_title() {
        return page_title;
    }

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public ResultBean getResult() {
        return result;
    }

    public String getServer_time() {
        return server_time;
    }

    public static class ResultBean implements Serializable {
        private List<DataBean> data;
        /**
         * An int, so it reads 0 rather than null when the key is absent; a caller that stops
         * paging when the current page reaches it must handle that 0.
         */
        private int last_page;

        public List<DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        /**
         * One list entry; times and counts are strings, and goods_thumb carries the entry's image
         * while the nested goods holds only a price.
         */
        public static class DataBean implements Serializable {
            private String seckill_id;
            private String start_time;
            private String end_time;
            private String active_status;
            private String goods_thumb;
            private String goods_alias;
            private String goods_name;
            private String unit;
            private GoodsBean goods;
            private String limit_number;
            private String try_logs_count;
            private String try_report;

            public String getSeckill_id() {
                return seckill_id;
            }

            public String getStart_time() {
                return start_time;
            }

            /**
             * The only setter on an entry, so a caller can overwrite start_time after loading, for
             * example to store a converted value.
             */
            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getActive_status() {
                return active_status;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_alias() {
                return goods_alias;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getUnit() {
                return unit;
            }

            public GoodsBean getGoods() {
                return goods;
            }

            public String getLimit_number() {
                return limit_number;
            }

            public String getTry_logs_count() {
                return try_logs_count;
            }

            public String getTry_report() {
                return try_report;
            }

            /**
             * Different from the detail bean's GoodsBean of the same name: it holds only
             * market_price, and the two are separate types.
             */
            public static class GoodsBean implements Serializable {
                private String market_price;

                public String getMarket_price() {
                    return market_price;
                }
            }
        }
    }
}
