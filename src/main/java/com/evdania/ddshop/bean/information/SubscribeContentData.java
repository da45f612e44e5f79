package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import com.evdania.ddshop.bean.ShareWechatMiniBean;

public class SubscribeContentData implements Serializable {
    private String url;
    private String id;

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public static class ShareData implements Serializable {
        private ShareWechatMiniBean share_wechat_mini;
        private String share_title;
        private String share_desc;
        private String share_url;

        public ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_url() {
            return share_url;
        }
    }
}
