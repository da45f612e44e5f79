/*
 * Holds one points-mall goods detail as read from a response: the goods facts, the spec and SKU
 * choice, a sign string and two sets of sharing data. The outer class and most nested types expose
 * getters only, so their values can be filled only by reflection-based deserialization.
 * SkuParamList is the exception: its setters let callers replace the spec list, chosen SKU and
 * stock figure after loading. Every nested type implements Serializable, which Java serialization
 * needs for each non-transient object the outer bean reaches; otherwise writing it throws
 * NotSerializableException.
 */
package com.evdania.ddshop.bean.integralmall;

import com.evdania.ddshop.bean.ShareWechatMiniBean;

import java.io.Serializable;
import java.util.List;

public class IntegralShopDetailBean implements Serializable {
    private GoodsInfoBean goods_info;
    private SkuParamList sku_param_list;
    private String sign;
    private IntegrationShareDataBean integration_share_data;
    /**
     * Plain sharing texts plus a mini-program block. This is kept apart from
     * integration_share_data, and the two may be set independently.
     */
    private ShareDataBean share_data;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public SkuParamList getSku_param_list() {
        return sku_param_list;
    }

    public String getSign() {
        return sign;
    }

    public IntegrationShareDataBean getIntegration_share_data() {
        return integration_share_data;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    /**
     * Goods facts shown on the detail page. Stock, points and prices are all strings, so callers
     * parse them and must handle null when a key is absent.
     */
    public static class GoodsInfoBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String goods_desc;
        private String goods_number;
        private String integral_money;
        private String integral_num;
        /**
         * all_integral is read as delivered, never derived here from integral_num or
         * integral_money.
         */
        private String all_integral;
        private String shop_price;
        private String unit;
        /**
         * May be null or empty. Each entry carries a single thumb_url string and nothing else.
         */
        private List<GoodsGalleryBean> goods_gallery;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public String getAll_integral() {
            return all_integral;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getUnit() {
            return unit;
        }

        public List<GoodsGalleryBean> getGoods_gallery() {
            return goods_gallery;
        }

        public static class GoodsGalleryBean implements Serializable {
            private String thumb_url;

            public String getThumb_url() {
                return thumb_url;
            }
        }
    }

    /**
     * One SKU as sent by the response. Its number, points and price stay strings, so the same
     * parsing and null checks apply as for the goods facts.
     */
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

    /**
     * The only mutable part of the detail. setParam and setSku store the given objects themselves,
     * so later changes to those objects show through this bean.
     */
    public static class SkuParamList implements Serializable {
        private List<IntegralGoodsSpecsBean> param;
        private SkuBean sku;
        /**
         * A stock figure kept alongside the SKU. It is separate from GoodsInfoBean.goods_number,
         * and the two are not kept in step by this class.
         */
        private String goods_number;

        public List<IntegralGoodsSpecsBean> getParam() {
            return param;
        }

        public SkuBean getSku() {
            return sku;
        }

        public void setParam(List<IntegralGoodsSpecsBean> param) {
            this.param = param;
        }

        public void setSku(SkuBean sku) {
            this.sku = sku;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }
    }

    public static class ShareDataBean implements Serializable {
        private ShareWechatMiniBean share_wechat_mini;
        private String share_title;
        private String share_desc;

        public ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }
    }

    /**
     * Data for a generated share card. name is a list of strings, not one string, so callers pick
     * or join its entries.
     */
    public static class IntegrationShareDataBean implements Serializable {
        private List<String> name;
        private String portrait;
        private String time;
        private String qrCode;
        private String url;

        public List<String> getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getTime() {
            return time;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getUrl() {
            return url;
        }
    }
}
