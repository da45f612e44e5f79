/*
 * Holds one named trend chart: a list of day labels and a list of named price series, each series
 * with its own list of String values. The class has getters only and nothing here sets the fields,
 * so a new instance returns null from every getter.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class ZiXunTrendChartBean implements Serializable {
    private String name;
    private List<String> days;
    private List<IndexPriceBean> index_price;

    public String getName() {
        return name;
    }

    public List<String> getDays() {
        return days;
    }

    public List<IndexPriceBean> getIndex_price() {
        return index_price;
    }

    public static class IndexPriceBean implements Serializable {
        private String name;
        private List<String> data;

        public String getName() {
            return name;
        }

        public List<String> getData() {
            return data;
        }
    }
}
