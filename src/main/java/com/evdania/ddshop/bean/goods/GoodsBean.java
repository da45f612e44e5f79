/*
 * Holds the full description of one goods item as many independent fields: identity and category,
 * several prices in raw and formatted form, quantity fields such as min_number, increase and
 * limit_number, group-buy and activity data, price ladders, gifts, attributes, video and presale
 * info. Each field has a plain getter and setter with no checks or conversions. Numbers kept as
 * strings must be parsed by the caller, and a field absent from the input reads as null, 0 or
 * false. PriceLadderBean, FormatPriceLadderBean and GroupDescBean supply the element and object
 * types for the ladder and group-description fields.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and serialized copies made before the change then fail to read
 * back with InvalidClassException.
 */
public class GoodsBean implements Serializable {
    /**
     * is_group, act_type, increase_type, is_show_after_sales and is_set_sku are ints that default
     * to 0 when absent, so a missing value cannot be told apart from an explicit 0.
     */
    private int is_group;
    private int act_type;
    private String act_id;
    private String shop_name;
    private String image;
    private String acticity_price;
    /**
     * shop_price_format and format_shop_price are two separate fields with their own accessors;
     * neither is computed from shop_price, so all three can hold different text.
     */
    private String shop_price_format;
    private String people_number;
    private String price_format;
    /**
     * Flags such as is_gift, is_delete, is_on_sale and is_alone_sale are strings, so they are
     * compared with equals after a null check, unlike the int flags, which compare with ==.
     */
    private String is_gift;
    private String content;
    /**
     * images is a single string, not a list, and image is another string; any splitting of images
     * is up to the caller.
     */
    private String images;
    private String increase_desc;
    private String shop_price;
    private String group_price;
    /**
     * group_price_ladder and price_ladder share PriceLadderBean, so a change to that type affects
     * both lists; format_price_ladder uses the narrower FormatPriceLadderBean.
     */
    private List<PriceLadderBean> group_price_ladder;
    private String group_discount_price;
    private String buy_type;
    /**
     * Categories come at two levels, each as a separate id string and name string; nothing here
     * checks that an id matches its name.
     */
    private String goods_first_cate_id;
    private String goods_first_cate;
    private String goods_second_cate_id;
    private String goods_second_cate;
    private String brand_id;
    private String favourable_activity_id;
    private String favourable_activity_type;
    /**
     * activity_name and favourable_activity_name are two separate fields; neither fills the other.
     */
    private String activity_name;
    private String format_goods_number;
    private String goods_subtitle;
    private int increase_type;
    private String min_number;
    /**
     * can_use_decimal defaults to false when absent, while the quantity fields around it are
     * strings that are not parsed here.
     */
    private boolean can_use_decimal;
    private String changedGoodsNumber;
    private String limit_number;
    private String total;
    private String increase;
    /**
     * ladder is a plain string kept next to the ladder lists; nothing links it to price_ladder or
     * group_price_ladder.
     */
    private String ladder;
    private String goods_price;
    private int is_show_after_sales;
    private String gift_total_number;
    private String attribute_source;
    private String goods_id;
    private String goods_name;
    /**
     * goods_number, format_goods_number and number are three separate strings; none is derived
     * from another here.
     */
    private String goods_number;
    private String unit;
    private String goods_thumb;
    private String sign;
    private List<PriceLadderBean> price_ladder;
    /**
     * gift_list and goods_attr hold plain strings, so each entry is bare text with no further
     * fields.
     */
    private List<String> gift_list;
    private String brand_name;
    private String number;
    private List<String> goods_attr;
    /**
     * Each setter stores the reference it is given, so a list passed in is shared with the caller
     * rather than copied, and later changes on either side are seen by both.
     */
    public int getIs_group() { return is_group; }
    public void setIs_group(int is_group) { this.is_group = is_group; }
    public int getAct_type() { return act_type; }
    public void setAct_type(int act_type) { this.act_type = act_type; }
    public String getAct_id() { return act_id; }
    public void setAct_id(String act_id) { this.act_id = act_id; }
    public String getShop_name() { return shop_name; }
    public void setShop_name(String shop_name) { this.shop_name = shop_name; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getActicity_price() { return acticity_price; }
    public void setActicity_price(String acticity_price) { this.acticity_price = acticity_price; }
    public String getShop_price_format() { return shop_price_format; }
    public void setShop_price_format(String shop_price_format) { this.shop_price_format = shop_price_format; }
    public String getPeople_number() { return people_number; }
    public void setPeople_number(String people_number) { this.people_number = people_number; }
    public String getPrice_format() { return price_format; }
    public void setPrice_format(String price_format) { this.price_format = price_format; }
    public String getIs_gift() { return is_gift; }
    public void setIs_gift(String is_gift) { this.is_gift = is_gift; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImages() { return images; }
    public void setImages(String images) { this.images = images; }
    public String getIncrease_desc() { return increase_desc; }
    public void setIncrease_desc(String increase_desc) { this.increase_desc = increase_desc; }
    public String getShop_price() { return shop_price; }
    public void setShop_price(String shop_price) { this.shop_price = shop_price; }
    public String getGroup_price() { return group_price; }
    public void setGroup_price(String group_price) { this.group_price = group_price; }
    public List<PriceLadderBean> getGroup_price_ladder() { return group_price_ladder; }
    public void setGroup_price_ladder(List<PriceLadderBean> group_price_ladder) { this.group_price_ladder = group_price_ladder; }
    public String getGroup_discount_price() { return group_discount_price; }
    public void setGroup_discount_price(String group_discount_price) { this.group_discount_price = group_discount_price; }
    public String getBuy_type() { return buy_type; }
    public void setBuy_type(String buy_type) { this.buy_type = buy_type; }
    public String getGoods_first_cate_id() { return goods_first_cate_id; }
    public void setGoods_first_cate_id(String goods_first_cate_id) { this.goods_first_cate_id = goods_first_cate_id; }
    public String getGoods_first_cate() { return goods_first_cate; }
    public void setGoods_first_cate(String goods_first_cate) { this.goods_first_cate = goods_first_cate; }
    public String getGoods_second_cate_id() { return goods_second_cate_id; }
    public void setGoods_second_cate_id(String goods_second_cate_id) { this.goods_second_cate_id = goods_second_cate_id; }
    public String getGoods_second_cate() { return goods_second_cate; }
    public void setGoods_second_cate(String goods_second_cate) { this.goods_second_cate = goods_second_cate; }
    public String getBrand_id() { return brand_id; }
    public void setBrand_id(String brand_id) { this.brand_id = brand_id; }
    public String getFavourable_activity_id() { return favourable_activity_id; }
    public void setFavourable_activity_id(String favourable_activity_id) { this.favourable_activity_id = favourable_activity_id; }
    public String getFavourable_activity_type() { return favourable_activity_type; }
    public void setFavourable_activity_type(String favourable_activity_type) { this.favourable_activity_type = favourable_activity_type; }
    public String getActivity_name() { return activity_name; }
    public void setActivity_name(String activity_name) { this.activity_name = activity_name; }
    public String getFormat_goods_number() { return format_goods_number; }
    public void setFormat_goods_number(String format_goods_number) { this.format_goods_number = format_goods_number; }
    public String getGoods_subtitle() { return goods_subtitle; }
    public void setGoods_subtitle(String goods_subtitle) { this.goods_subtitle = goods_subtitle; }
    public int getIncrease_type() { return increase_type; }
    public void setIncrease_type(int increase_type) { this.increase_type = increase_type; }
    public String getMin_number() { return min_number; }
    public void setMin_number(String min_number) { this.min_number = min_number; }
    public boolean isCan_use_decimal() { return can_use_decimal; }
    public void setCan_use_decimal(boolean can_use_decimal) { this.can_use_decimal = can_use_decimal; }
    public String getChangedGoodsNumber() { return changedGoodsNumber; }
    public void setChangedGoodsNumber(String changedGoodsNumber) { this.changedGoodsNumber = changedGoodsNumber; }
    public String getLimit_number() { return limit_number; }
    public void setLimit_number(String limit_number) { this.limit_number = limit_number; }
    public String getTotal() { return total; }
    public void setTotal(String total) { this.total = total; }
    public String getIncrease() { return increase; }
    public void setIncrease(String increase) { this.increase = increase; }
    public String getLadder() { return ladder; }
    public void setLadder(String ladder) { this.ladder = ladder; }
    public String getGoods_price() { return goods_price; }
    public void setGoods_price(String goods_price) { this.goods_price = goods_price; }
    public int getIs_show_after_sales() { return is_show_after_sales; }
    public void setIs_show_after_sales(int is_show_after_sales) { this.is_show_after_sales = is_show_after_sales; }
    public String getGift_total_number() { return gift_total_number; }
    public void setGift_total_number(String gift_total_number) { this.gift_total_number = gift_total_number; }
    public String getAttribute_source() { return attribute_source; }
    public void setAttribute_source(String attribute_source) { this.attribute_source = attribute_source; }
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getGoods_name() { return goods_name; }
    public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
    public String getGoods_number() { return goods_number; }
    public void setGoods_number(String goods_number) { this.goods_number = goods_number; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getGoods_thumb() { return goods_thumb; }
    public void setGoods_thumb(String goods_thumb) { this.goods_thumb = goods_thumb; }
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    public List<PriceLadderBean> getPrice_ladder() { return price_ladder; }
    public void setPrice_ladder(List<PriceLadderBean> price_ladder) { this.price_ladder = price_ladder; }
    public List<String> getGift_list() { return gift_list; }
    public void setGift_list(List<String> gift_list) { this.gift_list = gift_list; }
    public String getBrand_name() { return brand_name; }
    public void setBrand_name(String brand_name) { this.brand_name = brand_name; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public List<String> getGoods_attr() { return goods_attr; }
    public void setGoods_attr(List<String> goods_attr) { this.goods_attr = goods_attr; }

    public static class UsePlan implements Serializable {
    }

    public static class UsePlanTypeBean implements Serializable {

        public static class DefaultListBean implements Serializable {
        }
    }

    /**
     * amount, max_amount and price are all strings, so any numeric comparison against them needs
     * parsing first, plus a null check for a value missing from the input.
     */
    public static class PriceLadderBean implements Serializable {
        private String max_amount;
        private String amount;
        private String price;
        public String getMax_amount() { return max_amount; }
        public void setMax_amount(String max_amount) { this.max_amount = max_amount; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
            /**
             * layout_width is an int that no other member here computes; it stays 0 until
             * setLayout_width is called, and it travels with the ladder step when the object is
             * serialized.
             */
            private int layout_width;
        public int getLayout_width() { return layout_width; }
        public void setLayout_width(int layout_width) { this.layout_width = layout_width; }
}

    /**
     * Holds only amount and max_amount, with no price, so it cannot stand in for PriceLadderBean;
     * code that moves data between the two lists must carry prices separately.
     */
    public static class FormatPriceLadderBean implements Serializable {
        private String max_amount;
        private String amount;
        public String getMax_amount() { return max_amount; }
        public void setMax_amount(String max_amount) { this.max_amount = max_amount; }
        public String getAmount() { return amount; }
        public void setAmount(String amount) { this.amount = amount; }
    }

    public static class GoodsAttrBean implements Serializable {
    }

    public static class GiftListBean implements Serializable {
    }
    /**
     * These fields sit after the nested classes; their position has no effect, since Java
     * serialization orders fields by primitive-or-object kind and then by name, not by where they
     * are declared.
     */
    private String is_delete;
    public String getIs_delete() { return is_delete; }
    public void setIs_delete(String is_delete) { this.is_delete = is_delete; }
    private String customer_service;
    public String getCustomer_service() { return customer_service; }
    public void setCustomer_service(String customer_service) { this.customer_service = customer_service; }
    private String is_alone_sale;
    public String getIs_alone_sale() { return is_alone_sale; }
    public void setIs_alone_sale(String is_alone_sale) { this.is_alone_sale = is_alone_sale; }
    private String is_on_sale;
    public String getIs_on_sale() { return is_on_sale; }
    public void setIs_on_sale(String is_on_sale) { this.is_on_sale = is_on_sale; }
    private String goods_desc;
    public String getGoods_desc() { return goods_desc; }
    public void setGoods_desc(String goods_desc) { this.goods_desc = goods_desc; }
    /**
     * group_desc is null when absent, so getGroup_desc().getDesc() needs a null check on the outer
     * object first.
     */
    private GroupDescBean group_desc;
    public GroupDescBean getGroup_desc() { return group_desc; }
    public void setGroup_desc(GroupDescBean group_desc) { this.group_desc = group_desc; }
    private String act_price_name;
    public String getAct_price_name() { return act_price_name; }
    public void setAct_price_name(String act_price_name) { this.act_price_name = act_price_name; }
    private String end_time;
    public String getEnd_time() { return end_time; }
    public void setEnd_time(String end_time) { this.end_time = end_time; }
    private int is_set_sku;
    public int getIs_set_sku() { return is_set_sku; }
    public void setIs_set_sku(int is_set_sku) { this.is_set_sku = is_set_sku; }
    /**
     * price_type, act_price_name and act_reference_price_name are strings with no fixed set of
     * values checked here.
     */
    private String price_type;
    public String getPrice_type() { return price_type; }
    public void setPrice_type(String price_type) { this.price_type = price_type; }
    private String act_reference_price_name;
    public String getAct_reference_price_name() { return act_reference_price_name; }
    public void setAct_reference_price_name(String act_reference_price_name) { this.act_reference_price_name = act_reference_price_name; }
    private String market_price;
    public String getMarket_price() { return market_price; }
    public void setMarket_price(String market_price) { this.market_price = market_price; }
    private String rank_name;
    public String getRank_name() { return rank_name; }
    public void setRank_name(String rank_name) { this.rank_name = rank_name; }
    private String type_desc;
    public String getType_desc() { return type_desc; }
    public void setType_desc(String type_desc) { this.type_desc = type_desc; }
    /**
     * min_goods_price and max_goods_price are separate strings; nothing here ensures that min is
     * not above max.
     */
    private String min_goods_price;
    public String getMin_goods_price() { return min_goods_price; }
    public void setMin_goods_price(String min_goods_price) { this.min_goods_price = min_goods_price; }
    private String max_goods_price;
    public String getMax_goods_price() { return max_goods_price; }
    public void setMax_goods_price(String max_goods_price) { this.max_goods_price = max_goods_price; }
    private String act_ad;
    public String getAct_ad() { return act_ad; }
    public void setAct_ad(String act_ad) { this.act_ad = act_ad; }
    /**
     * service_time is the only long here and defaults to 0 when absent, while end_time beside it
     * is a string, so comparing them needs conversion by the caller.
     */
    private long service_time;
    public long getService_time() { return service_time; }
    public void setService_time(long service_time) { this.service_time = service_time; }

    private List<FormatPriceLadderBean> format_price_ladder;
    public List<FormatPriceLadderBean> getFormat_price_ladder() { return format_price_ladder; }
    public void setFormat_price_ladder(List<FormatPriceLadderBean> format_price_ladder) { this.format_price_ladder = format_price_ladder; }
    /**
     * video and video_duration are strings; the duration is not parsed or checked here.
     */
    private String video;
    public String getVideo() { return video; }
    public void setVideo(String video) { this.video = video; }
    private String video_duration;
    public String getVideo_duration() { return video_duration; }
    public void setVideo_duration(String video_duration) { this.video_duration = video_duration; }
    /**
     * Reuses the ProSaleBean nested in GoodsDetailBean, which also has its own pro_sale field next
     * to its goods field, so presale data can sit at both levels as independent objects.
     */
    private GoodsDetailBean.ProSaleBean pro_sale;
    public GoodsDetailBean.ProSaleBean getPro_sale() { return pro_sale; }
    public void setPro_sale(GoodsDetailBean.ProSaleBean pro_sale) { this.pro_sale = pro_sale; }
    private String format_shop_price;
    public String getFormat_shop_price() { return format_shop_price; }
    public void setFormat_shop_price(String format_shop_price) { this.format_shop_price = format_shop_price; }
    private String favourable_activity_name;
    public String getFavourable_activity_name() { return favourable_activity_name; }
    public void setFavourable_activity_name(String favourable_activity_name) { this.favourable_activity_name = favourable_activity_name; }

    /**
     * portrait_list is a list of strings and is null when absent; its size is not tied to anything
     * in desc.
     */
    public static class GroupDescBean implements Serializable {
        private String desc;
        private List<String> portrait_list;
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public List<String> getPortrait_list() { return portrait_list; }
        public void setPortrait_list(List<String> portrait_list) { this.portrait_list = portrait_list; }
    }
}
