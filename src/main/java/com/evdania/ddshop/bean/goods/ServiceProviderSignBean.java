/*
 * Holds a url and a list of ActionBean entries, each with text, an action and its own url.
 */
package com.evdania.ddshop.bean.goods;

import java.util.List;

public class ServiceProviderSignBean {


    private String url;
    private List<ActionBean> actions;

    public List<ActionBean> getActions() {
        return actions;
    }

    public String getUrl() {
        return url;
    }

    public void setActions(List<ActionBean> actions) {
        this.actions = actions;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Exposes getters only; with no setters and no constructor taking values, an instance made
     * with new has every field null.
     */
    public static class ActionBean {

        private String text;
        private String action;
        private String url;

        public String getAction() {
            return action;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }
    }
}
