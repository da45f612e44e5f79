/*
 * Serializable holder for a list of license categories, each with a numeric id, a name and a url,
 * exposed through plain getters and setters with no other logic.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class LicenseCategoryBean implements Serializable {

    private List<LicenseCategoryItem> list;

    public List<LicenseCategoryItem> getList() {
        return list;
    }

    public void setList(List<LicenseCategoryItem> list) {
        this.list = list;
    }

    public static class LicenseCategoryItem implements Serializable {

        /**
         * An int, so an unset id reads as 0 rather than null.
         */
        private int cat_id;
        private String cat_name;
        private String url;

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
