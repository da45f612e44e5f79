/*
 * A goods entry as plain Serializable fields with one getter and setter each, grouped as identity
 * and display text, prices, activity data, purchase limits and flags. Every price and quantity
 * field is a String, so any comparison or sum needs a parse first; only act_type and sort are
 * ints. The four flags are booleans that read false until set.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;
import java.util.List;

public class LvGoodsBean implements Serializable {
    private String goods_id;
    private String goods_name;
    private String goods_subtitle;
    private String goods_thumb;
    /**
     * shop_price and price are kept as separate strings; nothing here relates them or picks one
     * over the other.
     */
    private String shop_price;
    private String price;
    /**
     * has_live_price is a String, not a boolean, so a check on it compares text.
     */
    private String has_live_price;
    private String desc;
    private String unit;
    /**
     * act_type is an int while act_sign, buy_type and seckill_id are strings; each is stored and
     * returned unchanged.
     */
    private int act_type;
    private String act_sign;
    private String buy_type;
    private String seckill_id;
    private String format_goods_number;
    /**
     * auction_total, increase and ladder are strings returned as stored; nothing here steps or
     * parses them.
     */
    private String auction_total;
    private String increase;
    private String ladder;
    /**
     * The limit fields are all strings, and limit_number, max_number and min_number carry no
     * ordering rule here, so a min above the max is stored as given.
     */
    private String limit_desc;
    private String limit_number;
    private String max_number;
    private String min_number;
    /**
     * total is a String, unlike the int total of LvWelfareBean.
     */
    private String total;
    /**
     * sort is an int that defaults to 0 when never set.
     */
    private int sort;
    /**
     * can_use_decimal is a boolean kept beside the quantity strings; nothing here enforces it on
     * them.
     */
    private boolean can_use_decimal;
    private boolean is_top;
    /**
     * is_top and is_explain, like every flag here, are false for a bean made by the implicit
     * constructor.
     */
    private boolean is_explain;
    /**
     * is_push is a boolean here but a String in LvCouponBean and LvWelfareBean.
     */
    private boolean is_push;
    private boolean is_selected;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getHas_live_price() {
        return has_live_price;
    }

    public void setHas_live_price(String has_live_price) {
        this.has_live_price = has_live_price;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public String getAct_sign() {
        return act_sign;
    }

    public void setAct_sign(String act_sign) {
        this.act_sign = act_sign;
    }

    public String getBuy_type() {
        return buy_type;
    }

    public void setBuy_type(String buy_type) {
        this.buy_type = buy_type;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    public String getFormat_goods_number() {
        return format_goods_number;
    }

    public void setFormat_goods_number(String format_goods_number) {
        this.format_goods_number = format_goods_number;
    }

    public String getAuction_total() {
        return auction_total;
    }

    public void setAuction_total(String auction_total) {
        this.auction_total = auction_total;
    }

    public String getIncrease() {
        return increase;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public String getLadder() {
        return ladder;
    }

    public void setLadder(String ladder) {
        this.ladder = ladder;
    }

    public String getLimit_desc() {
        return limit_desc;
    }

    public void setLimit_desc(String limit_desc) {
        this.limit_desc = limit_desc;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public String getMax_number() {
        return max_number;
    }

    public void setMax_number(String max_number) {
        this.max_number = max_number;
    }

    public String getMin_number() {
        return min_number;
    }

    public void setMin_number(String min_number) {
        this.min_number = min_number;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isCan_use_decimal() {
        return can_use_decimal;
    }

    public void setCan_use_decimal(boolean can_use_decimal) {
        this.can_use_decimal = can_use_decimal;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public boolean isIs_explain() {
        return is_explain;
    }

    public void setIs_explain(boolean is_explain) {
        this.is_explain = is_explain;
    }

    /**
     * Boolean getters keep the field's is prefix, giving isIs_push rather than isPush.
     */
    public boolean isIs_push() {
        return is_push;
    }

    public void setIs_push(boolean is_push) {
        this.is_push = is_push;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }
}
