package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsGalleryBean implements Serializable {
    private String img_url;
    private boolean video;
    public String getImg_url() { return img_url; }
    public void setImg_url(String img_url) { this.img_url = img_url; }
    public boolean isVideo() { return video; }
    public void setVideo(boolean video) { this.video = video; }
}
