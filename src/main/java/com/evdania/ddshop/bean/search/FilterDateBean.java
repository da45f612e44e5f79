package com.evdania.ddshop.bean.search;

import java.io.Serializable;

public class FilterDateBean implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
