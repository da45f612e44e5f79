/*
 * Combines collect_data, a block of InformationSubscribeBean items with ResponseBean.Meta paging
 * data, and hot_subscribe, a separate list of the same item type. One instance therefore fills
 * both lists.
 */
package com.evdania.ddshop.bean.information;

import com.evdania.ddshop.bean.net.ResponseBean;
import java.io.Serializable;
import java.util.List;

public class AttentionSubscribeResultData implements Serializable {
    private CollectDataBean collect_data;
    private List<InformationSubscribeBean> hot_subscribe;

    public CollectDataBean getCollect_data() {
        return collect_data;
    }

    public List<InformationSubscribeBean> getHot_subscribe() {
        return hot_subscribe;
    }

    public static class CollectDataBean implements Serializable {
        private List<InformationSubscribeBean> data;
        private ResponseBean.Meta meta;

        public List<InformationSubscribeBean> getData() {
            return data;
        }

        public ResponseBean.Meta getMeta() {
            return meta;
        }
    }
}
