package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentBillBean implements Serializable {
    private int rank;
    private String productRank;
    private String priceRank;
    private String busRank;
    private String deliveryRank;
    private String salesRank;
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public String getProductRank() { return productRank; }
    public void setProductRank(String productRank) { this.productRank = productRank; }
    public String getPriceRank() { return priceRank; }
    public void setPriceRank(String priceRank) { this.priceRank = priceRank; }
    public String getBusRank() { return busRank; }
    public void setBusRank(String busRank) { this.busRank = busRank; }
    public String getDeliveryRank() { return deliveryRank; }
    public void setDeliveryRank(String deliveryRank) { this.deliveryRank = deliveryRank; }
    public String getSalesRank() { return salesRank; }
    public void setSalesRank(String salesRank) { this.salesRank = salesRank; }
}
