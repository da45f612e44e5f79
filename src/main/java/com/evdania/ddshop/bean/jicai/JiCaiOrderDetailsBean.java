/*
 * Getter-only detail of one bulk order: status, payment, delivery, deposit and fee, shop, receiver
 * and a single goods line. Every value except goods is a string. Amounts therefore need parsing,
 * and flags need comparing as text.
 */
package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

/** A bulk order's detail (order/jicai/show). */
public class JiCaiOrderDetailsBean implements Serializable {
    private String order_sn;
    /**
     * A string status code, not a number or enum, so callers compare it as text.
     */
    private String order_status;
    private String order_add_time;
    private String pay_name;
    private String delivery_method;
    private String postscript;
    private String deposit;
    private String shipping_fee;
    private String shop_id;
    private String shop_name;
    /**
     * A string rather than a boolean. Callers decide how to read it, and the consignee, mobile and
     * address fields below are returned whatever its value.
     */
    private String is_show_receipt_address;
    private String consignee;
    private String mobile;
    private String address;
    /**
     * The one goods line of the order, as a mutable JiCaiGoodsBean.
     */
    private JiCaiGoodsBean goods;

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_add_time() {
        return order_add_time;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public String getPostscript() {
        return postscript;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getIs_show_receipt_address() {
        return is_show_receipt_address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public JiCaiGoodsBean getGoods() {
        return goods;
    }
}
