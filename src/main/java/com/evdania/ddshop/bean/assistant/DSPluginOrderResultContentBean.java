/*
 * Mirrors the goods result bean for orders: an outer data object wraps an inner data list whose
 * items reuse OrderBean.OrderListBean.DataBean, so code written for the order list can take them.
 * Read it as getData().getData() and check both levels for null.
 */
package com.evdania.ddshop.bean.assistant;

import com.evdania.ddshop.bean.order.OrderBean;
import java.io.Serializable;
import java.util.List;

public class DSPluginOrderResultContentBean implements Serializable {
    private DSPluginOrderResultListDataBean data;

    public DSPluginOrderResultListDataBean getData() {
        return data;
    }

    public void setData(DSPluginOrderResultListDataBean data) {
        this.data = data;
    }

    public static class DSPluginOrderResultListDataBean implements Serializable {
        private List<OrderBean.OrderListBean.DataBean> data;

        public List<OrderBean.OrderListBean.DataBean> getData() {
            return data;
        }

        public void setData(List<OrderBean.OrderListBean.DataBean> data) {
            this.data = data;
        }
    }
}
