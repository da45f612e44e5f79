/*
 * Groups a named section with its list of CateThreeLevelBean category nodes; both values have
 * getters only.
 */
package com.evdania.ddshop.bean.category;

import java.io.Serializable;
import java.util.List;

public class CategoryListBean implements Serializable {
    private String name;
    private List<CateThreeLevelBean> cate_data;

    public String getName() {
        return name;
    }

    public List<CateThreeLevelBean> getCate_data() {
        return cate_data;
    }
}
