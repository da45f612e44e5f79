/*
 * Holds a single number String with a getter and setter; parse it before doing arithmetic.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShoppingCarNumBean implements Serializable {
    private String number;
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
}
