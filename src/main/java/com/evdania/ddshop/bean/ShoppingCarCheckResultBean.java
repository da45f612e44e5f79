/*
 * Holds a list of GoodsBean, each a goods_id with an increase_desc; every field has a getter and
 * setter, so callers can fill or replace them.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarCheckResultBean implements Serializable {
    /**
     * setGoods stores the given list itself, so later edits to that list show through getGoods.
     */
    private List<GoodsBean> goods;
    public List<GoodsBean> getGoods() { return goods; }
    public void setGoods(List<GoodsBean> goods) { this.goods = goods; }

    public static class GoodsBean implements Serializable {
        private String goods_id;
        private String increase_desc;
        public String getGoods_id() { return goods_id; }
        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
        public String getIncrease_desc() { return increase_desc; }
        public void setIncrease_desc(String increase_desc) { this.increase_desc = increase_desc; }
    }
}
