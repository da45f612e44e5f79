/*
 * Holds the full detail of one buy request: header text, contact data, goods lines, quoting rules
 * and the delivery location. Goods reuse InquiryGoodsParams and supplier_lists reuses
 * QuoteBaseInfo.ShipTypesDTO, so these pieces share their shape with the request form and the
 * quote data. All scalar values are Strings, flags and amounts included, and nothing in the class
 * keeps related fields in step.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class InquiryBuyDetails implements Serializable {
    private String status;
    private String title;
    private String created_at;
    private String inquiry_sn;
    private String com_name;
    private String link_name;
    private String link_phone;
    /**
     * Goods lines in the shape used when a request is published; the setter keeps the caller's
     * list itself, so later changes to that list show up here.
     */
    private List<InquiryGoodsParams> goods;
    /**
     * A flag held as text rather than a boolean; any test on it is a string comparison made by the
     * caller, and null means it was never set.
     */
    private String is_show_end;
    private String supplier_desc;
    /**
     * merge_address, address and the province, city and district fields are stored side by side;
     * the class never builds one from the others, so changing one part does not update the rest.
     */
    private String merge_address;
    private String quote_end_time_format;
    private String quote_require;
    private String desc;
    /**
     * Each of these names sits next to a matching province, city or district field; the two fields
     * of a pair are set separately, so a new location must be written to both.
     */
    private String cityName;
    private String provinceName;
    private String districtName;
    private String supplier;
    private String address;
    private String inquiry_end_time_format;
    /**
     * can_part_quote and can_change_num are flags kept as Strings and are read the same way as
     * is_show_end.
     */
    private String can_part_quote;
    private String can_change_num;
    private String province;
    private String city;
    private String district;
    /**
     * Entries are name and id pairs of QuoteBaseInfo.ShipTypesDTO, the same type QuoteBaseInfo
     * uses for ship_types.
     */
    private List<QuoteBaseInfo.ShipTypesDTO> supplier_lists;
    /**
     * can_num and deposit are held as text; they must be parsed before any numeric comparison,
     * since string order puts "10" before "9".
     */
    private String can_num;
    private String deposit;
    private String delivery_time;
    private String pay_type;
    private String invoicing;
    /**
     * ask_type is a String here and in QuoteBaseInfo, so values copy between the two without
     * conversion.
     */
    private String ask_type;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getInquiry_sn() {
        return inquiry_sn;
    }

    public void setInquiry_sn(String inquiry_sn) {
        this.inquiry_sn = inquiry_sn;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getLink_name() {
        return link_name;
    }

    public void setLink_name(String link_name) {
        this.link_name = link_name;
    }

    public String getLink_phone() {
        return link_phone;
    }

    public void setLink_phone(String link_phone) {
        this.link_phone = link_phone;
    }

    public List<InquiryGoodsParams> getGoods() {
        return goods;
    }

    public void setGoods(List<InquiryGoodsParams> goods) {
        this.goods = goods;
    }

    public String getIs_show_end() {
        return is_show_end;
    }

    public void setIs_show_end(String is_show_end) {
        this.is_show_end = is_show_end;
    }

    public String getSupplier_desc() {
        return supplier_desc;
    }

    public void setSupplier_desc(String supplier_desc) {
        this.supplier_desc = supplier_desc;
    }

    public String getMerge_address() {
        return merge_address;
    }

    public void setMerge_address(String merge_address) {
        this.merge_address = merge_address;
    }

    public String getQuote_end_time_format() {
        return quote_end_time_format;
    }

    public void setQuote_end_time_format(String quote_end_time_format) {
        this.quote_end_time_format = quote_end_time_format;
    }

    public String getQuote_require() {
        return quote_require;
    }

    public void setQuote_require(String quote_require) {
        this.quote_require = quote_require;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getInquiry_end_time_format() {
        return inquiry_end_time_format;
    }

    public void setInquiry_end_time_format(String inquiry_end_time_format) {
        this.inquiry_end_time_format = inquiry_end_time_format;
    }

    public String getCan_part_quote() {
        return can_part_quote;
    }

    public void setCan_part_quote(String can_part_quote) {
        this.can_part_quote = can_part_quote;
    }

    public String getCan_change_num() {
        return can_change_num;
    }

    public void setCan_change_num(String can_change_num) {
        this.can_change_num = can_change_num;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public List<QuoteBaseInfo.ShipTypesDTO> getSupplier_lists() {
        return supplier_lists;
    }

    public void setSupplier_lists(List<QuoteBaseInfo.ShipTypesDTO> supplier_lists) {
        this.supplier_lists = supplier_lists;
    }

    public String getCan_num() {
        return can_num;
    }

    public void setCan_num(String can_num) {
        this.can_num = can_num;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getInvoicing() {
        return invoicing;
    }

    public void setInvoicing(String invoicing) {
        this.invoicing = invoicing;
    }

    public String getAsk_type() {
        return ask_type;
    }

    public void setAsk_type(String ask_type) {
        this.ask_type = ask_type;
    }
}
