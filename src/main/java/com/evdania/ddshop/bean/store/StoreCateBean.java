/*
 * Forms a category tree: each node has seller_cat_id, cat_name, is_show and rotation Strings plus
 * a child list of further StoreCateBean nodes. The four Strings have setters, but child has only a
 * getter, so the subtree below a node cannot be replaced through this class.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreCateBean implements Serializable {
    private String seller_cat_id;
    private String cat_name;
    private String is_show;
    private String rotation;
    /**
     * Null when unset, so a leaf may show up as null or as an empty list, and traversal must
     * handle both.
     */
    private List<StoreCateBean> child;

    public String getSeller_cat_id() {
        return seller_cat_id;
    }

    public void setSeller_cat_id(String seller_cat_id) {
        this.seller_cat_id = seller_cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public String getRotation() {
        return rotation;
    }

    public void setRotation(String rotation) {
        this.rotation = rotation;
    }

    public List<StoreCateBean> getChild() {
        return child;
    }
}
