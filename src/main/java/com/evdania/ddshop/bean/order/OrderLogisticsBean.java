package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderLogisticsBean implements Serializable {
    private List<String> data;
    private boolean hasMorePages;
    public List<String> getData() { return data; }
    public void setData(List<String> data) { this.data = data; }
    public boolean isHasMorePages() { return hasMorePages; }
    public void setHasMorePages(boolean hasMorePages) { this.hasMorePages = hasMorePages; }

    public static class DataBean implements Serializable {
    }
}
