/*
 * Serves only as a container for nested types: BannerBean, and IntegralClassDataBean, which holds
 * just the goods type nested in it.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralMallBean implements Serializable {

    /**
     * Getters only. app_path and web_path are separate text fields, and either may be null.
     */
    public static class BannerBean implements Serializable {
        private String image;
        private String app_path;
        private String web_path;

        public String getImage() {
            return image;
        }

        public String getApp_path() {
            return app_path;
        }

        public String getWeb_path() {
            return web_path;
        }
    }

    public static class IntegralClassDataBean implements Serializable {

        /** A goods of a points-mall category: the mall list's goods entry. */
        public static class DataBean extends IntegralMallListBean.ListBean.DataBean {
        }
    }
}
