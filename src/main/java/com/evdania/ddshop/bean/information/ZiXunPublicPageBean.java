package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class ZiXunPublicPageBean implements Serializable {
    private String component_name;
    private String height;
    private String style;
    private String show_style;
    private String type;
    private List<Object> futures;

    public String getComponent_name() {
        return component_name;
    }

    public String getHeight() {
        return height;
    }

    public String getStyle() {
        return style;
    }

    public String getShow_style() {
        return show_style;
    }

    public String getType() {
        return type;
    }

    public List<Object> getFutures() {
        return futures;
    }
}
