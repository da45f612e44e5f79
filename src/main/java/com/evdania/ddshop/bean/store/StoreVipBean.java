package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreVipBean implements Serializable {
    private List<Object> list;
    private String rank_status;
    private String ranks;
    private String name;

    public List<Object> getList() {
        return list;
    }

    public String getRank_status() {
        return rank_status;
    }

    public String getRanks() {
        return ranks;
    }

    public String getName() {
        return name;
    }

    public static class ListBean implements Serializable {
    }
}
