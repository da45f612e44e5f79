/*
 * Holds a background image and a list of search keywords, each wrapped in its own nested bean,
 * with getters only.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class HomeNavContent implements Serializable {
    private BaseDataBean base_data;
    private List<SearchWordBean> search_word_list;

    public BaseDataBean getBase_data() {
        return base_data;
    }

    public List<SearchWordBean> getSearch_word_list() {
        return search_word_list;
    }

    public static class BaseDataBean implements Serializable {
        private String home_bg_image;

        public String getHome_bg_image() {
            return home_bg_image;
        }
    }

    /**
     * Wraps a single keywords string; an unset entry returns null.
     */
    public static class SearchWordBean implements Serializable {
        private String keywords;

        public String getKeywords() {
            return keywords;
        }
    }
}
