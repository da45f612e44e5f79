package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActCategoryBean implements Serializable {
    private List<CategoriesBean> categories;
    private DataBean data;

    public List<CategoriesBean> getCategories() {
        return categories;
    }

    public DataBean getData() {
        return data;
    }

    public static class CategoriesBean implements Serializable {
    }

    public static class DataBean implements Serializable {
        private List<CustomActGoodsBean> data;

        public List<CustomActGoodsBean> getData() {
            return data;
        }
    }
}
