/*
 * One record of a mobile_phone, a created_at and an info String, read-only here since the class
 * has getters only.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class ShakePrizeRecordBean implements Serializable {
    private String mobile_phone;
    private String created_at;
    private String info;

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getInfo() {
        return info;
    }
}
