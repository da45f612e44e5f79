/*
 * Bundles a shop front page: shop_info, a server_is_show String, share data, nav entries, a
 * hot_heat block and a loop_list. Getters return each field as stored, so callers must null-check
 * the nested holders and lists before reaching into them, as in getShare_data().getShare_url().
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreIndexBean implements Serializable {
    private StoreIndexInfoBean shop_info;
    /**
     * A String, unlike the primitive boolean is_show in HotHeatBean, so the two show values are
     * tested in different ways.
     */
    private String server_is_show;
    private ShareDataBean share_data;
    private List<StoreNavBean> nav;
    private HotHeatBean hot_heat;
    private List<StoreIndexLoopBean> loop_list;

    public StoreIndexInfoBean getShop_info() {
        return shop_info;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public List<StoreNavBean> getNav() {
        return nav;
    }

    public HotHeatBean getHot_heat() {
        return hot_heat;
    }

    public List<StoreIndexLoopBean> getLoop_list() {
        return loop_list;
    }

    /**
     * Three share Strings: url, title and description.
     */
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

    /**
     * is_show is a primitive boolean that reads false when unset; h5_url and top are text.
     */
    public static class HotHeatBean implements Serializable {
        private boolean is_show;
        private String h5_url;
        private String top;

        public boolean isIs_show() {
            return is_show;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getTop() {
            return top;
        }
    }
}
