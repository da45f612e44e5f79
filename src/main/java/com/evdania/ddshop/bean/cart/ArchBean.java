package com.evdania.ddshop.bean.cart;

import java.io.Serializable;
import java.util.List;

public class ArchBean implements Serializable {
    private List<DataBean> data;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }

    public static class DataBean implements Serializable {
    }
}
