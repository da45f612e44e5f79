/*
 * Wraps a list of activity goods under a single data field, with a getter only.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActCategoryList implements Serializable {
    private List<CustomActGoodsBean> data;

    public List<CustomActGoodsBean> getData() {
        return data;
    }
}
