/*
 * Holds a name and a mobile together with ship_company, a list of this same type, so each entry in
 * that list carries its own name, mobile and possibly its own nested list.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class ApplyRefundShipInfoBean implements Serializable {
    private String name;
    private String mobile;
    /**
     * Self-typed list that is null until set, so code walking it must check each level before
     * descending.
     */
    private List<ApplyRefundShipInfoBean> ship_company;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<ApplyRefundShipInfoBean> getShip_company() {
        return ship_company;
    }

    public void setShip_company(List<ApplyRefundShipInfoBean> ship_company) {
        this.ship_company = ship_company;
    }
}
