/*
 * Pairs a list of log rows with a ResponseBean.Meta of the shared response type, so paging state
 * comes from meta and not from this class. Fields have only getters and are filled by
 * deserialization.
 */
package com.evdania.ddshop.bean.bidding;

import com.evdania.ddshop.bean.net.ResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the auction membership purchase log (auction/buylog).
 */
public class AuctionBuyLogBean implements Serializable {
    private List<DataBean> data;
    private ResponseBean.Meta meta;

    public List<DataBean> getData() {
        return data;
    }

    public ResponseBean.Meta getMeta() {
        return meta;
    }

    /**
     * money, effect and tips are display strings, and nothing here parses money.
     */
    public static class DataBean implements Serializable {
        private String name;
        private String money;
        private String flow_sn;
        private String effect;
        private String tips;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getFlow_sn() {
            return flow_sn;
        }

        public String getEffect() {
            return effect;
        }

        public String getTips() {
            return tips;
        }
    }
}
