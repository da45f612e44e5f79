/*
 * A chain with an id, a name, a selected flag and a list of children. Each child is an
 * IndustryChainChildBean, which takes its name, id and selected state from TagBean and hands them
 * to the picker through getPickerViewText and isPickerSelected.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class IndustryChainBean implements Serializable {
    private List<IndustryChainChildBean> children;
    private String name;
    private String id;
    /**
     * selected starts false and is independent of each child's own selected state; setting it
     * changes no child.
     */
    private boolean selected;

    public List<IndustryChainChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<IndustryChainChildBean> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** An industry under a chain, or a company type: a named choice, as a tag is, and a row of the bottom picker. */
    public static class IndustryChainChildBean extends TagBean implements unnamed.PickerDataItem {
        public IndustryChainChildBean() {
        }

        /**
         * Passes name, id and selected to the TagBean constructor in that order, so swapping name
         * and id here would swap them in the picker text.
         */
        public IndustryChainChildBean(String name, String id, boolean selected) {
            super(name, id, selected);
        }

        @Override
        public String getPickerViewText() {
            // The picker text is the name alone; the id never appears in it.
            return getName();
        }

        @Override
        public boolean isPickerSelected() {
            // Picker selection reads the inherited isSelected(), so there is one flag, not a
            // separate picker flag to keep in step.
            return isSelected();
        }
    }
}
