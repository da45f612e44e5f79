/*
 * Mutable pair of an image string and an app_path string, each with a getter and setter;
 * LiveSquareInitBean keeps these in its banners list.
 */
package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;
import java.util.List;

public class MenuBanners implements Serializable {
    private String image;
    private String app_path;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getApp_path() {
        return app_path;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }
}
