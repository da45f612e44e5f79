package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderLogisticsBean implements Serializable {
    private List<DataBean> data;
    private boolean hasMorePages;
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public boolean isHasMorePages() { return hasMorePages; }
    public void setHasMorePages(boolean hasMorePages) { this.hasMorePages = hasMorePages; }

    public static class DataBean implements Serializable {
    }
}
