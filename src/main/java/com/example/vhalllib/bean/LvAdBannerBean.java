/*
 * An ad banner's image and app path, held as two strings with a getter and setter each; being
 * Serializable, it can go whole into an Intent or Bundle.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvAdBannerBean implements Serializable {
    private String app_path;
    private String image;

    public String getApp_path() {
        return app_path;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
