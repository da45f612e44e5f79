package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class PublicNewsCateShowBean implements Serializable {
    private String cat_id;
    private boolean selected;

    public String getCat_id() {
        return cat_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
