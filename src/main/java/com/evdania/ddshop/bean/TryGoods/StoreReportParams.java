/*
 * Wraps a settable list of ParamsBean, each holding a key, type and value String fixed at
 * construction.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class StoreReportParams implements Serializable {
    private List<ParamsBean> data;

    public List<ParamsBean> getData() {
        return data;
    }

    public void setData(List<ParamsBean> data) {
        this.data = data;
    }

    public static class ParamsBean implements Serializable {
        private String value;
        private String type;
        private String key;

        /**
         * Arguments come in the order key, type, value, not the field order. All three are
         * Strings, so the compiler will not catch a swap: new ParamsBean("a", "b", "c") gives key
         * a, type b and value c.
         */
        public ParamsBean(String key, String type, String value) {
            this.key = key;
            this.type = type;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String getType() {
            return type;
        }

        public String getKey() {
            return key;
        }
    }
}
