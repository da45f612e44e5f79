/*
 * Holds an address, an is_limit flag and a message, all as text, plus a nested Ship that carries
 * free_desc and price.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class RegionLimitBean implements Serializable {
    private Ship ship;
    private String address;
    /**
     * A String flag, so testing it means comparing text, with null as a separate case to handle.
     */
    private String is_limit;
    private String message;
    public Ship getShip() { return ship; }
    public void setShip(Ship ship) { this.ship = ship; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getIs_limit() { return is_limit; }
    public void setIs_limit(String is_limit) { this.is_limit = is_limit; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    /**
     * Implements Serializable itself, which is required when the outer bean is serialized with a
     * non-null ship.
     */
    public static class Ship implements Serializable {
        private String free_desc;
        private String price;
        public String getFree_desc() { return free_desc; }
        public void setFree_desc(String free_desc) { this.free_desc = free_desc; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
    }
}
