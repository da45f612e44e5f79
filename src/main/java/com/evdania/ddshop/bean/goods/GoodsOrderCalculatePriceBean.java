/*
 * Holds the result of a checkout price calculation: a TotalBean of amounts, an IntegralBean for
 * points, a flag on the goods, lists of bonuses and coupons split into usable and unusable, and
 * plain id lists. The list element types come from GoodsOrderCheckoutDirectBean, so the same
 * element objects can be stored in either bean without conversion. applyAmountsTo is the one
 * method with logic. It pushes the calculated amounts into an existing checkout TotalBean, so
 * total and integral must both be set before it runs. All amounts are kept as strings and are
 * copied without parsing.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderCalculatePriceBean implements Serializable{


    private TotalBean total;
    private IntegralBean integral;
    private InvalidationGoodsBean invalidationGoods;
    private List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList;
    /**
     * Plain string ids, separate from the BonusListBean objects in bonusList; nothing in this
     * class keeps the two in step.
     */
    private List<String> bonus_id;
    /**
     * Same arrangement as bonus_id, here for coupons against couponsList.
     */
    private List<String> coupon_id;
    private List<GoodsOrderCheckoutDirectBean.CouponListBean> couponsList;
    private List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList;
    private List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonusList;

    /**
     * Copies eight amounts from total and two from integral into the given checkout TotalBean,
     * overwriting what it held. Any target field not named here keeps its old value. Both integral
     * values come from the IntegralBean, not from TotalBean's own integral fields. A null total or
     * integral throws NullPointerException at the first getter on it. A null totalBean throws on
     * the first setter, before anything is copied.
     */
    public void applyAmountsTo(GoodsOrderCheckoutDirectBean.TotalBean totalBean) {
        totalBean.setTotal(getTotal().getTotal());
        totalBean.setGoodsPrice(getTotal().getGoodsPrice());
        totalBean.setBonus(getTotal().getBonus());
        totalBean.setCoupon(getTotal().getCoupon());
        totalBean.setIntegral(getIntegral().getIntegral());
        totalBean.setIntegral_money(getIntegral().getIntegral_money());
        totalBean.setDeposit(getTotal().getDeposit());
        totalBean.setGroupPrice(getTotal().getGroupPrice());
        totalBean.setFullReduction(getTotal().getFullReduction());
        totalBean.setShip_price(getTotal().getShip_price());
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * the same holds for every list getter and setter here.
     */
    public List<GoodsOrderCheckoutDirectBean.BonusListBean> getBonusList() {
        return bonusList;
    }

    public List<String> getBonus_id() {
        return bonus_id;
    }

    public List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> getCannotUseBonusList() {
        return cannotUseBonusList;
    }

    public List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> getCannotUseCouponList() {
        return cannotUseCouponList;
    }

    public List<String> getCoupon_id() {
        return coupon_id;
    }

    public List<GoodsOrderCheckoutDirectBean.CouponListBean> getCouponsList() {
        return couponsList;
    }

    public IntegralBean getIntegral() {
        return integral;
    }

    public InvalidationGoodsBean getInvalidationGoods() {
        return invalidationGoods;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setBonusList(List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList) {
        this.bonusList = bonusList;
    }

    public void setBonus_id(List<String> bonus_id) {
        this.bonus_id = bonus_id;
    }

    public void setCannotUseBonusList(List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonusList) {
        this.cannotUseBonusList = cannotUseBonusList;
    }

    public void setCannotUseCouponList(List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList) {
        this.cannotUseCouponList = cannotUseCouponList;
    }

    public void setCoupon_id(List<String> coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCouponsList(List<GoodsOrderCheckoutDirectBean.CouponListBean> couponsList) {
        this.couponsList = couponsList;
    }

    public void setIntegral(IntegralBean integral) {
        this.integral = integral;
    }

    public void setInvalidationGoods(InvalidationGoodsBean invalidationGoods) {
        this.invalidationGoods = invalidationGoods;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * Amounts kept as strings; nothing here parses them, so an empty or non-numeric value passes
     * through applyAmountsTo unchanged.
     */
    public static class TotalBean implements Serializable {

        private String goodsPrice;
        private String bonus;
        private String coupon;
        private String integral;
        private String total;
        private String integral_money;

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }


        /**
         * Declared after the getter pair above; field order has no effect on access in Java, and
         * applyAmountsTo reads all four.
         */
        private String deposit;
        private String groupPrice;
        private String fullReduction;
        private String ship_price;

        public String getBonus() {
            return bonus;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getFullReduction() {
            return fullReduction;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public String getIntegral() {
            return integral;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public String getShip_price() {
            return ship_price;
        }

        public String getTotal() {
            return total;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setFullReduction(String fullReduction) {
            this.fullReduction = fullReduction;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public void setShip_price(String ship_price) {
            this.ship_price = ship_price;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Source of both integral values that applyAmountsTo writes, so it must be non-null before
     * that call.
     */
    public static class IntegralBean implements Serializable{

        private String integral;
        private String integral_money;
        private String pay_points;

        public String getIntegral() {
            return integral;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public String getPay_points() {
            return pay_points;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public void setPay_points(String pay_points) {
            this.pay_points = pay_points;
        }
    }

    /**
     * Single flag about the order's goods; an unset value reads as false, the boolean default.
     */
    public static class InvalidationGoodsBean implements Serializable{

        private boolean canDone;

        public boolean isCanDone() {
            return canDone;
        }

        public void setCanDone(boolean canDone) {
            this.canDone = canDone;
        }
    }
}
