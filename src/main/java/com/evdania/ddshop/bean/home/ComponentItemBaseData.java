/*
 * Holds the fields shared by component items: icon, image, url, an ad flag, child_cate_id and two
 * media links. HomePageBean.MenuBean extends it and inherits them all. There are only getters, so
 * values arrive through reflection-based filling.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class ComponentItemBaseData implements Serializable {
    private String icon;
    private String image;
    private String url;
    private boolean is_ad;
    private String child_cate_id;
    private String meeting_link;
    private String video_url;

    public String getIcon() {
        return icon;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIs_ad() {
        return is_ad;
    }

    public String getChild_cate_id() {
        return child_cate_id;
    }

    public String getMeeting_link() {
        return meeting_link;
    }

    public String getVideo_url() {
        return video_url;
    }

    /**
     * A price row of name, price, index_price and change, all text. MenuBean holds these rows both
     * as a flat list and as a list of lists.
     */
    public static class ChannelItemDataBean implements Serializable {
        private String produce_name;
        private String price;
        private String index_price;
        private String change;

        public String getProduce_name() {
            return produce_name;
        }

        public String getPrice() {
            return price;
        }

        public String getIndex_price() {
            return index_price;
        }

        public String getChange() {
            return change;
        }
    }
}
