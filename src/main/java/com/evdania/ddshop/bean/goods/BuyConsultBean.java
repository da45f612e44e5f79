/*
 * Holds one selectable option, a name and a type string, plus a selection flag, and exposes them
 * through the PickerDataItem methods: the name is the picker text and the flag is the picker's
 * selected state.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

import unnamed.PickerDataItem;

public class BuyConsultBean implements Serializable, PickerDataItem {

    private String type;
    private String name;
    private boolean isSelected;

    public BuyConsultBean(String name, String type, boolean isSelected) {
        this.type = type;
        this.name = name;
        this.isSelected = isSelected;
    }

    /**
     * Leaves isSelected at false, the boolean default.
     */
    public BuyConsultBean(String name, String type) {
        this.type = type;
        this.name = name;
    }

    public BuyConsultBean() {
    }

    public String getName() {
        return name;
    }


    @Override
    public String getPickerViewText() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean isPickerSelected() {
        return isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Also changes what isPickerSelected reports, since both read this one field.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
