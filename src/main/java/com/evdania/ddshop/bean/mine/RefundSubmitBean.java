/*
 * Carries a single apply_refund_id string, which is null until set and is stored as given, with no
 * format check.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class RefundSubmitBean implements Serializable {
    private String apply_refund_id;

    public String getApply_refund_id() {
        return apply_refund_id;
    }

    public void setApply_refund_id(String apply_refund_id) {
        this.apply_refund_id = apply_refund_id;
    }
}
