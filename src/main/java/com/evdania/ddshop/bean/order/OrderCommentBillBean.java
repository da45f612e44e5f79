/*
 * Holds per-goods comment data for one order: an order_id and a list of GoodsBean. Each GoodsBean
 * carries the goods' id, name and image, plus rank, content text and a list of images. All values
 * are plain strings or string lists set and read without any checks, so rank stays text and must
 * be parsed before any numeric use.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderCommentBillBean implements Serializable {
    private String order_id;
    private List<GoodsBean> goods;
    public String getOrder_id() { return order_id; }
    public void setOrder_id(String order_id) { this.order_id = order_id; }
    public List<GoodsBean> getGoods() { return goods; }
    public void setGoods(List<GoodsBean> goods) { this.goods = goods; }

    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String image;
        private String rank;
        private String content;
        /**
         * setImages stores the given list itself, so the caller keeps ownership and any later
         * changes to that list show through getImages.
         */
        private List<String> images;
        public String getGoods_id() { return goods_id; }
        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
        public String getGoods_name() { return goods_name; }
        public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getRank() { return rank; }
        public void setRank(String rank) { this.rank = rank; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public List<String> getImages() { return images; }
        public void setImages(List<String> images) { this.images = images; }
    }
}
