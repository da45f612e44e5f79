/*
 * One read-only equipment entry: an int type, a mechanical type, a description, a contact person
 * and a telephone. type reads 0 when never filled, and each String reads null.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class EquipmentInfoBean implements Serializable {
    private int type;
    private String mechanical_type;
    private String desc;
    private String contact_person;
    private String telephone;

    public int getType() {
        return type;
    }

    public String getMechanical_type() {
        return mechanical_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getContact_person() {
        return contact_person;
    }

    public String getTelephone() {
        return telephone;
    }
}
