/*
 * Mutable holder for a page's setup values: page_title, selected_type, the share title,
 * description and url, a list of MenuBanners and a ShareWechatMiniBean. Every field has both a
 * getter and a setter, so the bean can be filled from outside or by a caller and edited
 * afterwards.
 */
package com.evdania.ddshop.bean.viewer;

import com.evdania.ddshop.bean.ShareWechatMiniBean;

import java.io.Serializable;
import java.util.List;

public class LiveSquareInitBean implements Serializable {
    private String page_title;
    private String selected_type;
    private String share_title;
    private String share_desc;
    private String share_url;
    /**
     * The getter and setter pass this list by reference, so changes made through either side show
     * up in the bean.
     */
    private List<MenuBanners> banners;
    /**
     * Nested bean kept as one object; stays null until set.
     */
    private ShareWechatMiniBean share_wechat_mini;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public String getSelected_type() {
        return selected_type;
    }

    public void setSelected_type(String selected_type) {
        this.selected_type = selected_type;
    }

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

    public List<MenuBanners> getBanners() {
        return banners;
    }

    public void setBanners(List<MenuBanners> banners) {
        this.banners = banners;
    }

    public ShareWechatMiniBean getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public void setShare_wechat_mini(ShareWechatMiniBean share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }
}
