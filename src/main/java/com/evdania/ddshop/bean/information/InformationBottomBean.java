/*
 * Describes a bottom bar: default and selected font colours plus a list of items. Each item has an
 * alias, a title, a check_title, default and selection images, and a selected flag. Only an item's
 * title and selected flag have setters, so those are the only parts that can change after loading.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class InformationBottomBean implements Serializable {
    private String font_default_color;
    private String font_selection_color;
    private List<InformationBottomItemBean> items;

    public String getFont_default_color() {
        return font_default_color;
    }

    public String getFont_selection_color() {
        return font_selection_color;
    }

    public List<InformationBottomItemBean> getItems() {
        return items;
    }

    /**
     * setSelected changes only this item, so keeping a single item selected across the list is up
     * to the caller.
     */
    public static class InformationBottomItemBean implements Serializable {
        private String alias;
        private String title;
        private String check_title;
        private String default_image;
        private String selection_image;
        private boolean selected;

        public String getAlias() {
            return alias;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCheck_title() {
            return check_title;
        }

        public String getDefault_image() {
            return default_image;
        }

        public String getSelection_image() {
            return selection_image;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
