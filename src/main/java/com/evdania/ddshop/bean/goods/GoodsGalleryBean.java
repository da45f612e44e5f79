package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

/** One picture or video of a gallery (goods banner, detail pictures, licences): its address and whether it is a video. */
public class GoodsGalleryBean implements Serializable {
    private boolean video;
    private String img_url;

    public GoodsGalleryBean() {
    }

    public GoodsGalleryBean(boolean video, String img_url) {
        this.video = video;
        this.img_url = img_url;
    }

    public boolean isVideo() { return video; }
    public void setVideo(boolean video) { this.video = video; }
    public String getImg_url() { return img_url; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
}
