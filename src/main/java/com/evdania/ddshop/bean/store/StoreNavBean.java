/*
 * Holds one nav entry's name as a read-only String.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreNavBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
