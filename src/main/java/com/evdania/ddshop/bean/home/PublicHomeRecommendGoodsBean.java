/*
 * Describes one recommended goods item. It holds text fields for id, name, subtitle, thumbnail,
 * price and unit, a few flags, and four nested parts: activity info, frequent_visits shop data,
 * hot_heat data and a list of attached images. Every member is a getter, so an instance is
 * read-only once filled; unset values stay null, false or 0. The nested classes implement
 * Serializable, so the item and the nested values declared here can go through Java serialization
 * together.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicHomeRecommendGoodsBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_subtitle;
    private String goods_thumb;
    private String goods_type;
    /**
     * The price is kept as text. Any arithmetic needs a parse by the caller, and that parse throws
     * on null or non-numeric text.
     */
    private String shop_price;
    private String unit;
    private String is_ziying;
    private String ziying_sign;
    /**
     * sign_type and type are ints and read 0 when not set, unlike string flags such as is_ziying.
     */
    private int sign_type;
    private String attribute_source;
    private String coupon;
    private int type;
    private boolean is_group;
    /**
     * Null, not an empty list, when no labels were set.
     */
    private List<String> carbon_label;
    private ActivityInfoBean activity_info;
    private FrequentVisitsBean frequent_visits;
    private HotHeatBean hot_heat;
    private List<HomeAdImageRecommendData> img_data;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getZiying_sign() {
        return ziying_sign;
    }

    public int getSign_type() {
        return sign_type;
    }

    public String getAttribute_source() {
        return attribute_source;
    }

    public String getCoupon() {
        return coupon;
    }

    public int getType() {
        return type;
    }

    public boolean isIs_group() {
        return is_group;
    }

    public List<String> getCarbon_label() {
        return carbon_label;
    }

    public ActivityInfoBean getActivity_info() {
        return activity_info;
    }

    public FrequentVisitsBean getFrequent_visits() {
        return frequent_visits;
    }

    public HotHeatBean getHot_heat() {
        return hot_heat;
    }

    public List<HomeAdImageRecommendData> getImg_data() {
        return img_data;
    }

    /**
     * Activity details are all strings. When the whole block is absent, getActivity_info returns
     * null rather than an empty bean.
     */
    public static class ActivityInfoBean implements Serializable {
        private String act_type;
        private String activity_desc;
        private String type_sign;

        public String getAct_type() {
            return act_type;
        }

        public String getActivity_desc() {
            return activity_desc;
        }

        public String getType_sign() {
            return type_sign;
        }
    }

    public static class FrequentVisitsBean implements Serializable {
        private String seller_id;
        private String sign;

        public String getSeller_id() {
            return seller_id;
        }

        public String getSign() {
            return sign;
        }
    }

    /**
     * top is kept as a String, so any ordering by it is textual unless parsed first: "10" sorts
     * before "9".
     */
    public static class HotHeatBean implements Serializable {
        private String act_name;
        private String h5_url;
        private String top;

        public String getAct_name() {
            return act_name;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getTop() {
            return top;
        }
    }

    /**
     * Pairs an image address with a target url; img_data keeps these pairs in list order.
     */
    public static class HomeAdImageRecommendData implements Serializable {
        private String img_url;
        private String url;

        public String getImg_url() {
            return img_url;
        }

        public String getUrl() {
            return url;
        }
    }
}
