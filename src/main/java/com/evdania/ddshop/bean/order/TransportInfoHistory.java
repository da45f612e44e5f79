/*
 * Holds one transport record (plate_number, mobile, id_card, name) and also a data list of the
 * same type, so one object can act as a wrapper whose data holds the records or as a single record
 * whose data stays null. Getters and setters store and return values unchanged.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class TransportInfoHistory implements Serializable {
    private String plate_number;
    private String mobile;
    private String id_card;
    /**
     * Self-referential list: entries are TransportInfoHistory too, so code walking it should not
     * assume an entry's own data is null.
     */
    private List<TransportInfoHistory> data;
    private String name;
    public String getPlate_number() { return plate_number; }
    public void setPlate_number(String plate_number) { this.plate_number = plate_number; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getId_card() { return id_card; }
    public void setId_card(String id_card) { this.id_card = id_card; }
    public List<TransportInfoHistory> getData() { return data; }
    public void setData(List<TransportInfoHistory> data) { this.data = data; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
