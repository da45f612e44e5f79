/*
 * Holds the filter sources behind three getters. cat and catdite each wrap a data list one level
 * down, while time is the list of label/value pairs itself. The source types expose getters only.
 * AIndustryShowData stands apart, with constructors and setters, and reuses its own type for the
 * entries under a group.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/** The industry meetings' filter groups (article/industry_type): categories, times and types. */
public class ArticleIndustryCategoryBean implements Serializable {
    /**
     * To reach the category or catdite entries, call getData on the wrapper; for times, use the
     * list directly.
     */
    private CatBean cat;
    private List<AIndustryTimeBean> time;
    private CatDiteBean catdite;

    public CatBean getCat() {
        return cat;
    }

    public List<AIndustryTimeBean> getTime() {
        return time;
    }

    public CatDiteBean getCatdite() {
        return catdite;
    }

    public static class CatBean implements Serializable {
        private List<AIndustryCatBean> data;

        public List<AIndustryCatBean> getData() {
            return data;
        }
    }

    public static class CatDiteBean implements Serializable {
        private List<AIndustryCatDiteBean> data;

        public List<AIndustryCatDiteBean> getData() {
            return data;
        }
    }

    /**
     * Both id and category_name are strings, so id comparisons are textual.
     */
    public static class AIndustryCatBean implements Serializable {
        private String id;
        private String category_name;

        public String getId() {
            return id;
        }

        public String getCategory_name() {
            return category_name;
        }
    }

    public static class AIndustryCatDiteBean implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * label and value are separate strings, with no parsing or pairing rule here.
     */
    public static class AIndustryTimeBean implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    /** A filter group (title, the id it sets, its options) or one option (title and value). */
    public static class AIndustryShowData implements Serializable {
        private String mShowTitle;
        private String showId;
        /**
         * The children use the same type, so an option entry's own data stays null unless it is
         * set.
         */
        private List<AIndustryShowData> data;

        public AIndustryShowData() {
        }

        /**
         * This constructor leaves data null, so a group needs setData before its options can be
         * read.
         */
        public AIndustryShowData(String mShowTitle, String showId) {
            this.mShowTitle = mShowTitle;
            this.showId = showId;
        }

        public String getmShowTitle() {
            return mShowTitle;
        }

        public void setmShowTitle(String mShowTitle) {
            this.mShowTitle = mShowTitle;
        }

        public String getShowId() {
            return showId;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public List<AIndustryShowData> getData() {
            return data;
        }

        public void setData(List<AIndustryShowData> data) {
            this.data = data;
        }
    }
}
