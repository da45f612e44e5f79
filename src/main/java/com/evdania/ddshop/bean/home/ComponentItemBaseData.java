package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class ComponentItemBaseData implements Serializable {
    private boolean is_ad;
    private String icon;
    private String child_cate_id;

    public boolean isIs_ad() {
        return is_ad;
    }

    public String getIcon() {
        return icon;
    }

    public String getChild_cate_id() {
        return child_cate_id;
    }

    public static class ChannelItemDataBean implements Serializable {
        private String produce_name;
        private String price;
        private String change;

        public String getProduce_name() {
            return produce_name;
        }

        public String getPrice() {
            return price;
        }

        public String getChange() {
            return change;
        }
    }
}
