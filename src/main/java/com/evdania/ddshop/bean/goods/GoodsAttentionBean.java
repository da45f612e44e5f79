package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

/** Answer of collect/goods/attentionOrCancelGood: 1 when the goods is now followed. */
public class GoodsAttentionBean implements Serializable {
    private int is_attention;
    public int getIs_attention() { return is_attention; }
    public void setIs_attention(int is_attention) { this.is_attention = is_attention; }
}
