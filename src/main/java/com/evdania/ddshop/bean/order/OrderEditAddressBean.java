package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderEditAddressBean implements Serializable {
    private List address_list;
    private String order_address_id;
    private String delivery_method;
    private String original_address;
    private List<String> default_delivery_method;
    public List getAddress_list() { return address_list; }
    public void setAddress_list(List address_list) { this.address_list = address_list; }
    public String getOrder_address_id() { return order_address_id; }
    public void setOrder_address_id(String order_address_id) { this.order_address_id = order_address_id; }
    public String getDelivery_method() { return delivery_method; }
    public void setDelivery_method(String delivery_method) { this.delivery_method = delivery_method; }
    public String getOriginal_address() { return original_address; }
    public void setOriginal_address(String original_address) { this.original_address = original_address; }
    public List<String> getDefault_delivery_method() { return default_delivery_method; }
    public void setDefault_delivery_method(List<String> default_delivery_method) { this.default_delivery_method = default_delivery_method; }
}
