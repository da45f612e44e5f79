package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShakeBean implements Serializable {
    private String name;
    private String share_data;
    private String hasCount;
    private String id;
    private List<String> content;
    private String title;

    public String getName() {
        return name;
    }

    public String getShare_data() {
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
