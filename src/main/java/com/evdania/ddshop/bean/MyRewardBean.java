/*
 * One set of reward records: a total count and a list of DataBean rows with info, source and
 * add_time, all read-only.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class MyRewardBean implements Serializable {
    /**
     * total is its own int and is not derived from data, so it may differ from data.size(). It
     * reads 0 and data reads null when never filled.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String info;
        private String source;
        private String add_time;

        public String getInfo() {
            return info;
        }

        public String getSource() {
            return source;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
