/*
 * A category id and name pair; only the id has a setter, so the name can only be read through this
 * class.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class CategoryBean implements Serializable {
    private String cat_id;
    private String cat_name;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }
}
