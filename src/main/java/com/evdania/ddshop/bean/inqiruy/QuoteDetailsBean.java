/*
 * Holds one quote together with the inquiry it answers, as two nested value objects under a single
 * root: quote_info and inquiry_info. Every member is a plain field behind a getter and setter with
 * no checks, so any part stays null until it is set or deserialized, and callers must test for
 * that. Each part carries its own goods list. The inquiry's goods type extends the quote's goods
 * type and adds no members, so code that reads one row type can also read the other. All types are
 * Serializable and declare no serialVersionUID, so the serialized form follows the shape of each
 * class.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

/**
 * Holds references only, so setting a part stores the caller's own object, and later changes to
 * that object show through here.
 */
public class QuoteDetailsBean implements Serializable {
    private QuoteInfoDTO quote_info;
    private InquiryInfoDTO inquiry_info;

    public QuoteInfoDTO getQuote_info() {
        return quote_info;
    }

    public void setQuote_info(QuoteInfoDTO quote_info) {
        this.quote_info = quote_info;
    }

    public InquiryInfoDTO getInquiry_info() {
        return inquiry_info;
    }

    public void setInquiry_info(InquiryInfoDTO inquiry_info) {
        this.inquiry_info = inquiry_info;
    }

    /**
     * One quote, covering both companies, the amounts, the times and the quoted goods, all as
     * text. Numbers and dates are Strings, so a comparison made without parsing goes by text:
     * "9.5" sorts after "10.0".
     */
    public static class QuoteInfoDTO implements Serializable {
        private String sell_com;
        /**
         * Kept exactly as received; nothing here checks it against the goods' numbers and prices.
         */
        private String total;
        private String id;
        private String quote_sn;
        private String created_at;
        /**
         * status and inquiry_status are independent fields; setting one never changes the other.
         */
        private String status;
        /**
         * Inside this class GoodsDTO means QuoteInfoDTO.GoodsDTO. The list is stored by reference,
         * so adding an entry to the list returned by getGoods changes the bean's own list.
         */
        private List<GoodsDTO> goods;
        private String ship_type;
        private String address;
        private String end_time;
        private String inquiry_status;
        private String check_time;
        private String title;
        /**
         * The same key also appears on InquiryInfoDTO, and this class does not keep the two copies
         * in step.
         */
        private String inquiry_sn;
        private String buy_com;
        /**
         * Free text; nothing here ties it to any particular status value.
         */
        private String fail_cause;

        public String getSell_com() {
            return sell_com;
        }

        public void setSell_com(String sell_com) {
            this.sell_com = sell_com;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQuote_sn() {
            return quote_sn;
        }

        public void setQuote_sn(String quote_sn) {
            this.quote_sn = quote_sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        public String getShip_type() {
            return ship_type;
        }

        public void setShip_type(String ship_type) {
            this.ship_type = ship_type;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getInquiry_status() {
            return inquiry_status;
        }

        public void setInquiry_status(String inquiry_status) {
            this.inquiry_status = inquiry_status;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInquiry_sn() {
            return inquiry_sn;
        }

        public void setInquiry_sn(String inquiry_sn) {
            this.inquiry_sn = inquiry_sn;
        }

        public String getBuy_com() {
            return buy_com;
        }

        public void setBuy_com(String buy_com) {
            this.buy_com = buy_com;
        }

        public String getFail_cause() {
            return fail_cause;
        }

        public void setFail_cause(String fail_cause) {
            this.fail_cause = fail_cause;
        }

        /**
         * One goods row, with number and price held as text, so the caller works out any line
         * total: number "3" and price "2.50" parse to 3 × 2.50 = 7.50. It is also the base type of
         * InquiryInfoDTO.GoodsDTO.
         */
        public static class GoodsDTO implements Serializable {
            private String brand_name;
            private String goods_name;
            private String goods_sn;
            private String number;
            private String unit;
            private String price;
            private String sku;
            private String desc;
            private String cat_name;
            /** Not from the server: marks the header row the detail screen puts before the goods. */
            private boolean emptyData;

            /**
             * A newly constructed row starts at false, so a header row has to be marked with
             * setEmptyData(true).
             */
            public boolean isEmptyData() {
                return emptyData;
            }

            public void setEmptyData(boolean emptyData) {
                this.emptyData = emptyData;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getSku() {
                return sku;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }
        }
    }

    /**
     * The inquiry behind the quote: its goods, its terms such as deposit, pay_type, invoicing and
     * quote_require, its deadline, and its contact details. All of these are held as unchecked
     * text.
     */
    public static class InquiryInfoDTO implements Serializable {
        /**
         * Here GoodsDTO resolves to the nested InquiryInfoDTO.GoodsDTO. A
         * List<InquiryInfoDTO.GoodsDTO> cannot be passed where a List<QuoteInfoDTO.GoodsDTO> is
         * declared, but each of its elements can be.
         */
        private List<GoodsDTO> goods;
        private String deposit;
        private String status;
        private String inquiry_sn;
        private String created_at;
        private String supplier;
        private String pay_type;
        private String invoicing;
        private String address;
        /**
         * A deadline held as text. Compared as a String, it orders correctly only when both values
         * share one fixed-width format.
         */
        private String quote_end_time;
        private String quote_require;
        private String desc;
        private String com_name;
        private String link_name;
        private String link_phone;

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getInquiry_sn() {
            return inquiry_sn;
        }

        public void setInquiry_sn(String inquiry_sn) {
            this.inquiry_sn = inquiry_sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getInvoicing() {
            return invoicing;
        }

        public void setInvoicing(String invoicing) {
            this.invoicing = invoicing;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getQuote_end_time() {
            return quote_end_time;
        }

        public void setQuote_end_time(String quote_end_time) {
            this.quote_end_time = quote_end_time;
        }

        public String getQuote_require() {
            return quote_require;
        }

        public void setQuote_require(String quote_require) {
            this.quote_require = quote_require;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getCom_name() {
            return com_name;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public String getLink_name() {
            return link_name;
        }

        public void setLink_name(String link_name) {
            this.link_name = link_name;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public void setLink_phone(String link_phone) {
            this.link_phone = link_phone;
        }

        /**
         * Adds no members, so it has the same fields as the quote's goods row, emptyData included.
         * It exists as the separate element type that the inquiry's goods list names.
         */
        public static class GoodsDTO extends QuoteInfoDTO.GoodsDTO {
        }
    }
}
