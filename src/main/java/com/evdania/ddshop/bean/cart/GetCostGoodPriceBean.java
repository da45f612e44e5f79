/*
 * Holds a goods price, a formatted stock text and the SKU parameter data from the goods package,
 * each read and written through plain accessors.
 */
package com.evdania.ddshop.bean.cart;

import java.io.Serializable;
import java.util.List;

public class GetCostGoodPriceBean implements Serializable {
    private String goods_price;
    private String format_goods_stock;
    /**
     * Named by its full package path rather than imported; this bean serializes only if that type
     * is Serializable as well.
     */
    private com.evdania.ddshop.bean.goods.GoodsSkuParamListBean sku_data;
    public String getGoods_price() { return goods_price; }
    public void setGoods_price(String goods_price) { this.goods_price = goods_price; }
    public String getFormat_goods_stock() { return format_goods_stock; }
    public void setFormat_goods_stock(String format_goods_stock) { this.format_goods_stock = format_goods_stock; }
    public com.evdania.ddshop.bean.goods.GoodsSkuParamListBean getSku_data() { return sku_data; }
    public void setSku_data(com.evdania.ddshop.bean.goods.GoodsSkuParamListBean sku_data) { this.sku_data = sku_data; }
}
