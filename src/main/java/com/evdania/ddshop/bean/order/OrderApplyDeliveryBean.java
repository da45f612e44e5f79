package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderApplyDeliveryBean implements Serializable {
    private String orderNumber;
    private List orderGoodsInfo;
    private AddressBean address;
    private List applyForDeliveryRecords;
    private String orderTihuoTypeValue;
    private String order_sn;
    private String fahuoWay;
    private String orderTihuoType;
    private int transportTypeValue;
    private List<OrderTihuoDetail> orderTihuoDetail;
    private String erpOrderType;
    private String delivery_apply;
    private List<String> hasOtherTransportType;
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
    public List getOrderGoodsInfo() { return orderGoodsInfo; }
    public void setOrderGoodsInfo(List orderGoodsInfo) { this.orderGoodsInfo = orderGoodsInfo; }
    public AddressBean getAddress() { return address; }
    public void setAddress(AddressBean address) { this.address = address; }
    public List getApplyForDeliveryRecords() { return applyForDeliveryRecords; }
    public void setApplyForDeliveryRecords(List applyForDeliveryRecords) { this.applyForDeliveryRecords = applyForDeliveryRecords; }
    public String getOrderTihuoTypeValue() { return orderTihuoTypeValue; }
    public void setOrderTihuoTypeValue(String orderTihuoTypeValue) { this.orderTihuoTypeValue = orderTihuoTypeValue; }
    public String getOrder_sn() { return order_sn; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public String getFahuoWay() { return fahuoWay; }
    public void setFahuoWay(String fahuoWay) { this.fahuoWay = fahuoWay; }
    public String getOrderTihuoType() { return orderTihuoType; }
    public void setOrderTihuoType(String orderTihuoType) { this.orderTihuoType = orderTihuoType; }
    public int getTransportTypeValue() { return transportTypeValue; }
    public void setTransportTypeValue(int transportTypeValue) { this.transportTypeValue = transportTypeValue; }
    public List<OrderTihuoDetail> getOrderTihuoDetail() { return orderTihuoDetail; }
    public void setOrderTihuoDetail(List<OrderTihuoDetail> orderTihuoDetail) { this.orderTihuoDetail = orderTihuoDetail; }
    public String getErpOrderType() { return erpOrderType; }
    public void setErpOrderType(String erpOrderType) { this.erpOrderType = erpOrderType; }
    public String getDelivery_apply() { return delivery_apply; }
    public void setDelivery_apply(String delivery_apply) { this.delivery_apply = delivery_apply; }
    public List<String> getHasOtherTransportType() { return hasOtherTransportType; }
    public void setHasOtherTransportType(List<String> hasOtherTransportType) { this.hasOtherTransportType = hasOtherTransportType; }

    public static class OrderGoodsInfoBean implements Serializable {
        private String applicationQuantity;
        private String goodsCode;
        private String goodsName;
        private String goodsNumber;
        private String totalNumber;
        private String productId;
        private String productWarehouseName;
        private boolean selected;
        private String petTihuoPrice;
        private String petTihuoPriceList;
        private String shopGoodId;
        private String unit;
        private List<String> petProductModle;
        private String petSelectedProductModle;
        private String price;
        public String getApplicationQuantity() { return applicationQuantity; }
        public void setApplicationQuantity(String applicationQuantity) { this.applicationQuantity = applicationQuantity; }
        public String getGoodsCode() { return goodsCode; }
        public void setGoodsCode(String goodsCode) { this.goodsCode = goodsCode; }
        public String getGoodsName() { return goodsName; }
        public void setGoodsName(String goodsName) { this.goodsName = goodsName; }
        public String getGoodsNumber() { return goodsNumber; }
        public void setGoodsNumber(String goodsNumber) { this.goodsNumber = goodsNumber; }
        public String getTotalNumber() { return totalNumber; }
        public void setTotalNumber(String totalNumber) { this.totalNumber = totalNumber; }
        public String getProductId() { return productId; }
        public void setProductId(String productId) { this.productId = productId; }
        public String getProductWarehouseName() { return productWarehouseName; }
        public void setProductWarehouseName(String productWarehouseName) { this.productWarehouseName = productWarehouseName; }
        public boolean getSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public String getPetTihuoPrice() { return petTihuoPrice; }
        public void setPetTihuoPrice(String petTihuoPrice) { this.petTihuoPrice = petTihuoPrice; }
        public String getPetTihuoPriceList() { return petTihuoPriceList; }
        public void setPetTihuoPriceList(String petTihuoPriceList) { this.petTihuoPriceList = petTihuoPriceList; }
        public String getShopGoodId() { return shopGoodId; }
        public void setShopGoodId(String shopGoodId) { this.shopGoodId = shopGoodId; }
        public String getUnit() { return unit; }
        public void setUnit(String unit) { this.unit = unit; }
        public List<String> getPetProductModle() { return petProductModle; }
        public void setPetProductModle(List<String> petProductModle) { this.petProductModle = petProductModle; }
        public String getPetSelectedProductModle() { return petSelectedProductModle; }
        public void setPetSelectedProductModle(String petSelectedProductModle) { this.petSelectedProductModle = petSelectedProductModle; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }

    public static class PetModuleBean implements Serializable {
        private List<String> name;
        public List<String> getName() { return name; }
        public void setName(List<String> name) { this.name = name; }
    }

    public static class TiHuoPriceListBean implements Serializable {
        private String shopGoodId;
        private String petTihuoPrice;
        private List<String> petProductModle;
        public String getShopGoodId() { return shopGoodId; }
        public void setShopGoodId(String shopGoodId) { this.shopGoodId = shopGoodId; }
        public String getPetTihuoPrice() { return petTihuoPrice; }
        public void setPetTihuoPrice(String petTihuoPrice) { this.petTihuoPrice = petTihuoPrice; }
        public List<String> getPetProductModle() { return petProductModle; }
        public void setPetProductModle(List<String> petProductModle) { this.petProductModle = petProductModle; }
    }

    public static class AddressBean implements Serializable {
        private String address_id;
        private String province;
        private String city;
        private String district;
        private AddressBean address;
        private String consignee;
        private String mobile;
        private String all_mobile_phone;
        public String getAddress_id() { return address_id; }
        public void setAddress_id(String address_id) { this.address_id = address_id; }
        public String getProvince() { return province; }
        public void setProvince(String province) { this.province = province; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getDistrict() { return district; }
        public void setDistrict(String district) { this.district = district; }
        public AddressBean getAddress() { return address; }
        public void setAddress(AddressBean address) { this.address = address; }
        public String getConsignee() { return consignee; }
        public void setConsignee(String consignee) { this.consignee = consignee; }
        public String getMobile() { return mobile; }
        public void setMobile(String mobile) { this.mobile = mobile; }
        public String getAll_mobile_phone() { return all_mobile_phone; }
        public void setAll_mobile_phone(String all_mobile_phone) { this.all_mobile_phone = all_mobile_phone; }
    }

    public static class OrderTihuoDetail implements Serializable {
        private List<String> orderTihuoAddress;
        private boolean selected;
        private String ordertihuoTypeValue;
        private String ordertihuoType;
        private List<String> orderTihuoAddr;
        public List<String> getOrderTihuoAddress() { return orderTihuoAddress; }
        public void setOrderTihuoAddress(List<String> orderTihuoAddress) { this.orderTihuoAddress = orderTihuoAddress; }
        public boolean getSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public String getOrdertihuoTypeValue() { return ordertihuoTypeValue; }
        public void setOrdertihuoTypeValue(String ordertihuoTypeValue) { this.ordertihuoTypeValue = ordertihuoTypeValue; }
        public String getOrdertihuoType() { return ordertihuoType; }
        public void setOrdertihuoType(String ordertihuoType) { this.ordertihuoType = ordertihuoType; }
        public List<String> getOrderTihuoAddr() { return orderTihuoAddr; }
        public void setOrderTihuoAddr(List<String> orderTihuoAddr) { this.orderTihuoAddr = orderTihuoAddr; }
    }

    public static class TransportItemBean implements Serializable {
    }

    public static class OrderTihuoDetailBean implements Serializable {
        private List<String> orderTihuoAddress;
        private String ordertihuoType;
        private List<String> orderTihuoAddr;
        public List<String> getOrderTihuoAddress() { return orderTihuoAddress; }
        public void setOrderTihuoAddress(List<String> orderTihuoAddress) { this.orderTihuoAddress = orderTihuoAddress; }
        public String getOrdertihuoType() { return ordertihuoType; }
        public void setOrdertihuoType(String ordertihuoType) { this.ordertihuoType = ordertihuoType; }
        public List<String> getOrderTihuoAddr() { return orderTihuoAddr; }
        public void setOrderTihuoAddr(List<String> orderTihuoAddr) { this.orderTihuoAddr = orderTihuoAddr; }
    }
}
