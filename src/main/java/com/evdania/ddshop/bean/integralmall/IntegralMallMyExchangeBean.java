package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralMallMyExchangeBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** A goods the user exchanged: the mall list's goods entry. */
    public static class DataBean extends IntegralMallListBean.ListBean.DataBean {
    }
}
