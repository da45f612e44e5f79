/*
 * Holds the delivery details of one item: carNo, idCardNo, phone, name, quantity and an empty
 * flag, each set and read through a plain getter and setter pair. quantity is kept as text, so a
 * caller that needs a number must parse it. Any field that is never set stays null, or false for
 * empty.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderApplyDeliveryItemDetailsBean implements Serializable {
    private String carNo;
    private String idCardNo;
    private String phone;
    private boolean empty;
    private String quantity;
    private String name;
    public String getCarNo() { return carNo; }
    public void setCarNo(String carNo) { this.carNo = carNo; }
    public String getIdCardNo() { return idCardNo; }
    public void setIdCardNo(String idCardNo) { this.idCardNo = idCardNo; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public boolean isEmpty() { return empty; }
    public void setEmpty(boolean empty) { this.empty = empty; }
    public String getQuantity() { return quantity; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
