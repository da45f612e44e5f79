package com.evdania.ddshop.bean.integralmall;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.io.Serializable;
import java.util.List;

public class IntegralSubmitOrderBean implements Serializable {
    private GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method;
    private GoodsBean goods;
    private String pay_phone;
    private AddressBean address;
    private String national_code;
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

    public AddressBean getAddress() {
        return address;
    }

    public String getNational_code() {
        return national_code;
    }

    public String getPhone_area() {
        return phone_area;
    }

    public static class AddressBean implements Serializable {
        private String address_id;
        private String address_type;
        private String province;
        private String city;
        private String district;
        private String address;
        private String consignee;
        private String mobile;
        private String tel;
        private String used;

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }
    }

    public static class GoodsBean implements Serializable {
        private String image;
        private String goods_name;
        private String goods_number;
        private String unit;
        private String goods_attr;
        private String integral_num;
        private String integral_money;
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
