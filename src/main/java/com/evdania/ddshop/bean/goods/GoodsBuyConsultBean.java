/*
 * Holds one buyer question with the shop's reply, each side's portrait, and created/updated time
 * strings. The nested GoodsBuyConsultData wraps a list of these entries together with the goods
 * name and thumbnail. Every field has a getter and a setter that stores the reference unchanged.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsBuyConsultBean implements Serializable {
    private String shop_portrait;
    private String user_portrait;
    private String content;
    /**
     * reply_content is null when absent from the input, so callers check it before use.
     */
    private String reply_content;
    private String created_at;
    private String updated_at;
    public String getShop_portrait() { return shop_portrait; }
    public void setShop_portrait(String shop_portrait) { this.shop_portrait = shop_portrait; }
    public String getUser_portrait() { return user_portrait; }
    public void setUser_portrait(String user_portrait) { this.user_portrait = user_portrait; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getReply_content() { return reply_content; }
    public void setReply_content(String reply_content) { this.reply_content = reply_content; }
    public String getCreated_at() { return created_at; }
    public void setCreated_at(String created_at) { this.created_at = created_at; }
    public String getUpdated_at() { return updated_at; }
    public void setUpdated_at(String updated_at) { this.updated_at = updated_at; }

    /**
     * data holds the question entries; goods is typed as GoodsBuyConsultData itself, so a goods
     * name and thumbnail can be read at this level or from the nested goods object, and the two
     * are independent.
     */
    public static class GoodsBuyConsultData implements Serializable {
        private List<GoodsBuyConsultBean> data;
        private GoodsBuyConsultData goods;
        private String goods_name;
        private String goods_thumb;
        public List<GoodsBuyConsultBean> getData() { return data; }
        public void setData(List<GoodsBuyConsultBean> data) { this.data = data; }
        public GoodsBuyConsultData getGoods() { return goods; }
        public void setGoods(GoodsBuyConsultData goods) { this.goods = goods; }
        public String getGoods_name() { return goods_name; }
        public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
        public String getGoods_thumb() { return goods_thumb; }
        public void setGoods_thumb(String goods_thumb) { this.goods_thumb = goods_thumb; }

        public static class DataBean implements Serializable {
        }
    }
}
