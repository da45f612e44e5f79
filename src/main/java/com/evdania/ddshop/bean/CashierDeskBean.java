/*
 * Holds the data for one order awaiting payment: its number, times and amounts, its goods as
 * several lists, the receiver's region, and two lists of pay options, one of BalancePaymentBean
 * and one of OnlinePaymentBean. Each field is private and reached through a plain getter and
 * setter with no checks, so a field never set stays null, 0 or false. The outer class and both
 * nested classes implement Serializable. The whole graph, lists included, can then be written out
 * in one piece, provided the list objects stored in it are serializable too.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class CashierDeskBean implements Serializable {
    /**
     * deposit and deposit_format are separate strings, and nothing here derives the formatted text
     * from the raw one. A setter call on one leaves the other as it was, and the same holds for
     * order_amount and order_amount_format.
     */
    private String deposit;
    /**
     * This is the only int of the outer class. It reads 0 whenever it was never set, which a
     * caller cannot tell apart from an explicit 0.
     */
    private int is_ziying;
    private String pay_phone;
    private String seckill_code;
    private String created_at;
    private String deposit_format;
    private String order_sn;
    private String add_time;
    private String order_amount_format;
    private String mobile_phone;
    /**
     * payable, order_amount and pay_amount are three independent strings. No method compares them,
     * keeps them equal or parses them, so any arithmetic or format check falls to callers.
     */
    private String payable;
    private String extension_code;
    private String order_amount;
    /**
     * goods_id_list, goods_name_list, goods_specifications_list, exchange_method_list and
     * goods_num_list are separate lists. Nothing checks that their sizes match or that any of them
     * is non-null, so code reading entry i of several lists must check each one first. Quantities
     * sit in goods_num_list as strings and need parsing.
     */
    private List<String> goods_id_list;
    private List<String> goods_name_list;
    private List<String> goods_specifications_list;
    private List<String> exchange_method_list;
    private String integral_exchange;
    private List<String> goods_num_list;
    private String receive_province;
    private String receive_city;
    private String receive_county;
    private String seller_id;
    private String pay_amount;
    private String goods_info;
    /**
     * Either pay option list may be empty, and it is null when never set.
     */
    private List<BalancePaymentBean> balance_payment;
    private List<OnlinePaymentBean> online_payment;
    public String getDeposit() { return deposit; }
    public void setDeposit(String deposit) { this.deposit = deposit; }
    public int getIs_ziying() { return is_ziying; }
    public void setIs_ziying(int is_ziying) { this.is_ziying = is_ziying; }
    public String getPay_phone() { return pay_phone; }
    public void setPay_phone(String pay_phone) { this.pay_phone = pay_phone; }
    public String getSeckill_code() { return seckill_code; }
    public void setSeckill_code(String seckill_code) { this.seckill_code = seckill_code; }
    public String getCreated_at() { return created_at; }
    public void setCreated_at(String created_at) { this.created_at = created_at; }
    public String getDeposit_format() { return deposit_format; }
    public void setDeposit_format(String deposit_format) { this.deposit_format = deposit_format; }
    public String getOrder_sn() { return order_sn; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public String getAdd_time() { return add_time; }
    public void setAdd_time(String add_time) { this.add_time = add_time; }
    public String getOrder_amount_format() { return order_amount_format; }
    public void setOrder_amount_format(String order_amount_format) { this.order_amount_format = order_amount_format; }
    public String getMobile_phone() { return mobile_phone; }
    public void setMobile_phone(String mobile_phone) { this.mobile_phone = mobile_phone; }
    public String getPayable() { return payable; }
    public void setPayable(String payable) { this.payable = payable; }
    public String getExtension_code() { return extension_code; }
    public void setExtension_code(String extension_code) { this.extension_code = extension_code; }
    public String getOrder_amount() { return order_amount; }
    public void setOrder_amount(String order_amount) { this.order_amount = order_amount; }
    public List<String> getGoods_id_list() { return goods_id_list; }
    public void setGoods_id_list(List<String> goods_id_list) { this.goods_id_list = goods_id_list; }
    public List<String> getGoods_name_list() { return goods_name_list; }
    public void setGoods_name_list(List<String> goods_name_list) { this.goods_name_list = goods_name_list; }
    public List<String> getGoods_specifications_list() { return goods_specifications_list; }
    public void setGoods_specifications_list(List<String> goods_specifications_list) { this.goods_specifications_list = goods_specifications_list; }
    public List<String> getExchange_method_list() { return exchange_method_list; }
    public void setExchange_method_list(List<String> exchange_method_list) { this.exchange_method_list = exchange_method_list; }
    public String getIntegral_exchange() { return integral_exchange; }
    public void setIntegral_exchange(String integral_exchange) { this.integral_exchange = integral_exchange; }
    public List<String> getGoods_num_list() { return goods_num_list; }
    public void setGoods_num_list(List<String> goods_num_list) { this.goods_num_list = goods_num_list; }
    public String getReceive_province() { return receive_province; }
    public void setReceive_province(String receive_province) { this.receive_province = receive_province; }
    public String getReceive_city() { return receive_city; }
    public void setReceive_city(String receive_city) { this.receive_city = receive_city; }
    public String getReceive_county() { return receive_county; }
    public void setReceive_county(String receive_county) { this.receive_county = receive_county; }
    public String getSeller_id() { return seller_id; }
    public void setSeller_id(String seller_id) { this.seller_id = seller_id; }
    public String getPay_amount() { return pay_amount; }
    public void setPay_amount(String pay_amount) { this.pay_amount = pay_amount; }
    public String getGoods_info() { return goods_info; }
    public void setGoods_info(String goods_info) { this.goods_info = goods_info; }
    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing the result
     * changes this bean. The same holds for every list getter here.
     */
    public List<BalancePaymentBean> getBalance_payment() { return balance_payment; }
    public void setBalance_payment(List<BalancePaymentBean> balance_payment) { this.balance_payment = balance_payment; }
    public List<OnlinePaymentBean> getOnline_payment() { return online_payment; }
    public void setOnline_payment(List<OnlinePaymentBean> online_payment) { this.online_payment = online_payment; }

    /**
     * Its selected flag is kept per item. Nothing in these classes unselects the other options
     * when one is set, so a caller wanting a single choice must clear the rest itself.
     */
    public static class BalancePaymentBean implements Serializable {
        private String icon;
        private String pay_name;
        /**
         * use_balance is a boxed Double, so it can be null. Unboxing it, as in double d =
         * option.getUse_balance(), throws NullPointerException when it was never set.
         */
        private Double use_balance;
        private String use_balance_format;
        private boolean selected;
        private String seller_com;
        private String bank_account;
        private String open_bank;
        private String pay_code;
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getPay_name() { return pay_name; }
        public void setPay_name(String pay_name) { this.pay_name = pay_name; }
        public Double getUse_balance() { return use_balance; }
        public void setUse_balance(Double use_balance) { this.use_balance = use_balance; }
        public String getUse_balance_format() { return use_balance_format; }
        public void setUse_balance_format(String use_balance_format) { this.use_balance_format = use_balance_format; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public String getSeller_com() { return seller_com; }
        public void setSeller_com(String seller_com) { this.seller_com = seller_com; }
        public String getBank_account() { return bank_account; }
        public void setBank_account(String bank_account) { this.bank_account = bank_account; }
        public String getOpen_bank() { return open_bank; }
        public void setOpen_bank(String open_bank) { this.open_bank = open_bank; }
        public String getPay_code() { return pay_code; }
        public void setPay_code(String pay_code) { this.pay_code = pay_code; }
    }

    /**
     * Unlike BalancePaymentBean, this class has can_use, amount_limit, msg, mobile_phone and
     * phone_msg, and it keeps use_balance as a String.
     */
    public static class OnlinePaymentBean implements Serializable {
        private String icon;
        private String pay_name;
        private String pay_code;
        /**
         * amount_limit reads 0 and can_use reads false when never set. An option built without
         * these values therefore reports a zero limit and can_use false.
         */
        private int amount_limit;
        private boolean can_use;
        private String use_balance_format;
        /**
         * use_balance is a String here but a Double in BalancePaymentBean, so code treating both
         * kinds alike must parse this one. Double.parseDouble throws on null or empty text.
         */
        private String use_balance;
        private String msg;
        /**
         * This flag is also kept per item, with the same single-choice caveat as in
         * BalancePaymentBean.
         */
        private boolean selected;
        private String mobile_phone;
        private String phone_msg;
        public String getIcon() { return icon; }
        public void setIcon(String icon) { this.icon = icon; }
        public String getPay_name() { return pay_name; }
        public void setPay_name(String pay_name) { this.pay_name = pay_name; }
        public String getPay_code() { return pay_code; }
        public void setPay_code(String pay_code) { this.pay_code = pay_code; }
        public int getAmount_limit() { return amount_limit; }
        public void setAmount_limit(int amount_limit) { this.amount_limit = amount_limit; }
        public boolean isCan_use() { return can_use; }
        public void setCan_use(boolean can_use) { this.can_use = can_use; }
        public String getUse_balance_format() { return use_balance_format; }
        public void setUse_balance_format(String use_balance_format) { this.use_balance_format = use_balance_format; }
        public String getUse_balance() { return use_balance; }
        public void setUse_balance(String use_balance) { this.use_balance = use_balance; }
        public String getMsg() { return msg; }
        public void setMsg(String msg) { this.msg = msg; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public String getMobile_phone() { return mobile_phone; }
        public void setMobile_phone(String mobile_phone) { this.mobile_phone = mobile_phone; }
        public String getPhone_msg() { return phone_msg; }
        public void setPhone_msg(String phone_msg) { this.phone_msg = phone_msg; }
    }
}
