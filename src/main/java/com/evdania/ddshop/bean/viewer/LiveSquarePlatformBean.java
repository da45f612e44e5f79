/*
 * Holds a label, a plate and a selected flag; the flag can be changed in place with setSelected.
 */
package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;
import java.util.List;

public class LiveSquarePlatformBean implements Serializable {
    private String label;
    private String plate;
    private boolean selected;

    /**
     * Leaves label and plate null and selected false, for code that fills the fields afterwards.
     */
    public LiveSquarePlatformBean() {
    }

    /**
     * Sets all three fields at once, so an item can be built already marked selected or not.
     */
    public LiveSquarePlatformBean(String label, String plate, boolean selected) {
        this.label = label;
        this.plate = plate;
        this.selected = selected;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
