package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;

/** A row of the user's bulk orders: status 4 unpaid, 0 to verify, 1 to order, 2 ordered, 3 cancelled. */
public class MyJiCaiOrderBean implements Serializable {
    private String order_id;
    private String order_sn;
    private String order_status;
    private String status_name;
    private JiCaiGoodsBean goods;
    private String deposit;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public JiCaiGoodsBean getGoods() {
        return goods;
    }

    public String getDeposit() {
        return deposit;
    }
}
