/*
 * Holds the title, description and url for one share, each a plain string stored as given; the
 * class neither builds nor checks the url.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class ShareBean implements Serializable {
    private String title;
    private String description;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
