/*
 * Gathers an activity page's data: title and description, background color and image, share link,
 * server time, sold-out marker, a game block, a list of info entries, mini-program share data and
 * a BuriedDataBean of page keys, names, range and times. Every field has a getter only, so values
 * come in from outside the class API.
 */
package com.evdania.ddshop.bean.customact;

import com.evdania.ddshop.bean.ShareWechatMiniBean;
import java.io.Serializable;
import java.util.List;

public class CustomActDataAll implements Serializable {
    private String title;
    private String desc;
    private String bg_color;
    private String app_bg_img;
    private String share_url;
    /**
     * Held as an int while the nested activity start and end times are Strings, so comparing them
     * needs the Strings parsed first; unset, it reads 0.
     */
    private int server_time;
    /**
     * A String, not a boolean, so callers compare its text.
     */
    private String sold_out;
    private CustomActGameBean game;
    private List<CustomActInfoBean> info;
    private ShareWechatMiniBean share_wechat_mini;
    private BuriedDataBean buried_data;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getApp_bg_img() {
        return app_bg_img;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getServer_time() {
        return server_time;
    }

    public String getSold_out() {
        return sold_out;
    }

    public CustomActGameBean getGame() {
        return game;
    }

    public List<CustomActInfoBean> getInfo() {
        return info;
    }

    public ShareWechatMiniBean getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    /**
     * Every field is a String with a getter only, including is_display and the activity start and
     * end times.
     */
    public static class BuriedDataBean implements Serializable {
        private String template_id;
        private String activity_page_key;
        private String activity_page_name;
        private String activity_page_title;
        private String activity_range;
        private String activity_start_time;
        private String activity_end_time;
        private String is_display;

        public String getTemplate_id() {
            return template_id;
        }

        public String getActivity_page_key() {
            return activity_page_key;
        }

        public String getActivity_page_name() {
            return activity_page_name;
        }

        public String getActivity_page_title() {
            return activity_page_title;
        }

        public String getActivity_range() {
            return activity_range;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }

        public String getIs_display() {
            return is_display;
        }
    }
}
