/*
 * Carries share details (title, description, link, logo and a nested ShareWechatMiniDTO), each
 * through a plain getter and setter. Every field starts null and stays so until set.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class CommonShareData implements Serializable {
    private String share_title;
    private String share_desc;
    private String share_url;
    private String logo;
    /**
     * ShareWechatMiniDTO adds no members to ShareWechatMiniBean, so this field holds exactly the
     * inherited fields. It stays null unless set.
     */
    private ShareWechatMiniDTO share_wechat_mini;

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }

    /** The mini-program card of a share. */
    public static class ShareWechatMiniDTO extends ShareWechatMiniBean {
    }
}
