/*
 * One class serves both as the banner container and as each banner entry: the banner list holds
 * more instances of this same type, each with its own image and app_path, and the type puts no
 * limit on how deep that nesting goes.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class InquiryBannerBean implements Serializable {
    private List<InquiryBannerBean> banner;
    private String image;
    private String app_path;

    public List<InquiryBannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<InquiryBannerBean> banner) {
        this.banner = banner;
    }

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
