/*
 * Carries one banner as an image string and an app_path string, both read-only because they have
 * only getters.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class TryGoodsBannerBean implements Serializable {
    private String image;
    private String app_path;

    public String getImage() {
        return image;
    }

    public String getApp_path() {
        return app_path;
    }
}
