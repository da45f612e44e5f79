/*
 * Holds what a goods share needs: the goods and shop identity, the brand and two category levels,
 * prices, activity details, share text and images, and a mini-program card in ShareWechatMiniDTO.
 * All members are plain fields with getters and setters, so the bean applies no checks, defaults
 * or derived values beyond those of Java itself. GoodsPromoteShareInfoBean reuses the card type by
 * extending ShareWechatMiniDTO, so a field added there shows up in both share beans.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsShareBean implements Serializable {
    /**
     * The card object is shared by reference, so changes made through getShare_wechat_mini alter
     * the card of this bean.
     */
    private ShareWechatMiniDTO share_wechat_mini;
    /**
     * As a primitive, it reads false when never set rather than null.
     */
    private boolean is_promote_good;
    private String goods_url;
    /**
     * shop_price and price are separate text fields. This class never parses them, so callers must
     * handle null or non-numeric text before any arithmetic.
     */
    private String shop_price;
    private String shop_name;
    private String url;
    private String app_logo;
    private String shop_type;
    /**
     * shop_id and goodsId are plain strings with no format check, so an empty or null id passes
     * through unchanged.
     */
    private String shop_id;
    /**
     * rank is an int that defaults to 0 when never set, so 0 cannot be told apart from a missing
     * value.
     */
    private int rank;
    private String goodsId;
    private String brandName;
    /**
     * Each category level comes as an id and a name in separate fields. Nothing keeps a pair in
     * step, so setting one leaves the other as it was.
     */
    private String goods_first_cate_id;
    private String goods_first_cate;
    private String goods_second_cate_id;
    private String goods_second_cate;
    private String brand_id;
    /**
     * The activity id, type and name are set independently, and no check links them.
     */
    private String gift_activity_id;
    private String favourable_activity_id;
    private String favourable_activity_type;
    private String activity_name;
    private String title;
    private String portrait;
    private String time;
    private String qrCode;
    private String goods_name;
    private String unit;
    private String goods_thumb;
    /**
     * setName stores the caller's list reference directly, so later edits to that list show
     * through getName. The field is null until set.
     */
    private List<String> name;
    private String price;
    private String goods_sn;
    private String desc;
    public ShareWechatMiniDTO getShare_wechat_mini() { return share_wechat_mini; }
    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) { this.share_wechat_mini = share_wechat_mini; }
    public boolean isIs_promote_good() { return is_promote_good; }
    public void setIs_promote_good(boolean is_promote_good) { this.is_promote_good = is_promote_good; }
    public String getGoods_url() { return goods_url; }
    public void setGoods_url(String goods_url) { this.goods_url = goods_url; }
    public String getShop_price() { return shop_price; }
    public void setShop_price(String shop_price) { this.shop_price = shop_price; }
    public String getShop_name() { return shop_name; }
    public void setShop_name(String shop_name) { this.shop_name = shop_name; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getApp_logo() { return app_logo; }
    public void setApp_logo(String app_logo) { this.app_logo = app_logo; }
    public String getShop_type() { return shop_type; }
    public void setShop_type(String shop_type) { this.shop_type = shop_type; }
    public String getShop_id() { return shop_id; }
    public void setShop_id(String shop_id) { this.shop_id = shop_id; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public String getGoodsId() { return goodsId; }
    public void setGoodsId(String goodsId) { this.goodsId = goodsId; }
    public String getBrandName() { return brandName; }
    public void setBrandName(String brandName) { this.brandName = brandName; }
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
    public String getGift_activity_id() { return gift_activity_id; }
    public void setGift_activity_id(String gift_activity_id) { this.gift_activity_id = gift_activity_id; }
    public String getFavourable_activity_id() { return favourable_activity_id; }
    public void setFavourable_activity_id(String favourable_activity_id) { this.favourable_activity_id = favourable_activity_id; }
    public String getFavourable_activity_type() { return favourable_activity_type; }
    public void setFavourable_activity_type(String favourable_activity_type) { this.favourable_activity_type = favourable_activity_type; }
    public String getActivity_name() { return activity_name; }
    public void setActivity_name(String activity_name) { this.activity_name = activity_name; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getQrCode() { return qrCode; }
    public void setQrCode(String qrCode) { this.qrCode = qrCode; }
    public String getGoods_name() { return goods_name; }
    public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }
    public String getGoods_thumb() { return goods_thumb; }
    public void setGoods_thumb(String goods_thumb) { this.goods_thumb = goods_thumb; }
    public List<String> getName() { return name; }
    public void setName(List<String> name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getGoods_sn() { return goods_sn; }
    public void setGoods_sn(String goods_sn) { this.goods_sn = goods_sn; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }

    /**
     * Holds card data for a mini-program share as five strings and one boolean with plain
     * accessors. GoodsPromoteShareInfoBean reuses it by extending it.
     */
    public static class ShareWechatMiniDTO implements Serializable {
            /**
             * mini_program_type is a String, so any value is accepted, and nothing here limits it
             * to a known set.
             */
            private String mini_program_type;
        public String getMini_program_type() { return mini_program_type; }
        public void setMini_program_type(String mini_program_type) { this.mini_program_type = mini_program_type; }
        private String path;
        public String getPath() { return path; }
        public void setPath(String path) { this.path = path; }
        /**
         * Defaults to false if never set.
         */
        private boolean with_share_ticket;
        public boolean isWith_share_ticket() { return with_share_ticket; }
        public void setWith_share_ticket(boolean with_share_ticket) { this.with_share_ticket = with_share_ticket; }
        private String user_name;
        public String getUser_name() { return user_name; }
        public void setUser_name(String user_name) { this.user_name = user_name; }
        /**
         * hd_image_data is held as a String, and this class neither decodes nor checks its
         * contents.
         */
        private String hd_image_data;
        public String getHd_image_data() { return hd_image_data; }
        public void setHd_image_data(String hd_image_data) { this.hd_image_data = hd_image_data; }
        /**
         * web_path_url is stored separately from path, and nothing here keeps the two consistent.
         */
        private String web_path_url;
        public String getWeb_path_url() { return web_path_url; }
        public void setWeb_path_url(String web_path_url) { this.web_path_url = web_path_url; }
}
}
