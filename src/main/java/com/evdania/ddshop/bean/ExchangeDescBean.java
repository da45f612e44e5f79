/*
 * Wraps one desc string with a plain getter and setter; it starts null until set.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ExchangeDescBean implements Serializable {
    private String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
