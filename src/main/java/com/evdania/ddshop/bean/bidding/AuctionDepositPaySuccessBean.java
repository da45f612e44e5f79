/*
 * Holds a title, a message and an auction_id as mutable strings with one-line accessors and no
 * checks, so any of them may be null when absent.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionDepositPaySuccessBean implements Serializable {
    private String title;
    private String message;
    private String auction_id;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getAuction_id() { return auction_id; }
    public void setAuction_id(String auction_id) { this.auction_id = auction_id; }
}
