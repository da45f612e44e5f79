package com.evdania.ddshop.bean.signIntegral;

import java.io.Serializable;
import java.util.List;

public class SignStoreBean implements Serializable {
    private String my_data;
    private String flip_display;
    private String regular;
    private String integral;
    private String app_url;
    private String is_to_complate;
    private String id;
    private String alias;
    private String h5_url;
    private String app_integral_sign_color;
    private String app_integral_sign_nav_banner;
    private String app_integral_sign_banner;
    private List<SignStoreBean> sign_data;
    private String days;
    private String is_sign;
    private String task_data;

    public String getMy_data() {
        return my_data;
    }

    public String getFlip_display() {
        return flip_display;
    }

    public String getRegular() {
        return regular;
    }

    public String getIntegral() {
        return integral;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getIs_to_complate() {
        return is_to_complate;
    }

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }

    public String getH5_url() {
        return h5_url;
    }

    public String getApp_integral_sign_color() {
        return app_integral_sign_color;
    }

    public String getApp_integral_sign_nav_banner() {
        return app_integral_sign_nav_banner;
    }

    public String getApp_integral_sign_banner() {
        return app_integral_sign_banner;
    }

    public List<SignStoreBean> getSign_data() {
        return sign_data;
    }

    public String getDays() {
        return days;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public String getTask_data() {
        return task_data;
    }
}
