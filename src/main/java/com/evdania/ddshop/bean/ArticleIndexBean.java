/*
 * Serializable holder for an article index: a banner list, three lists of ExpertsData entries and
 * one ResMeetingBean, each exposed through plain getters and setters. The nested types give the
 * element shapes. BannerIndex holds an image and an app_path, ExpertsData holds five strings, and
 * ArticleShowData pairs a title with an ExpertsData list. ResMeetingBean groups a type, meetings
 * and further ResMeetingBean entries, and MeetingBean extends HomePageBean.MenuBean with status,
 * address and create_time.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.home.HomePageBean;

import java.io.Serializable;
import java.util.List;

public class ArticleIndexBean implements Serializable {
    /**
     * Each field stays null until set, and the getters return the held list objects themselves,
     * not copies, so changes made through them show up here.
     */
    private List<BannerIndex> banner;
    private List<ExpertsData> experts_data;
    private ResMeetingBean resMeeting;
    /**
     * All three lists share the ExpertsData element type, so each entry carries the same five
     * string fields whichever list it came from.
     */
    private List<ExpertsData> show_data;
    private List<ExpertsData> formula_data;

    public List<BannerIndex> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerIndex> banner) {
        this.banner = banner;
    }

    public List<ExpertsData> getExperts_data() {
        return experts_data;
    }

    public void setExperts_data(List<ExpertsData> experts_data) {
        this.experts_data = experts_data;
    }

    public ResMeetingBean getResMeeting() {
        return resMeeting;
    }

    public void setResMeeting(ResMeetingBean resMeeting) {
        this.resMeeting = resMeeting;
    }

    public List<ExpertsData> getShow_data() {
        return show_data;
    }

    public void setShow_data(List<ExpertsData> show_data) {
        this.show_data = show_data;
    }

    public List<ExpertsData> getFormula_data() {
        return formula_data;
    }

    public void setFormula_data(List<ExpertsData> formula_data) {
        this.formula_data = formula_data;
    }

    /**
     * Both banner fields are plain strings that nothing here checks or parses.
     */
    public static class BannerIndex implements Serializable {
        private String image;
        private String app_path;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getApp_path() {
            return app_path;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }
    }

    /**
     * All five fields, cat_id and show_add_time included, are strings, so any numeric or time
     * meaning is left to the callers.
     */
    public static class ExpertsData implements Serializable {
        private String cat_id;
        private String title;
        private String url;
        private String file_url;
        private String show_add_time;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getShow_add_time() {
            return show_add_time;
        }

        public void setShow_add_time(String show_add_time) {
            this.show_add_time = show_add_time;
        }
    }

    /**
     * It has no no-argument constructor, so creating one takes a title and an ExpertsData list
     * together, for example one of the three lists above.
     */
    public static class ArticleShowData implements Serializable {
        private String title;
        private List<ExpertsData> data;

        public ArticleShowData(String title, List<ExpertsData> data) {
            this.title = title;
            this.data = data;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ExpertsData> getData() {
            return data;
        }

        public void setData(List<ExpertsData> data) {
            this.data = data;
        }
    }

    public static class ResMeetingBean implements Serializable {
        /**
         * The data list holds ResMeetingBean again, so instances can nest to any depth. Code
         * walking it must stop at a null or empty data list.
         */
        private List<ResMeetingBean> data;
        private TypeBean type;
        private List<MeetingBean> meeting;

        public List<ResMeetingBean> getData() {
            return data;
        }

        public void setData(List<ResMeetingBean> data) {
            this.data = data;
        }

        public TypeBean getType() {
            return type;
        }

        public void setType(TypeBean type) {
            this.type = type;
        }

        public List<MeetingBean> getMeeting() {
            return meeting;
        }

        public void setMeeting(List<MeetingBean> meeting) {
            this.meeting = meeting;
        }
    }

    public static class TypeBean implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * ArticleIndustryListBean uses this same type for its rows, so adding a field here changes
     * both holders.
     */
    public static class MeetingBean extends HomePageBean.MenuBean {
        private String status;
        private String address;
        private String create_time;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
