/*
 * Holds a bulk-purchase goods and its activity: media, price, quantity limits, deposit, two
 * discount ladders, recent orders, shop facts and tracking data. The outer and inner objects share
 * this one class. The response's data fills an instance whose goods field holds a second instance
 * with the actual values, so callers start from getGoods(). Every type here is getter-only and
 * Serializable, and most quantities are strings that callers must parse.
 */
package com.evdania.ddshop.bean.jicai;

import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import java.io.Serializable;
import java.util.List;

/** A bulk-purchase goods with its activity (jicai/show); the answer's data holds it under "goods". */
public class JiCaiGoodsDetailsBean implements Serializable {
    /**
     * On the wrapper instance only this field is filled. Its other getters return null, false or
     * 0.
     */
    private JiCaiGoodsDetailsBean goods;
    private String act_id;
    private String goods_id;
    private String goods_name;
    private String goods_subtitle;
    private String goods_thumb;
    private List<GoodsGalleryBean> goods_gallery;
    private String goods_desc;
    private String act_desc;
    private String video;
    private String video_duration;
    private String seller_id;
    private String shop_price;
    private String format_shop_price;
    private String unit;
    /**
     * total, min_number, limit_number, surplus_number, buy_number and deposit are strings. For
     * example, a limit of "5" must be parsed before it is compared with a chosen count.
     */
    private String total;
    private String min_number;
    private String limit_number;
    private String surplus_number;
    private String buy_number;
    private String deposit;
    private String pre_min_number;
    /**
     * Two independent lists of the same step type. Either may be null, and this class neither
     * sorts them nor checks their order.
     */
    private List<DiscountLadder> discount_ladder;
    private List<DiscountLadder> pre_discount_ladder;
    /**
     * A missing key leaves this false, so an absent value reads as not finished.
     */
    private boolean is_finished;
    private String end_time;
    /**
     * An int, unlike end_time, which is a string. A missing service_time reads as 0, not null.
     */
    private int service_time;
    /**
     * The rows for the scrolling strip. It may be null when the response omits it.
     */
    private List<OrderList> order_list;
    private ShopInfo shop_info;
    private BuriedDataBean buried_data;

    public JiCaiGoodsDetailsBean getGoods() {
        return goods;
    }

    public String getAct_id() {
        return act_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public List<GoodsGalleryBean> getGoods_gallery() {
        return goods_gallery;
    }

    public String getGoods_desc() {
        return goods_desc;
    }

    public String getAct_desc() {
        return act_desc;
    }

    public String getVideo() {
        return video;
    }

    public String getVideo_duration() {
        return video_duration;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getFormat_shop_price() {
        return format_shop_price;
    }

    public String getUnit() {
        return unit;
    }

    public String getTotal() {
        return total;
    }

    public String getMin_number() {
        return min_number;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getSurplus_number() {
        return surplus_number;
    }

    public String getBuy_number() {
        return buy_number;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getPre_min_number() {
        return pre_min_number;
    }

    public List<DiscountLadder> getDiscount_ladder() {
        return discount_ladder;
    }

    public List<DiscountLadder> getPre_discount_ladder() {
        return pre_discount_ladder;
    }

    public boolean isIs_finished() {
        return is_finished;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getService_time() {
        return service_time;
    }

    public List<OrderList> getOrder_list() {
        return order_list;
    }

    public ShopInfo getShop_info() {
        return shop_info;
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    /**
     * Shop facts for the detail page. rank is a double and is_ziying an int, so each reads as 0
     * when missing.
     */
    public static class ShopInfo implements Serializable {
        private String seller_id;
        private String shop_name;
        private String shop_logo;
        private String shop_type;
        private double rank;
        private int is_ziying;
        private String kf_tel;

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_type() {
            return shop_type;
        }

        public double getRank() {
            return rank;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public String getKf_tel() {
            return kf_tel;
        }
    }

    /**
     * Four strings that are passed on as delivered and not read by any logic in this class.
     */
    public static class BuriedDataBean implements Serializable {
        private String focus_buy_activity_id;
        private String focus_buy_activity_name;
        private String discount_method;
        private String discount_terms;

        public String getFocus_buy_activity_id() {
            return focus_buy_activity_id;
        }

        public String getFocus_buy_activity_name() {
            return focus_buy_activity_name;
        }

        public String getDiscount_method() {
            return discount_method;
        }

        public String getDiscount_terms() {
            return discount_terms;
        }
    }

    /** One step of a discount ladder: from this quantity on, this price. */
    public static class DiscountLadder implements Serializable {
        /**
         * Quantity and price stay strings, so comparing steps needs both parsed first.
         */
        private String number;
        private String price;

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }
    }

    /** A recent order shown in the scrolling order strip. */
    public static class OrderList implements Serializable {
        private String desc;

        public String getDesc() {
            return desc;
        }
    }
}
