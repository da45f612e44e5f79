package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

/**
 * One entry of the auction search's status filter: its label, the status value sent to the server
 * and whether it is the chosen one.
 */
public class AuctionSearchStatusBean implements Serializable {
    private String status;
    private String statusId;
    private boolean selected;

    public AuctionSearchStatusBean(String status, String statusId, boolean selected) {
        this.status = status;
        this.statusId = statusId;
        this.selected = selected;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
