package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import com.evdania.ddshop.bean.ShareWechatMiniBean;

public class CustomActDataAll implements Serializable {
    private boolean bg_color;
    private String title;
    private boolean app_bg_img;
    private String game;
    private String info;
    private String server_time;
    private String sold_out;
    private ShareWechatMiniBean share_wechat_mini;
    private String desc;
    private String share_url;
    private BuriedDataBean buried_data;

    public boolean isBg_color() {
        return bg_color;
    }

    public String getTitle() {
        return title;
    }

    public boolean isApp_bg_img() {
        return app_bg_img;
    }

    public String getGame() {
        return game;
    }

    public String getInfo() {
        return info;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getSold_out() {
        return sold_out;
    }

    public ShareWechatMiniBean getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public String getDesc() {
        return desc;
    }

    public String getShare_url() {
        return share_url;
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    public static class BuriedDataBean implements Serializable {
        private String template_id;
        private String activity_page_name;
        private String activity_range;
        private String activity_page_title;
        private String activity_page_key;
        private String is_display;
        private String activity_start_time;
        private String activity_end_time;

        public String getTemplate_id() {
            return template_id;
        }

        public String getActivity_page_name() {
            return activity_page_name;
        }

        public String getActivity_range() {
            return activity_range;
        }

        public String getActivity_page_title() {
            return activity_page_title;
        }

        public String getActivity_page_key() {
            return activity_page_key;
        }

        public String getIs_display() {
            return is_display;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }
    }
}
