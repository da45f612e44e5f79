/*
 * Carries the custom data block of a page section: a name and url, a no_last_page flag, three
 * goods lists and two category lists. RecommendCatBean and RecommendShopBean form a
 * category-to-shop tree, because each category owns a list of shops. The only value that can
 * change after loading is the selected flag on RecommendCatBean. Unset fields keep Java defaults:
 * null for references and false for the boolean.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class PublicCustomDataBean implements Serializable {
    private String name;
    private String url;
    private boolean no_last_page;
    /**
     * goods_data, goods and recommend_good_data share one item type but are three separate lists;
     * each stays null when not set.
     */
    private List<PublicHomeRecommendGoodsBean> goods_data;
    private List<RecommendCatBean> cat;
    private List<PublicHomeRecommendGoodsBean> goods;
    private List<PublicHomeRecommendGoodsBean> recommend_good_data;
    private List<RecommendCategoryBean> recommend_good_category;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * A primitive boolean, so an absent value reads as false.
     */
    public boolean isNo_last_page() {
        return no_last_page;
    }

    public List<PublicHomeRecommendGoodsBean> getGoods_data() {
        return goods_data;
    }

    public List<RecommendCatBean> getCat() {
        return cat;
    }

    public List<PublicHomeRecommendGoodsBean> getGoods() {
        return goods;
    }

    public List<PublicHomeRecommendGoodsBean> getRecommend_good_data() {
        return recommend_good_data;
    }

    public List<RecommendCategoryBean> getRecommend_good_category() {
        return recommend_good_category;
    }

    /**
     * A category entry whose shop list holds RecommendShopBean items; selected is its only field
     * with a setter.
     */
    public static class RecommendCatBean implements Serializable {
        private String cat_id;
        private String cat_alars;
        private boolean selected;
        private List<RecommendShopBean> shop;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_alars() {
            return cat_alars;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Writes only this entry's flag. If at most one entry in a list may be selected, the
         * caller has to clear the others.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<RecommendShopBean> getShop() {
            return shop;
        }
    }

    /**
     * Read-only shop entry. Its sign_type is a String, while PublicHomeRecommendGoodsBean keeps
     * its own sign_type as an int.
     */
    public static class RecommendShopBean implements Serializable {
        private String seller_id;
        private String shop_name;
        private String shop_logo;
        private String sign;
        private String sign_type;
        private String street_spjpg;

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getSign() {
            return sign;
        }

        public String getSign_type() {
            return sign_type;
        }

        public String getStreet_spjpg() {
            return street_spjpg;
        }
    }
}
