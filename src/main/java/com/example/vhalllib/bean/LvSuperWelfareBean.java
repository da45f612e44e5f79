/*
 * A welfare item's id, title, thumb, money, wishing text and status as strings plus an int
 * countdown, each with one getter and setter; Serializable so it can travel whole.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvSuperWelfareBean implements Serializable {
    /**
     * id is a String here but an int in LvWelfareBean.
     */
    private String id;
    private String title;
    private String thumb;
    private String money;
    private String wishing;
    private String status;
    /**
     * countdown is an int, 0 until set; nothing here decrements it, so any ticking happens outside
     * this bean.
     */
    private int countdown;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getWishing() {
        return wishing;
    }

    public void setWishing(String wishing) {
        this.wishing = wishing;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }
}
