package com.evdania.ddshop.bean.information;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdania.ddshop.bean.home.HomePageBean;
import java.io.Serializable;
import java.util.List;

public class ZiXunPublicPageBean implements Serializable, MultiItemEntity {
    private String id;
    private String component_name;
    private String type;
    private String style;
    private String show_style;
    private String height;
    private int itemType;
    private List<HomePageBean.MenuBean> futures;

    public String getId() {
        return id;
    }

    public String getComponent_name() {
        return component_name;
    }

    public String getType() {
        return type;
    }

    public String getStyle() {
        return style;
    }

    public String getShow_style() {
        return show_style;
    }

    public String getHeight() {
        return height;
    }

    public int getItemType() {
        return itemType;
    }

    public List<HomePageBean.MenuBean> getFutures() {
        return futures;
    }

    public void setFutures(List<HomePageBean.MenuBean> futures) {
        this.futures = futures;
    }
}
