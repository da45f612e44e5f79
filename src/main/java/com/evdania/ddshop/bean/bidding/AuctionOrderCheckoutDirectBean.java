/*
 * Holds the data for a direct checkout of an auction item as plain fields: the auction activity
 * details, the goods with their deposit and plan options, the payment methods offered, the
 * delivery address, order amounts, agreement text, and delivery settings. Nothing is computed,
 * validated or defaulted beyond Java's own defaults of null, false and 0. Each getter returns
 * exactly what was last stored, and each setter stores the reference it is given. The delivery
 * settings and the plan list reuse nested types from GoodsOrderCheckoutDirectBean instead of
 * declaring their own.
 */
package com.evdania.ddshop.bean.bidding;

import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null object it reaches is also
 * serializable. That includes the list implementations and the GoodsOrderCheckoutDirectBean types
 * held in the delivery and plan fields, not just the nested beans declared here.
 */
public class AuctionOrderCheckoutDirectBean implements Serializable {


    /**
     * Auction activity details for this checkout. The field stays null until set, so callers must
     * check it before reading its fields.
     */
    private BuriedDataBean buried_data;

    /**
     * The goods being checked out, holding the deposit strings and the plan choice objects.
     */
    private GoodsBean goods;
    /**
     * Each entry carries its own selected flag. Nothing in this class makes sure that exactly one
     * entry, or any entry, is selected.
     */
    private List<PaymentMethodBean> paymentMethod;
    /**
     * The delivery address object, or null when none has been set.
     */
    private AddressBean address;

    /**
     * The amount and its formatted counterpart are independent strings. Setting one never updates
     * the other, and this class does no parsing or rounding of either.
     */
    private String order_amount;
    private String order_amount_format;
    private String agree_url;


    /**
     * This is a primitive boolean, so it reads false when the value was never set.
     */
    private boolean showPlan;
    /**
     * This is held as a String, unlike the int checked field in UsePlanTypeBean. Code comparing
     * the two must convert one side first.
     */
    private String plan_default_checked;


    private String agree_title;

    /**
     * These two delivery fields reuse the nested types of GoodsOrderCheckoutDirectBean. Any change
     * to those types also changes what this checkout bean can hold.
     */
    private GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method;

    /**
     * 物流方式
     */
    private GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean delivery_type_options;


    /**
     * 竞拍活动
     */
    public static class BuriedDataBean  implements Serializable {

        /**
         * Every field of this bean is stored as a String, including times, state, counts, limits,
         * prices and ids. Callers must parse them and deal with null or non-numeric text
         * themselves.
         */
        private String activity_end_time;
        private String activity_start_time;
        private String activity_state;
        private String attend_customer;
        private String auction_good_id;
        private String auction_good_name;
        private String auction_good_url;
        private String auction_volume;
        private String bid_number_limit;
        private String jp_activity_id;
        private String jp_activity_name;
        private String jp_method;
        private String jp_type;
        private String send_auction_company_id;
        private String send_auction_company_name;
        private String shop_id;
        private String shop_name;
        private String shop_type;
        /**
         * The starting price, surety and total amount are separate strings. Nothing here checks
         * that they are consistent with one another.
         */
        private String starting_price;
        private String surety;
        private String total_amount;

        public String getActivity_end_time() {
            return activity_end_time;
        }

        public void setActivity_end_time(String activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public void setActivity_start_time(String activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public String getActivity_state() {
            return activity_state;
        }

        public void setActivity_state(String activity_state) {
            this.activity_state = activity_state;
        }

        public String getAttend_customer() {
            return attend_customer;
        }

        public void setAttend_customer(String attend_customer) {
            this.attend_customer = attend_customer;
        }

        public String getAuction_good_id() {
            return auction_good_id;
        }

        public void setAuction_good_id(String auction_good_id) {
            this.auction_good_id = auction_good_id;
        }

        public String getAuction_good_name() {
            return auction_good_name;
        }

        public void setAuction_good_name(String auction_good_name) {
            this.auction_good_name = auction_good_name;
        }

        public String getAuction_good_url() {
            return auction_good_url;
        }

        public void setAuction_good_url(String auction_good_url) {
            this.auction_good_url = auction_good_url;
        }

        public String getAuction_volume() {
            return auction_volume;
        }

        public void setAuction_volume(String auction_volume) {
            this.auction_volume = auction_volume;
        }

        public String getBid_number_limit() {
            return bid_number_limit;
        }

        public void setBid_number_limit(String bid_number_limit) {
            this.bid_number_limit = bid_number_limit;
        }

        public String getJp_activity_id() {
            return jp_activity_id;
        }

        public void setJp_activity_id(String jp_activity_id) {
            this.jp_activity_id = jp_activity_id;
        }

        public String getJp_activity_name() {
            return jp_activity_name;
        }

        public void setJp_activity_name(String jp_activity_name) {
            this.jp_activity_name = jp_activity_name;
        }

        public String getJp_method() {
            return jp_method;
        }

        public void setJp_method(String jp_method) {
            this.jp_method = jp_method;
        }

        public String getJp_type() {
            return jp_type;
        }

        public void setJp_type(String jp_type) {
            this.jp_type = jp_type;
        }

        public String getSend_auction_company_id() {
            return send_auction_company_id;
        }

        public void setSend_auction_company_id(String send_auction_company_id) {
            this.send_auction_company_id = send_auction_company_id;
        }

        public String getSend_auction_company_name() {
            return send_auction_company_name;
        }

        public void setSend_auction_company_name(String send_auction_company_name) {
            this.send_auction_company_name = send_auction_company_name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getStarting_price() {
            return starting_price;
        }

        public void setStarting_price(String starting_price) {
            this.starting_price = starting_price;
        }

        public String getSurety() {
            return surety;
        }

        public void setSurety(String surety) {
            this.surety = surety;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }


    /**
     * 竞拍商品
     */
    public static class GoodsBean implements Serializable {


        /**
         * The id and the money values are strings. The deposit and deposit_format values are
         * stored separately and never kept in step by this class.
         */
        private String goods_id;
        private String goods_name;
        private String deposit_format;
        private String deposit;
        private String seckill_id;


        private String shop_name;
        private String goods_thumb;

        /**
         * The plan choice object, which holds an int checked value and its option list. The
         * separate use_plan list below uses the plan type from GoodsOrderCheckoutDirectBean.
         */
        private UsePlanTypeBean use_plan_type;
        private List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> use_plan;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getDeposit_format() {
            return deposit_format;
        }

        public void setDeposit_format(String deposit_format) {
            this.deposit_format = deposit_format;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }


        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }


        public UsePlanTypeBean getUse_plan_type() {
            return use_plan_type;
        }

        public void setUse_plan_type(UsePlanTypeBean use_plan_type) {
            this.use_plan_type = use_plan_type;
        }

        /**
         * Returns the stored list itself, not a copy, so it is null if never set.
         */
        public List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> getUse_plan() {
            return use_plan;
        }

        /**
         * Stores the caller's list reference as given, so later additions or removals on that list
         * show through getUse_plan.
         */
        public void setUse_plan(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> use_plan) {
            this.use_plan = use_plan;
        }

        /**
         * Groups a checked int with the list of plan options it is chosen from.
         */
        public static class UsePlanTypeBean implements Serializable {

            /**
             * This is a primitive int, so it reads 0 when the value was never set. It has the same
             * type as DefaultListBean.value, but nothing here checks that it matches any entry in
             * default_list.
             */
            private int checked;
            private List<DefaultListBean> default_list;

            public int getChecked() {
                return checked;
            }

            public void setChecked(int checked) {
                this.checked = checked;
            }

            public List<DefaultListBean> getDefault_list() {
                return default_list;
            }

            /**
             * Stores the list reference unchanged, so an empty list and a null list remain
             * distinguishable to callers.
             */
            public void setDefault_list(List<DefaultListBean> default_list) {
                this.default_list = default_list;
            }

            /**
             * One selectable plan option, made of a label, an int value and a message string.
             */
            public static class DefaultListBean implements Serializable {

                private String label;
                /**
                 * This is a primitive int, so it reads 0 when unset, and that cannot be told apart
                 * from an option whose value really is 0.
                 */
                private int value;
                private String message;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public int getValue() {
                    return value;
                }

                public void setValue(int value) {
                    this.value = value;
                }

                public String getMessage() {
                    return message;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }
        }
    }


    /**
     * 支付方式
     */
    public static class PaymentMethodBean implements Serializable {

        /**
         * The id and code are independent strings, and no link between them is kept here.
         */
        private String id;
        private String code;
        private String name;
        private String desc;
        /**
         * This is a primitive boolean, false unless set. The flag is held per entry in the payment
         * method list.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * 地址
     */
    public static class AddressBean implements Serializable {

        /**
         * All address parts, phone numbers, and the used and address_type values are plain
         * strings. None of them has any format or presence check.
         */
        private String address_id;
        private String consignee;
        private String country;
        private String province;
        private String city;
        private String district;
        private String address;
        private String tel;
        private String mobile;
        private String used;
        private String all_mobile_phone;
        private String address_type;


        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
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

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        public String getAll_mobile_phone() {
            return all_mobile_phone;
        }

        public void setAll_mobile_phone(String all_mobile_phone) {
            this.all_mobile_phone = all_mobile_phone;
        }

        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }
    }

    /**
     * buried 竞拍活动
     */
    public BuriedDataBean getBuried_data() {
        // Returns the stored object itself, so changes made through the returned bean alter this
        // checkout's state.
        return buried_data;
    }

    public void setBuried_data(BuriedDataBean buried_data) {
        this.buried_data = buried_data;
    }

    /**
     * 竞拍商品
     */
    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    /**
     * 支付方式
     */
    public List<PaymentMethodBean> getPaymentMethod() {
        // Returns the stored list as is: it may be null, or empty when no payment methods were
        // supplied.
        return paymentMethod;
    }

    public void setPaymentMethod(List<PaymentMethodBean> paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * 地址
     */
    public AddressBean getAddress() {
        // Returns the stored address object, or null when none has been set.
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public String getAgree_url() {
        return agree_url;
    }

    public void setAgree_url(String agree_url) {
        this.agree_url = agree_url;
    }


    /**
     * The raw amount string, returned unchanged with no number conversion.
     */
    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public String getOrder_amount_format() {
        return order_amount_format;
    }

    public void setOrder_amount_format(String order_amount_format) {
        this.order_amount_format = order_amount_format;
    }

    /**
     * Backed by a primitive, so it returns false until setShowPlan(true) is called.
     */
    public boolean isShowPlan() {
        return showPlan;
    }

    public void setShowPlan(boolean showPlan) {
        this.showPlan = showPlan;
    }

    /**
     * Returns the string form of the default plan choice, or null when it was never set.
     */
    public String getPlan_default_checked() {
        return plan_default_checked;
    }

    public void setPlan_default_checked(String plan_default_checked) {
        this.plan_default_checked = plan_default_checked;
    }

    /**
     * Returns the agreement title string, which is null unless the field was filled.
     */
    public String getAgree_title() {
        return agree_title;
    }

    /**
     * Returns the reused GoodsOrderCheckoutDirectBean delivery object exactly as stored.
     */
    public GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public void setDelivery_default_method(GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean delivery_default_method) {
        this.delivery_default_method = delivery_default_method;
    }

    /**
     * 物流方式
     */
    public GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean getDelivery_type_options() {
        return delivery_type_options;
    }

    public void setDelivery_type_options(GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean delivery_type_options) {
        this.delivery_type_options = delivery_type_options;
    }
}
