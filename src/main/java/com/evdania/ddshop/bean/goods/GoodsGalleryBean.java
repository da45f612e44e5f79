package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsGalleryBean implements Serializable {
    private String img_url;
    private String video;

    public GoodsGalleryBean() {
    }

    public GoodsGalleryBean(boolean video, String img_url) {
        this.video = video ? "1" : "0";
        this.img_url = img_url;
    }
    public String getImg_url() { return img_url; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
    public String getVideo() { return video; }
    public void setVideo(String video) { this.video = video; }
}
