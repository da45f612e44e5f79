package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/** One section of the area-code list: its index key and the area codes under it. */
public class AreaCodeFirstBean implements Serializable {
    private String key;
    private List<AreaCodeBean> value;

    public String getKey() {
        return key;
    }

    public List<AreaCodeBean> getValue() {
        return value;
    }
}
