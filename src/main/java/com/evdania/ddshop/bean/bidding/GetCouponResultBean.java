package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

/** Answer of usercoupon/add: status 1 when the user has reached the coupon's limit; searchUrl opens the goods it applies to. */
public class GetCouponResultBean implements Serializable {
    private int status;
    private String searchUrl;
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getSearchUrl() { return searchUrl; }
    public void setSearchUrl(String searchUrl) { this.searchUrl = searchUrl; }
}
