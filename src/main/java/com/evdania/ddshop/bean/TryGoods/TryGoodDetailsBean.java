/*
 * Holds the detail payload of one try-goods activity: the activity record, the goods with its
 * attributes and gallery, the shop, share data, a server time, winning numbers and a list of
 * people. Every field is private with only a getter and no constructor sets it, so values can
 * arrive only through reflection-based deserialization, and the rest of the code reads this object
 * but never changes it. Counts, flags and times are kept as strings, so a caller that compares or
 * counts must parse them first and must handle null.
 */
package com.evdania.ddshop.bean.TryGoods;

import com.evdania.ddshop.bean.home.ArticleInfoBean;

import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;

import java.io.Serializable;
import java.util.List;

public class TryGoodDetailsBean implements Serializable {
    private TryGoodsBean try_goods;
    private String status;
    /**
     * Reuses the share type of ArticleInfoBean, so code that handles an article's share data can
     * take this value unchanged.
     */
    private ArticleInfoBean.ShareDataBean share_data;
    private GoodsBean goods;
    private String show_upload_button;
    private ShopInfoBean shop_info;
    /**
     * Kept as a string, like start_time and end_time in try_goods, so any comparison of these
     * times needs parsing first.
     */
    private String server_time;
    /**
     * A single string, unlike the win_nums list below; both stay null when the payload lacks them.
     */
    private String my_win_num;
    private List<String> win_nums;
    /**
     * Left null, not empty, when the key is absent, so iterate it only after a null check.
     */
    private List<WinPeopleBean> users;

    public TryGoodsBean getTry_goods() {
        return try_goods;
    }

    public String getStatus() {
        return status;
    }

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getShow_upload_button() {
        return show_upload_button;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getMy_win_num() {
        return my_win_num;
    }

    public List<String> getWin_nums() {
        return win_nums;
    }

    public List<WinPeopleBean> getUsers() {
        return users;
    }

    /**
     * rank is the only primitive in this class, so a missing value reads as 0 rather than null.
     */
    public static class ShopInfoBean implements Serializable {
        private String shop_type;
        private String seller_id;
        private String shop_name;
        private int rank;

        public String getShop_type() {
            return shop_type;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getRank() {
            return rank;
        }
    }

    /**
     * One entry of users; both strings are returned exactly as received, with no formatting
     * applied here.
     */
    public static class WinPeopleBean implements Serializable {
        private String mobile_phone;
        private String portrait;

        public String getMobile_phone() {
            return mobile_phone;
        }

        public String getPortrait() {
            return portrait;
        }
    }

    /**
     * All status fields (active_status, is_full, buy_type) and counts (try_logs_count, views,
     * limit_number) are strings, so numeric checks need parsing. Its goods_id is separate from the
     * one in GoodsBean, and nothing checks that the two match.
     */
    public static class TryGoodsBean implements Serializable {
        private String active_status;
        private String content;
        private String is_full;
        private String goods_id;
        private String seckill_id;
        private String buy_type;
        private String activity_price;
        private String type;
        private String act_name;
        private String act_id;
        private String goods_alias;
        private String goods_name;
        private String desc;
        private String unit;
        private String try_logs_count;
        private String views;
        private String limit_number;
        private String start_time;
        private String end_time;

        public String getActive_status() {
            return active_status;
        }

        public String getContent() {
            return content;
        }

        public String getIs_full() {
            return is_full;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public String getBuy_type() {
            return buy_type;
        }

        public String getActivity_price() {
            return activity_price;
        }

        public String getType() {
            return type;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getAct_id() {
            return act_id;
        }

        public String getGoods_alias() {
            return goods_alias;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getDesc() {
            return desc;
        }

        public String getUnit() {
            return unit;
        }

        public String getTry_logs_count() {
            return try_logs_count;
        }

        public String getViews() {
            return views;
        }

        public String getLimit_number() {
            return limit_number;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }

    /**
     * goods_attr and goods_gallery reuse the goods detail attribute and gallery types, so the same
     * rendering code can take them; market_price stays a string.
     */
    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private List<GoodsDetailBean.GoodsAttrBean> goods_attr;
        private String goods_subtitle;
        private String goods_desc;
        private String market_price;
        private List<GoodsGalleryBean> goods_gallery;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public List<GoodsDetailBean.GoodsAttrBean> getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_subtitle() {
            return goods_subtitle;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getMarket_price() {
            return market_price;
        }

        public List<GoodsGalleryBean> getGoods_gallery() {
            return goods_gallery;
        }
    }
}
