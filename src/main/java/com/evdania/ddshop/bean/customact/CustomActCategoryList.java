package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActCategoryList implements Serializable {
    private List<CustomActCategoryBean.CategoriesBean> data;

    public List<CustomActCategoryBean.CategoriesBean> getData() {
        return data;
    }
}
