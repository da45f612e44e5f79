package com.evdania.ddshop.bean;

import java.io.Serializable;

/** One target of the share sheet: its icon and its name. */
public class ShareBean implements Serializable {
    private int icon;
    private String name;

    public ShareBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
