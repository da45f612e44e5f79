/*
 * Holds one page of goods comments: title entries with a selected flag and count, tag entries with
 * counts, the comment list and on_last_page for paging. The outer class and TitleBean have full
 * setters. DataBean has getters only, and TagsBean lacks a setter for type, so those values come
 * only from reflection-based filling or deserialization.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsCommentsBean implements Serializable {
    private List<TitleBean> title;
    private List<TagsBean> tags;
    private List<DataBean> data;
    /**
     * Defaults to false when absent, which reads the same as an explicit false.
     */
    private boolean on_last_page;
    public List<TitleBean> getTitle() { return title; }
    public void setTitle(List<TitleBean> title) { this.title = title; }
    public List<TagsBean> getTags() { return tags; }
    public void setTags(List<TagsBean> tags) { this.tags = tags; }
    public List<DataBean> getData() { return data; }
    public void setData(List<DataBean> data) { this.data = data; }
    public boolean isOn_last_page() { return on_last_page; }
    public void setOn_last_page(boolean on_last_page) { this.on_last_page = on_last_page; }

    public static class TitleBean implements Serializable {
        private String type;
        /**
         * selected is a plain boolean per title entry; nothing here keeps at most one entry
         * selected, so callers that change it must clear the others themselves.
         */
        private boolean selected;
        private String count;
        private String name;
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public boolean isSelected() { return selected; }
        public void setSelected(boolean selected) { this.selected = selected; }
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }

    public static class DataBean implements Serializable {
        private String content;
        /**
         * rank is an int that reads 0 when absent; images is a list that is null when absent.
         */
        private int rank;
        private String nickname;
        private String portrait;
        private String is_anonymous;
        private String created_at;
        private List<String> images;
        public String getContent() { return content; }
        public int getRank() { return rank; }
        public String getNickname() { return nickname; }
        public String getPortrait() { return portrait; }
        public String getIs_anonymous() { return is_anonymous; }
        public String getCreated_at() { return created_at; }
        public List<String> getImages() { return images; }
    }

    public static class TagsBean implements Serializable {
        private String count;
        private String name;
        private String type;
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getType() { return type; }
    }
}
