/*
 * Holds a points history: three text values (all, expire_time, expire_integral) and a nested
 * DataBeanX with one page of entries and an int total. Every class here has getters only, so
 * values arrive only through deserialization or reflection and otherwise stay null or 0.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralDetailBean implements Serializable {
    private String all;
    private String expire_time;
    private String expire_integral;
    private DataBeanX data;

    public String getAll() {
        return all;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getExpire_integral() {
        return expire_integral;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * total is an int defaulting to 0 and is not derived from data.size().
     */
    public static class DataBeanX implements Serializable {
        private List<DataBean> data;
        private int total;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        /**
         * One entry. integral is text, so signing or summing it needs parsing first.
         */
        public static class DataBean implements Serializable {
            private String order_id;
            private String title;
            private String integral;
            private String add_time;

            public String getOrder_id() {
                return order_id;
            }

            public String getTitle() {
                return title;
            }

            public String getIntegral() {
                return integral;
            }

            public String getAdd_time() {
                return add_time;
            }
        }
    }
}
