/*
 * Holds the data for changing an order's address and delivery method. It carries a list of
 * AddressBean entries, an order_address_id, an original_address, a delivery_method string and a
 * list of default_delivery_method options. Values are only stored and returned, so matching
 * order_address_id against the address list, or delivery_method against an option's value, is left
 * to callers.
 */
package com.evdania.ddshop.bean.order;

import com.evdania.ddshop.bean.mine.AddressBean;

import java.io.Serializable;
import java.util.List;

public class OrderEditAddressBean implements Serializable {
    private List<AddressBean> address_list;
    private String order_address_id;
    private String delivery_method;
    private AddressBean original_address;
    /**
     * default_delivery_method is a list of the nested options, and nothing here enforces that only
     * one of them has selected set to true.
     */
    private List<defaultDeliveryMethod> default_delivery_method;
    public List<AddressBean> getAddress_list() { return address_list; }
    public void setAddress_list(List<AddressBean> address_list) { this.address_list = address_list; }
    public String getOrder_address_id() { return order_address_id; }
    public void setOrder_address_id(String order_address_id) { this.order_address_id = order_address_id; }
    public String getDelivery_method() { return delivery_method; }
    public void setDelivery_method(String delivery_method) { this.delivery_method = delivery_method; }
    public AddressBean getOriginal_address() { return original_address; }
    public void setOriginal_address(AddressBean original_address) { this.original_address = original_address; }
    public List<defaultDeliveryMethod> getDefault_delivery_method() { return default_delivery_method; }
    public void setDefault_delivery_method(List<defaultDeliveryMethod> default_delivery_method) { this.default_delivery_method = default_delivery_method; }

    /** One way the order can be delivered: its label, its value, and whether it is picked. */
    public static class defaultDeliveryMethod implements Serializable {
        private String label;
        private String value;
        /**
         * selected defaults to false, so an option whose flag was never set reads as not picked.
         */
        private boolean selected;
        public String getLabel() { return label; }
        public void setLabel(String label) { this.label = label; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
    }
}
