/*
 * Holds an id and a keys string through plain getters and setters with no checks; both start null.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ConfidentialityBean implements Serializable {
    private String id;
    private String keys;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeys() {
        return keys;
    }

    public void setKeys(String keys) {
        this.keys = keys;
    }
}
