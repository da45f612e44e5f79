/*
 * Holds one shopping-cart snapshot as plain serializable data. The top-level object carries
 * counts, a TotalBean for the price total, a list of ShopBean entries that each hold their
 * GoodsBean items, and a separate list of InvalidGoodsBean entries. Every type here only stores
 * and returns values, with no checks or derived logic. Any consistency between counts such as
 * shopnum or invalid_count and the sizes of the matching lists is left to whoever fills the
 * object. All nested types implement Serializable without a declared serialVersionUID, so the
 * default one is computed from each class's structure. It changes when fields are added, removed
 * or retyped, and instances written before such a change can no longer be read back.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;

import java.io.Serializable;
import java.util.List;

/**
 * The cart-wide flag isAllSelected is an ordinary, non-transient field declared among the
 * accessors, so Java serialization writes and restores it together with the counts and lists.
 */
public class ShoppingCarBean implements Serializable{

    private int shopnum;
    private TotalBean total;
    /**
     * Null until setShop is called. getShop returns this same list without copying, so edits made
     * through the returned list change this bean, and callers iterating it must check for null
     * first.
     */
    private List<ShopBean> shop;
    /**
     * Stored independently of invalid_goods. Nothing here keeps invalid_count equal to
     * invalid_goods.size(), so either can serve as the count only if the filler set both.
     */
    private int invalid_count;
    private List<InvalidGoodsBean> invalid_goods;
    private int service_time;
    private int pay_goods_count;
    /**
     * Like shopnum, service_time and pay_goods_count, this int stays 0 when never set, so a 0 here
     * cannot be told apart from a missing value.
     */
    private int cart_num;

    public int getCart_num() {
        return cart_num;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public int getInvalid_count() {
        return invalid_count;
    }

    public void setInvalid_count(int invalid_count) {
        this.invalid_count = invalid_count;
    }

    public List<InvalidGoodsBean> getInvalid_goods() {
        return invalid_goods;
    }

    public void setInvalid_goods(List<InvalidGoodsBean> invalid_goods) {
        this.invalid_goods = invalid_goods;
    }

    public int getService_time() {
        return service_time;
    }

    public void setService_time(int service_time) {
        this.service_time = service_time;
    }

    public int getPay_goods_count() {
        return pay_goods_count;
    }

    public void setPay_goods_count(int pay_goods_count) {
        this.pay_goods_count = pay_goods_count;
    }

    public int getShopnum() {
        return shopnum;
    }

    public void setShopnum(int shopnum) {
        this.shopnum = shopnum;
    }

    /**
     * 是否被选中
     */
    private boolean isAllSelected;

    /**
     * Defaults to false and is never derived from the shop_select flags of the ShopBean entries.
     * Code that selects or clears shops must update this flag itself to keep them in step.
     */
    public boolean isAllSelected() {
        return isAllSelected;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public List<ShopBean> getShop() {
        return shop;
    }

    public void setShop(List<ShopBean> shop) {
        this.shop = shop;
    }

    public static class TotalBean implements Serializable{

        /**
         * A boxed Float, so it is null when unset, and unboxing getTotal_price() into a float then
         * throws NullPointerException.
         */
        private Float total_price;
        /**
         * Held apart from total_price with no formatting here. Setting total_price to 12.5f leaves
         * this string unchanged, so the two can disagree.
         */
        private String total_price_format;

        public Float getTotal_price() {
            return total_price;
        }

        public void setTotal_price(Float total_price) {
            this.total_price = total_price;
        }

        public String getTotal_price_format() {
            return total_price_format;
        }

        public void setTotal_price_format(String total_price_format) {
            this.total_price_format = total_price_format;
        }
    }
    /**
     * number is kept as a String, so a non-numeric value is accepted here and fails only where a
     * caller parses it.
     */
    public static  class GiftItem implements Serializable {

        private String goods_id ;
        private String name;
        private String number;
        private String title;

        public String getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getTitle() {
            return title;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One shop group in the cart. shop_select starts false and, like the goods list, is filled
     * only through setters.
     */
    public static class ShopBean implements Serializable{

        private String shop_name;
        private String seller_id;
        private int is_coupon;
        private boolean  shop_select;

        public boolean isShop_select() {
            return shop_select;
        }

        public void setShop_select(boolean shop_select) {
            this.shop_select = shop_select;
        }

        /**
         * Null until setGoods is called, and getGoods returns this same list, not a copy.
         */
        private List<GoodsBean> goods;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Quantities and prices are Strings, so no rule such as min_number ≤ goods_number ≤
         * max_number is enforced here, and callers must parse before comparing. Compared as
         * strings, "10" sorts before "9", which inverts a numeric check.
         */
        public static class GoodsBean implements Serializable{

            private String goods_id;
            private String act_type;
            private String goods_name;
            private String goods_thumb;
            private String sku_id;
            private String sku_desc;
            private String total_number;
            private String goods_number;
            private String min_number;
            private String max_number;
            private String limit_number;
            private String unit;
            private String goods_price;
            private String subtotal;
            private String increase_desc;
            private String rec_id;
            private String is_pay;
            private String cost_info;
            private int cost_id;
            /**
             * A single GiftItem stored beside gift_list; no code here keeps the two consistent.
             */
            private GiftItem gift;
            /**
             * When gift_list is non-null, serializing a GoodsBean also writes its elements.
             * GoodsDetailV4Bean.GiveGoods instances must therefore be serializable, or writeObject
             * throws NotSerializableException.
             */
            private List<GoodsDetailV4Bean.GiveGoods> gift_list;//赠品
            private boolean  reselect;//反选

            /**
             * Independent of reselect: each flag is changed only through its own setter, and both
             * start false.
             */
            private boolean  reselect_to_good;//反选

            /**
             * useTime is a long that starts at 0 and end_time is a String; nothing here converts
             * one into the other.
             */
            private long useTime;

            private String end_time;

            private boolean can_use_decimal;

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }

            /**
             * Declared after its accessors but still an ordinary field: it starts false and,
             * unlike the two transient fields below, is kept by serialization.
             */
            private boolean timeFlag;
            /**
             * 商品是否进行过限购提醒。
             */
            private transient boolean limitNumberApply;//true：进行过限购提醒

            /**
             * Both this field and limitNumberApply are transient, so Java serialization skips
             * them. A GoodsBean written and read back has requestedNumber null and
             * limitNumberApply false, and any limit reminder state must be set again.
             */
            private transient String requestedNumber;//被限制购买之前的数量。


            public String getIncrease_desc() {
                return increase_desc;
            }

            public boolean isLimitNumberApply() {
                return limitNumberApply;
            }

            /**
             * Only this setter changes the flag. Nothing here sets it when limit_number is
             * applied, so the caller that caps the quantity must also call it.
             */
            public void setLimitNumberApply(boolean limitNumberApply) {
                this.limitNumberApply = limitNumberApply;
            }

            public String getRequestedNumber() {
                return requestedNumber;
            }

            /**
             * Stored as given, with no check against goods_number or limit_number.
             */
            public void setRequestedNumber(String requestedNumber) {
                this.requestedNumber = requestedNumber;
            }

            public void setIncrease_desc(String increase_desc) {
                this.increase_desc = increase_desc;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getAct_type() {
                return act_type;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getSku_desc() {
                return sku_desc;
            }

            public void setSku_desc(String sku_desc) {
                this.sku_desc = sku_desc;
            }

            public String getTotal_number() {
                return total_number;
            }

            public void setTotal_number(String total_number) {
                this.total_number = total_number;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getMin_number() {
                return min_number;
            }

            public void setMin_number(String min_number) {
                this.min_number = min_number;
            }

            public String getMax_number() {
                return max_number;
            }

            public void setMax_number(String max_number) {
                this.max_number = max_number;
            }

            public String getLimit_number() {
                return limit_number;
            }

            public void setLimit_number(String limit_number) {
                this.limit_number = limit_number;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public String getSubtotal() {
                return subtotal;
            }

            public void setSubtotal(String subtotal) {
                this.subtotal = subtotal;
            }

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public String getIs_pay() {
                return is_pay;
            }

            public void setIs_pay(String is_pay) {
                this.is_pay = is_pay;
            }

            public boolean isReselect() {
                return reselect;
            }

            public void setReselect(boolean reselect) {
                this.reselect = reselect;
            }

            public boolean isReselect_to_good() {
                return reselect_to_good;
            }

            public void setReselect_to_good(boolean reselect_to_good) {
                this.reselect_to_good = reselect_to_good;
            }

            public long getUseTime() {
                return useTime;
            }

            public void setUseTime(long useTime) {
                this.useTime = useTime;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            /**
             * cost_id defaults to 0 and is held apart from cost_info; no code here fills one from
             * the other.
             */
            public int getCost_id() {
                return cost_id;
            }

            public void setCost_id(int cost_id) {
                this.cost_id = cost_id;
            }

            /**
             * Starts false. It is a flag only, and no quantity field here is checked against it.
             */
            public boolean isCan_use_decimal() {
                return can_use_decimal;
            }

            public void setCan_use_decimal(boolean can_use_decimal) {
                this.can_use_decimal = can_use_decimal;
            }

            public String getCost_info() {
                return cost_info;
            }

            public void setCost_info(String cost_info) {
                this.cost_info = cost_info;
            }

            public GiftItem getGift() {
                return gift;
            }

            public void setGift(GiftItem gift) {
                this.gift = gift;
            }

            public List<GoodsDetailV4Bean.GiveGoods> getGift_list() {
                return gift_list;
            }

            public void setGift_list(List<GoodsDetailV4Bean.GiveGoods> gift_list) {
                this.gift_list = gift_list;
            }

            public void setAct_type(String act_type) {
                this.act_type = act_type;
            }
        }
    }

    /**
     * One entry of invalid_goods. invalid_type is a free String with no set of allowed values
     * checked here, and cat_id is the only int among its fields.
     */
    public static class InvalidGoodsBean implements Serializable{
        private int cat_id;
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String invalid_type;
        private String rec_id;

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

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

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getInvalid_type() {
            return invalid_type;
        }

        public void setInvalid_type(String invalid_type) {
            this.invalid_type = invalid_type;
        }

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }
    }

}
