/*
 * Holds a page's page_title, title and description, a share_url, share_wechat_mini data, an
 * is_load_futures flag, and the list of ZiXunPublicPageBean sections that make up the page. Every
 * value is read through getters only.
 */
package com.evdania.ddshop.bean.information;

import com.evdania.ddshop.bean.ShareWechatMiniBean;
import java.io.Serializable;
import java.util.List;

public class ZiXunIndexPageBean implements Serializable {
    private String page_title;
    private String title;
    private String description;
    private String share_url;
    /**
     * A primitive boolean, so an absent value reads as false.
     */
    private boolean is_load_futures;
    private ShareWechatMiniBean share_wechat_mini;
    private List<ZiXunPublicPageBean> data;

    public String getPage_title() {
        return page_title;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getShare_url() {
        return share_url;
    }

    public boolean isIs_load_futures() {
        return is_load_futures;
    }

    public ShareWechatMiniBean getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public List<ZiXunPublicPageBean> getData() {
        return data;
    }
}
