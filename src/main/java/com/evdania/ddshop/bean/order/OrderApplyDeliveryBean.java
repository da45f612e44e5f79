/*
 * Holds what a delivery application for one order needs: order identifiers, goods lines, the
 * address, past records, the orderTihuoType choice with its detail options, fahuoWay, the
 * transport type and further fields. Several nested types implement PickerDataItem, each returning
 * one field as its picker text and its selected flag as its picker state, so calling setSelected
 * on an item is what changes whether it counts as picked. Choices nest: an OrderTihuoDetail lists
 * orderTihuoAddressBean entries, each with its own TiHuoPriceListBean prices, and
 * OrderGoodsInfoBean carries a price list too. No code here selects, filters or prices anything.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

import unnamed.PickerDataItem;

public class OrderApplyDeliveryBean implements Serializable {
    /**
     * orderNumber and order_sn are separate fields; nothing here derives one from the other.
     */
    private String orderNumber;
    private String order_sn;
    private List<OrderGoodsInfoBean> orderGoodsInfo;
    private AddressBean address;
    /**
     * Elements are typed as Object, so a reader must cast each entry, and a wrong cast fails with
     * ClassCastException at that point.
     */
    private List<Object> applyForDeliveryRecords;
    /**
     * orderTihuoType and orderTihuoTypeValue are stored apart from the orderTihuoDetail list, so
     * setting them does not update any OrderTihuoDetail selected flag, and keeping them in step is
     * up to whoever sets them.
     */
    private String orderTihuoType;
    private String orderTihuoTypeValue;
    private List<OrderTihuoDetail> orderTihuoDetail;
    private String fahuoWay;
    /**
     * A primitive int, so it reads 0 until set, and an unset value cannot be told apart from a
     * real 0.
     */
    private int transportTypeValue;
    /**
     * A plain list of strings; nothing in this class turns it into TransportItemBean picker
     * entries.
     */
    private List<String> hasOtherTransportType;
    private String erpOrderType;
    private String delivery_apply;
    public String getOrderNumber() { return orderNumber; }
    public void setOrderNumber(String orderNumber) { this.orderNumber = orderNumber; }
    public String getOrder_sn() { return order_sn; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public List<OrderGoodsInfoBean> getOrderGoodsInfo() { return orderGoodsInfo; }
    public void setOrderGoodsInfo(List<OrderGoodsInfoBean> orderGoodsInfo) { this.orderGoodsInfo = orderGoodsInfo; }
    public AddressBean getAddress() { return address; }
    public void setAddress(AddressBean address) { this.address = address; }
    public List<Object> getApplyForDeliveryRecords() { return applyForDeliveryRecords; }
    public void setApplyForDeliveryRecords(List<Object> applyForDeliveryRecords) { this.applyForDeliveryRecords = applyForDeliveryRecords; }
    public String getOrderTihuoType() { return orderTihuoType; }
    public void setOrderTihuoType(String orderTihuoType) { this.orderTihuoType = orderTihuoType; }
    public String getOrderTihuoTypeValue() { return orderTihuoTypeValue; }
    public void setOrderTihuoTypeValue(String orderTihuoTypeValue) { this.orderTihuoTypeValue = orderTihuoTypeValue; }
    public List<OrderTihuoDetail> getOrderTihuoDetail() { return orderTihuoDetail; }
    public void setOrderTihuoDetail(List<OrderTihuoDetail> orderTihuoDetail) { this.orderTihuoDetail = orderTihuoDetail; }
    public String getFahuoWay() { return fahuoWay; }
    public void setFahuoWay(String fahuoWay) { this.fahuoWay = fahuoWay; }
    public int getTransportTypeValue() { return transportTypeValue; }
    public void setTransportTypeValue(int transportTypeValue) { this.transportTypeValue = transportTypeValue; }
    public List<String> getHasOtherTransportType() { return hasOtherTransportType; }
    public void setHasOtherTransportType(List<String> hasOtherTransportType) { this.hasOtherTransportType = hasOtherTransportType; }
    public String getErpOrderType() { return erpOrderType; }
    public void setErpOrderType(String erpOrderType) { this.erpOrderType = erpOrderType; }
    public String getDelivery_apply() { return delivery_apply; }
    public void setDelivery_apply(String delivery_apply) { this.delivery_apply = delivery_apply; }

    /**
     * One goods line in the application; as a PickerDataItem it shows goodsName and reports
     * selected.
     */
    public static class OrderGoodsInfoBean implements Serializable, PickerDataItem {
        /**
         * applicationQuantity, goodsNumber and totalNumber are all text, so comparing an
         * applicationQuantity of "3" with a totalNumber of "10" needs parsing first; nothing here
         * bounds one by the other.
         */
        private String applicationQuantity;
        private String goodsCode;
        private String goodsName;
        private String goodsNumber;
        private String totalNumber;
        private String productId;
        private String productWarehouseName;
        /**
         * Backs both isSelected and isPickerSelected, so the two always return the same value.
         */
        private boolean selected;
        private String petTihuoPrice;
        /**
         * Holds price rows per product model. petTihuoPrice and petSelectedProductModle are
         * separate fields, so picking a row from this list does not update them.
         */
        private List<TiHuoPriceListBean> petTihuoPriceList;
        private String shopGoodId;
        private String unit;
        /**
         * Model names as plain strings; PetModuleBean wraps a name for picker use, but nothing in
         * this class builds those wrappers from this list.
         */
        private List<String> petProductModle;
        private String petSelectedProductModle;
        private String price;

        /**
         * Returns goodsName as it stands, so a null name gives a null picker text.
         */
        @Override
        public String getPickerViewText() { return goodsName; }

        @Override
        public boolean isPickerSelected() { return selected; }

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
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public String getPetTihuoPrice() { return petTihuoPrice; }
        public void setPetTihuoPrice(String petTihuoPrice) { this.petTihuoPrice = petTihuoPrice; }
        public List<TiHuoPriceListBean> getPetTihuoPriceList() { return petTihuoPriceList; }
        public void setPetTihuoPriceList(List<TiHuoPriceListBean> petTihuoPriceList) { this.petTihuoPriceList = petTihuoPriceList; }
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

    /**
     * Names one picker choice. There is no no-argument constructor, so a name must be given at
     * creation, and the one-argument form leaves selected false.
     */
    public static class PetModuleBean implements Serializable, PickerDataItem {
        private String name;
        private boolean selected;

        public PetModuleBean(String name) {
            this.name = name;
        }

        public PetModuleBean(String name, boolean selected) {
            this.name = name;
            this.selected = selected;
        }

        @Override
        public String getPickerViewText() { return name; }

        @Override
        public boolean isPickerSelected() { return selected; }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }

    /**
     * One price row, identified by shopGoodId and petProductModle; it does not implement
     * PickerDataItem, so it cannot go directly into a list typed by that interface.
     */
    public static class TiHuoPriceListBean implements Serializable {
        private String shopGoodId;
        private String petTihuoPrice;
        private String petProductModle;
        public String getShopGoodId() { return shopGoodId; }
        public void setShopGoodId(String shopGoodId) { this.shopGoodId = shopGoodId; }
        public String getPetTihuoPrice() { return petTihuoPrice; }
        public void setPetTihuoPrice(String petTihuoPrice) { this.petTihuoPrice = petTihuoPrice; }
        public String getPetProductModle() { return petProductModle; }
        public void setPetProductModle(String petProductModle) { this.petProductModle = petProductModle; }
    }

    /**
     * An address split into province, city, district and address text plus consignee and phone;
     * nothing here joins the parts into one line.
     */
    public static class AddressBean implements Serializable {
        private String address_id;
        private String province;
        private String city;
        private String district;
        private String address;
        private String consignee;
        private String all_mobile_phone;
        public String getAddress_id() { return address_id; }
        public void setAddress_id(String address_id) { this.address_id = address_id; }
        public String getProvince() { return province; }
        public void setProvince(String province) { this.province = province; }
        public String getCity() { return city; }
        public void setCity(String city) { this.city = city; }
        public String getDistrict() { return district; }
        public void setDistrict(String district) { this.district = district; }
        public String getAddress() { return address; }
        public void setAddress(String address) { this.address = address; }
        public String getConsignee() { return consignee; }
        public void setConsignee(String consignee) { this.consignee = consignee; }
        public String getAll_mobile_phone() { return all_mobile_phone; }
        public void setAll_mobile_phone(String all_mobile_phone) { this.all_mobile_phone = all_mobile_phone; }
    }

    /**
     * One orderTihuoType option whose picker text is ordertihuoType. It carries both a list of
     * plain address strings and a list of orderTihuoAddressBean entries, and nothing here keeps
     * the two lists in step.
     */
    public static class OrderTihuoDetail implements Serializable, PickerDataItem {
        private String ordertihuoType;
        private String ordertihuoTypeValue;
        private List<String> orderTihuoAddr;
        private List<orderTihuoAddressBean> orderTihuoAddress;
        private boolean selected;

        @Override
        public String getPickerViewText() { return ordertihuoType; }

        @Override
        public boolean isPickerSelected() { return selected; }

        public String getOrdertihuoType() { return ordertihuoType; }
        public void setOrdertihuoType(String ordertihuoType) { this.ordertihuoType = ordertihuoType; }
        public String getOrdertihuoTypeValue() { return ordertihuoTypeValue; }
        public void setOrdertihuoTypeValue(String ordertihuoTypeValue) { this.ordertihuoTypeValue = ordertihuoTypeValue; }
        public List<String> getOrderTihuoAddr() { return orderTihuoAddr; }
        public void setOrderTihuoAddr(List<String> orderTihuoAddr) { this.orderTihuoAddr = orderTihuoAddr; }
        public List<orderTihuoAddressBean> getOrderTihuoAddress() { return orderTihuoAddress; }
        public void setOrderTihuoAddress(List<orderTihuoAddressBean> orderTihuoAddress) { this.orderTihuoAddress = orderTihuoAddress; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }

    /**
     * Its picker text is addr, so fullAddress never appears in the picker; its own
     * petTihuoPriceList lets each entry carry different prices.
     */
    public static class orderTihuoAddressBean implements Serializable, PickerDataItem {
        private String addr;
        private String fullAddress;
        private List<TiHuoPriceListBean> petTihuoPriceList;
        private boolean selected;

        @Override
        public String getPickerViewText() { return addr; }

        @Override
        public boolean isPickerSelected() { return selected; }

        public String getAddr() { return addr; }
        public void setAddr(String addr) { this.addr = addr; }
        public String getFullAddress() { return fullAddress; }
        public void setFullAddress(String fullAddress) { this.fullAddress = fullAddress; }
        public List<TiHuoPriceListBean> getPetTihuoPriceList() { return petTihuoPriceList; }
        public void setPetTihuoPriceList(List<TiHuoPriceListBean> petTihuoPriceList) { this.petTihuoPriceList = petTihuoPriceList; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }

    /** A transport way in the picker: a named choice, as a product model is. */
    public static class TransportItemBean extends PetModuleBean {
        /**
         * Both constructors pass straight to PetModuleBean, so the picker text is the name, and
         * selected defaults to false in the one-argument form.
         */
        public TransportItemBean(String name) {
            super(name);
        }

        public TransportItemBean(String name, boolean selected) {
            super(name, selected);
        }
    }
}
