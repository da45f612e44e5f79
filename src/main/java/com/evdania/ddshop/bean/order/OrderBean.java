/*
 * Models a paged order list as a tree of nested Serializable beans, along with a user_buy_sell
 * block and a has_recommend flag. order_list holds a data list with one DataBean per order, and a
 * meta branch that leads to pagination's total_pages. Each DataBean groups order info, pre-sale
 * info, logistics, group state, buttons, goods and payment info as separate beans. Every type here
 * only stores values through getters and setters, with no logic or defaults, so unset objects and
 * lists stay null and unset numbers and flags stay 0 or false. An OrderBean can go through Java
 * serialization as a whole only if its lists and the referenced GiveGoods and share data types can
 * too.
 */
package com.evdania.ddshop.bean.order;

import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the order-list tree. A caller reaches an order by going through order_list, then data,
 * then one DataBean, and must check each step for null because nothing here fills them.
 */
public class OrderBean implements Serializable {
    /**
     * order_list is the only route to the orders and their paging, and it is null until set.
     */
    private OrderListBean order_list;
    private UserBuySellBean user_buy_sell;
    /**
     * has_recommend is a plain flag read through isHas_recommend, and it reads false when never
     * set.
     */
    private boolean has_recommend;
    public OrderListBean getOrder_list() { return order_list; }
    public void setOrder_list(OrderListBean order_list) { this.order_list = order_list; }
    public UserBuySellBean getUser_buy_sell() { return user_buy_sell; }
    public void setUser_buy_sell(UserBuySellBean user_buy_sell) { this.user_buy_sell = user_buy_sell; }
    public boolean isHas_recommend() { return has_recommend; }
    public void setHas_recommend(boolean has_recommend) { this.has_recommend = has_recommend; }

    /**
     * Wraps the list of orders together with the paging meta that gives the total number of pages.
     */
    public static class OrderListBean implements Serializable {
        /**
         * data is the order list itself, and a null list and an empty list are both possible here.
         */
        private List<DataBean> data;
        private MetaBean meta;
        public List<DataBean> getData() { return data; }
        public void setData(List<DataBean> data) { this.data = data; }
        public MetaBean getMeta() { return meta; }
        public void setMeta(MetaBean meta) { this.meta = meta; }

        /**
         * One order as a whole. Its order_info, pre_info, logistics, group, button list, goods
         * list and payment_info are separate beans, and any of them may be null when not set.
         */
        public static class DataBean implements Serializable {
            private OrderInfoBean order_info;
            private PreInfoBean pre_info;
            private LogisticsBean logistics;
            private GroupBean group;
            /**
             * button holds the actions offered for this order as alias and text pairs, and the
             * list may be null or empty.
             */
            private List<ButtonBean> button;
            private List<GoodsBean> goods;
            private PaymentInfoBean payment_info;
            public OrderInfoBean getOrder_info() { return order_info; }
            public void setOrder_info(OrderInfoBean order_info) { this.order_info = order_info; }
            public PreInfoBean getPre_info() { return pre_info; }
            public void setPre_info(PreInfoBean pre_info) { this.pre_info = pre_info; }
            public LogisticsBean getLogistics() { return logistics; }
            public void setLogistics(LogisticsBean logistics) { this.logistics = logistics; }
            public GroupBean getGroup() { return group; }
            public void setGroup(GroupBean group) { this.group = group; }
            public List<ButtonBean> getButton() { return button; }
            public void setButton(List<ButtonBean> button) { this.button = button; }
            public List<GoodsBean> getGoods() { return goods; }
            /**
             * setGoods stores the given list itself, so later changes made to that list show
             * through getGoods.
             */
            public void setGoods(List<GoodsBean> goods) { this.goods = goods; }
            public PaymentInfoBean getPayment_info() { return payment_info; }
            public void setPayment_info(PaymentInfoBean payment_info) { this.payment_info = payment_info; }

            /**
             * Payment details for the order: a pay_code string and a mobile_phone string, both
             * null unless set.
             */
            public static class PaymentInfoBean implements Serializable {
                private String pay_code;
                private String mobile_phone;
                public String getPay_code() { return pay_code; }
                public void setPay_code(String pay_code) { this.pay_code = pay_code; }
                public String getMobile_phone() { return mobile_phone; }
                public void setMobile_phone(String mobile_phone) { this.mobile_phone = mobile_phone; }
            }

            /**
             * Group state for an order. end_time, service_time and now_time all arrive as strings,
             * so any comparison between them needs the caller to parse them first.
             */
            public static class GroupBean implements Serializable {
                private String end_time;
                private ShareDataBean share_data;
                private String order_id;
                /**
                 * status is an int with no constants defined here, so only callers give meaning to
                 * its codes, and it reads 0 when unset.
                 */
                private int status;
                private boolean is_join_group;
                private boolean is_leader;
                private String service_time;
                /**
                 * portrait and default_portrait are two separate string lists, and nothing here
                 * ties their sizes together or fills one from the other.
                 */
                private List<String> portrait;
                private String msg;
                private String now_time;
                private List<String> default_portrait;
                /**
                 * timeFlag is not derived from any other field in this class and changes only
                 * through setTimeFlag.
                 */
                private boolean timeFlag;
                public String getEnd_time() { return end_time; }
                public void setEnd_time(String end_time) { this.end_time = end_time; }
                public ShareDataBean getShare_data() { return share_data; }
                public void setShare_data(ShareDataBean share_data) { this.share_data = share_data; }
                public String getOrder_id() { return order_id; }
                public void setOrder_id(String order_id) { this.order_id = order_id; }
                public int getStatus() { return status; }
                public void setStatus(int status) { this.status = status; }
                public boolean isIs_join_group() { return is_join_group; }
                public void setIs_join_group(boolean is_join_group) { this.is_join_group = is_join_group; }
                public boolean isIs_leader() { return is_leader; }
                public void setIs_leader(boolean is_leader) { this.is_leader = is_leader; }
                public String getService_time() { return service_time; }
                public void setService_time(String service_time) { this.service_time = service_time; }
                public List<String> getPortrait() { return portrait; }
                public void setPortrait(List<String> portrait) { this.portrait = portrait; }
                public String getMsg() { return msg; }
                public void setMsg(String msg) { this.msg = msg; }
                public String getNow_time() { return now_time; }
                public void setNow_time(String now_time) { this.now_time = now_time; }
                public List<String> getDefault_portrait() { return default_portrait; }
                public void setDefault_portrait(List<String> default_portrait) { this.default_portrait = default_portrait; }
                public boolean isTimeFlag() { return timeFlag; }
                public void setTimeFlag(boolean timeFlag) { this.timeFlag = timeFlag; }

                /** A group's share texts, as the order detail's group has them. */
                public static class ShareDataBean extends OrderDetailBean.GroupBean.ShareDataBean {
                }
            }

            /**
             * One action on an order: the alias and text strings are held exactly as given.
             */
            public static class ButtonBean implements Serializable {
                private String alias;
                private String text;
                public String getAlias() { return alias; }
                public void setAlias(String alias) { this.alias = alias; }
                public String getText() { return text; }
                public void setText(String text) { this.text = text; }
            }

            /**
             * One goods line in an order, and the same type also serves the goods list of a
             * deleted order. goods_number, goods_price and gift_total_number are strings, so sums
             * or comparisons on them need parsing first.
             */
            public static class GoodsBean implements Serializable {
                private String goods_id;
                /**
                 * is_gift is a String rather than a boolean, so a check on it compares text
                 * instead of reading a flag.
                 */
                private String is_gift;
                private String image;
                private String goods_name;
                private String goods_number;
                private String goods_price;
                private String unit;
                /**
                 * is_show_after_sales is an int with no named values here, and it reads 0 when
                 * unset.
                 */
                private int is_show_after_sales;
                private String goods_attr;
                /**
                 * gift_list reuses GoodsDetailV4Bean.GiveGoods, so a change to that type changes
                 * what this list holds. gift_total_number is a separate string and is not computed
                 * from the size of this list.
                 */
                private List<GoodsDetailV4Bean.GiveGoods> gift_list;
                private String gift_total_number;
                public String getGoods_id() { return goods_id; }
                public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
                public String getIs_gift() { return is_gift; }
                public void setIs_gift(String is_gift) { this.is_gift = is_gift; }
                public String getImage() { return image; }
                public void setImage(String image) { this.image = image; }
                public String getGoods_name() { return goods_name; }
                public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
                public String getGoods_number() { return goods_number; }
                public void setGoods_number(String goods_number) { this.goods_number = goods_number; }
                public String getGoods_price() { return goods_price; }
                public void setGoods_price(String goods_price) { this.goods_price = goods_price; }
                public String getUnit() { return unit; }
                public void setUnit(String unit) { this.unit = unit; }
                public int getIs_show_after_sales() { return is_show_after_sales; }
                public void setIs_show_after_sales(int is_show_after_sales) { this.is_show_after_sales = is_show_after_sales; }
                public String getGoods_attr() { return goods_attr; }
                public void setGoods_attr(String goods_attr) { this.goods_attr = goods_attr; }
                public List<GoodsDetailV4Bean.GiveGoods> getGift_list() { return gift_list; }
                public void setGift_list(List<GoodsDetailV4Bean.GiveGoods> gift_list) { this.gift_list = gift_list; }
                public String getGift_total_number() { return gift_total_number; }
                public void setGift_total_number(String gift_total_number) { this.gift_total_number = gift_total_number; }
            }

            /**
             * Core fields of one order. order_id and order_sn are two separate strings, and
             * add_time and order_amount are text, so no date or money arithmetic happens here.
             */
            public static class OrderInfoBean implements Serializable {
                private String order_id;
                private String order_sn;
                private String add_time;
                private String msg;
                /**
                 * msg_gray is a flag kept beside msg, read through isMsg_gray, and false unless
                 * set.
                 */
                private boolean msg_gray;
                private String order_amount;
                private String type;
                private String shop_name;
                private String seller_id;
                private boolean show_evaluate;
                private String address_id;
                /**
                 * use_h5_apply_ship is a boolean while delivery_apply is a string. The two are
                 * stored apart, and nothing here keeps them consistent with each other.
                 */
                private boolean use_h5_apply_ship;
                private String delivery_apply;
                public String getOrder_id() { return order_id; }
                public void setOrder_id(String order_id) { this.order_id = order_id; }
                public String getOrder_sn() { return order_sn; }
                public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
                public String getAdd_time() { return add_time; }
                public void setAdd_time(String add_time) { this.add_time = add_time; }
                public String getMsg() { return msg; }
                public void setMsg(String msg) { this.msg = msg; }
                public boolean isMsg_gray() { return msg_gray; }
                public void setMsg_gray(boolean msg_gray) { this.msg_gray = msg_gray; }
                public String getOrder_amount() { return order_amount; }
                public void setOrder_amount(String order_amount) { this.order_amount = order_amount; }
                public String getType() { return type; }
                public void setType(String type) { this.type = type; }
                public String getShop_name() { return shop_name; }
                public void setShop_name(String shop_name) { this.shop_name = shop_name; }
                public String getSeller_id() { return seller_id; }
                public void setSeller_id(String seller_id) { this.seller_id = seller_id; }
                public boolean isShow_evaluate() { return show_evaluate; }
                public void setShow_evaluate(boolean show_evaluate) { this.show_evaluate = show_evaluate; }
                public String getAddress_id() { return address_id; }
                public void setAddress_id(String address_id) { this.address_id = address_id; }
                public boolean isUse_h5_apply_ship() { return use_h5_apply_ship; }
                public void setUse_h5_apply_ship(boolean use_h5_apply_ship) { this.use_h5_apply_ship = use_h5_apply_ship; }
                public String getDelivery_apply() { return delivery_apply; }
                public void setDelivery_apply(String delivery_apply) { this.delivery_apply = delivery_apply; }
            }

            /**
             * Pre-sale text for an order: pre_sale_type, msg_desc, the deposit and balance
             * messages with their *_price_format strings, and logistics_desc, all kept as strings.
             */
            public static class PreInfoBean implements Serializable {
                private String pre_sale_type;
                private String msg_desc;
                private String deposit_msg;
                private String deposit_price_format;
                private String balance_msg;
                private String balance_price_format;
                private String logistics_desc;
                public String getPre_sale_type() { return pre_sale_type; }
                public void setPre_sale_type(String pre_sale_type) { this.pre_sale_type = pre_sale_type; }
                public String getMsg_desc() { return msg_desc; }
                public void setMsg_desc(String msg_desc) { this.msg_desc = msg_desc; }
                public String getDeposit_msg() { return deposit_msg; }
                public void setDeposit_msg(String deposit_msg) { this.deposit_msg = deposit_msg; }
                public String getDeposit_price_format() { return deposit_price_format; }
                public void setDeposit_price_format(String deposit_price_format) { this.deposit_price_format = deposit_price_format; }
                public String getBalance_msg() { return balance_msg; }
                public void setBalance_msg(String balance_msg) { this.balance_msg = balance_msg; }
                public String getBalance_price_format() { return balance_price_format; }
                public void setBalance_price_format(String balance_price_format) { this.balance_price_format = balance_price_format; }
                public String getLogistics_desc() { return logistics_desc; }
                public void setLogistics_desc(String logistics_desc) { this.logistics_desc = logistics_desc; }
            }

            /**
             * Holds only ship_info, so status and context are reached through getShip_info, which
             * may return null.
             */
            public static class LogisticsBean implements Serializable {
                private ShipInfoBean ship_info;
                public ShipInfoBean getShip_info() { return ship_info; }
                public void setShip_info(ShipInfoBean ship_info) { this.ship_info = ship_info; }

                /**
                 * status and context are both strings, and status carries no numeric code here.
                 */
                public static class ShipInfoBean implements Serializable {
                    private String status;
                    private String context;
                    public String getStatus() { return status; }
                    public void setStatus(String status) { this.status = status; }
                    public String getContext() { return context; }
                    public void setContext(String context) { this.context = context; }
                }
            }
        }

        /**
         * Paging meta reached from the order list. The only value it carries is total_pages,
         * nested under pagination.
         */
        public static class MetaBean implements Serializable {
            private PaginationBean pagination;
            public PaginationBean getPagination() { return pagination; }
            public void setPagination(PaginationBean pagination) { this.pagination = pagination; }

            public static class PaginationBean implements Serializable {
                /**
                 * total_pages is an int that reads 0 when never set, which a caller cannot tell
                 * apart from a real count of zero.
                 */
                private int total_pages;
                public int getTotal_pages() { return total_pages; }
                public void setTotal_pages(int total_pages) { this.total_pages = total_pages; }
            }
        }
    }

    /**
     * A named block of items kept next to the order list: name is one string and items is a list
     * of ItemBean.
     */
    public static class UserBuySellBean implements Serializable {
        private String name;
        private List<ItemBean> items;
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public List<ItemBean> getItems() { return items; }
        public void setItems(List<ItemBean> items) { this.items = items; }

        /**
         * One item in that block: goods_pattern, goods_id, goods_thumb and sign are all strings,
         * stored and returned as given.
         */
        public static class ItemBean implements Serializable {
            private String goods_pattern;
            private String goods_id;
            private String goods_thumb;
            /**
             * sign is a plain string here, and nothing in this class computes or checks it.
             */
            private String sign;
            public String getGoods_pattern() { return goods_pattern; }
            public void setGoods_pattern(String goods_pattern) { this.goods_pattern = goods_pattern; }
            public String getGoods_id() { return goods_id; }
            public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
            public String getGoods_thumb() { return goods_thumb; }
            public void setGoods_thumb(String goods_thumb) { this.goods_thumb = goods_thumb; }
            public String getSign() { return sign; }
            public void setSign(String sign) { this.sign = sign; }
        }
    }
}
