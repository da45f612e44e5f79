/*
 * Holds an activity's goods two ways: a categories list, each category with an activity id, a
 * name, a class value and its own goods, and a DataBean that wraps one more goods list. Reaching
 * that second list takes getData().getData().
 */
package com.evdania.ddshop.bean.customact;

import com.google.gson.annotations.SerializedName;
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
        private String activity_id;
        private String cat_name;
        @SerializedName("class")
        private String classX;
        private List<CustomActGoodsBean> goods;

        public String getActivity_id() {
            return activity_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getClassX() {
            return classX;
        }

        public void setClassX(String classX) {
            this.classX = classX;
        }

        public List<CustomActGoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<CustomActGoodsBean> goods) {
            this.goods = goods;
        }
    }

    /**
     * Same shape as CustomActCategoryList: a single goods list under data.
     */
    public static class DataBean implements Serializable {
        private List<CustomActGoodsBean> data;

        public List<CustomActGoodsBean> getData() {
            return data;
        }
    }
}
