/*
 * Holds the data behind a direct checkout as nested bean classes: the outer object gathers the
 * delivery address, delivery choices, goods grouped by seller, usable and unusable coupons and
 * bonuses, payment methods, totals, pre-sale, group-buying, virtual-goods, service-provider and
 * pickup-point data, plus tracking lists. Nearly every member only stores a value in a setter and
 * hands it back from a getter, so the only shared state is the fields themselves and no call order
 * is needed. Four methods do work: RegionLimitInfo.isCheckoutBlocked combines two string flags,
 * UsePlan.getPlanDate formats its timestamp through CommonUtils, and PickupPointBean's getName,
 * getAddress and getImage fall back between fields. Amounts, counts and many flags are Strings, so
 * any parsing, arithmetic or comparison happens in the calling code.
 */
package com.evdania.ddshop.bean.goods;

import android.text.TextUtils;

import com.evdania.ddshop.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the checkout data; each of its fields has a getter and setter pair further down. Getters
 * return the stored references themselves, including lists, so a change a caller makes to a
 * returned list or nested bean is seen by every later reader of this object. Reference fields are
 * null until set, and primitive flags start as false.
 */
public class GoodsOrderCheckoutDirectBean  implements Serializable{

    /**
     * Single delivery address for the whole order; the nested AddressBean keeps every part, ids
     * included, as a String.
     */
    private AddressBean address;
    /**
     * The default-method and type-options fields use two different nested classes that are both
     * named DefaultListBean; only the one under DeliveryTypeOptionsBean carries a message, so code
     * that handles both must name the outer class to pick the right type.
     */
    private DeliveryDefaultMethodBean delivery_default_method;
    private DeliveryTypeOptionsBean delivery_type_options;
    /**
     * Lists of goods that were deleted or sold out, plus the canDone flag; its lists use the
     * classes nested inside InvalidationGoodsBean, not the top-level SoldOutBean and
     * DeleteGoodsBean.
     */
    private InvalidationGoodsBean invalidationGoods;
    /**
     * Points data as its own bean; TotalBean also has integral and integral_money fields, and
     * nothing here keeps the two sets of values in step.
     */
    private IntegralBean integral;
    private PreSale pre_sale;
    private TotalBean total;
    /**
     * The accessors for this flag are isService_provider_order and setIs_service_provider_order,
     * so a search for one name alone misses the other.
     */
    private boolean is_service_provider_order;
    /**
     * Outer flag, separate from the per-item use_plan and use_plan_type data inside GoodsBean; no
     * code in this class ties them together.
     */
    private boolean showPlan;
    /**
     * Each PaymentMethodBean has its own selected flag; nothing here limits how many entries in
     * this list are marked selected.
     */
    private List<PaymentMethodBean> paymentMethod;
    /**
     * Goods grouped by seller: each GoodsBeanX carries a seller id and shop name plus its own list
     * of GoodsBean items, so reaching an item takes two levels of lists.
     */
    private List<GoodsBeanX> goods;
    /**
     * Usable coupons and bonuses sit in separate lists from the unusable ones below, and the four
     * lists use four different element types with different field types for their ids.
     */
    private List<CouponListBean> couponsList;
    private List<BonusListBean> bonusList;
    private List<CannotUseCouponListBean> cannotUseCouponList;
    private List<CannotUseBonusListBean> cannotUseBonusList;
    /**
     * Plain strings returned as stored; no parsing or checks are done on them in this class.
     */
    private String rules_url;
    private String type;
    private String expiration_date;
    /**
     * Lists of coupon and bonus ids held apart from the isSelected flags on CouponListBean and
     * BonusListBean; no code here keeps the ids and the flags consistent.
     */
    private List<String> couponId;
    private List<String> bonusId;
    /**
     * Group-buying data; null when not set, so callers must check it before reading its fields.
     */
    private GroupBuyingBean groupBuying;
    /**
     * Seller stores, each an id, name, address, contact and phone, all as Strings.
     */
    private List<SellerStoreBean> seller_store;
    /**
     * Order-wide region limit; its isCheckoutBlocked method is the only place in this class that
     * turns its flag strings into a decision.
     */
    private RegionLimitInfo regionLimitInfo;

    /**
     * Primitive flag that reads false until set; it is stored apart from
     * virtual_goods.is_virtual_order, and nothing here copies one into the other.
     */
    private boolean isVirtualOrder ;
    /**
     * Not Serializable like most other nested beans here; it holds agreements, an order flag and
     * two Object fields.
     */
    private VirtualGoodsBean virtual_goods ;

    /**
     * Typed with VirtualGoodsBean.AgreementsBean, not with the outer AgreementsBean class further
     * down; the two have the same three fields but neither can stand in for the other.
     */
    private List<VirtualGoodsBean.AgreementsBean> agreements ;

    private BuriedData buried_data;

    /**
     * Bag of shop and goods values for tracking; every member is a plain getter or setter with no
     * checks.
     */
    public static class BuriedData implements Serializable {
        private String shop_id;
        private String shop_name;
        /**
         * Both ints read 0 when never set, so a zero here cannot be told apart from a missing
         * value.
         */
        private int shop_star;
        private int is_ziying;

        /* 商品品类数据 */
        private List<String> goods_brand_list;
        private List<String> brand_id_list;
        private List<String> goods_first_cate_list;
        private List<String> goods_first_cate_id_list;
        private List<String> goods_second_cate_list;
        private List<String> goods_second_cate_id_list;
        /**
         * The goods id, name, price and number lists are separate List<String> objects; nothing
         * here makes their sizes match or ties entry i of one to entry i of another, so code that
         * pairs them by index must check sizes first.
         */
        private List<String> goods_id_list;
        private List<String> goods_name_list;
        /**
         * Prices and counts are kept as strings in these lists and are never parsed in this class.
         */
        private List<String> goods_price_list;
        private List<String> goods_num_list;

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getShop_star() {
            return shop_star;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public List<String> getGoods_brand_list() {
            return goods_brand_list;
        }

        public List<String> getBrand_id_list() {
            return brand_id_list;
        }

        public List<String> getGoods_first_cate_list() {
            return goods_first_cate_list;
        }

        public List<String> getGoods_first_cate_id_list() {
            return goods_first_cate_id_list;
        }

        public List<String> getGoods_second_cate_list() {
            return goods_second_cate_list;
        }

        public List<String> getGoods_second_cate_id_list() {
            return goods_second_cate_id_list;
        }

        public List<String> getGoods_id_list() {
            return goods_id_list;
        }

        public List<String> getGoods_name_list() {
            return goods_name_list;
        }

        public List<String> getGoods_price_list() {
            return goods_price_list;
        }

        public List<String> getGoods_num_list() {
            return goods_num_list;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_star(int shop_star) {
            this.shop_star = shop_star;
        }

        public void setIs_ziying(int is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setGoods_brand_list(List<String> goods_brand_list) {
            this.goods_brand_list = goods_brand_list;
        }

        public void setBrand_id_list(List<String> brand_id_list) {
            this.brand_id_list = brand_id_list;
        }

        public void setGoods_first_cate_list(List<String> goods_first_cate_list) {
            this.goods_first_cate_list = goods_first_cate_list;
        }

        public void setGoods_first_cate_id_list(List<String> goods_first_cate_id_list) {
            this.goods_first_cate_id_list = goods_first_cate_id_list;
        }

        public void setGoods_second_cate_list(List<String> goods_second_cate_list) {
            this.goods_second_cate_list = goods_second_cate_list;
        }

        public void setGoods_second_cate_id_list(List<String> goods_second_cate_id_list) {
            this.goods_second_cate_id_list = goods_second_cate_id_list;
        }

        public void setGoods_id_list(List<String> goods_id_list) {
            this.goods_id_list = goods_id_list;
        }

        public void setGoods_name_list(List<String> goods_name_list) {
            this.goods_name_list = goods_name_list;
        }

        public void setGoods_price_list(List<String> goods_price_list) {
            this.goods_price_list = goods_price_list;
        }

        public void setGoods_num_list(List<String> goods_num_list) {
            this.goods_num_list = goods_num_list;
        }
    }

    /**
     * Service providers and pickup points are plain lists; any link between them goes through
     * PickupPointBean.service_provider_id compared with ServiceProviderBean.id, and no code here
     * does that match.
     */
    private List<ServiceProviderBean> service_providers;
    private List<PickupPointBean> pickup_points;

    /**
     * Region limit for the whole order, with its flags kept as Strings; isCheckoutBlocked reads
     * them.
     */
    public static class RegionLimitInfo implements Serializable{
        private String message ;
        /**
         * isLimit and allTheFailure are flag strings; isCheckoutBlocked accepts only the exact
         * values "1" and "true" as set.
         */
        private String isLimit ;
        private String allTheFailure ;

        public String getAllTheFailure() {
            return allTheFailure;
        }

        public String getIsLimit() {
            return isLimit;
        }

        public String getMessage() {
            return message;
        }

        public void setAllTheFailure(String allTheFailure) {
            this.allTheFailure = allTheFailure;
        }

        public void setIsLimit(String isLimit) {
            this.isLimit = isLimit;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns true only when both flags are set, each being exactly "1" or "true". Traces:
         * isLimit "1" and allTheFailure "true" gives true; isLimit "true" and allTheFailure "0"
         * gives false; a null isLimit gives false, because "1".equals(null) is false and no
         * exception is thrown; "TRUE" gives false, because equals is case-sensitive.
         */
        public boolean isCheckoutBlocked(){
            return ("1".equals(isLimit) || "true".equals(isLimit))
                    && ("1".equals(allTheFailure) || "true".equals(allTheFailure));
        }
    }

    /**
     * Pre-sale prices and pay window; each price appears twice, as a raw string and as a formatted
     * string, and neither is derived from the other here.
     */
    public static class PreSale implements Serializable {

        private String balance_price;
        private String balance_price_format;
        private String deposit_price;
        private String deposit_price_format;
        /**
         * Start and end times stay as strings; nothing here parses them or checks that start comes
         * before end.
         */
        private String pay_end_time;
        private String pay_start_time;

        public String getBalance_price() {
            return balance_price;
        }

        public String getBalance_price_format() {
            return balance_price_format;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public String getDeposit_price_format() {
            return deposit_price_format;
        }

        public String getPay_end_time() {
            return pay_end_time;
        }

        public String getPay_start_time() {
            return pay_start_time;
        }

        public void setBalance_price(String balance_price) {
            this.balance_price = balance_price;
        }

        public void setBalance_price_format(String balance_price_format) {
            this.balance_price_format = balance_price_format;
        }

        public void setDeposit_price(String deposit_price) {
            this.deposit_price = deposit_price;
        }

        public void setDeposit_price_format(String deposit_price_format) {
            this.deposit_price_format = deposit_price_format;
        }

        public void setPay_end_time(String pay_end_time) {
            this.pay_end_time = pay_end_time;
        }

        public void setPay_start_time(String pay_start_time) {
            this.pay_start_time = pay_start_time;
        }
    }


    /**
     * Store entry with every field a String, the id included.
     */
    public static class SellerStoreBean implements Serializable {

        private String address;
        private String contact;
        private String id;
        private String name;
        private String phone;

        public String getAddress() {
            return address;
        }

        public String getContact() {
            return contact;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Same four fields as InvalidationGoodsBean.SoldOutBean but a different type; the soldOut list
     * in InvalidationGoodsBean holds that nested class, so instances of this one cannot go into
     * it.
     */
    public static class SoldOutBean implements Serializable {

        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String number;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getNumber() {
            return number;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    /**
     * Same four fields as InvalidationGoodsBean.DeleteGoodsBean but a different type; deleteGoods
     * there holds the nested class, which takes precedence over this one inside that body.
     */
    public static class DeleteGoodsBean implements Serializable {

        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String number;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getNumber() {
            return number;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    public static class GroupBuyingBean implements Serializable {
        /**
         * group_target_number : 开团人数
         * portrait : 参团人员头像数组
         * price : 拼团价格
         * surplus_number : 剩余几人可参团
         */


        private String group_target_number;
        /**
         * group_target_number and price are Strings while surplus_number is an int that reads 0
         * when never set.
         */
        private String price;
        private int surplus_number;
        /**
         * List of portrait entries, returned as stored; it may be null or empty.
         */
        private List<String> portrait;

        public String getGroup_target_number() {
            return group_target_number;
        }

        public List<String> getPortrait() {
            return portrait;
        }

        public String getPrice() {
            return price;
        }

        public int getSurplus_number() {
            return surplus_number;
        }

        public void setGroup_target_number(String group_target_number) {
            this.group_target_number = group_target_number;
        }

        public void setPortrait(List<String> portrait) {
            this.portrait = portrait;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSurplus_number(int surplus_number) {
            this.surplus_number = surplus_number;
        }
    }

    /**
     * Address with every field as a String, ids and the used flag included, so any numeric or
     * boolean reading is done by callers.
     */
    public static class AddressBean implements Serializable {

        private String address;
        private String address_id;
        private String address_type;
        private String city;
        private String consignee;
        private String country;
        private String district;
        private String mobile;
        private String province;
        private String tel;
        private String used;

        public String getAddress() {
            return address;
        }

        public String getAddress_id() {
            return address_id;
        }

        public String getAddress_type() {
            return address_type;
        }

        public String getCity() {
            return city;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCountry() {
            return country;
        }

        public String getDistrict() {
            return district;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getTel() {
            return tel;
        }

        public String getUsed() {
            return used;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setUsed(String used) {
            this.used = used;
        }
    }

    public static class InvalidationGoodsBean implements Serializable {

        /**
         * Reads false until set.
         */
        private boolean canDone;
        /**
         * Inside InvalidationGoodsBean the simple names DeleteGoodsBean and SoldOutBean resolve to
         * its own nested classes, so these lists hold those types rather than the top-level
         * classes of the same names.
         */
        private List<DeleteGoodsBean> deleteGoods;
        private List<SoldOutBean> soldOut;

        public boolean isCanDone() {
            return canDone;
        }

        public List<DeleteGoodsBean> getDeleteGoods() {
            return deleteGoods;
        }

        public List<SoldOutBean> getSoldOut() {
            return soldOut;
        }

        public void setCanDone(boolean canDone) {
            this.canDone = canDone;
        }

        public void setDeleteGoods(List<DeleteGoodsBean> deleteGoods) {
            this.deleteGoods = deleteGoods;
        }

        public void setSoldOut(List<SoldOutBean> soldOut) {
            this.soldOut = soldOut;
        }

        /**
         * Nested sold-out entry, field for field the same as the top-level SoldOutBean, yet a
         * separate class.
         */
        public static class SoldOutBean implements Serializable {

            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            private String number;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getNumber() {
                return number;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }

        /**
         * Nested deleted-goods entry, field for field the same as the top-level DeleteGoodsBean,
         * yet a separate class.
         */
        public static class DeleteGoodsBean implements Serializable {

            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            private String number;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getNumber() {
                return number;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }

    /**
     * Order totals; every amount is a String, and no sum or check happens in this class, so total
     * is stored as given rather than worked out from the other fields.
     */
    public static class TotalBean implements Serializable {

        private String bonus;
        private String coupon;
        private String deposit;
        private String fullReduction;
        private String gb_coupon;
        private String goodsPrice;
        private String groupPrice;
        private String integral;
        private String integral_money;
        private String ship_price;
        private String total;

        public String getBonus() {
            return bonus;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getFullReduction() {
            return fullReduction;
        }

        public String getGb_coupon() {
            return gb_coupon;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public String getIntegral() {
            return integral;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public String getShip_price() {
            return ship_price;
        }

        public String getTotal() {
            return total;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setFullReduction(String fullReduction) {
            this.fullReduction = fullReduction;
        }

        public void setGb_coupon(String gb_coupon) {
            this.gb_coupon = gb_coupon;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public void setShip_price(String ship_price) {
            this.ship_price = ship_price;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Points data kept as three strings; none is parsed or checked against the others here.
     */
    public static class IntegralBean implements Serializable {

        private String integral;
        private String integral_money;
        private String pay_points;

        public String getIntegral() {
            return integral;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public String getPay_points() {
            return pay_points;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public void setPay_points(String pay_points) {
            this.pay_points = pay_points;
        }
    }

    /**
     * checked is a String, and its nested DefaultListBean holds label and value Strings; nothing
     * here checks that checked matches any value in default_list.
     */
    public static class DeliveryDefaultMethodBean implements Serializable{

        private String checked;
        private List<DefaultListBean> default_list;

        public String getChecked() {
            return checked;
        }

        public List<DefaultListBean> getDefault_list() {
            return default_list;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public void setDefault_list(List<DefaultListBean> default_list) {
            this.default_list = default_list;
        }

        /**
         * Label and value pair for the default-method list; unlike the type-options version it has
         * no message.
         */
        public static class DefaultListBean implements Serializable{

            private String label;
            private String value;

            public String getLabel() {
                return label;
            }


            public String getValue() {
                return value;
            }


            public void setLabel(String label) {
                this.label = label;
            }


            public void setValue(String value) {
                this.value = value;
            }

        }
    }

    /**
     * Same layout as DeliveryDefaultMethodBean, but its nested DefaultListBean adds a message
     * field, so the two list types are not interchangeable.
     */
    public static class DeliveryTypeOptionsBean implements Serializable{

        private String checked;
        private List<DefaultListBean> default_list;

        public String getChecked() {
            return checked;
        }

        public List<DefaultListBean> getDefault_list() {
            return default_list;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public void setDefault_list(List<DefaultListBean> default_list) {
            this.default_list = default_list;
        }

        /**
         * Label, message and value, all as Strings; it is a distinct class from
         * DeliveryDefaultMethodBean.DefaultListBean despite the shared name.
         */
        public static class DefaultListBean implements Serializable{

            private String label;
            private String message;
            private String value;

            public String getLabel() {
                return label;
            }

            public String getMessage() {
                return message;
            }

            public String getValue() {
                return value;
            }


            public void setLabel(String label) {
                this.label = label;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setValue(String value) {
                this.value = value;
            }

        }
    }


    public static class PaymentMethodBean implements Serializable {

        private String code ;
        private String desc ;
        private String id ;
        private String name ;
        /**
         * Reads false until set; the flag lives on each entry, so finding the chosen method means
         * scanning the list.
         */
        private boolean selected ;

        public String getCode() {
            return code;
        }


        public String getDesc() {
            return desc;
        }


        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }


    /**
     * Group of goods under one seller, holding seller_id and shop_name as Strings next to its own
     * goods list.
     */
    public static class GoodsBeanX implements Serializable {

        private String seller_id ;
        private String shop_name ;

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        /**
         * Items of this seller group; null until set.
         */
        private List<GoodsBean> goods;


        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Checkout line item; prices, amounts and counts are Strings, act_type is an int, and it
         * carries optional gift, region-limit and use-plan data.
         */
        public static class GoodsBean implements Serializable{
            /**
             * Reads 0 when never set.
             */
            private int act_type;
            /**
             * goods_amount and shop_price are separate strings; this class does no arithmetic
             * linking them to number.
             */
            private String goods_amount ;
            private String shop_price ;
            private String goods_thumb ;
            private String goods_name ;
            private String goods_id ;

            private String number ;
            private String unit ;

            private String goods_attr ;
            /**
             * Two extra strings with only plain accessors.
             */
            private String basis_cost_price;
            private String basis_contact;

            /**
             * Per-item limit; unlike RegionLimitInfo it has no method that reads its flag.
             */
            private RegionLimit region_limit;

            public String getShop_price() {
                return shop_price;
            }

            public String getGoods_amount() {
                return goods_amount;
            }

            public String getGoods_attr() {
                return goods_attr;
            }


            public String getGoods_id() {
                return goods_id;
            }

            public String getUnit() {
                return unit;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }


            public String getNumber() {
                return number;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setGoods_amount(String goods_amount) {
                this.goods_amount = goods_amount;
            }

            public void setGoods_attr(String goods_attr) {
                this.goods_attr = goods_attr;
            }


            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }


            public void setNumber(String number) {
                this.number = number;
            }

            public String getBasis_contact() {
                return basis_contact;
            }

            public void setBasis_contact(String basis_contact) {
                this.basis_contact = basis_contact;
            }

            public String getBasis_cost_price() {
                return basis_cost_price;
            }

            public void setBasis_cost_price(String basis_cost_price) {
                this.basis_cost_price = basis_cost_price;
            }




            /**
             * A gift is held three ways here, as a total count string, a single GiveGood and a
             * list typed with GoodsDetailV4Bean.GiveGoods; nothing here keeps them consistent.
             */
            private String give_good_total_number ;
            private GiveGood give_good ;
            private List<GoodsDetailV4Bean.GiveGoods> give_good_list ;

            public String getGive_good_total_number() {
                return give_good_total_number;
            }

            public GiveGood getGive_good() {
                return give_good;
            }

            public void setGive_good_total_number(String give_good_total_number) {
                this.give_good_total_number = give_good_total_number;
            }

            public void setGive_good(GiveGood give_good) {
                this.give_good = give_good;
            }

            public List<GoodsDetailV4Bean.GiveGoods> getGive_good_list() {
                return give_good_list;
            }

            public void setGive_good_list(List<GoodsDetailV4Bean.GiveGoods> give_good_list) {
                this.give_good_list = give_good_list;
            }

            /**
             * The only accessor for this field is isSmallOrderEnabled and there is no setter, so a
             * search for the field name in the accessors finds nothing.
             */
            private boolean is_to_c ;

            /**
             * Returns is_to_c unchanged; reads false until the field is filled.
             */
            public boolean isSmallOrderEnabled() {
                return is_to_c;
            }


            /**
             * Use-plan type choice and the plan entries, each with plain accessors.
             */
            private UsePlanTypeBean use_plan_type ;
            private List<UsePlan> use_plan;

            public UsePlanTypeBean getUse_plan_type() {
                return use_plan_type;
            }

            public List<UsePlan> getUse_plan() {
                return use_plan;
            }

            public void setUse_plan_type(UsePlanTypeBean use_plan_type) {
                this.use_plan_type = use_plan_type;
            }

            public void setUse_plan(List<UsePlan> use_plan) {
                this.use_plan = use_plan;
            }

            /**
             * Both checked and each DefaultListBean.value are int here, while the delivery beans
             * keep both as Strings.
             */
            public static class UsePlanTypeBean implements Serializable{
                /**
                 * Reads 0 when never set, so 0 cannot be told apart from a missing choice.
                 */
                private int checked ;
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

                public void setDefault_list(List<DefaultListBean> default_list) {
                    this.default_list = default_list;
                }


                /**
                 * Third class named DefaultListBean in this file, with an int value, a label and a
                 * message.
                 */
                public static class DefaultListBean implements Serializable{

                    private String message;
                    private String label;
                    private int value;


                    public String getLabel() {
                        return label;
                    }

                    public void setLabel(String label) {
                        this.label = label;
                    }

                    public String getMessage() {
                        return message;
                    }

                    public void setMessage(String message) {
                        this.message = message;
                    }

                    public int getValue() {
                        return value;
                    }

                    public void setValue(int value) {
                        this.value = value;
                    }
                }
            }

            /**
             * Gift item with every field, give_number and prices included, as a String.
             */
            public static class GiveGood implements Serializable {
                private String give_number ;
                private String goods_id ;
                private String goods_name ;
                private String goods_url ;
                private String market_price ;
                private String shop_price ;
                private String unit ;

                public String getGive_number() {
                    return give_number;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_url() {
                    return goods_url;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public String getUnit() {
                    return unit;
                }

                public void setGive_number(String give_number) {
                    this.give_number = give_number;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setGoods_url(String goods_url) {
                    this.goods_url = goods_url;
                }

                public void setMarket_price(String market_price) {
                    this.market_price = market_price;
                }

                public void setShop_price(String shop_price) {
                    this.shop_price = shop_price;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }

            /**
             * Plan entry holding a time string and a number string.
             */
            public static class UsePlan implements Serializable{
                private String time;
                private String number;

                public String getNumber() {
                    return number;
                }

                public String getTime() {
                    return time;
                }

                /**
                 * Formats time through CommonUtils.timestampToString and returns that result
                 * unchanged; no check on time happens here first.
                 */
                public String getPlanDate() {
                    String date = CommonUtils.timestampToString(time);
                    return date;
                }

                public void setNumber(String number) {
                    this.number = number;
                }

                public void setTime(String time) {
                    this.time = time;
                }
            }

            /**
             * Accessors for act_type and region_limit are placed after the nested classes but
             * belong to GoodsBean.
             */
            public int getAct_type() {
                return act_type;
            }

            public void setAct_type(int act_type) {
                this.act_type = act_type;
            }

            public RegionLimit getRegion_limit() {
                return region_limit;
            }

            public void setRegion_limit(RegionLimit region_limit) {
                this.region_limit = region_limit;
            }

            /**
             * Per-item limit with is_limit and message as Strings.
             */
            public static class RegionLimit implements Serializable {
                private String is_limit;
                private String message ;

                public String getIs_limit() {
                    return is_limit;
                }

                public String getMessage() {
                    return message;
                }

                public void setIs_limit(String is_limit) {
                    this.is_limit = is_limit;
                }

                public void setMessage(String message) {
                    this.message = message;
                }
            }


        }
    }


    /**
     * Usable coupon; several fields have looser types than in CannotUseCouponListBean: couponId is
     * a String, and goods and limitDesc are Object.
     */
    public static class CouponListBean implements Serializable {


        /**
         * Reads false until set.
         */
        private boolean isSelected ;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        private String desc;
        private String money;
        private String unit;
        private String endTime;
        /**
         * Flag kept as a String; nothing here parses it.
         */
        private String isAdditivity;
        private String name;
        private String shopName;
        private String startTime;
        private String totalDiscountAmount;
        private String minAmount;
        private String isNewGuest;


        /**
         * goods and limitDesc are Object, so callers must check the runtime type before using
         * them.
         */
        private Object goods;
        private Object limitDesc;
        private String limitTitle ;
        private String limitInfo ;

        public String getLimitTitle() {
            return limitTitle;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public void setLimitTitle(String limitTitle) {
            this.limitTitle = limitTitle;
        }

        public void setLimitInfo(String limitInfo) {
            this.limitInfo = limitInfo;
        }

        /**
         * String here but int in CannotUseCouponListBean, so comparing ids across the two lists
         * needs a conversion.
         */
        private String couponId;

        public String getDesc() {
            return desc;
        }

        public String getMoney() {
            return money;
        }

        public String getUnit() {
            return unit;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIsAdditivity() {
            return isAdditivity;
        }

        public String getName() {
            return name;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTotalDiscountAmount() {
            return totalDiscountAmount;
        }

        public String getMinAmount() {
            return minAmount;
        }


        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsAdditivity(String isAdditivity) {
            this.isAdditivity = isAdditivity;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTotalDiscountAmount(String totalDiscountAmount) {
            this.totalDiscountAmount = totalDiscountAmount;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }




        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        /**
         * Accessor name differs from the field name isNewGuest.
         */
        public String getIs_new_guest() {
            return isNewGuest;
        }

        public void setIs_new_guest(String isNewGuest) {
            this.isNewGuest = isNewGuest;
        }

        public Object getGoods() {
            return goods;
        }

        public Object getLimitDesc() {
            return limitDesc;
        }

        public void setGoods(Object goods) {
            this.goods = goods;
        }

        public void setLimitDesc(Object limitDesc) {
            this.limitDesc = limitDesc;
        }

    }

    /**
     * Unusable coupon; couponId is an int, and goods is a typed list of the nested GoodsBean
     * below.
     */
    public static class CannotUseCouponListBean implements Serializable {

        /**
         * Reads 0 when never set.
         */
        private int couponId;
        private String desc;
        private String endTime;
        private String isNewGuest;
        private String limitTitle;
        private String limitInfo;
        private String minAmount;
        private String money;
        private String name;
        private String shopName;
        private String startTime;
        private String unit;
        /**
         * A String here while CouponListBean keeps limitDesc as Object.
         */
        private String limitDesc;
        private List<GoodsBean> goods;

        public int getCouponId() {
            return couponId;
        }

        public String getLimitTitle() {
            return limitTitle;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public void setLimitTitle(String limitTitle) {
            this.limitTitle = limitTitle;
        }

        public void setLimitInfo(String limitInfo) {
            this.limitInfo = limitInfo;
        }



        /**
         * Starts true when an instance is made with new; only setCanClick(false) turns it off.
         */
        private boolean canClick = true ;

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        public String getDesc() {
            return desc;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIs_new_guest() {
            return isNewGuest;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getShopName() {
            return shopName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getUnit() {
            return unit;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getLimitDesc() {
            return limitDesc;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIs_new_guest(String isNewGuest) {
            this.isNewGuest = isNewGuest;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setLimitDesc(String limitDesc) {
            this.limitDesc = limitDesc;
        }

        /**
         * Goods entry for an unusable coupon; CannotUseBonusListBean also uses this class for its
         * goods list.
         */
        public static class GoodsBean implements Serializable{

            private int act_type;
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            private String number;
            private String shop_price;
            private String unit;

            public int getAct_type() {
                return act_type;
            }

            public void setAct_type(int act_type) {
                this.act_type = act_type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getNumber() {
                return number;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getUnit() {
                return unit;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }

    /**
     * Unusable bonus; bonusId and canUse are ints that read 0 when never set.
     */
    public static class CannotUseBonusListBean implements Serializable {

        private int bonusId;
        private int canUse;
        private String endTime;
        private String isNewGuest;
        private String minAmount;
        private String money;
        private String name;
        /**
         * The field and accessors are named starTime, not startTime as in the coupon beans.
         */
        private String starTime;
        private String limitTitle;
        private String limitInfo;
        /**
         * Uses CannotUseCouponListBean.GoodsBean, so one goods type serves both unusable lists.
         */
        private List<CannotUseCouponListBean.GoodsBean> goods;

        private String limitDesc;

        public String getLimitDesc() {
            return limitDesc;
        }

        public void setLimitDesc(String limitDesc) {
            this.limitDesc = limitDesc;
        }

        /**
         * Starts true when an instance is made with new; only setCanClick(false) turns it off.
         */
        private boolean canClick = true ;

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        public int getBonusId() {
            return bonusId;
        }

        public int getCanUse() {
            return canUse;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIs_new_guest() {
            return isNewGuest;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getStarTime() {
            return starTime;
        }

        public String getLimitTitle() {
            return limitTitle;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public List<CannotUseCouponListBean.GoodsBean> getGoods() {
            return goods;
        }

        public void setBonusId(int bonusId) {
            this.bonusId = bonusId;
        }

        public void setCanUse(int canUse) {
            this.canUse = canUse;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIs_new_guest(String isNewGuest) {
            this.isNewGuest = isNewGuest;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStarTime(String starTime) {
            this.starTime = starTime;
        }

        public void setLimitTitle(String limitTitle) {
            this.limitTitle = limitTitle;
        }

        public void setLimitInfo(String limitInfo) {
            this.limitInfo = limitInfo;
        }

        public void setGoods(List<CannotUseCouponListBean.GoodsBean> goods) {
            this.goods = goods;
        }
    }

    /**
     * Usable bonus; bonusId is a String here but an int in CannotUseBonusListBean, and goods is an
     * Object.
     */
    public static class BonusListBean implements Serializable {

        private String bonusId;
        private int canUse;
        private String endTime;
        private String isAdditivity;
        private String isNewGuest;
        private String minAmount;
        private String money;
        private String name;
        private String starTime;
        /**
         * Object, so callers must check the runtime type before use.
         */
        private Object goods;
        private String limitDesc;
        /**
         * Reads false until set.
         */
        private boolean isSelected;
        private String limitTitle ;
        private String limitInfo ;

        public String getLimitTitle() {
            return limitTitle;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public void setLimitTitle(String limitTitle) {
            this.limitTitle = limitTitle;
        }

        public void setLimitInfo(String limitInfo) {
            this.limitInfo = limitInfo;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }


        public String getBonusId() {
            return bonusId;
        }

        public int getCanUse() {
            return canUse;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getIsAdditivity() {
            return isAdditivity;
        }

        public String getIs_new_guest() {
            return isNewGuest;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getStarTime() {
            return starTime;
        }

        public Object getGoods() {
            return goods;
        }

        public String getLimitDesc() {
            return limitDesc;
        }

        public void setBonusId(String bonusId) {
            this.bonusId = bonusId;
        }

        public void setCanUse(int canUse) {
            this.canUse = canUse;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsAdditivity(String isAdditivity) {
            this.isAdditivity = isAdditivity;
        }

        public void setIs_new_guest(String isNewGuest) {
            this.isNewGuest = isNewGuest;
        }

        public void setMinAmount(String minAmount) {
            this.minAmount = minAmount;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStarTime(String starTime) {
            this.starTime = starTime;
        }

        public void setGoods(Object goods) {
            this.goods = goods;
        }

        public void setLimitDesc(String limitDesc) {
            this.limitDesc = limitDesc;
        }
    }

    /**
     * Outer accessors follow; each getter returns the stored reference and each setter replaces
     * it, with no copies and no checks.
     */
    public BuriedData getBuried_data() {
        return buried_data;
    }

    public void setBuried_data(BuriedData buried_data) {
        this.buried_data = buried_data;
    }

    public String getRules_url() {
        return rules_url;
    }

    public void setRules_url(String rules_url) {
        this.rules_url = rules_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by later readers.
     */
    public List<String> getCouponId() {
        return couponId;
    }

    public void setCouponId(List<String> couponId) {
        this.couponId = couponId;
    }

    public List<String> getBonusId() {
        return bonusId;
    }

    public void setBonusId(List<String> bonusId) {
        this.bonusId = bonusId;
    }


    public boolean isShowPlan() {
        return showPlan;
    }

    public void setShowPlan(boolean showPlan) {
        this.showPlan = showPlan;
    }

    public PreSale getPre_sale() {
        return pre_sale;
    }

    public void setPre_sale(PreSale pre_sale) {
        this.pre_sale = pre_sale;
    }

    public List<CannotUseCouponListBean> getCannotUseCouponList() {
        return cannotUseCouponList;
    }

    public void setCannotUseCouponList(List<CannotUseCouponListBean> cannotUseCouponList) {
        this.cannotUseCouponList = cannotUseCouponList;
    }

    public List<CannotUseBonusListBean> getCannotUseBonusList() {
        return cannotUseBonusList;
    }

    public void setCannotUseBonusList(List<CannotUseBonusListBean> cannotUseBonusList) {
        this.cannotUseBonusList = cannotUseBonusList;
    }

    public List<CouponListBean> getCouponsList() {
        return couponsList;
    }

    public void setCouponsList(List<CouponListBean> couponsList) {
        this.couponsList = couponsList;
    }

    public List<BonusListBean> getBonusList() {
        return bonusList;
    }

    public void setBonusList(List<BonusListBean> bonusList) {
        this.bonusList = bonusList;
    }

    public List<PaymentMethodBean> getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(List<PaymentMethodBean> paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public void setDelivery_default_method(DeliveryDefaultMethodBean delivery_default_method) {
        this.delivery_default_method = delivery_default_method;
    }

    public DeliveryTypeOptionsBean getDelivery_type_options() {
        return delivery_type_options;
    }

    public void setDelivery_type_options(DeliveryTypeOptionsBean delivery_type_options) {
        this.delivery_type_options = delivery_type_options;
    }

    /**
     * Returns the seller groups, not the items themselves; items sit one level down in each
     * GoodsBeanX.
     */
    public List<GoodsBeanX> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBeanX> goods) {
        this.goods = goods;
    }

    public GroupBuyingBean getGroupBuying() {
        return groupBuying;
    }

    public void setGroupBuying(GroupBuyingBean groupBuying) {
        this.groupBuying = groupBuying;
    }

    public IntegralBean getIntegral() {
        return integral;
    }

    public void setIntegral(IntegralBean integral) {
        this.integral = integral;
    }

    public InvalidationGoodsBean getInvalidationGoods() {
        return invalidationGoods;
    }

    public void setInvalidationGoods(InvalidationGoodsBean invalidationGoods) {
        this.invalidationGoods = invalidationGoods;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public List<SellerStoreBean> getSeller_store() {
        return seller_store;
    }

    public void setSeller_store(List<SellerStoreBean> seller_store) {
        this.seller_store = seller_store;
    }
    /**
     * May be null when never set, and calling isCheckoutBlocked on a null result throws a
     * NullPointerException, so callers check it first.
     */
    public RegionLimitInfo getRegionLimitInfo(){
        return regionLimitInfo;
    }

    public void setRegionLimitInfo(RegionLimitInfo regionLimitInfo){
        this.regionLimitInfo = regionLimitInfo;
    }

    /**
     * Reads the outer primitive flag, not virtual_goods.is_virtual_order.
     */
    public boolean isVirtualOrder() {
        return isVirtualOrder;
    }

    public void setVirtualOrder(boolean virtualOrder) {
        isVirtualOrder = virtualOrder;
    }

    public VirtualGoodsBean getVirtual_goods() {
        return virtual_goods;
    }

    public void setVirtual_goods(VirtualGoodsBean virtual_goods) {
        this.virtual_goods = virtual_goods;
    }

    /**
     * Not Serializable, unlike most beans in this file.
     */
    public static class VirtualGoodsBean {

        /**
         * A Boolean wrapper, so it can be null as well as true or false; unboxing a null result
         * throws a NullPointerException.
         */
        private Boolean is_virtual_order;

        private List<AgreementsBean> agreements ;

        /**
         * Both are Object, so callers must check the runtime type.
         */
        private Object pending_order;

        private Object subscription_conflict;

        public List<AgreementsBean> getAgreements() {
            return agreements;
        }

        public void setAgreements(List<AgreementsBean> agreements) {
            this.agreements = agreements;
        }

        public Boolean getIs_virtual_order() {
            return is_virtual_order;
        }

        public void setIs_virtual_order(Boolean is_virtual_order) {
            this.is_virtual_order = is_virtual_order;
        }

        public Object getPending_order() {
            return pending_order;
        }

        public void setPending_order(Object pending_order) {
            this.pending_order = pending_order;
        }

        public Object getSubscription_conflict() {
            return subscription_conflict;
        }

        public void setSubscription_conflict(Object subscription_conflict) {
            this.subscription_conflict = subscription_conflict;
        }

        /**
         * Agreement entry used by both the agreements list here and the outer agreements field.
         */
        public static class AgreementsBean {
            private String article_id;
            private String title;
            private String url;

            public String getArticle_id() {
                return article_id;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

    }

    /**
     * Same fields as VirtualGoodsBean.AgreementsBean but a separate class; the outer agreements
     * field holds the nested type, not this one.
     */
    public static class AgreementsBean {
        private String article_id;
        private String title;
        private String url;

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Returns a list of VirtualGoodsBean.AgreementsBean, stored apart from
     * virtual_goods.agreements.
     */
    public List<VirtualGoodsBean.AgreementsBean> getAgreements() {
        return agreements;
    }

    public void setAgreements(List<VirtualGoodsBean.AgreementsBean> agreements) {
        this.agreements = agreements;
    }

    public List<ServiceProviderBean> getService_providers() {
        return service_providers;
    }

    public void setService_providers(List<ServiceProviderBean> service_providers) {
        this.service_providers = service_providers;
    }

    public List<PickupPointBean> getPickup_points() {
        return pickup_points;
    }

    public void setPickup_points(List<PickupPointBean> pickup_points) {
        this.pickup_points = pickup_points;
    }

    /**
     * Getter for is_service_provider_order; its setter is named setIs_service_provider_order.
     */
    public boolean isService_provider_order() {
        return is_service_provider_order;
    }

    public void setIs_service_provider_order(boolean is_service_provider_order) {
        this.is_service_provider_order = is_service_provider_order;
    }

    /**
     * Provider entry; id is an int that reads 0 when never set.
     */
    public static class ServiceProviderBean implements Serializable {
        private int id;

        private String provider_code;
        private String provider_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProvider_code() {
            return provider_code;
        }

        public void setProvider_code(String provider_code) {
            this.provider_code = provider_code;
        }

        public String getProvider_name() {
            return provider_name;
        }

        public void setProvider_name(String provider_name) {
            this.provider_name = provider_name;
        }
    }

    /**
     * Pickup point with int ids and status fields and string names and addresses; getName,
     * getAddress and getImage choose between fields instead of returning one as stored.
     */
    public static class PickupPointBean implements Serializable {
        private int id;
        /**
         * ERP and provider ids and status are ints that read 0 when never set.
         */
        private int erp_pickup_point_id;
        private int erp_audit_status;
        private int service_provider_id;
        private String pickup_name;
        private String pickup_point_name;
        private String name;
        private String address;
        /**
         * full_address is preferred over address by getAddress.
         */
        private String full_address;
        private String contact_name;
        private String contact_phone;
        /**
         * getImage returns only the first entry of images.
         */
        private List<String> images;
        private List<String> service_tags;
        /**
         * Ints that read 0 when never set; no code here sorts or filters by them.
         */
        private int status;
        private int sort;
        private int province_id;
        private int city_id;
        private int district_id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getErp_pickup_point_id() {
            return erp_pickup_point_id;
        }

        public void setErp_pickup_point_id(int erp_pickup_point_id) {
            this.erp_pickup_point_id = erp_pickup_point_id;
        }

        public int getErp_audit_status() {
            return erp_audit_status;
        }

        public void setErp_audit_status(int erp_audit_status) {
            this.erp_audit_status = erp_audit_status;
        }

        public int getService_provider_id() {
            return service_provider_id;
        }

        public void setService_provider_id(int service_provider_id) {
            this.service_provider_id = service_provider_id;
        }

        public String getPickup_name() {
            return pickup_name;
        }

        public void setPickup_name(String pickup_name) {
            this.pickup_name = pickup_name;
        }

        public String getPickup_point_name() {
            return pickup_point_name;
        }

        public void setPickup_point_name(String pickup_point_name) {
            this.pickup_point_name = pickup_point_name;
        }

        // Prefers pickup_name, then name, then pickup_point_name
        public String getName() {
            // TextUtils.isEmpty is true for both null and "". Traces: pickup_name "A" gives "A";
            // pickup_name "" with name "B" gives "B"; pickup_name null, name null and
            // pickup_point_name "C" gives "C". Since setName stores only name, a later getName can
            // still return pickup_name.
            if (!TextUtils.isEmpty(pickup_name)) {
                return pickup_name;
            }
            // When name is empty, pickup_point_name is returned as it is, so the result can still
            // be null or "".
            if (TextUtils.isEmpty(name)) {
                return pickup_point_name;
            }
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns full_address unless it is null or "", and otherwise returns address as stored,
         * which may be null. Since setAddress writes only address, getAddress keeps returning
         * full_address while that field is non-empty.
         */
        public String getAddress() {
            if (TextUtils.isEmpty(full_address)) {
                return address;
            }
            return full_address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Raw full_address without the fallback to address.
         */
        public String getFull_address() {
            return full_address;
        }

        public void setFull_address(String full_address) {
            this.full_address = full_address;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        /**
         * Gives "" for a null or empty list and the first entry otherwise; a null first entry is
         * returned as null.
         */
        public String getImage() {
            if (images == null || images.isEmpty()) {
                return "";
            }
            return images.get(0);
        }

        /**
         * The full list as stored, possibly null.
         */
        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public List<String> getService_tags() {
            return service_tags;
        }

        public void setService_tags(List<String> service_tags) {
            this.service_tags = service_tags;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getProvince_id() {
            return province_id;
        }

        public void setProvince_id(int province_id) {
            this.province_id = province_id;
        }

        public int getCity_id() {
            return city_id;
        }

        public void setCity_id(int city_id) {
            this.city_id = city_id;
        }

        public int getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(int district_id) {
            this.district_id = district_id;
        }
    }

}
