/*
 * Groups the data for settling a sample order: a delivery method and address reused from the
 * direct-checkout bean, one goods summary, a settlement description and the totals. Every class
 * here exposes getters only and never assigns its own fields, so each field stays null until
 * something outside the class sets it.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsProbationBean implements Serializable {
    /**
     * The delivery method and address reuse nested types of GoodsOrderCheckoutDirectBean, so a
     * change to those types also changes what this bean carries.
     */
    private GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method;
    private GoodsOrderCheckoutDirectBean.AddressBean address;
    private GoodsBean goods;
    private String free_sample_settle_desc;
    private TotalBean total;

    public GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public GoodsOrderCheckoutDirectBean.AddressBean getAddress() {
        return address;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getFree_sample_settle_desc() {
        return free_sample_settle_desc;
    }

    public TotalBean getTotal() {
        return total;
    }

    public static class GoodsBean implements Serializable {
        private String shop_name;
        private String image;
        private String goods_name;
        private String acticity_price;
        /**
         * The quantity is a String as well, not a number.
         */
        private String number;
        private String unit;

        public String getShop_name() {
            return shop_name;
        }

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getActicity_price() {
            return acticity_price;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class TotalBean implements Serializable {
        /**
         * Both totals are text rather than numbers, and nothing here parses or compares them.
         */
        private String total;
        private String pay_total;

        public String getTotal() {
            return total;
        }

        public String getPay_total() {
            return pay_total;
        }
    }
}
