/*
 * Describes one deleted order. It holds its goods lines, using the order list's GoodsBean type,
 * plus deleted_time, order_sn, msg, shop_name, order_amount, seller_id and order_id. Times and
 * amounts are strings, so this class does no date or money work, and every value is only stored
 * and returned through getters and setters.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderDeletedBean implements Serializable {
    /**
     * goods shares OrderBean.OrderListBean.DataBean.GoodsBean, so any field added there also
     * appears on deleted orders.
     */
    private List<OrderBean.OrderListBean.DataBean.GoodsBean> goods;
    private String deleted_time;
    private String order_sn;
    private String msg;
    private String shop_name;
    private String order_amount;
    private String seller_id;
    private String order_id;
    public List<OrderBean.OrderListBean.DataBean.GoodsBean> getGoods() { return goods; }
    public void setGoods(List<OrderBean.OrderListBean.DataBean.GoodsBean> goods) { this.goods = goods; }
    public String getDeleted_time() { return deleted_time; }
    public void setDeleted_time(String deleted_time) { this.deleted_time = deleted_time; }
    public String getOrder_sn() { return order_sn; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getShop_name() { return shop_name; }
    public void setShop_name(String shop_name) { this.shop_name = shop_name; }
    public String getOrder_amount() { return order_amount; }
    public void setOrder_amount(String order_amount) { this.order_amount = order_amount; }
    public String getSeller_id() { return seller_id; }
    public void setSeller_id(String seller_id) { this.seller_id = seller_id; }
    public String getOrder_id() { return order_id; }
    public void setOrder_id(String order_id) { this.order_id = order_id; }
}
