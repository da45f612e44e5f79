package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class RecommendCategoryBean implements Serializable {
    private boolean selected;
    private String cat_id;

    public boolean isSelected() {
        return selected;
    }

    public String getCat_id() {
        return cat_id;
    }
}
