package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralMallBean implements Serializable {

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

        public static class DataBean implements Serializable {
            private String goods_id;
            private String goods_thumb;
            private String goods_name;
            private String integral_num;
            private String integral_money;
            private String unit;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getIntegral_num() {
                return integral_num;
            }

            public String getIntegral_money() {
                return integral_money;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
