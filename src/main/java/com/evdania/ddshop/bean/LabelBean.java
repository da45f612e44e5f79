/*
 * Holds the bottom bar's font colors and its list of tab items. Only the item list has a setter,
 * so a caller can replace the tabs but not the colors.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 底部导航 (home/label)
 */
public class LabelBean implements Serializable {
    private String font_default_color;
    private String font_selection_color;
    private List<ItemsBean> items;

    public String getFont_default_color() {
        return font_default_color;
    }

    public String getFont_selection_color() {
        return font_selection_color;
    }

    /**
     * Returns the stored list, not a copy, and null when it was never set or filled.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One tab: alias, title, value, url and two image strings, all read-only through getters.
     */
    public static class ItemsBean implements Serializable {
        private String alias;
        private String title;
        private String value;
        private String url;
        private String default_image;
        private String selection_image;

        public String getAlias() {
            return alias;
        }

        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        public String getUrl() {
            return url;
        }

        public String getDefault_image() {
            return default_image;
        }

        public String getSelection_image() {
            return selection_image;
        }
    }
}
