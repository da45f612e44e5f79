/*
 * Wraps a recommendation result: a name plus a DataBean that pairs a page flag with a list of
 * OrderRUGoodsBean entries. Callers reach the goods through getData().getGoods(), and either step
 * returns null while its field is unset.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderRecommendBean implements Serializable {
    private DataBean data;
    private String name;
    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public static class DataBean implements Serializable {
        /**
         * Primitive boolean, so it reads false rather than null when never set.
         */
        private boolean no_last_page;
        private List<OrderRUGoodsBean> goods;
        public boolean isNo_last_page() { return no_last_page; }
        public void setNo_last_page(boolean no_last_page) { this.no_last_page = no_last_page; }
        public List<OrderRUGoodsBean> getGoods() { return goods; }
        public void setGoods(List<OrderRUGoodsBean> goods) { this.goods = goods; }
    }
}
