package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreIndexBean implements Serializable {
    private StoreIndexInfoBean shop_info;
    private String server_is_show;
    private ShareDataBean share_data;
    private String nav;
    private String hot_heat;
    private String loop_list;

    public StoreIndexInfoBean getShop_info() {
        return shop_info;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getNav() {
        return nav;
    }

    public String getHot_heat() {
        return hot_heat;
    }

    public String getLoop_list() {
        return loop_list;
    }

    public static class ShareDataBean implements Serializable {
        private String share_url;
        private String share_title;
        private String share_desc;

        public String getShare_url() {
            return share_url;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }
    }
}
