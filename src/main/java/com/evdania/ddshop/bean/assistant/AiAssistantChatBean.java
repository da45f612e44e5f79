/*
 * Models a paged chat list in which one class serves as both the page and its items: the outer
 * object carries per_page and a data list of AiAssistantChatBean, and each item uses id, title,
 * msg and chat_user_id. SessionHistoryBean repeats the same page-and-item pattern for the entries
 * of a session history, and AiSessionHistoryLogBean holds a single log_id. Every field has a
 * setter, so a caller can replace a list after loading or build a page by hand.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class AiAssistantChatBean implements Serializable {
    private String id;
    private String title;
    private String msg;
    private String chat_user_id;
    /**
     * An int, so it reads 0 when absent; comparing the size of data with it (for example 20 items
     * against per_page 20) is the only paging hint here, because the class has no last page field.
     */
    private int per_page;
    /**
     * Items are the same class, so each item also has its own data and per_page fields, which stay
     * null and 0 unless they are filled.
     */
    private List<AiAssistantChatBean> data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getChat_user_id() {
        return chat_user_id;
    }

    public void setChat_user_id(String chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public List<AiAssistantChatBean> getData() {
        return data;
    }

    public void setData(List<AiAssistantChatBean> data) {
        this.data = data;
    }

    /**
     * One history entry or a page of entries, following the pattern of the outer class; talk_type
     * and type are strings, and order_info is null unless the payload carries it.
     */
    public static class SessionHistoryBean implements Serializable {
        private String id;
        private String talk_type;
        private String type;
        private String content;
        private String goods_id;
        private OrderInfo order_info;
        private int per_page;
        private List<SessionHistoryBean> data;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTalk_type() {
            return talk_type;
        }

        public void setTalk_type(String talk_type) {
            this.talk_type = talk_type;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public OrderInfo getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfo order_info) {
            this.order_info = order_info;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public List<SessionHistoryBean> getData() {
            return data;
        }

        public void setData(List<SessionHistoryBean> data) {
            this.data = data;
        }

        /**
         * Wraps only an order_id string for a history entry.
         */
        public static class OrderInfo implements Serializable {
            private String order_id;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }
        }
    }

    /**
     * Holds just a log_id and shares no fields with the other nested types.
     */
    public static class AiSessionHistoryLogBean implements Serializable {
        private String log_id;

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }
    }
}
