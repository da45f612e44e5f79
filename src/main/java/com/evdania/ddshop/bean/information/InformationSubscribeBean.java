package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class InformationSubscribeBean implements Serializable {
    private String id;
    private String name;
    private String image;
    private String desc;
    private boolean is_collect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }
}
