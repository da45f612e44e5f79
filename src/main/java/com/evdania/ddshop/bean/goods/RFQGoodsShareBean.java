/*
 * Carries share content built around inquiry goods: a portrait, a time, a link, share wording, a
 * name, a tdk title/description pair and a list of goods. The top-level fields have get/set pairs.
 * The nested goods entries have only getters.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class RFQGoodsShareBean implements Serializable {
    private String portrait;
    /**
     * Kept as a String rather than a parsed date, so formatting or comparing it is left to the
     * caller.
     */
    private String time;
    private String url;
    private String inquiry_share_word;
    private TdkBean tdk;
    private List<GoodsBean> goods;
    private String name;
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getInquiry_share_word() { return inquiry_share_word; }
    public void setInquiry_share_word(String inquiry_share_word) { this.inquiry_share_word = inquiry_share_word; }
    public TdkBean getTdk() { return tdk; }
    public void setTdk(TdkBean tdk) { this.tdk = tdk; }
    public List<GoodsBean> getGoods() { return goods; }
    public void setGoods(List<GoodsBean> goods) { this.goods = goods; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    /**
     * A title and a desc, both plain text with get/set pairs.
     */
    public static class TdkBean implements Serializable {
        private String title;
        private String desc;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
    }

    /**
     * Has getters but no setters or constructor arguments. Within Java code, its private fields
     * can only get values through reflection, for example during deserialization. A freshly
     * constructed instance returns null from every getter.
     */
    public static class GoodsBean implements Serializable {
        private String goods_name;
        private String brand_name;
        private String goods_sn;
        private String number;
        private String unit;
        private String desc;
        public String getGoods_name() { return goods_name; }
        public String getBrand_name() { return brand_name; }
        public String getGoods_sn() { return goods_sn; }
        public String getNumber() { return number; }
        public String getUnit() { return unit; }
        public String getDesc() { return desc; }
    }
}
