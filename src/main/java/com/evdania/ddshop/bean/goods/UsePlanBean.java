/*
 * Holds a list of time and number pairs for each goods id, and builds these beans from checkout
 * goods.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsePlanBean implements Serializable {


    private String goods_id;
    private List<PlanBean> value;


    /**
     * Flattens two levels: one UsePlanBean per goods item across all groups, in iteration order,
     * each holding one PlanBean per use_plan entry. Duplicate goods ids are not merged, and an
     * item with an empty use_plan still yields a bean with an empty list. For example, groups
     * holding 2 and 1 items give 3 beans. A null argument, goods list or use_plan list throws
     * NullPointerException.
     */
    public static List<UsePlanBean> fromCheckoutGoods(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> checkoutGoods) {
        List<UsePlanBean> plans = new ArrayList<>();

        for (GoodsOrderCheckoutDirectBean.GoodsBeanX bean : checkoutGoods) {
            for (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean bean1 : bean.getGoods()) {
                List<PlanBean> valuesList = new ArrayList<>();
                for (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan : bean1.getUse_plan()) {
                    valuesList.add(new PlanBean(usePlan.getTime(), usePlan.getNumber()));
                }
                UsePlanBean valuesBean = new UsePlanBean();
                valuesBean.setGoods_id(bean1.getGoods_id());
                valuesBean.setValue(valuesList);
                plans.add(valuesBean);
            }

        }
        return plans;
    }

    public String getGoods_id() {
        return goods_id;
    }


    public List<PlanBean> getValue() {
        return value;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setValue(List<PlanBean> value) {
        this.value = value;
    }

    /**
     * A plain time and number pair; both stay strings, copied from the use-plan entry without
     * parsing.
     */
    public static class PlanBean implements Serializable {

        private String time;
        private String number;

        public PlanBean(String time, String number) {
            this.time = time;
            this.number = number;
        }

        public String getNumber() {
            return number;
        }

        public String getTime() {
            return time;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
