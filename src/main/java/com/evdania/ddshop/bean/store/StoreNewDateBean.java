package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreNewDateBean implements Serializable {
    private List<Object> list;

    public List<Object> getList() {
        return list;
    }
}
