/*
 * Describes orders whose goods still await a review, nested as result, then a list of DataBean per
 * order, then a list of GoodsBean per goods item. noCommentCount sits beside result as a separate
 * string, and nothing ties it to the sizes of those lists; a count of "3" may arrive with a data
 * list of any length. Each level may be null when unset, so walking from the outer bean to a
 * GoodsBean needs a check at result, at data and at goods.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentNoCommentListBean implements Serializable {
    private String noCommentCount;
    private ResultBean result;
    public String getNoCommentCount() { return noCommentCount; }
    public void setNoCommentCount(String noCommentCount) { this.noCommentCount = noCommentCount; }
    public ResultBean getResult() { return result; }
    public void setResult(ResultBean result) { this.result = result; }

    public static class ResultBean implements Serializable {
        private List<DataBean> data;
        public List<DataBean> getData() { return data; }
        public void setData(List<DataBean> data) { this.data = data; }

        /**
         * Groups the goods of one order under its order_id and shop, so an order gives one entry
         * however many goods it has.
         */
        public static class DataBean implements Serializable {
            private String order_id;
            private String seller_id;
            private String shop_name;
            private List<GoodsBean> goods;
            public String getOrder_id() { return order_id; }
            public void setOrder_id(String order_id) { this.order_id = order_id; }
            public String getSeller_id() { return seller_id; }
            public void setSeller_id(String seller_id) { this.seller_id = seller_id; }
            public String getShop_name() { return shop_name; }
            public void setShop_name(String shop_name) { this.shop_name = shop_name; }
            public List<GoodsBean> getGoods() { return goods; }
            public void setGoods(List<GoodsBean> goods) { this.goods = goods; }

            /**
             * Carries goods_attr, a field that the entry type in CommentHasCommentListBean does
             * not have.
             */
            public static class GoodsBean implements Serializable {
                private String goods_id;
                private String goods_name;
                private String image;
                private String goods_attr;
                public String getGoods_id() { return goods_id; }
                public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
                public String getGoods_name() { return goods_name; }
                public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
                public String getImage() { return image; }
                public void setImage(String image) { this.image = image; }
                public String getGoods_attr() { return goods_attr; }
                public void setGoods_attr(String goods_attr) { this.goods_attr = goods_attr; }
            }
        }
    }
}
