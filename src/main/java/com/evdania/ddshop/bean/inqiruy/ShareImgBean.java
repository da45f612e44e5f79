/*
 * Wraps a single img string, which is null until set; nothing checks its form.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class ShareImgBean implements Serializable {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
