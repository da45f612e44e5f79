/*
 * Holds what a supplier needs to write a quote: request title and company, quote deadline,
 * delivery time, deposit, allowed ship types, a rules link and the goods to price. ShipTypesDTO is
 * shared with InquiryBuyDetails.supplier_lists, and QuoteGoods differs from InquiryGoodsParams by
 * adding price and quote_num and dropping the category fields. Every value is a String or a list
 * of these nested types.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class QuoteBaseInfo implements Serializable {
    /**
     * can_num is kept as a String, as in InquiryBuyDetails, so values copy between the two without
     * conversion.
     */
    private String can_num;
    /**
     * Stored as given; the class neither checks nor opens it.
     */
    private String rules_url;
    /**
     * Name and id pairs; a caller that records a choice keeps the id String, and null means the
     * list was never set.
     */
    private List<ShipTypesDTO> ship_types;
    private String deposit;
    private String ask_type;
    private String title;
    /**
     * Raw text, whereas InquiryBuyDetails holds quote_end_time_format; the class does no date
     * handling, so any comparison must parse the text first.
     */
    private String quote_end_time;
    private String delivery_time;
    private List<QuoteGoods> goods;
    private String com_name;

    public String getCan_num() {
        return can_num;
    }

    public void setCan_num(String can_num) {
        this.can_num = can_num;
    }

    public String getRules_url() {
        return rules_url;
    }

    public void setRules_url(String rules_url) {
        this.rules_url = rules_url;
    }

    public List<ShipTypesDTO> getShip_types() {
        return ship_types;
    }

    public void setShip_types(List<ShipTypesDTO> ship_types) {
        this.ship_types = ship_types;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getAsk_type() {
        return ask_type;
    }

    public void setAsk_type(String ask_type) {
        this.ask_type = ask_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuote_end_time() {
        return quote_end_time;
    }

    public void setQuote_end_time(String quote_end_time) {
        this.quote_end_time = quote_end_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public List<QuoteGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<QuoteGoods> goods) {
        this.goods = goods;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    /**
     * Pairs a display name with its id, both Strings; InquiryBuyDetails uses the same type for
     * supplier_lists.
     */
    public static class ShipTypesDTO implements Serializable {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * One goods line to be priced. number and quote_num are stored separately and never compared
     * here; price "12.5" times an amount of "4" gives 50 only after both Strings are parsed.
     */
    public static class QuoteGoods implements Serializable {
        private String goods_sn;
        private String goods_name;
        private String brand_name;
        private String quote_num;
        private String desc;
        /**
         * Price as text; compared as strings, "9" sorts after "10", so parse before ordering.
         */
        private String price;
        private String unit;
        private String number;
        private String sku;

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getQuote_num() {
            return quote_num;
        }

        public void setQuote_num(String quote_num) {
            this.quote_num = quote_num;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }
}
