/*
 * Holds one refund reason's text together with a selected flag, so a list of these can mark which
 * reason is chosen; nothing is checked or derived.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class RefundReasonParamsBean implements Serializable {
    private String reason;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean selected;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
