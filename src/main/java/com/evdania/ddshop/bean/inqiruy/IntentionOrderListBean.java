/*
 * Holds a list of intention orders, each pairing its own id, price, address, creation time and
 * is_buy flag with a SupplyDTO that describes the offered goods. Price appears in two places,
 * price on the order and shop_price on the supply, and the class never relates them. Every value
 * is a String and every setter keeps the reference it receives.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

public class IntentionOrderListBean implements Serializable {
    /**
     * The list of orders, null until setData runs.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        /**
         * The goods the order refers to; null until set, so calling getSupply().getGoods_name()
         * without a check can throw NullPointerException.
         */
        private SupplyDTO supply;
        private String price;
        private String address;
        private String created_at;
        /**
         * A flag kept as text; any test on it is a string comparison made by the caller.
         */
        private String is_buy;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public SupplyDTO getSupply() {
            return supply;
        }

        public void setSupply(SupplyDTO supply) {
            this.supply = supply;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        /**
         * Goods side of an order: name, amount, listed price, warehouse and unit. The amount and
         * price are Strings, so values such as "100" and "99.5" must be parsed before any sum;
         * compared as text, "100" sorts first.
         */
        public static class SupplyDTO implements Serializable {
            private String goods_name;
            private String goods_number;
            private String shop_price;
            private String delivery_warehouse;
            private String unit;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getDelivery_warehouse() {
                return delivery_warehouse;
            }

            public void setDelivery_warehouse(String delivery_warehouse) {
                this.delivery_warehouse = delivery_warehouse;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }
}
