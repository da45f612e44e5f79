/*
 * Mutable holder of a refund type, explain text, a goods line typed as
 * RefundDetailsBean.OrderDetailBean, and a list of RefundReasonParamsBean reason options. Sharing
 * OrderDetailBean keeps the goods data of both beans in one shape; every setter stores its value
 * as given.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RefundReasonBean implements Serializable {
    private String type;
    private String explain;
    private RefundDetailsBean.OrderDetailBean order_detail;
    /**
     * reason is null, not empty, when unset, and its setter keeps the caller's list reference.
     */
    private List<RefundReasonParamsBean> reason;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public RefundDetailsBean.OrderDetailBean getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(RefundDetailsBean.OrderDetailBean order_detail) {
        this.order_detail = order_detail;
    }

    public List<RefundReasonParamsBean> getReason() {
        return reason;
    }

    public void setReason(List<RefundReasonParamsBean> reason) {
        this.reason = reason;
    }
}
