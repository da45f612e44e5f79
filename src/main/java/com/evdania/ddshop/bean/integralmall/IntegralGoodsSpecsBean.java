package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

/**
 * One spec of a goods (name, its values) or one value of a spec (id, name, thumb, selected, hidden
 * when out of stock, and the position last clicked in its row).
 */
public class IntegralGoodsSpecsBean implements Serializable {
    private String id;
    private String name;
    private String thumb;
    private boolean selected;
    private boolean hidden;
    private int clickPosition = -1;
    private List<IntegralGoodsSpecsBean> values;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumb() {
        return thumb;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isHidden() {
        return hidden;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }

    public List<IntegralGoodsSpecsBean> getValues() {
        return values;
    }

    public void setValues(List<IntegralGoodsSpecsBean> values) {
        this.values = values;
    }
}
