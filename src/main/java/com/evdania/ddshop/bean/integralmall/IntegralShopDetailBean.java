package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralShopDetailBean implements Serializable {
    private String goods_info;
    private String sku_param_list;
    private String sign;
    private String integration_share_data;
    private ShareDataBean share_data;

    public String getGoods_info() {
        return goods_info;
    }

    public String getSku_param_list() {
        return sku_param_list;
    }

    public String getSign() {
        return sign;
    }

    public String getIntegration_share_data() {
        return integration_share_data;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public static class GoodsInfoBean implements Serializable {

        public static class GoodsGalleryBean implements Serializable {
            private String thumb_url;

            public String getThumb_url() {
                return thumb_url;
            }
        }
    }

    public static class SkuBean implements Serializable {
        private String number;
        private String integral_number;
        private String shop_price;
        private String id;

        public String getNumber() {
            return number;
        }

        public String getIntegral_number() {
            return integral_number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getId() {
            return id;
        }
    }

    public static class SkuParamList implements Serializable {
        private String param;
        private SkuBean sku;

        public String getParam() {
            return param;
        }

        public SkuBean getSku() {
            return sku;
        }
    }

    public static class ShareDataBean implements Serializable {
        private String share_wechat_mini;
        private String share_title;
        private String share_desc;

        public String getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }
    }
}
