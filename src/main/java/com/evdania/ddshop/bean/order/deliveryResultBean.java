/*
 * Pairs a show_delivery flag with a data String; the flag is a primitive boolean, so it reads
 * false when unset, while data reads null.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class deliveryResultBean implements Serializable {
    private boolean show_delivery;
    private String data;
    public boolean isShow_delivery() { return show_delivery; }
    public void setShow_delivery(boolean show_delivery) { this.show_delivery = show_delivery; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
