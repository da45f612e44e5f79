package com.evdania.ddshop.bean.jicai;

import java.io.Serializable;
import java.util.List;

/** A page of the user's bulk orders (order/jicai/index). */
public class MyJiCaiOrderListBean implements Serializable {
    private List<MyJiCaiOrderBean> list;
    private boolean hasPage;

    public List<MyJiCaiOrderBean> getList() {
        return list;
    }

    public boolean isHasPage() {
        return hasPage;
    }
}
