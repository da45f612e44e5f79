/*
 * One selectable entry with a name, code, parent id, an int type and a selected flag, each with a
 * plain getter and setter.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class HotCityBean implements Serializable {
    private String name;
    /**
     * selected starts false and is kept per entry. Nothing here unselects the other entries when
     * one is selected.
     */
    private boolean selected;
    private String code;
    /**
     * Reads 0 when never set.
     */
    private int type;
    private String parent_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
