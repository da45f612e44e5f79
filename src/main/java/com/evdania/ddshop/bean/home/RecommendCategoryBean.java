/*
 * A category tab with id, name, title and subtitle, plus a selected flag that starts false. The
 * setter changes only this bean, so keeping one tab selected within a list is up to the caller.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class RecommendCategoryBean implements Serializable {
    private String cat_id;
    private String cat_name;
    private String title;
    private String subtitle;
    private boolean selected;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
