/*
 * Holds the result of placing an order: the order id, flags for completion and WeChat Pay
 * availability, the goods lines that were dropped or sold out, and optional group details. The
 * nested DeleteGoodsBean and SoldOutBean add nothing to the checkout bean types they extend, so
 * code written for those types accepts them as they are.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderDownBean implements Serializable {
    private String order_id;
    private boolean canUseWechatPay;
    private String service_id;
    /**
     * Both lists keep whatever reference the setter received and stay null, not empty, until set,
     * so check for null before iterating.
     */
    private List<DeleteGoodsBean> deleteGoods;
    private List<SoldOutBean> soldOut;
    /**
     * canDone and canUseWechatPay are primitives, so they read false when never set.
     */
    private boolean canDone;
    private String data;
    private GroupInfoBean group_info;
    public String getOrder_id() { return order_id; }
    public void setOrder_id(String order_id) { this.order_id = order_id; }
    public boolean isCanUseWechatPay() { return canUseWechatPay; }
    public void setCanUseWechatPay(boolean canUseWechatPay) { this.canUseWechatPay = canUseWechatPay; }
    public String getService_id() { return service_id; }
    public void setService_id(String service_id) { this.service_id = service_id; }
    public List<DeleteGoodsBean> getDeleteGoods() { return deleteGoods; }
    public void setDeleteGoods(List<DeleteGoodsBean> deleteGoods) { this.deleteGoods = deleteGoods; }
    public List<SoldOutBean> getSoldOut() { return soldOut; }
    public void setSoldOut(List<SoldOutBean> soldOut) { this.soldOut = soldOut; }
    public boolean isCanDone() { return canDone; }
    public void setCanDone(boolean canDone) { this.canDone = canDone; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
    public GroupInfoBean getGroup_info() { return group_info; }
    public void setGroup_info(GroupInfoBean group_info) { this.group_info = group_info; }

    /** The group an order opened or joined. */
    public static class GroupInfoBean implements Serializable {
        private String group_id;
        /**
         * is_group is an int that defaults to 0, and GroupInfoBean has getters only, so nothing in
         * this class assigns its two fields.
         */
        private int is_group;
        public String getGroup_id() { return group_id; }
        public int getIs_group() { return is_group; }
    }

    /** A goods line the order could not take: the checkout's DeleteGoodsBean's fields. */
    public static class DeleteGoodsBean extends GoodsOrderCheckoutDirectBean.DeleteGoodsBean {
    }

    /** A goods line the order could not take: the checkout's SoldOutBean's fields. */
    public static class SoldOutBean extends GoodsOrderCheckoutDirectBean.SoldOutBean {
    }
}
