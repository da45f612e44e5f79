/*
 * Holds gift data for an order: an is_show flag, gift_image and gift_url strings, and a list of
 * GiftListBean entries, each with an image and a name. Nothing ties is_show to the list, so
 * is_show can be true while gift_list is null or empty, and the reverse.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderGiftInfo implements Serializable {
    private boolean is_show;
    private String gift_image;
    private String gift_url;
    private List<GiftListBean> gift_list;
    public boolean isIs_show() { return is_show; }
    public void setIs_show(boolean is_show) { this.is_show = is_show; }
    public String getGift_image() { return gift_image; }
    public void setGift_image(String gift_image) { this.gift_image = gift_image; }
    public String getGift_url() { return gift_url; }
    public void setGift_url(String gift_url) { this.gift_url = gift_url; }
    public List<GiftListBean> getGift_list() { return gift_list; }
    public void setGift_list(List<GiftListBean> gift_list) { this.gift_list = gift_list; }

    public static class GiftListBean implements Serializable {
        private String image;
        private String name;
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
