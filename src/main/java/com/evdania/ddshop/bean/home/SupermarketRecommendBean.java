/*
 * Pairs a goods list with an int total stored apart from it. total reads 0 when not set and is
 * never derived from or checked against the list size.
 */
package com.evdania.ddshop.bean.home;

import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import java.io.Serializable;
import java.util.List;

public class SupermarketRecommendBean implements Serializable {
    private int total;
    private List<GoodsOrderDoneSuccessBean.RecommendBean> data;

    public int getTotal() {
        return total;
    }

    public List<GoodsOrderDoneSuccessBean.RecommendBean> getData() {
        return data;
    }
}
