/*
 * Holds the data for sharing a promoted goods: links, share text, a QR code, price and activity
 * details, and a mini-program card. Every field has a plain getter and setter, with no checks or
 * derived values. The card type reuses the nested ShareWechatMiniDTO of GoodsShareBean, so both
 * share beans carry the same card fields.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsPromoteShareInfoBean implements Serializable {
    private String url;
    /**
     * The field is typed with the subclass declared below. A plain
     * GoodsShareBean.ShareWechatMiniDTO cannot be passed to the setter, but the getter's result
     * can be used wherever the parent type is expected.
     */
    private ShareWechatMiniDTO share_wechat_mini;
    private String share_title;
    private String share_desc;
    private String portrait;
    /**
     * shop_price and price are separate text fields, and nothing here ties them together or parses
     * them.
     */
    private String shop_price;
    private String time;
    private String qrCode;
    /**
     * The three activity fields are independent strings, and nothing here checks that an id and
     * its type agree.
     */
    private String gift_activity_id;
    private String favourable_activity_id;
    private String favourable_activity_type;
    private String activity_name;
    private String app_logo;
    /**
     * As a primitive boolean, it reads false when never set.
     */
    private boolean is_promote;
    private String goods_name;
    private String unit;
    private String goods_thumb;
    /**
     * The setter keeps the given list reference itself. The field is null until set, and later
     * changes to that list show through getName.
     */
    private List<String> name;
    private String price;
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public ShareWechatMiniDTO getShare_wechat_mini() { return share_wechat_mini; }
    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) { this.share_wechat_mini = share_wechat_mini; }
    public String getShare_title() { return share_title; }
    public void setShare_title(String share_title) { this.share_title = share_title; }
    public String getShare_desc() { return share_desc; }
    public void setShare_desc(String share_desc) { this.share_desc = share_desc; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getShop_price() { return shop_price; }
    public void setShop_price(String shop_price) { this.shop_price = shop_price; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getQrCode() { return qrCode; }
    public void setQrCode(String qrCode) { this.qrCode = qrCode; }
    public String getGift_activity_id() { return gift_activity_id; }
    public void setGift_activity_id(String gift_activity_id) { this.gift_activity_id = gift_activity_id; }
    public String getFavourable_activity_id() { return favourable_activity_id; }
    public void setFavourable_activity_id(String favourable_activity_id) { this.favourable_activity_id = favourable_activity_id; }
    public String getFavourable_activity_type() { return favourable_activity_type; }
    public void setFavourable_activity_type(String favourable_activity_type) { this.favourable_activity_type = favourable_activity_type; }
    public String getActivity_name() { return activity_name; }
    public void setActivity_name(String activity_name) { this.activity_name = activity_name; }
    public String getApp_logo() { return app_logo; }
    public void setApp_logo(String app_logo) { this.app_logo = app_logo; }
    public boolean isIs_promote() { return is_promote; }
    public void setIs_promote(boolean is_promote) { this.is_promote = is_promote; }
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

    /** The mini-program card of a goods' promotion share: the goods share's card. */
    public static class ShareWechatMiniDTO extends GoodsShareBean.ShareWechatMiniDTO {
    }
        /**
         * goods_sn is a member of GoodsPromoteShareInfoBean itself, not of ShareWechatMiniDTO,
         * because the braces of the nested class close just above it.
         */
        private String goods_sn;
        public String getGoods_sn() { return goods_sn; }
        public void setGoods_sn(String goods_sn) { this.goods_sn = goods_sn; }
}
