/*
 * Carries a status and a count, both as strings, so the count must be parsed before any
 * arithmetic.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class CollectionLikeResultBean implements Serializable {
    private String status;
    private String count;

    public String getStatus() {
        return status;
    }

    public String getCount() {
        return count;
    }
}
