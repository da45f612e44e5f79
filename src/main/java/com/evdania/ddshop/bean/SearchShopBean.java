/*
 * Holds a list of shops, each with seller_id, shop_name, shop_logo, focus_counts, sign and
 * is_ziying as Strings. There are getters only, so values get in through means such as
 * reflection-based mapping or Java deserialization.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class SearchShopBean implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String seller_id;
        private String shop_name;
        private String shop_logo;
        /**
         * A count held as text; parse it before doing arithmetic, since "12" + 1 in Java gives
         * "121".
         */
        private String focus_counts;
        private String sign;
        private String is_ziying;

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getFocus_counts() {
            return focus_counts;
        }

        public String getSign() {
            return sign;
        }

        public String getIs_ziying() {
            return is_ziying;
        }
    }
}
