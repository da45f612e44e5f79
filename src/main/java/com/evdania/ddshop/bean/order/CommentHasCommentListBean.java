/*
 * Describes a list of reviews already written, nested as result, then data, then one DataBean per
 * review. Each DataBean holds the goods (goods_id, goods_name, image), the shop (seller_id,
 * shop_name) and the review itself (rank, content, images, add_time), all as strings or lists of
 * strings. Reaching an entry takes getResult().getData().get(i), and either level may be null when
 * unset, so both need a check.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentHasCommentListBean implements Serializable {
    private ResultBean result;
    public ResultBean getResult() { return result; }
    public void setResult(ResultBean result) { this.result = result; }

    /**
     * Serializable because the outer bean holds it; a non-null result of a non-serializable type
     * would make serialization throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        private List<DataBean> data;
        public List<DataBean> getData() { return data; }
        public void setData(List<DataBean> data) { this.data = data; }

        public static class DataBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String image;
            private String seller_id;
            private String shop_name;
            private String rank;
            private String content;
            private List<String> images;
            /**
             * Stored as text; nothing here parses it or orders entries by it.
             */
            private String add_time;
            public String getGoods_id() { return goods_id; }
            public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
            public String getGoods_name() { return goods_name; }
            public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
            public String getImage() { return image; }
            public void setImage(String image) { this.image = image; }
            public String getSeller_id() { return seller_id; }
            public void setSeller_id(String seller_id) { this.seller_id = seller_id; }
            public String getShop_name() { return shop_name; }
            public void setShop_name(String shop_name) { this.shop_name = shop_name; }
            public String getRank() { return rank; }
            public void setRank(String rank) { this.rank = rank; }
            public String getContent() { return content; }
            public void setContent(String content) { this.content = content; }
            public List<String> getImages() { return images; }
            public void setImages(List<String> images) { this.images = images; }
            public String getAdd_time() { return add_time; }
            public void setAdd_time(String add_time) { this.add_time = add_time; }
        }
    }
}
