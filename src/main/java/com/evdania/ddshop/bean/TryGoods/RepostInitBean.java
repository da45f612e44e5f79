/*
 * Holds is_deal, comment, title, a list of CustomAddReportBean, a list of selected_fields and a
 * BuriedDataBean of shop, activity and goods ids and names. There are getters only, so values get
 * in through means such as reflection-based mapping or Java deserialization.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class RepostInitBean implements Serializable {
    private String is_deal;
    private String comment;
    private List<CustomAddReportBean> try_report_items;
    private String title;
    /**
     * Same element type as StoreReportParams.data, so this list can be handed to
     * StoreReportParams.setData unchanged; that call stores the list itself, not a copy.
     */
    private List<StoreReportParams.ParamsBean> selected_fields;
    private BuriedDataBean buried_data;

    public String getIs_deal() {
        return is_deal;
    }

    public String getComment() {
        return comment;
    }

    public List<CustomAddReportBean> getTry_report_items() {
        return try_report_items;
    }

    public String getTitle() {
        return title;
    }

    public List<StoreReportParams.ParamsBean> getSelected_fields() {
        return selected_fields;
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    /**
     * Pairs an id with a name for the shop, the trial activity and the goods, plus a shop_type;
     * all are Strings.
     */
    public static class BuriedDataBean implements Serializable {
        private String shop_type;
        private String shop_id;
        private String shop_name;
        private String trial_activity_id;
        private String trial_activity_name;
        private String goods_id;
        private String goods_name;

        public String getShop_type() {
            return shop_type;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getTrial_activity_id() {
            return trial_activity_id;
        }

        public String getTrial_activity_name() {
            return trial_activity_name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }
    }
}
