package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

/**
 * A goods an auction search can be narrowed to (the hot goods of the auction list and the goods
 * filter of a search), with whether it is picked in the filter.
 */
public class AuctionProduceGoods implements Serializable {
    private String goods_id;
    private String goods_name;
    private boolean selected;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
