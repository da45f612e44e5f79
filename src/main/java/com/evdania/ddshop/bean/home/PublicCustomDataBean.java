package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class PublicCustomDataBean implements Serializable {
    private String goods_data;
    private boolean no_last_page;

    public String getGoods_data() {
        return goods_data;
    }

    public boolean isNo_last_page() {
        return no_last_page;
    }

    public static class RecommendCatBean implements Serializable {
        private boolean selected;
        private String shop;
        private String cat_id;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getShop() {
            return shop;
        }

        public String getCat_id() {
            return cat_id;
        }
    }

    public static class RecommendShopBean implements Serializable {
        private String seller_id;

        public String getSeller_id() {
            return seller_id;
        }
    }
}
