/*
 * Mutable message category with a display alias, name, icon and description, a switch name and
 * value, a checked state and an unread count. All of these can be changed through setters after
 * loading.
 */
package com.evdania.ddshop.bean.message;

import java.io.Serializable;

public class MessageCategoryBean implements Serializable {
    private String alias;
    private String name;
    private String icon;
    private String description;
    private String switch_name;
    /**
     * Kept as a string beside the boolean checked. This class does not keep the two in step.
     */
    private String switchValue;
    private boolean checked;
    /**
     * An int count, so an absent key reads as 0.
     */
    private int unread;

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSwitch_name() {
        return switch_name;
    }

    public void setSwitch_name(String switch_name) {
        this.switch_name = switch_name;
    }

    public String getSwitchValue() {
        return switchValue;
    }

    public void setSwitchValue(String switchValue) {
        this.switchValue = switchValue;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }
}
