package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderDownBean implements Serializable {
    private String order_id;
    private boolean canUseWechatPay;
    private String service_id;
    private List<DeleteGoodsBean> deleteGoods;
    private List<SoldOutBean> soldOut;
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
        private int is_group;
        public String getGroup_id() { return group_id; }
        public int getIs_group() { return is_group; }
    }

    public static class DeleteGoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String number;
        public String getGoods_id() { return goods_id; }
        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
        public String getGoods_name() { return goods_name; }
        public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
        public String getGoods_thumb() { return goods_thumb; }
        public void setGoods_thumb(String goods_thumb) { this.goods_thumb = goods_thumb; }
        public String getNumber() { return number; }
        public void setNumber(String number) { this.number = number; }
    }

    public static class SoldOutBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String number;
        public String getGoods_id() { return goods_id; }
        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
        public String getGoods_name() { return goods_name; }
        public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
        public String getGoods_thumb() { return goods_thumb; }
        public void setGoods_thumb(String goods_thumb) { this.goods_thumb = goods_thumb; }
        public String getNumber() { return number; }
        public void setNumber(String number) { this.number = number; }
    }

    public static class DataBean implements Serializable {
        private com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData goods;
        private OrderInfoBean order_info;
        private String pre_info;
        private String logistics;
        private List<ButtonBean> button;
        private com.evdania.ddshop.bean.order.OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean group;
        private String type;
        private String m_url;
        private String ship_company;
        private String ship_sn;
        private String info;
        private String ship_type;
        private String license_plate_number;
        private String driver_name;
        private String driver_phone;
        private String note;
        private String cargo_ship_name;
        private String ship_code;
        private String case_number;
        private String shop_name;
        private String seller_id;
        private String order_id;
        private String payment_info;
        private int status;
        private String is_new_guest;
        private String money;
        private String min_amount;
        private String start_time;
        private String end_time;
        private String goods_id;
        private String unit;
        private String id;
        private String number;
        private String desc;
        public com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData getGoods() { return goods; }
        public void setGoods(com.evdania.ddshop.bean.goods.GoodsBuyConsultBean.GoodsBuyConsultData goods) { this.goods = goods; }
        public OrderInfoBean getOrder_info() { return order_info; }
        public void setOrder_info(OrderInfoBean order_info) { this.order_info = order_info; }
        public String getPre_info() { return pre_info; }
        public void setPre_info(String pre_info) { this.pre_info = pre_info; }
        public String getLogistics() { return logistics; }
        public void setLogistics(String logistics) { this.logistics = logistics; }
        public List<ButtonBean> getButton() { return button; }
        public void setButton(List<ButtonBean> button) { this.button = button; }
        public com.evdania.ddshop.bean.order.OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean getGroup() { return group; }
        public void setGroup(com.evdania.ddshop.bean.order.OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean group) { this.group = group; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public String getM_url() { return m_url; }
        public void setM_url(String m_url) { this.m_url = m_url; }
        public String getShip_company() { return ship_company; }
        public void setShip_company(String ship_company) { this.ship_company = ship_company; }
        public String getShip_sn() { return ship_sn; }
        public void setShip_sn(String ship_sn) { this.ship_sn = ship_sn; }
        public String getInfo() { return info; }
        public void setInfo(String info) { this.info = info; }
        public String getShip_type() { return ship_type; }
        public void setShip_type(String ship_type) { this.ship_type = ship_type; }
        public String getLicense_plate_number() { return license_plate_number; }
        public void setLicense_plate_number(String license_plate_number) { this.license_plate_number = license_plate_number; }
        public String getDriver_name() { return driver_name; }
        public void setDriver_name(String driver_name) { this.driver_name = driver_name; }
        public String getDriver_phone() { return driver_phone; }
        public void setDriver_phone(String driver_phone) { this.driver_phone = driver_phone; }
        public String getNote() { return note; }
        public void setNote(String note) { this.note = note; }
        public String getCargo_ship_name() { return cargo_ship_name; }
        public void setCargo_ship_name(String cargo_ship_name) { this.cargo_ship_name = cargo_ship_name; }
        public String getShip_code() { return ship_code; }
        public void setShip_code(String ship_code) { this.ship_code = ship_code; }
        public String getCase_number() { return case_number; }
        public void setCase_number(String case_number) { this.case_number = case_number; }
        public String getShop_name() { return shop_name; }
        public void setShop_name(String shop_name) { this.shop_name = shop_name; }
        public String getSeller_id() { return seller_id; }
        public void setSeller_id(String seller_id) { this.seller_id = seller_id; }
        public String getOrder_id() { return order_id; }
        public void setOrder_id(String order_id) { this.order_id = order_id; }
        public String getPayment_info() { return payment_info; }
        public void setPayment_info(String payment_info) { this.payment_info = payment_info; }
        public int getStatus() { return status; }
        public void setStatus(int status) { this.status = status; }
        public String getIs_new_guest() { return is_new_guest; }
        public void setIs_new_guest(String is_new_guest) { this.is_new_guest = is_new_guest; }
        public String getMoney() { return money; }
        public void setMoney(String money) { this.money = money; }
        public String getMin_amount() { return min_amount; }
        public void setMin_amount(String min_amount) { this.min_amount = min_amount; }
        public String getStart_time() { return start_time; }
        public void setStart_time(String start_time) { this.start_time = start_time; }
        public String getEnd_time() { return end_time; }
        public void setEnd_time(String end_time) { this.end_time = end_time; }
        public String getGoods_id() { return goods_id; }
        public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
        public String getUnit() { return unit; }
        public void setUnit(String unit) { this.unit = unit; }
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getNumber() { return number; }
        public void setNumber(String number) { this.number = number; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }

        public static class GoodBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String goods_number;
            private String unit;
            private String brand_name;
            private String goods_sn;
            private String number;
            private String desc;
            public String getGoods_id() { return goods_id; }
            public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
            public String getGoods_name() { return goods_name; }
            public void setGoods_name(String goods_name) { this.goods_name = goods_name; }
            public String getGoods_number() { return goods_number; }
            public void setGoods_number(String goods_number) { this.goods_number = goods_number; }
            public String getUnit() { return unit; }
            public void setUnit(String unit) { this.unit = unit; }
            public String getBrand_name() { return brand_name; }
            public void setBrand_name(String brand_name) { this.brand_name = brand_name; }
            public String getGoods_sn() { return goods_sn; }
            public void setGoods_sn(String goods_sn) { this.goods_sn = goods_sn; }
            public String getNumber() { return number; }
            public void setNumber(String number) { this.number = number; }
            public String getDesc() { return desc; }
            public void setDesc(String desc) { this.desc = desc; }
        }

        public static class OrderInfoBean implements Serializable {
            private boolean use_h5_apply_ship;
            private String delivery_apply;
            private String address_id;
            private String order_id;
            private String order_sn;
            private String msg;
            private String add_time;
            private String order_amount;
            private String msg_gray;
            private String type;
            private String shop_name;
            private boolean show_evaluate;
            private String seller_id;
            public boolean isUse_h5_apply_ship() { return use_h5_apply_ship; }
            public void setUse_h5_apply_ship(boolean use_h5_apply_ship) { this.use_h5_apply_ship = use_h5_apply_ship; }
            public String getDelivery_apply() { return delivery_apply; }
            public void setDelivery_apply(String delivery_apply) { this.delivery_apply = delivery_apply; }
            public String getAddress_id() { return address_id; }
            public void setAddress_id(String address_id) { this.address_id = address_id; }
            public String getOrder_id() { return order_id; }
            public void setOrder_id(String order_id) { this.order_id = order_id; }
            public String getOrder_sn() { return order_sn; }
            public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
            public String getMsg() { return msg; }
            public void setMsg(String msg) { this.msg = msg; }
            public String getAdd_time() { return add_time; }
            public void setAdd_time(String add_time) { this.add_time = add_time; }
            public String getOrder_amount() { return order_amount; }
            public void setOrder_amount(String order_amount) { this.order_amount = order_amount; }
            public String getMsg_gray() { return msg_gray; }
            public void setMsg_gray(String msg_gray) { this.msg_gray = msg_gray; }
            public String getType() { return type; }
            public void setType(String type) { this.type = type; }
            public String getShop_name() { return shop_name; }
            public void setShop_name(String shop_name) { this.shop_name = shop_name; }
            public boolean isShow_evaluate() { return show_evaluate; }
            public void setShow_evaluate(boolean show_evaluate) { this.show_evaluate = show_evaluate; }
            public String getSeller_id() { return seller_id; }
            public void setSeller_id(String seller_id) { this.seller_id = seller_id; }
        }

        public static class ButtonBean implements Serializable {
            private String alias;
            private String text;
            public String getAlias() { return alias; }
            public void setAlias(String alias) { this.alias = alias; }
            public String getText() { return text; }
            public void setText(String text) { this.text = text; }
        }
    }
}
