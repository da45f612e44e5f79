/*
 * Holds a label and a value, both read only, plus a selected flag that is the only field with a
 * setter, so it can be toggled while label and value keep whatever they were given.
 */
package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class FilterDateBean implements Serializable {
    private String label;
    private String value;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
