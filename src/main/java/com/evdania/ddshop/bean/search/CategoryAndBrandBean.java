/*
 * Describes one filter group: a title, a list of SearchGoodsOtherAttrBean options, the option
 * currently chosen and a selected flag. Setters store references as given, so selectedAttribute is
 * never checked to be one of otherAttrBeans and the two can drift apart.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;
import java.util.List;

public class CategoryAndBrandBean implements Serializable {
    private SearchGoodsOtherAttrBean selectedAttribute;
    private String title;
    private List<SearchGoodsOtherAttrBean> otherAttrBeans;
    /**
     * Group-level flag kept apart from selectedAttribute; setting one does not change the other,
     * so callers must update both.
     */
    private boolean selected;

    public SearchGoodsOtherAttrBean getSelectedAttribute() {
        return selectedAttribute;
    }

    public void setSelectedAttribute(SearchGoodsOtherAttrBean selectedAttribute) {
        this.selectedAttribute = selectedAttribute;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SearchGoodsOtherAttrBean> getOtherAttrBeans() {
        return otherAttrBeans;
    }

    public void setOtherAttrBeans(List<SearchGoodsOtherAttrBean> otherAttrBeans) {
        this.otherAttrBeans = otherAttrBeans;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
