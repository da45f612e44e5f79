/*
 * A gift's name, money and thumb as strings plus an int page, each with one getter and setter;
 * Serializable so it can be passed whole.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvLiveGiftBean implements Serializable {
    private String name;
    private String money;
    private String thumb;
    /**
     * page is an int that reads 0 until set, while money, unlike it, is text.
     */
    private int page;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
