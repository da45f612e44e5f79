/*
 * Represents a tag with a name, an id and a selected flag, so a set of tags can be marked on or
 * off.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class TagBean implements Serializable {
    private boolean selected;
    private String id;
    private String name;

    public TagBean() {
    }

    /**
     * Takes name before id, the reverse of the field order; selected stays false, the default for
     * a boolean field.
     */
    public TagBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    /**
     * The only constructor that sets selected.
     */
    public TagBean(String name, String id, boolean selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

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
}
