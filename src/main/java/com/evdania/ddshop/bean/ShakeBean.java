/*
 * Holds a name, a title, an id, a list of content strings, a hasCount String and share data typed
 * as ArticleInfoBean.ShareDataBean; getters only.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.home.ArticleInfoBean;

import java.io.Serializable;
import java.util.List;

public class ShakeBean implements Serializable {
    private String name;
    private ArticleInfoBean.ShareDataBean share_data;
    /**
     * A count kept as a String; parse it before comparing it with a number.
     */
    private String hasCount;
    private String id;
    private List<String> content;
    private String title;

    public String getName() {
        return name;
    }

    public ArticleInfoBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public String getHasCount() {
        return hasCount;
    }

    public String getId() {
        return id;
    }

    public List<String> getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
