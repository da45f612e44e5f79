package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class IndustryChainBean implements Serializable {
    private List<IndustryChainChildBean> children;
    private String name;
    private String id;
    private boolean selected;

    public List<IndustryChainChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<IndustryChainChildBean> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public static class IndustryChainChildBean implements Serializable {
        private String id;
        private String name;
        private boolean selected;

        public IndustryChainChildBean() {
        }

        public IndustryChainChildBean(String name, String id, boolean selected) {
            this.name = name;
            this.id = id;
            this.selected = selected;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
