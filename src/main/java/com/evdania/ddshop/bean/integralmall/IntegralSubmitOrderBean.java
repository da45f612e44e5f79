/*
 * Holds the confirmation data for a points-mall order: delivery method, one goods line, pay phone,
 * address and phone region codes. The delivery and address types are reused from the ordinary
 * goods checkout, so changing those classes changes what this bean reads too. It has getters only,
 * so its values come from reflection-based deserialization.
 */
package com.evdania.ddshop.bean.integralmall;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.io.Serializable;
import java.util.List;

public class IntegralSubmitOrderBean implements Serializable {
    private GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method;
    private GoodsBean goods;
    private String pay_phone;
    private GoodsOrderCheckoutDirectBean.AddressBean address;
    private String national_code;
    /**
     * Kept next to national_code as a separate string. Neither is checked against pay_phone here.
     */
    private String phone_area;

    public GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getPay_phone() {
        return pay_phone;
    }

    public GoodsOrderCheckoutDirectBean.AddressBean getAddress() {
        return address;
    }

    public String getNational_code() {
        return national_code;
    }

    public String getPhone_area() {
        return phone_area;
    }

    /**
     * The single goods line of the order, with per-item and total points and money.
     */
    public static class GoodsBean implements Serializable {
        private String image;
        private String goods_name;
        private String goods_number;
        private String unit;
        private String goods_attr;
        private String integral_num;
        private String integral_money;
        /**
         * The only numeric-typed field in the bean. A missing key reads as 0, whereas the String
         * totals next to it read as null.
         */
        private int integral_num_total;
        private String integral_money_total;
        private String goods_id;

        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getUnit() {
            return unit;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getIntegral_num() {
            return integral_num;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public int getIntegral_num_total() {
            return integral_num_total;
        }

        public String getIntegral_money_total() {
            return integral_money_total;
        }

        public String getGoods_id() {
            return goods_id;
        }
    }

}
