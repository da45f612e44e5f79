/*
 * Mutable pair of strings, live_type and page_title, each with a getter and setter; both stay null
 * until a setter or outside filling assigns them.
 */
package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;
import java.util.List;

public class LiveSquareMenu implements Serializable {
    private String live_type;
    private String page_title;

    public String getLive_type() {
        return live_type;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }
}
