/*
 * Holds a list of entries, a list of banners and a share data object. Each DataBean entry wraps a
 * nested GoodsBean, so reading a product name goes from data to the entry to its goods, and any of
 * those levels may be null. There are only get/set pairs. The list setters keep the caller's
 * reference rather than a copy.
 */
package com.evdania.ddshop.bean.group;

import com.evdania.ddshop.bean.CommonShareData;

import java.io.Serializable;
import java.util.List;

public class GroupListBean implements Serializable {
    private List<DataBean> data;
    private List<GroupBannerBean> group_banner;
    /**
     * Typed directly as the shared CommonShareData rather than as a nested subclass.
     */
    private CommonShareData share_data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<GroupBannerBean> getGroup_banner() {
        return group_banner;
    }

    public void setGroup_banner(List<GroupBannerBean> group_banner) {
        this.group_banner = group_banner;
    }

    public CommonShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(CommonShareData share_data) {
        this.share_data = share_data;
    }

    /**
     * One list entry. goods_id appears both here and in the nested GoodsBean, and nothing keeps
     * the two equal, so callers should read it from one place consistently.
     */
    public static class DataBean implements Serializable {
        private String goods_id;
        private GoodsBean goods;
        /**
         * An int here, whereas GoodsSpellGroupDetailBean stores is_group as a String; an unset
         * value reads as 0.
         */
        private int is_group;
        private String people_number;
        /**
         * The entry's price text, held apart from GoodsBean.shop_price; neither is computed from
         * the other here.
         */
        private String price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public String getPeople_number() {
            return people_number;
        }

        public void setPeople_number(String people_number) {
            this.people_number = people_number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Product details reached through DataBean.goods. Its is_ziying is an int defaulting to 0,
     * unlike the String version in GoodsSpellGroupDetailBean.RecommendBean.
     */
    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String act_class;
        private String attribute_source;
        private String goods_name;
        private String goods_thumb;
        private int is_ziying;
        private String shop_price;
        private String sign;
        private String unit;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getAct_class() {
            return act_class;
        }

        public void setAct_class(String act_class) {
            this.act_class = act_class;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public void setIs_ziying(int is_ziying) {
            this.is_ziying = is_ziying;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * A banner with an image and an app_path, both kept as strings with no validation.
     */
    public static class GroupBannerBean implements Serializable {
        private String image;
        private String app_path;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getApp_path() {
            return app_path;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }
    }
}
