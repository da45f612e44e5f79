/*
 * Holds user and access tokens, an agent_id, two separate host strings, base_info with a name,
 * portrait and welcome text, and a list of keyword buttons. Every field is mutable and
 * unvalidated, so a missing key leaves null, and a caller must check each token or host before
 * building a request from it.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class AiAuthBean implements Serializable {
    private String user_token;
    private String access_token;
    private String agent_id;
    /**
     * agent_stream_host and ai_stop_host are independent strings, and nothing here derives one
     * from the other.
     */
    private String agent_stream_host;
    private String ai_stop_host;
    private BaseInfo base_info;
    /**
     * The field is named keywords but is typed as AiBottomBtnBean; the getter returns the stored
     * list itself, so flipping selected on an item changes this bean's state.
     */
    private List<AiBottomBtnBean> keywords;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getAgent_stream_host() {
        return agent_stream_host;
    }

    public void setAgent_stream_host(String agent_stream_host) {
        this.agent_stream_host = agent_stream_host;
    }

    public String getAi_stop_host() {
        return ai_stop_host;
    }

    public void setAi_stop_host(String ai_stop_host) {
        this.ai_stop_host = ai_stop_host;
    }

    public BaseInfo getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfo base_info) {
        this.base_info = base_info;
    }

    public List<AiBottomBtnBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<AiBottomBtnBean> keywords) {
        this.keywords = keywords;
    }

    public static class BaseInfo implements Serializable {
        private String name;
        private String portrait;
        private String welcome;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getWelcome() {
            return welcome;
        }

        public void setWelcome(String welcome) {
            this.welcome = welcome;
        }
    }

    /**
     * selected is a primitive boolean, false when absent, and its setter lets a caller mark one
     * keyword as picked.
     */
    public static class AiBottomBtnBean implements Serializable {
        private String keyword;
        private boolean selected;

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
