/*
 * Mutable row for one message setting: a title, a description and an off flag. It can be built
 * empty or in one step by the three-argument constructor.
 */
package com.evdania.ddshop.bean.message;

import java.io.Serializable;

public class MessageSettingBean implements Serializable {
    private String title;
    private String desc;
    /**
     * True means the setting is off, so a newly created empty instance reads as on.
     */
    private boolean stateOff;

    /**
     * Leaves title and desc null and stateOff false.
     */
    public MessageSettingBean() {
    }

    public MessageSettingBean(String title, String desc, boolean stateOff) {
        this.title = title;
        this.desc = desc;
        this.stateOff = stateOff;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isStateOff() {
        return stateOff;
    }

    public void setStateOff(boolean stateOff) {
        this.stateOff = stateOff;
    }
}
