package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class CustomActGoodsStyleBean implements Serializable {
    private String type;
    private String value;
    private String app_rgba_value;

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getApp_rgba_value() {
        return app_rgba_value;
    }
}
