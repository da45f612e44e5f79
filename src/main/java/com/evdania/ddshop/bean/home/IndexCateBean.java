/*
 * Holds one category node (id, name, url) with child nodes of the same type, so a single root can
 * carry a category tree of any depth.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class IndexCateBean implements Serializable {
    private String id;
    private String name;
    private String url;
    private List<IndexCateBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public List<IndexCateBean> getChildren() {
        return children;
    }
}
