package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class DSPluginGoodsResultContentBean implements Serializable {
    private DSPluginGoodsResultListDataBean data;

    public DSPluginGoodsResultListDataBean getData() {
        return data;
    }

    public void setData(DSPluginGoodsResultListDataBean data) {
        this.data = data;
    }

    public static class DSPluginGoodsResultListDataBean implements Serializable {
        private List<DSPluginResultGoodBean> data;

        public List<DSPluginResultGoodBean> getData() {
            return data;
        }

        public void setData(List<DSPluginResultGoodBean> data) {
            this.data = data;
        }
    }

    public static class DSPluginResultGoodBean implements Serializable {
        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }
}
