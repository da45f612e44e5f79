/*
 * Holds registration setup data: a list of position options and a show-contacts value kept as a
 * String, each with plain getters and setters. Every option also serves as a picker entry. It
 * hands its label to the picker as display text and its isSelected flag as the selection state.
 */
package com.evdania.ddshop.bean.login;

import java.io.Serializable;
import java.util.List;

import unnamed.PickerDataItem;

public class RegisterInitBean implements Serializable {

    public List<defaultPositionData> default_position_data;
    /**
     * Kept as a String rather than a boolean, and nothing in this class converts it.
     */
    public String is_show_contacts;

    public List<defaultPositionData> getDefault_position_data() {
        return default_position_data;
    }

    public void setDefault_position_data(List<defaultPositionData> default_position_data) {
        this.default_position_data = default_position_data;
    }

    public String getIs_show_contacts() {
        return is_show_contacts;
    }

    public void setIs_show_contacts(String is_show_contacts) {
        this.is_show_contacts = is_show_contacts;
    }

    public static class defaultPositionData implements PickerDataItem,Serializable{

        public String label;
        public String value;
        /**
         * Read through getIsSelected, which isPickerSelected returns, so setting it changes what
         * the picker reports for this option.
         */
        public boolean isSelected;


        public boolean getIsSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String getPickerViewText() {
            return this.label;
        }

        @Override
        public boolean isPickerSelected() {
            return this.getIsSelected();
        }
    }
}
