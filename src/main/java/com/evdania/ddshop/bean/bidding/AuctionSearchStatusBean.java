package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

/**
 * One entry of the auction search's status filter: its label, the status value sent to the server
 * and whether it is the chosen one.
 */
public class AuctionSearchStatusBean implements Serializable {
    private String name;
    private String status;
    private boolean checked;

    public AuctionSearchStatusBean(String name, String status, boolean checked) {
        this.name = name;
        this.status = status;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
