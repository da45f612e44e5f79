/*
 * Holds one style entry as a type, a value and a list of RGBA value strings, all read-only here;
 * nothing checks the list's length or format.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActGoodsStyleBean implements Serializable {
    private String type;
    private String value;
    private List<String> app_rgba_value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public List<String> getApp_rgba_value() {
        return app_rgba_value;
    }
}
