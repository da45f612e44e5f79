package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsProbationBean implements Serializable {
    private GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method;
    private AddressBean address;
    private GoodsBean goods;
    private String free_sample_settle_desc;
    private TotalBean total;

    public GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public AddressBean getAddress() {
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

    public static class AddressBean implements Serializable {
        private String address_id;
        private String address_type;
        private String country;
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

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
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
        private String shop_name;
        private String image;
        private String goods_name;
        private String acticity_price;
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
