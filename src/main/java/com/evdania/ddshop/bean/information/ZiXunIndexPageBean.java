package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import com.evdania.ddshop.bean.ShareWechatMiniBean;

public class ZiXunIndexPageBean implements Serializable {
    private String page_title;
    private List data;
    private boolean is_load_futures;
    private String share_url;
    private String title;
    private String description;
    private ShareWechatMiniBean share_wechat_mini;

    public String getPage_title() {
        return page_title;
    }

    public List getData() {
        return data;
    }

    public boolean isIs_load_futures() {
        return is_load_futures;
    }

    public String getShare_url() {
        return share_url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public ShareWechatMiniBean getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public static class List implements Serializable {
    }
}
