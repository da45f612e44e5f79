/*
 * Pairs one SKU with a list of spec entries. The two fields are set independently, so nothing here
 * checks that the params belong to that SKU.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsSkuParamListBean implements Serializable {
    /**
     * GoodsSkuBean implements Serializable, so serializing this pair also writes the SKU it holds.
     */
    private com.evdania.ddshop.bean.goods.GoodsSkuBean sku;
    private List<com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean> param;
    public com.evdania.ddshop.bean.goods.GoodsSkuBean getSku() { return sku; }
    public void setSku(com.evdania.ddshop.bean.goods.GoodsSkuBean sku) { this.sku = sku; }
    public List<com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean> getParam() { return param; }
    public void setParam(List<com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean> param) { this.param = param; }
}
