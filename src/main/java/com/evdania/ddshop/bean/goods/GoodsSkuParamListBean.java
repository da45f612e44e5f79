package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsSkuParamListBean implements Serializable {
    private com.evdania.ddshop.bean.goods.GoodsSkuBean sku;
    private List<ParamBean> param;
    public com.evdania.ddshop.bean.goods.GoodsSkuBean getSku() { return sku; }
    public void setSku(com.evdania.ddshop.bean.goods.GoodsSkuBean sku) { this.sku = sku; }
    public List<ParamBean> getParam() { return param; }
    public void setParam(List<ParamBean> param) { this.param = param; }

    public static class ParamBean implements Serializable {
    }
}
