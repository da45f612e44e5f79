/*
 * Records one entry of ip, address and time, all Strings with plain getters and setters that store
 * and return values unchanged.
 */
package com.evdania.ddshop.bean.personal_info_list;

import java.io.Serializable;

public class IpLocationAddressBean implements Serializable {
    private String ip;
    private String address;
    /**
     * Time is kept as text; nothing here parses it or orders or compares entries by it.
     */
    private String time;

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
