/*
 * Carries an int time_type and a title for one option, and reports the title and a selection flag
 * through the picker interface it implements. Selection lives in the public isSelected field.
 * isPickerSelected, isSelected and setSelected all read or write that one field, so direct field
 * writes and setter calls stay in step.
 */
package com.evdania.ddshop.bean.personal_info_list;

import java.io.Serializable;

import unnamed.PickerDataItem;

public class SearchLocationDataBean implements Serializable, PickerDataItem {
    private int time_type;
    private String title;
    public boolean isSelected;

    public SearchLocationDataBean(int time_type, String title, boolean isSelected) {
        this.time_type = time_type;
        this.title = title;
        this.isSelected = isSelected;
    }

    @Override
    public String getPickerViewText() {
        return title;
    }

    public int getTime_type() {
        return time_type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isPickerSelected() {
        return isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves isSelected at false, the boolean default, so an option built this way starts
     * unselected.
     */
    public SearchLocationDataBean(int time_type, String title) {
        this.time_type = time_type;
        this.title = title;
    }

    public SearchLocationDataBean() {
    }
}
