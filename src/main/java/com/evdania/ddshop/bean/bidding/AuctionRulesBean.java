package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

/**
 * One row of the auction rules grid on the auction detail page: a name, its value and an optional
 * tip shown beside the value.
 */
public class AuctionRulesBean implements Serializable {
    private String name;
    private String value;
    private String tips;

    public AuctionRulesBean(String name, String value, String tips) {
        this.name = name;
        this.value = value;
        this.tips = tips;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getTips() {
        return tips;
    }
}
