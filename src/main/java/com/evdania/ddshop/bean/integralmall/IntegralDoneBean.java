/*
 * Holds three text values, data, order_id and add_time, with getters only, so they are filled only
 * by deserialization or reflection.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralDoneBean implements Serializable {
    private String data;
    private String order_id;
    private String add_time;

    public String getData() {
        return data;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getAdd_time() {
        return add_time;
    }
}
