/*
 * Holds the single id of a newly added buy request, as a String.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;

public class InquiryAddSuccessBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
