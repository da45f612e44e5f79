/*
 * Holds an order-detail response as a tree of plain beans annotated for Gson, with the outer class
 * carrying order-level amounts, times, contacts, flags and references to nested objects. The
 * static member classes model goods lines, presale phases, payment records, pickup point, dealer
 * message, service provider, shipping entry, sharing, offline remittance, group buying and help
 * buttons. Data moves one way: JSON values land in fields by key, and callers read them back
 * through getters. Only isIs_group computes anything, and the delivery_list accessors go by a
 * different name. Every declared type implements Serializable, so the whole object graph can be
 * written as one unit.
 */
package com.evdania.ddshop.bean.order;

import com.google.gson.annotations.SerializedName;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.io.Serializable;
import java.util.List;

/**
 * Apart from its accessors this class has no logic. Fields start at Java defaults (null for
 * references, 0 for int, false for boolean) and keep them for any key the JSON omits, so an absent
 * order_id reads as 0 and an absent flag as false. No serialVersionUID is declared, so Java
 * serialization derives one from the class shape. Changing fields or methods therefore makes
 * earlier serialized copies fail to load.
 */
public class OrderDetailBean implements Serializable {

    /**
     * Amounts, times and most yes/no values in this class arrive and stay as strings. Nothing here
     * parses or formats them, so null, empty and non-numeric text all pass through unchanged to
     * callers.
     */
    private String address;//收货人地址
    /**
     * The annotation binds JSON key order_sign to this field. Fields without one are matched by
     * their own name under Gson's default naming, so renaming such a field quietly stops it from
     * being filled.
     */
    @SerializedName("order_sign")
    private String appOrderSign;//小程序跳转H5的标识

    /**
     * bonus, coupon, gb_coupon, integral and discount are each separate strings, and this class
     * never sums them into order_amount or checks them against it.
     */
    private String bonus;//使用的红包金额
    private String business_type;//营销活动类型
    private String business_type_name;//营销活动名称
    private String cancel_time;//取消时间

    /**
     * Read from key can_share. When the key is missing the field stays false, which a caller
     * cannot tell apart from an explicit false.
     */
    @SerializedName("can_share")
    private boolean canshare;//是否能分享
    private CompanyRemitBean company_remit;//线下支付
    private String confirm_time;//确认时间
    private String consignee;//收件人
    private String coupon;//使用的优惠券
    /**
     * A nested object that stays null when the response has no dealer_message, so callers must
     * check it before reading its three text parts.
     */
    private DealerMessage dealer_message;
    private String dealer_ship_name;//快递方式
    /**
     * Filled from key delivery_list but exposed through getDelivery_apply and setDelivery_apply,
     * so searching for a getDelivery_list accessor finds nothing. Renaming the field changes the
     * JSON key it reads.
     */
    private String delivery_list;//发货申请单
    private String delivery_method;//配送模式
    private String delivery_method_name;
    /**
     * An int count that reads 0 both when the key is absent and when the server sends 0.
     */
    private int deliverynum;//发货次数
    private String discount;//折扣
    private String discount_money;//折扣金额
    private String end_time;//订单结束时间
    private String first_deposit_time;//预售支付订金时间
    private String gb_coupon;//使用团购优惠券金额
    private OrderGiftInfo gift_info;//礼品卡信息
    /**
     * Goods lines of the order. Each GoodsBean may hold children of the same type, so this is a
     * tree rather than a flat list.
     */
    private List<GoodsBean> goods;

    private String goods_amount;//商品金额
    public String getGoods_amount() {return goods_amount;}
    public void setGoods_amount(String goods_amount) {this.goods_amount = goods_amount;}
    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes items changes
     * this bean's goods.
     */
    public List<GoodsBean> getGoods() {return goods;}
    public void setGoods(List<GoodsBean> goods) {this.goods = goods;}
    /**
     * Inside GroupBean the simple name ShareDataBean means GroupBean's own member class, a
     * different type from the outer ShareDataBean used by share_data below.
     */
    private GroupBean group;
    private String group_discount;//团购折扣
    private List<PlatformBean> help_button_data;//帮助按钮信息
    private String how_oos;//缺货处理
    private String integral;//使用的积分
    /**
     * Kept as text. isIs_group turns it into a boolean and getIs_group returns it raw, so both
     * views read this one field.
     */
    private String is_group;//是否拼团订单
    /**
     * Despite its flag-like name this stays a string, and isIs_show_receipt_address returns that
     * string unchanged rather than a boolean.
     */
    private String is_show_receipt_address;//控制是否显示发票
    private boolean is_dealer_order;//是否分销订单
    /**
     * Its getter is isService_provider_order while its setter keeps the Is_ prefix. The JSON key
     * is the field name is_service_provider_order.
     */
    private boolean is_service_provider_order;//是否是服务商订单
    private boolean is_virtual_order;//是否虚拟商品订单
    /**
     * Stored as an int, unlike the boolean and string flags around it, so it is compared as a
     * number rather than as text or a boolean. An absent key also yields 0.
     */
    private int is_ziying;//是否自营
    private String last_balance_time;//预售支付尾款时间
    private String mobile;//收件人电话号码
    /**
     * Stored as sent; nothing here compares it with order_amount or works out a remaining balance.
     */
    private String money_paid;//已支付金额
    /**
     * Bound to JSON key open_type; it stays 0 when the key is missing.
     */
    @SerializedName("open_type")
    private int openType;
    private String order_add_time;//订单生成时间
    /**
     * order_amount and order_amount_format are filled independently. Neither is computed from the
     * other here, so they hold whatever the server sent, even if the two disagree.
     */
    private String order_amount;//订单总金额
    private String order_amount_format;
    /**
     * A numeric id, while order_sn holds the text order number. PayDetailsBean carries an int
     * order_id of its own that is not linked to this one.
     */
    private int order_id;//订单id
    /**
     * A list of strings that stays null, not empty, when the key is missing.
     */
    private List<String> order_refund_certificates;//退货凭证
    private String order_sn;//订单号
    private String order_title;//订单标题
    private String orderstatus;//订单状态
    /**
     * Each entry is a PayDetailsBean. Entries built through its one-argument constructor carry
     * only the refund-certificate flag.
     */
    private List<PayDetailsBean> pay_details;//支付明细

    private String pay_name;//支付方式名称
    private String pay_time;//支付时间
    private PickupPointOrderBean pickup_point;//自提点
    private String platform_chat_is_show;//平台聊天是否显示
    private String postscript;
    private PreSaleBean pre_sale;//预售支付
    private String pre_sale_type;//预售类型
    private String receive_time;//订单收到时间
    /**
     * Reuses SellerStoreBean from GoodsOrderCheckoutDirectBean. A change to that class therefore
     * changes what this field accepts from JSON and what it writes when serialized.
     */
    private GoodsOrderCheckoutDirectBean.SellerStoreBean seller_store;//店铺信息
    /**
     * A string taken from the response, not from the device clock. Nothing here compares it with
     * the other time fields.
     */
    private String server_time;//服务器时间
    private String service_phone;//服务热线
    private ServiceProviderOrderBean service_provider;//服务商信息
    private String sever_is_show;//客服设置是否显示
    /**
     * Uses the outer ShareDataBean, which has id, thumb, title, description and link, not the
     * three-field variant nested in GroupBean.
     */
    private ShareDataBean share_data;//分享内容
    private ShipInfoBean ship_info;//物流信息
    private String shipping_fee;//运费
    private String shipping_time;//订单发货时间
    private String shop_id;//店铺id
    private String shop_name;//店铺名称
    private String shop_tel;//客户电话
    private boolean show_discount_money;//是否显示折扣金额
    private boolean show_ship;
    private int single_ship_id;//发货单id
    /**
     * A free string; this class defines no allowed values and never checks it.
     */
    private String type;

    //******************getter and setter**********************

    public String getAddress() {
        return address;
    }

    public String getAppOrderSign() {
        return appOrderSign;
    }

    public String getBonus() {
        return bonus;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public String getBusiness_type_name() {
        return business_type_name;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public CompanyRemitBean getCompany_remit() {
        return company_remit;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCoupon() {
        return coupon;
    }

    public DealerMessage getDealer_message() {
        return dealer_message;
    }

    public String getDealer_ship_name() {
        return dealer_ship_name;
    }

    /**
     * Reads delivery_list. The accessor name and the field name differ, and JSON mapping follows
     * the field, not this name.
     */
    public String getDelivery_apply() {
        return delivery_list;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public String getDelivery_method_name() {
        return delivery_method_name;
    }

    public int getDeliverynum() {
        return deliverynum;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFirst_deposit_time() {
        return first_deposit_time;
    }

    public String getGb_coupon() {
        return gb_coupon;
    }

    public OrderGiftInfo getGift_info() {
        return gift_info;
    }

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public String getGroup_discount() {
        return group_discount;
    }

    public List<PlatformBean> getHelp_button_data() {
        return help_button_data;
    }

    public String getHow_oos() {
        return how_oos;
    }

    public String getIntegral() {
        return integral;
    }

    /**
     * Returns the raw text, for example "1", "true" or null. Use isIs_group for a yes/no answer.
     */
    public String getIs_group() {
        return is_group;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public String getLast_balance_time() {
        return last_balance_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney_paid() {
        return money_paid;
    }

    public int getOpenType() {
        return openType;
    }

    public String getOrder_add_time() {
        return order_add_time;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_amount_format() {
        return order_amount_format;
    }

    public int getOrder_id() {
        return order_id;
    }

    public List<String> getOrder_refund_certificates() {
        return order_refund_certificates;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_title() {
        return order_title;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public List<PayDetailsBean> getPay_details() {
        return pay_details;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public PickupPointOrderBean getPickup_point() {
        return pickup_point;
    }

    public String getPlatform_chat_is_show() {
        return platform_chat_is_show;
    }

    public String getPostscript() {
        return postscript;
    }

    public PreSaleBean getPre_sale() {
        return pre_sale;
    }

    public String getPre_sale_type() {
        return pre_sale_type;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public GoodsOrderCheckoutDirectBean.SellerStoreBean getSeller_store() {
        return seller_store;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getService_phone() {
        return service_phone;
    }

    public ServiceProviderOrderBean getService_provider() {
        return service_provider;
    }

    public String getSever_is_show() {
        return sever_is_show;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public ShipInfoBean getShip_info() {
        return ship_info;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_tel() {
        return shop_tel;
    }

    public int getSingle_ship_id() {
        return single_ship_id;
    }

    public String getType() {
        return type;
    }

    public boolean isCanshare() {
        return canshare;
    }


    public boolean isIs_dealer_order() {
        return is_dealer_order;
    }

    /**
     * True only for the exact strings "1" and "true". For example, "1" and "true" give true, while
     * "0", "TRUE", " 1", an empty string or null give false. Calling equals on the literal keeps a
     * null field from throwing.
     */
    public boolean isIs_group() {
        return "1".equals(is_group)||"true".equals(is_group);
    }

    /**
     * Returns the stored string as is, so a missing value comes back as null and callers compare
     * its text themselves.
     */
    public String isIs_show_receipt_address() {
        return is_show_receipt_address;
    }


    public boolean isIs_virtual_order() {
        return is_virtual_order;
    }

    /**
     * Reads is_service_provider_order and pairs with setIs_service_provider_order, even though the
     * two names differ.
     */
    public boolean isService_provider_order() {
        return is_service_provider_order;
    }

    public boolean isShow_discount_money() {
        return show_discount_money;
    }

    public boolean isShow_ship() {
        return show_ship;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppOrderSign(String appOrderSign) {
        this.appOrderSign = appOrderSign;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public void setBusiness_type_name(String business_type_name) {
        this.business_type_name = business_type_name;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public void setCanshare(boolean canshare) {
        this.canshare = canshare;
    }

    public void setCompany_remit(CompanyRemitBean company_remit) {
        this.company_remit = company_remit;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setDealer_message(DealerMessage dealer_message) {
        this.dealer_message = dealer_message;
    }

    public void setDealer_ship_name(String dealer_ship_name) {
        this.dealer_ship_name = dealer_ship_name;
    }

    /**
     * Writes delivery_list. The parameter name delivery_apply only follows the accessor's naming.
     */
    public void setDelivery_apply(String delivery_apply) {
        this.delivery_list = delivery_apply;
    }

    public void setDelivery_method(String delivery_method) {
        this.delivery_method = delivery_method;
    }

    public void setDelivery_method_name(String delivery_method_name) {
        this.delivery_method_name = delivery_method_name;
    }

    public void setDeliverynum(int deliverynum) {
        this.deliverynum = deliverynum;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFirst_deposit_time(String first_deposit_time) {
        this.first_deposit_time = first_deposit_time;
    }

    public void setGb_coupon(String gb_coupon) {
        this.gb_coupon = gb_coupon;
    }

    public void setGift_info(OrderGiftInfo gift_info) {
        this.gift_info = gift_info;
    }

    public void setGroup_discount(String group_discount) {
        this.group_discount = group_discount;
    }

    public void setHelp_button_data(List<PlatformBean> help_button_data) {
        this.help_button_data = help_button_data;
    }

    public void setHow_oos(String how_oos) {
        this.how_oos = how_oos;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIs_dealer_order(boolean is_dealer_order) {
        this.is_dealer_order = is_dealer_order;
    }

    /**
     * Whatever is stored here decides isIs_group. Storing "yes" or "Y", for example, makes
     * isIs_group return false.
     */
    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public void setIs_service_provider_order(boolean is_service_provider_order) {
        this.is_service_provider_order = is_service_provider_order;
    }

    public void setIs_show_receipt_address(String is_show_receipt_address) {
        this.is_show_receipt_address = is_show_receipt_address;
    }

    public void setIs_virtual_order(boolean is_virtual_order) {
        this.is_virtual_order = is_virtual_order;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setLast_balance_time(String last_balance_time) {
        this.last_balance_time = last_balance_time;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney_paid(String money_paid) {
        this.money_paid = money_paid;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setOrder_add_time(String order_add_time) {
        this.order_add_time = order_add_time;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_amount_format(String order_amount_format) {
        this.order_amount_format = order_amount_format;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_refund_certificates(List<String> order_refund_certificates) {
        this.order_refund_certificates = order_refund_certificates;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    public void setPay_details(List<PayDetailsBean> pay_details) {
        this.pay_details = pay_details;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPickup_point(PickupPointOrderBean pickup_point) {
        this.pickup_point = pickup_point;
    }

    public void setPlatform_chat_is_show(String platform_chat_is_show) {
        this.platform_chat_is_show = platform_chat_is_show;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public void setPre_sale(PreSaleBean pre_sale) {
        this.pre_sale = pre_sale;
    }

    public void setPre_sale_type(String pre_sale_type) {
        this.pre_sale_type = pre_sale_type;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public void setSeller_store(GoodsOrderCheckoutDirectBean.SellerStoreBean seller_store) {
        this.seller_store = seller_store;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setService_provider(ServiceProviderOrderBean service_provider) {
        this.service_provider = service_provider;
    }

    public void setSever_is_show(String sever_is_show) {
        this.sever_is_show = sever_is_show;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public void setShip_info(ShipInfoBean ship_info) {
        this.ship_info = ship_info;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_tel(String shop_tel) {
        this.shop_tel = shop_tel;
    }

    public void setShow_discount_money(boolean show_discount_money) {
        this.show_discount_money = show_discount_money;
    }

    public void setShow_ship(boolean show_ship) {
        this.show_ship = show_ship;
    }

    public void setSingle_ship_id(int single_ship_id) {
        this.single_ship_id = single_ship_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One goods line. All its values, including quantity and price, are strings. children holds
     * nested lines of the same type and gift_list holds gift items of another class, so one line
     * can carry both sub-lines and gifts.
     */
    public static class GoodsBean implements Serializable{

        /**
         * Recursive: a child may have its own children, so code that walks the goods must recurse
         * or loop until a null or empty children list.
         */
        private List<GoodsBean> children;
        /**
         * Elements are GoodsDetailV4Bean.GiveGoods, a type shared with the goods-detail bean. Its
         * shape decides what gift JSON is accepted here.
         */
        private List<GoodsDetailV4Bean.GiveGoods> gift_list;


        /**
         * A separate count kept as a string; nothing here ties it to the size of gift_list.
         */
        private String gift_total_number;
        private String goods_attr;
        private String goods_id;
        private String goods_name;
        private String goods_number;
        /**
         * goods_price and goods_price_format are stored side by side and never derived from each
         * other in this class.
         */
        private String goods_price;
        private String goods_price_format;
        private String image;
        /**
         * A text flag with no boolean helper like the outer isIs_group, so callers compare its
         * text themselves.
         */
        private String is_gift;
        private String is_show_after_sales;
        private String sku_id;
        private String unit;
        private String value;

        public List<GoodsBean> getChildren() {
            return children;
        }

        public List<GoodsDetailV4Bean.GiveGoods> getGift_list() {
            return gift_list;
        }

        public String getGift_total_number() {
            return gift_total_number;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_price_format() {
            return goods_price_format;
        }

        public String getImage() {
            return image;
        }

        public String getIs_gift() {
            return is_gift;
        }

        public String getIs_show_after_sales() {
            return is_show_after_sales;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }

        public void setChildren(List<GoodsBean> children) {
            this.children = children;
        }

        public void setGift_list(List<GoodsDetailV4Bean.GiveGoods> gift_list) {
            this.gift_list = gift_list;
        }

        public void setGift_total_number(String gift_total_number) {
            this.gift_total_number = gift_total_number;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setGoods_price_format(String goods_price_format) {
            this.goods_price_format = goods_price_format;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_gift(String is_gift) {
            this.is_gift = is_gift;
        }

        public void setIs_show_after_sales(String is_show_after_sales) {
            this.is_show_after_sales = is_show_after_sales;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(String value) {
            this.value = value;
        }


    }

    /**
     * Holds the two payment phases of a presale order. first_phase carries a deposit price, and
     * second_phase carries a balance price plus start and end times for paying it. Each phase has
     * its own status and status_message strings.
     */
    public static class PreSaleBean implements Serializable {

        private FirstPhaseBean first_phase;
        private SecondPhaseBean second_phase;

        public FirstPhaseBean getFirst_phase() {
            return first_phase;
        }

        public SecondPhaseBean getSecond_phase() {
            return second_phase;
        }

        public void setFirst_phase(FirstPhaseBean first_phase) {
            this.first_phase = first_phase;
        }

        public void setSecond_phase(SecondPhaseBean second_phase) {
            this.second_phase = second_phase;
        }

        /**
         * Deposit phase. Its price and status are strings that nothing converts. Because it is a
         * static member class, it holds no link back to the PreSaleBean that contains it.
         */
        public static class FirstPhaseBean implements Serializable {

            private String deposit_price;
            private String status;
            private String status_message;

            public String getDeposit_price() {
                return deposit_price;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_message() {
                return status_message;
            }

            public void setDeposit_price(String deposit_price) {
                this.deposit_price = deposit_price;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_message(String status_message) {
                this.status_message = status_message;
            }
        }

        /**
         * Balance phase. pay_start_time and pay_end_time are plain strings, so any check that the
         * current time falls between them is left to callers.
         */
        public static class SecondPhaseBean implements Serializable {

            private String balance_price;
            /**
             * Kept as text, so ordering these times by string comparison only works if the server
             * sends them in a fixed sortable format.
             */
            private String pay_end_time;
            private String pay_start_time;
            private String status;
            private String status_message;

            public String getBalance_price() {
                return balance_price;
            }

            public String getPay_end_time() {
                return pay_end_time;
            }

            public String getPay_start_time() {
                return pay_start_time;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_message() {
                return status_message;
            }

            public void setBalance_price(String balance_price) {
                this.balance_price = balance_price;
            }

            public void setPay_end_time(String pay_end_time) {
                this.pay_end_time = pay_end_time;
            }

            public void setPay_start_time(String pay_start_time) {
                this.pay_start_time = pay_start_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_message(String status_message) {
                this.status_message = status_message;
            }
        }
    }

    /**
     * One payment record. Apart from showRefundCertification, every field maps to one JSON value;
     * id and order_id are ints and the rest are strings.
     */
    public static class PayDetailsBean implements Serializable{

        private String comment;
        private String created_at;
        private int id;
        private String money;
        private int order_id;
        private String pay_from;
        private String pay_money;
        private String pay_sn;
        private String pay_status;
        private String pay_time;
        private String pay_type;
        private String remit_account;
        private String remit_name;
        private String updated_at;
        /**
         * Set through the one-argument constructor or the setter. Gson also fills it when the JSON
         * has a key with this exact name; otherwise it stays false.
         */
        private boolean showRefundCertification;

        /**
         * Declared because adding the boolean constructor removes the implicit no-argument one.
         * Gson uses a no-argument constructor when one exists, which leaves fields at their
         * defaults before filling them.
         */
        public PayDetailsBean(){}

        /**
         * Builds a record with only the flag set. Every other field stays null or 0, so such an
         * entry has no amounts, times or ids.
         */
        public PayDetailsBean(boolean showRefundCertification) {
            this.showRefundCertification=showRefundCertification;
        }

        public String getComment() {
            return comment;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getPay_from() {
            return pay_from;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPay_sn() {
            return pay_sn;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getRemit_account() {
            return remit_account;
        }

        public String getRemit_name() {
            return remit_name;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public boolean isShowRefundCertification() {
            return showRefundCertification;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setPay_from(String pay_from) {
            this.pay_from = pay_from;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setRemit_account(String remit_account) {
            this.remit_account = remit_account;
        }

        public void setRemit_name(String remit_name) {
            this.remit_name = remit_name;
        }

        public void setShowRefundCertification(boolean showRefundCertification) {
            this.showRefundCertification = showRefundCertification;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }

    /**
     * Pickup point attached to the order. images and service_tags are lists of strings that stay
     * null, not empty, when absent.
     */
    public static class PickupPointOrderBean implements Serializable{
        private String contact_name;
        private String contact_phone;
        private String full_address;
        private int id;
        private List<String> images;
        private String name;
        private List<String> service_tags;

        public String getContact_name() {
            return contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getFull_address() {
            return full_address;
        }

        public int getId() {
            return id;
        }

        public List<String> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public List<String> getService_tags() {
            return service_tags;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public void setFull_address(String full_address) {
            this.full_address = full_address;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setService_tags(List<String> service_tags) {
            this.service_tags = service_tags;
        }
    }

    /**
     * Three separate text parts named first, highlight and last. This class does not join them, so
     * display order and styling are up to callers.
     */
    public static class DealerMessage implements Serializable {
        private String first;
        private String highlight;
        private String last;

        public String getFirst() {
            return first;
        }

        public String getHighlight() {
            return highlight;
        }

        public String getLast() {
            return last;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setHighlight(String highlight) {
            this.highlight = highlight;
        }

        public void setLast(String last) {
            this.last = last;
        }
    }

    /**
     * A service provider summary with an int id and a string code and name, reached through the
     * outer service_provider field.
     */
    public static class ServiceProviderOrderBean implements Serializable{
        private String code;
        private int id;
        private String name;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A single shipping entry with title, context and time strings. The outer class holds one of
     * these, not a list.
     */
    public static class ShipInfoBean implements Serializable{

        private String context;
        private String time;
        private String title;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Share payload for the order itself. share_id is an int and reads 0 when absent; the other
     * four fields are strings.
     */
    public static class ShareDataBean implements Serializable{
        private String share_desc;
        private int share_id;
        private String share_thumb;
        private String share_title;
        private String share_url;

        public String getShare_desc() {
            return share_desc;
        }

        public int getShare_id() {
            return share_id;
        }

        public String getShare_thumb() {
            return share_thumb;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public void setShare_id(int share_id) {
            this.share_id = share_id;
        }

        public void setShare_thumb(String share_thumb) {
            this.share_thumb = share_thumb;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }

    /**
     * Offline remittance details, all as strings, reached through company_remit, which stays null
     * when the response has none.
     */
    public static class CompanyRemitBean implements Serializable{
        private String bank_account;
        private String branch_no;
        private String note;
        private String open_bank;
        private String pay_method;
        private String seller_com;

        public String getBank_account() {
            return bank_account;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getNote() {
            return note;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getPay_method() {
            return pay_method;
        }

        public String getSeller_com() {
            return seller_com;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBranch_no(String branch_no) {
            this.branch_no = branch_no;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public void setSeller_com(String seller_com) {
            this.seller_com = seller_com;
        }
    }

    /**
     * Group-buy state. Its times and counters are ints, unlike the string times of the outer
     * class, and is_leader is read through isIs_leader.
     */
    public static class GroupBean implements Serializable{

        /**
         * end_time and now_time are both ints filled from the same response; this class does no
         * arithmetic on them.
         */
        private int end_time;//最后有效时间戳
        private int group_id;//当前团 ID
        private boolean is_leader;//是否是团长
        private int loop_num;//阶梯团分享层数
        private String m_share_url;//小程序分享链接
        private int miss_number;//缺少的人数(阶梯)
        private int now_time;//当前时间戳
        private int parent_id;//父级团 ID
        private List<String> portrait;//成员头像集合
        /**
         * Resolves to GroupBean.ShareDataBean below, because a member class shadows an outer class
         * of the same simple name within GroupBean's body. To refer to the outer type here, the
         * code would need the qualified name OrderDetailBean.ShareDataBean.
         */
        private ShareDataBean share_data;//分享数据集合
        private int status;//状态
        private int surplus_number;//剩余人数

        public int getEnd_time() {
            return end_time;
        }

        public int getGroup_id() {
            return group_id;
        }


        public int getLoop_num() {
            return loop_num;
        }

        public String getM_share_url() {
            return m_share_url;
        }

        public int getMiss_number() {
            return miss_number;
        }

        public int getNow_time() {
            return now_time;
        }

        public int getParent_id() {
            return parent_id;
        }

        public List<String> getPortrait() {
            return portrait;
        }

        public ShareDataBean getShare_data() {
            return share_data;
        }

        public int getStatus() {
            return status;
        }

        public int getSurplus_number() {
            return surplus_number;
        }

        public boolean isIs_leader() {
            return is_leader;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setIs_leader(boolean is_leader) {
            this.is_leader = is_leader;
        }

        public void setLoop_num(int loop_num) {
            this.loop_num = loop_num;
        }

        public void setM_share_url(String m_share_url) {
            this.m_share_url = m_share_url;
        }

        public void setMiss_number(int miss_number) {
            this.miss_number = miss_number;
        }

        public void setNow_time(int now_time) {
            this.now_time = now_time;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setPortrait(List<String> portrait) {
            this.portrait = portrait;
        }

        public void setShare_data(ShareDataBean share_data) {
            this.share_data = share_data;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSurplus_number(int surplus_number) {
            this.surplus_number = surplus_number;
        }

        /**
         * A share type with only description, title and link. It is not interchangeable with
         * OrderDetailBean.ShareDataBean, so values cannot be assigned from one to the other.
         */
        public static class ShareDataBean implements Serializable{

            private String share_desc;//分享描述信息
            private String share_title;//分享标题
            private String share_url;//分享链接

            public String getShare_desc() {
                return share_desc;
            }

            public String getShare_title() {
                return share_title;
            }

            public String getShare_url() {
                return share_url;
            }

            public void setShare_desc(String share_desc) {
                this.share_desc = share_desc;
            }

            public void setShare_title(String share_title) {
                this.share_title = share_title;
            }

            public void setShare_url(String share_url) {
                this.share_url = share_url;
            }
        }
    }

    /**
     * One entry of help_button_data. chat_is_show and is_platform are strings, so they are
     * compared as text, not as booleans.
     */
    public static class PlatformBean implements Serializable{

        private String button_name;//按钮名称
        private String chat_is_show;//即时通讯方式是否显示
        private String children_button_name;//子按钮名称
        private String is_platform;//是否是平台记录
        private String mobile_phone;//手机号码

        public String getButton_name() {
            return button_name;
        }

        public String getChat_is_show() {
            return chat_is_show;
        }

        public String getChildren_button_name() {
            return children_button_name;
        }

        public String getIs_platform() {
            return is_platform;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        public void setChat_is_show(String chat_is_show) {
            this.chat_is_show = chat_is_show;
        }

        public void setChildren_button_name(String children_button_name) {
            this.children_button_name = children_button_name;
        }

        public void setIs_platform(String is_platform) {
            this.is_platform = is_platform;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }
    }

    /**
     * A plain name/value pair of strings with no nested objects and no logic beyond its accessors.
     */
    public static class DealerShipInfo implements Serializable {

        private String name;  //分销物流信息,英文描述
        private String value; //分销物流信息，内容

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
