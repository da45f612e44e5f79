/*
 * Carries one integral value as a String through a plain getter and setter; it reads null until
 * set and is never parsed here.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderShareBean implements Serializable {
    private String integral;
    public String getIntegral() { return integral; }
    public void setIntegral(String integral) { this.integral = integral; }
}
