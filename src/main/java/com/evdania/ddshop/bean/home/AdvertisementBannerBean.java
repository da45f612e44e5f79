/*
 * Pairs an image with an is_ad flag, set once through the constructor. There are no setters and no
 * no-argument constructor.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class AdvertisementBannerBean implements Serializable {
    private String image;
    private boolean is_ad;

    public String getImage() {
        return image;
    }

    public boolean isIs_ad() {
        return is_ad;
    }

    public AdvertisementBannerBean(String image, boolean is_ad) {
        this.image = image;
        this.is_ad = is_ad;
    }
}
