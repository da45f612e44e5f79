/*
 * Holds one review of a goods item: the goods_id, an overall rank, separate productRank,
 * priceRank, busRank, deliveryRank and salesRank values, the written content and a list of image
 * strings. Every rank is a String, so a score such as "5" is stored as text. Nothing here checks a
 * range or computes the overall rank from the others.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentBillBean implements Serializable {
    private String goods_id;
    private String rank;
    private String productRank;
    private String priceRank;
    private String busRank;
    private String deliveryRank;
    private String salesRank;
    private String content;
    /**
     * The setter stores the list reference it is given without copying, so later changes to that
     * list object show through getImages.
     */
    private List<String> images;
    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getRank() { return rank; }
    public void setRank(String rank) { this.rank = rank; }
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
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public List<String> getImages() { return images; }
    public void setImages(List<String> images) { this.images = images; }
}
