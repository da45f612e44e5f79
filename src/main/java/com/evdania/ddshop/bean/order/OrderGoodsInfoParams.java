/*
 * Carries one goods line's name, code, application quantity, unit and petSelectedProductModle, all
 * passed once to the constructor. The class offers no getters or setters, so these five values are
 * fixed when the object is constructed.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderGoodsInfoParams implements Serializable {
    private String goodsName;
    private String goodsCode;
    private String applicationQuantity;
    private String unit;
    private String petSelectedProductModle;

    public OrderGoodsInfoParams(String goodsName, String goodsCode, String applicationQuantity, String unit, String petSelectedProductModle) {
        this.goodsName = goodsName;
        this.goodsCode = goodsCode;
        this.applicationQuantity = applicationQuantity;
        this.unit = unit;
        this.petSelectedProductModle = petSelectedProductModle;
    }
}
