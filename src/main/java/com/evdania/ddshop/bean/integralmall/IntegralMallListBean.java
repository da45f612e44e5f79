/*
 * Holds one points-mall list response: a ListBean with a page of goods entries, plus share data.
 * The share data appears both at the top level and inside ListBean, as two separate fields. Every
 * class exposes getters only, so values come from deserialization or reflection and otherwise stay
 * null or 0. ListBean.DataBean is the goods entry that
 * IntegralMallBean.IntegralClassDataBean.DataBean and IntegralMallMyExchangeBean.DataBean both
 * extend without adding members.
 */
package com.evdania.ddshop.bean.integralmall;

import com.evdania.ddshop.bean.home.ArticleInfoBean;

import java.io.Serializable;
import java.util.List;

public class IntegralMallListBean implements Serializable {
    private ListBean list;
    /**
     * Distinct from ListBean's share_data. Either may be null while the other is set, so code that
     * prefers one must check it before falling back to the other.
     */
    private ArticleInfoBean.ShareDataBean share_data;

    public ListBean getList() {
        return list;
    }

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public static class ListBean implements Serializable {
        private List<DataBean> data;
        private ArticleInfoBean.ShareDataBean share_data;
        private String integral_num;
        private int time;

        public List<DataBean> getData() {
            return data;
        }

        public ArticleInfoBean.ShareDataBean getShare_data() {
            return share_data;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public int getTime() {
            return time;
        }

        public static class DataBean implements Serializable {
            private String goods_id;
            private String goods_thumb;
            private String goods_name;
            private String integral_num;
            private String integral_money;
            private String unit;
            private String shop_price;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getIntegral_num() {
                return integral_num;
            }

            public String getIntegral_money() {
                return integral_money;
            }

            public String getUnit() {
                return unit;
            }

            public String getShop_price() {
                return shop_price;
            }
        }
    }
}
