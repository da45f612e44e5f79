package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsCommentsBean implements Serializable {
    private String title;
    private List<TagsBean> tags;
    private List<String> data;
    private boolean on_last_page;
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public List<TagsBean> getTags() { return tags; }
    public void setTags(List<TagsBean> tags) { this.tags = tags; }
    public List<String> getData() { return data; }
    public void setData(List<String> data) { this.data = data; }
    public boolean isOn_last_page() { return on_last_page; }
    public void setOn_last_page(boolean on_last_page) { this.on_last_page = on_last_page; }

    public static class TitleBean implements Serializable {
        private String type;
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
    }

    public static class TagsBean implements Serializable {
        private String count;
        private String name;
        public String getCount() { return count; }
        public void setCount(String count) { this.count = count; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
