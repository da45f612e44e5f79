/*
 * Serializable holder for a table's top title text and a notNull flag; both are set by the
 * constructor, and each can be read or replaced through its getter and setter.
 */
package com.evdania.ddshop.view.adapter.order;

import java.io.Serializable;
import java.util.List;

public class TableTopTitleBean implements Serializable {
    private String title;
    private boolean notNull;

    public TableTopTitleBean(String title, boolean notNull) {
        this.title = title;
        this.notNull = notNull;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isNotNull() { return notNull; }
    public void setNotNull(boolean notNull) { this.notNull = notNull; }
}
