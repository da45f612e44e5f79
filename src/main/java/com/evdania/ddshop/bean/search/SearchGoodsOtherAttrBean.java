/*
 * Describes one selectable filter option by id, name and a filters_type string, with a selection
 * flag and an optional place entry from the search result model. The place entry is filled only
 * through setPlaceBean, never by a constructor.
 */
package com.evdania.ddshop.bean.search;

import com.evdania.ddshop.bean.SearchResultEntity;

import java.io.Serializable;

public class SearchGoodsOtherAttrBean implements Serializable {
    private String id;
    private String filters_type;
    private String name;
    private boolean isSelected;

    private SearchResultEntity.FiltersBean.PlacesBean placeBean;

    /**
     * Argument order is filters_type, id, name, which differs from the name-first constructor
     * below, so swapping constructors needs the arguments reordered. isSelected starts false here.
     */
    public SearchGoodsOtherAttrBean(String filters_type, String id, String name) {
        this.id = id;
        this.name = name;
        this.filters_type = filters_type;
    }


    public String getFilters_type() {
        return filters_type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public SearchResultEntity.FiltersBean.PlacesBean getPlaceBean() {
        return placeBean;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFilters_type(String filters_type) {
        this.filters_type = filters_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setPlaceBean(SearchResultEntity.FiltersBean.PlacesBean placeBean) {
        this.placeBean = placeBean;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public SearchGoodsOtherAttrBean() {
    }

    /**
     * Takes name first and leaves filters_type and placeBean null. Code calling getFilters_type on
     * objects built this way gets null.
     */
    public SearchGoodsOtherAttrBean(String name, String id, boolean isSelected) {
        this.name = name;
        this.id = id;
        this.isSelected = isSelected;
    }
}
