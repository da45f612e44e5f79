/*
 * Serializable holder for one cell of an order table: a description, a type tag, a value and a
 * notNull flag, all set by the constructor. The type, value and description can be replaced later
 * through their setters.
 */
package com.evdania.ddshop.view.adapter.order;

import java.io.Serializable;
import java.util.List;

public class TableContentItemBean implements Serializable {
    private String type;
    private String value;
    private String desc;
    private boolean notNull;

    public TableContentItemBean(String desc, String type, boolean notNull, String value) {
        this.desc = desc;
        this.type = type;
        this.notNull = notNull;
        this.value = value;
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
}
