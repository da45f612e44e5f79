/*
 * Forms a category tree: each node has ids, a name, a logo, a type, a selected flag and a children
 * list of the same type, so the nesting depth is set by the data alone.
 */
package com.evdania.ddshop.bean.category;

import java.io.Serializable;
import java.util.List;

public class CateThreeLevelBean implements Serializable {
    private String cat_id;
    private String brand_id;
    private String name;
    private String logo;
    private String type;
    private boolean selected;
    private List<CateThreeLevelBean> children;

    public String getCat_id() {
        return cat_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The only setter; selected starts false and is the only field code can change through this
     * class.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<CateThreeLevelBean> getChildren() {
        return children;
    }
}
