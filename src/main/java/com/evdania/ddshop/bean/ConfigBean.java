/*
 * Holds shop-wide settings as one object: URLs, names, colors, switches, a list and two small
 * nested objects. It has getters only, with no setters or constructor, so its fields can be filled
 * only by something that writes fields directly, such as deserialization. Every value reads null
 * until then. Nearly every value is kept as a String, including ones that read as switches, counts
 * or scales, so parsing and comparison happen in callers.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商城配置 (common_config)
 */
public class ConfigBean implements Serializable {
    private String ai_assistant_search_key;
    private String ai_assistant_search_icon;
    /**
     * android_hotfix_version and app_img_time are plain strings. Nothing here compares them, so
     * any ordering or freshness check is done by callers.
     */
    private String android_hotfix_version;
    private String app_img_path;
    private String app_img_time;
    private String app_permissions_url;
    private String app_start_iphone_2688_img;
    private String app_wechat_login;
    private String captcha_id;
    private String h5_url;
    private String host;
    private String integral_name;
    /**
     * integral_scale and limit_device_login_number are numbers held as text. A caller parsing them
     * must handle null and non-numeric input, since Integer.parseInt and Double.parseDouble throw
     * on those.
     */
    private String integral_scale;
    /**
     * is_show_live_button, net_east_is_check, registered_mobile_is_required and server_is_show are
     * String flags, not booleans. No method here maps them to true or false.
     */
    private String is_show_live_button;
    private String limit_device_login_number;
    private String m_down_img;
    private String net_east_is_check;
    private String new_privacy_policy_url;
    private String new_user_agree_url;
    private String online_service;
    private String platform_id;
    private String privacy_policy;
    private String privacy_policy_briefly_url;
    private String registered_mobile_is_required;
    private String search_keywords;
    private String server_is_show;
    private String service_phone;
    private String shop_color;
    private String shop_name;
    private String sign_verify_type;
    private String third_party_sharing_url;
    private String user_agree;
    private String voice_notification;
    private String wap_logo_color;
    private String zizhi_notice_desc;
    /**
     * May be null. The getter returns the stored list itself, so a caller that edits the result
     * changes this config.
     */
    private List<String> open_the_whitelist_in_app;
    /**
     * rules and bottom_ucenter_img stay null unless filled. Reaching their single field needs a
     * null check first, as in getRules() != null before getPassword().
     */
    private RulesBean rules;
    private BottomUcenterImgBean bottom_ucenter_img;

    public String getAi_assistant_search_key() {
        return ai_assistant_search_key;
    }

    public String getAi_assistant_search_icon() {
        return ai_assistant_search_icon;
    }

    public String getAndroid_hotfix_version() {
        return android_hotfix_version;
    }

    public String getApp_img_path() {
        return app_img_path;
    }

    public String getApp_img_time() {
        return app_img_time;
    }

    public String getApp_permissions_url() {
        return app_permissions_url;
    }

    public String getApp_start_iphone_2688_img() {
        return app_start_iphone_2688_img;
    }

    public String getApp_wechat_login() {
        return app_wechat_login;
    }

    public String getCaptcha_id() {
        return captcha_id;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getHost() {
        return host;
    }

    public String getIntegral_name() {
        return integral_name;
    }

    public String getIntegral_scale() {
        return integral_scale;
    }

    public String getIs_show_live_button() {
        return is_show_live_button;
    }

    public String getLimit_device_login_number() {
        return limit_device_login_number;
    }

    public String getM_down_img() {
        return m_down_img;
    }

    public String getNet_east_is_check() {
        return net_east_is_check;
    }

    public String getNew_privacy_policy_url() {
        return new_privacy_policy_url;
    }

    public String getNew_user_agree_url() {
        return new_user_agree_url;
    }

    public String getOnline_service() {
        return online_service;
    }

    public String getPlatform_id() {
        return platform_id;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getPrivacy_policy_briefly_url() {
        return privacy_policy_briefly_url;
    }

    public String getRegistered_mobile_is_required() {
        return registered_mobile_is_required;
    }

    public String getSearch_keywords() {
        return search_keywords;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getShop_color() {
        return shop_color;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getSign_verify_type() {
        return sign_verify_type;
    }

    public String getThird_party_sharing_url() {
        return third_party_sharing_url;
    }

    public String getUser_agree() {
        return user_agree;
    }

    public String getVoice_notification() {
        return voice_notification;
    }

    public String getWap_logo_color() {
        return wap_logo_color;
    }

    public String getZizhi_notice_desc() {
        return zizhi_notice_desc;
    }

    public List<String> getOpen_the_whitelist_in_app() {
        return open_the_whitelist_in_app;
    }

    public RulesBean getRules() {
        return rules;
    }

    public BottomUcenterImgBean getBottom_ucenter_img() {
        return bottom_ucenter_img;
    }

    /** The bottom bar's activity tab: the page its app_url opens. */
    public static class BottomUcenterImgBean implements Serializable {
        private String app_url;

        public String getApp_url() {
            return app_url;
        }
    }

    /**
     * Holds one password string with a getter only. Both nested classes implement Serializable
     * because a ConfigBean holding them could not be serialized otherwise.
     */
    public static class RulesBean implements Serializable {
        private String password;

        public String getPassword() {
            return password;
        }
    }
}
