/*
 * Immutable menu item with an int resource id and a text. It is fixed at construction and has no
 * setters.
 */
package com.evdania.ddshop.bean.menu;

import java.io.Serializable;

/**
 * 标题栏更多菜单的一项: 图标与文字
 */
public class PopMenuBean implements Serializable {
    private int imageResId;
    private String desc;

    public PopMenuBean(int imageResId, String desc) {
        this.imageResId = imageResId;
        this.desc = desc;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getDesc() {
        return desc;
    }
}
