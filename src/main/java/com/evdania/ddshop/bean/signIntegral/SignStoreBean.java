/*
 * Models a sign-in page and its items with one type: the top level holds my_data, banners, a
 * colour, rules and the lists sign_data and task_data, whose entries are SignStoreBean again and
 * reuse fields such as id, title, days, is_sign, integral and the URL fields. Only getters exist,
 * each returning its field as stored, so unset Strings and lists read null and lists are shared
 * with the caller. is_sign and is_to_complate are Strings, not booleans, so callers compare text.
 */
package com.evdania.ddshop.bean.signIntegral;

import java.io.Serializable;
import java.util.List;

public class SignStoreBean implements Serializable {
    private MyDataBean my_data;
    private String flip_display;
    private String regular;
    private String integral;
    private String app_url;
    private String is_to_complate;
    private String id;
    private String alias;
    private String h5_url;
    private String app_integral_sign_color;
    /**
     * Two banner lists of ImageBean, each item holding one image String.
     */
    private List<ImageBean> app_integral_sign_nav_banner;
    private List<ImageBean> app_integral_sign_banner;
    /**
     * Nested entries use the same class, so an entry can carry its own sign_data or task_data;
     * code walking them should guard against null at each level.
     */
    private List<SignStoreBean> sign_data;
    private String days;
    private String is_sign;
    private List<SignStoreBean> task_data;
    private String title;

    public MyDataBean getMy_data() {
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

    public List<ImageBean> getApp_integral_sign_nav_banner() {
        return app_integral_sign_nav_banner;
    }

    public List<ImageBean> getApp_integral_sign_banner() {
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

    public List<SignStoreBean> getTask_data() {
        return task_data;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Holds my_integral and row_sign_numb as read-only text.
     */
    public static class MyDataBean implements Serializable {
        private String my_integral;
        private String row_sign_numb;

        public String getMy_integral() {
            return my_integral;
        }

        public String getRow_sign_numb() {
            return row_sign_numb;
        }
    }

    /**
     * Wraps one image String so each banner list has one object per entry.
     */
    public static class ImageBean implements Serializable {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
