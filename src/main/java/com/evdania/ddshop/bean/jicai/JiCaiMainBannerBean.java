package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

/** A banner of the bulk-purchase list page. */
public class JiCaiMainBannerBean implements Serializable {
    private String image;
    private String app_path;

    public String getImage() {
        return image;
    }

    public String getApp_path() {
        return app_path;
    }
}
