/*
 * Holds a flat set of order result fields and has no logic: flags, an order number, button text
 * and link, contract and delivery links, trader contact strings, a recommendation list, share data
 * and seller bank details. Every member is a field with its getter and setter, and nested types
 * carry the recommendation, share and bank payloads. RecommendBean is a static class.
 * ShareDataBean, its ShareWechatMiniDTO and SellerBankInfoBean are inner classes, so each of their
 * instances is tied to an enclosing object. Boolean and int fields read false and 0 when never
 * set; strings and objects read null.
 */
package com.evdania.ddshop.bean.goods;

import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.WxSubscribeBean;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderDoneSuccessBean implements Serializable {


    /**
     * Kept as primitive booleans, so a value that was never set reads as false and cannot be told
     * apart from an explicit false.
     */
    private boolean is_service_provider_order;
    /**
     * use_h5_apply_ship and h5_delivery_apply are independent fields with no cross-check.
     */
    private boolean use_h5_apply_ship;
    private String h5_delivery_apply;
    private boolean is_pay_success;
    private String order_sn;
    /**
     * Flag-like values such as is_ziying are held as strings, not booleans; their text is returned
     * unchanged.
     */
    private String is_ziying;
    /**
     * button_title and button_url are stored separately and either may be set without the other.
     */
    private String button_title;
    private String button_url;
    private String goods_info;

    /**
     * show_contract_sign and contract_sign_url are set independently; nothing here requires a url
     * when the flag is true.
     */
    private boolean show_contract_sign;
    private String contract_sign_url;
    private String is_integral;

    /**
     * A string id, stored without lookup or validation.
     */
    private String address_id;
    /**
     * Stored and returned as the same list object, with no copy or null guard.
     */
    private List<RecommendBean> recommend;
    private String message;

    /**
     * data and status are plain strings; nothing here interprets them.
     */
    private String data;
    private String status;

    private String trader_phone;
    private String trader_user;
    private ShareDataBean share_data;

    private String is_partial_payment;

    /**
     * gift_info and wechat_subscribe use types from the order package; this bean only stores the
     * references.
     */
    private OrderGiftInfo gift_info;
    private WxSubscribeBean wechat_subscribe;
    /**
     * Holds an inner-class instance, which keeps a reference to the GoodsOrderDoneSuccessBean it
     * was created from; that need not be the object that holds it here.
     */
    private SellerBankInfoBean seller_bank_info;
    /**
     * Getters return stored references directly; list and object getters hand out the live
     * objects, not copies.
     */
    public String getAddress_id() {
        return address_id;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getButton_url() {
        return button_url;
    }

    public String getContract_sign_url() {
        return contract_sign_url;
    }

    public String getData() {
        return data;
    }

    public OrderGiftInfo getGift_info() {
        return gift_info;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public String getH5_delivery_apply() {
        return h5_delivery_apply;
    }

    public String getIs_partial_payment() {
        return is_partial_payment;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getMessage() {
        return message;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public SellerBankInfoBean getSeller_bank_info() {
        return seller_bank_info;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTrader_phone() {
        return trader_phone;
    }

    public String getTrader_user() {
        return trader_user;
    }

    public WxSubscribeBean getWechat_subscribe() {
        return wechat_subscribe;
    }

    /**
     * Returns the stored String as is, so null, empty text and any other value pass straight
     * through.
     */
    public String isIs_integral() {
        return is_integral;
    }

    public boolean isIs_pay_success() {
        return is_pay_success;
    }

    public boolean isIs_service_provider_order() {
        return is_service_provider_order;
    }

    public boolean isShow_contract_sign() {
        return show_contract_sign;
    }

    public boolean isUse_h5_apply_ship() {
        return use_h5_apply_ship;
    }

    /**
     * Declared after the getter that reads it; where a field sits in the class body does not
     * affect access.
     */
    private String title;

    /**
     * Setters assign without checks, so null or empty values are stored as given.
     */
    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public void setButton_url(String button_url) {
        this.button_url = button_url;
    }

    public void setContract_sign_url(String contract_sign_url) {
        this.contract_sign_url = contract_sign_url;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setGift_info(OrderGiftInfo gift_info) {
        this.gift_info = gift_info;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }

    public void setH5_delivery_apply(String h5_delivery_apply) {
        this.h5_delivery_apply = h5_delivery_apply;
    }

    /**
     * Takes a String to match isIs_integral, so any text can be stored.
     */
    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public void setIs_partial_payment(String is_partial_payment) {
        this.is_partial_payment = is_partial_payment;
    }

    public void setIs_pay_success(boolean is_pay_success) {
        this.is_pay_success = is_pay_success;
    }

    public void setIs_service_provider_order(boolean is_service_provider_order) {
        this.is_service_provider_order = is_service_provider_order;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setSeller_bank_info(SellerBankInfoBean seller_bank_info) {
        this.seller_bank_info = seller_bank_info;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public void setShow_contract_sign(boolean show_contract_sign) {
        this.show_contract_sign = show_contract_sign;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrader_phone(String trader_phone) {
        this.trader_phone = trader_phone;
    }

    public void setTrader_user(String trader_user) {
        this.trader_user = trader_user;
    }

    public void setUse_h5_apply_ship(boolean use_h5_apply_ship) {
        this.use_h5_apply_ship = use_h5_apply_ship;
    }

    public void setWechat_subscribe(WxSubscribeBean wechat_subscribe) {
        this.wechat_subscribe = wechat_subscribe;
    }

    /**
     * A static nested class, so instances can be created and serialized without an enclosing bean,
     * unlike ShareDataBean and SellerBankInfoBean.
     */
    public static class RecommendBean implements Serializable{

        private String attribute_source;
        private String goods_id;
        private String goods_name;
        private String shop_name;
        private String image;
        private String is_ziying;
        private String seller_id;
        private String act_type;
        private String shop_price;
        private String unit;
        /**
         * The only primitive field here; it reads false when unset, while every other field reads
         * null.
         */
        private boolean is_group;
        private String sign;

        /**
         * shop_price is a string, so any formatting or parsing of the price is left to the caller.
         */
        public String getAct_type() {
            return act_type;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImage() {
            return image;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSign() {
            return sign;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isIs_group() {
            return is_group;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_group(boolean is_group) {
            this.is_group = is_group;
        }

        public void setIs_ziying(String is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * A non-static inner class: creating one needs an enclosing GoodsOrderDoneSuccessBean
     * (outer.new ShareDataBean()), and serializing it also writes that enclosing bean through the
     * hidden outer reference.
     */
    public class ShareDataBean implements Serializable{
        private String share_desc;
        /**
         * An unset value reads as 0, the same as an explicit 0.
         */
        private int share_id;
        private String share_thumb;
        private String share_title;
        private String share_url;
        /**
         * Its type is itself an inner class of ShareDataBean, so it must be built from a
         * ShareDataBean instance.
         */
        private ShareWechatMiniDTO share_wechat_mini;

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

        public ShareWechatMiniDTO getShare_wechat_mini() {
            return share_wechat_mini;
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

        public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        /**
         * An inner class of an inner class: each instance references a ShareDataBean, which
         * references a GoodsOrderDoneSuccessBean, and both are written when it is serialized.
         */
        public class ShareWechatMiniDTO implements Serializable{
            private String user_name;
            private String path;
            /**
             * with_share_ticket reads false and mini_program_type reads 0 when never set; the
             * other fields read null.
             */
            private boolean with_share_ticket;
            private int mini_program_type;
            private String hd_image_data;
            private String web_path_url;

            public String getHd_image_data() {
                return hd_image_data;
            }

            public int getMini_program_type() {
                return mini_program_type;
            }

            public String getPath() {
                return path;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }

            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setWeb_path_url(String web_path_url) {
                this.web_path_url = web_path_url;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }
        }
    }
    /**
     * An inner class like ShareDataBean, with the same need for an enclosing instance; its five
     * fields are plain strings with no validation.
     */
    public class SellerBankInfoBean implements Serializable{
        private String bank_account;
        private String branch_no;
        private String comment;
        private String open_bank;
        private String seller_com;


        public String getBank_account() {
            return bank_account;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getComment() {
            return comment;
        }

        public String getOpen_bank() {
            return open_bank;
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

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        public void setSeller_com(String seller_com) {
            this.seller_com = seller_com;
        }
    }
}
