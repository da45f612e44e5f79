/*
 * Getter-only message row, with the chat-list shape nested inside. Unlike most beans here it does
 * not implement Serializable, so Java serialization of it throws NotSerializableException.
 */
package com.evdania.ddshop.bean.message;

import java.util.List;

/** One message of a kind (notice/list): an article or a logistics row, with its link and action button. */
public class MessageListBean {
    private String title;
    private String content;
    private String created_at_format;
    private String image_url;
    /**
     * An int, so an absent key reads as 0.
     */
    private int goods_count;
    /**
     * A string flag rather than a boolean, so callers compare it as text.
     */
    private String is_read;
    /**
     * Two separate link fields; which one to follow is left to the caller.
     */
    private String app_url;
    private String http_url;
    private String button;
    private String referer;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at_format() {
        return created_at_format;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getApp_url() {
        return app_url;
    }

    public String getHttp_url() {
        return http_url;
    }

    public String getButton() {
        return button;
    }

    public String getReferer() {
        return referer;
    }

    /** A shop's conversation in the chat list: its icon, name, unread count and latest notices. */
    public static class ChatListBean {
        private String icon;
        private String name;
        /**
         * An int count, so an absent key reads as 0.
         */
        private int not_read_count;
        private List<NotifyListBean> notify_list;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public int getNot_read_count() {
            return not_read_count;
        }

        public List<NotifyListBean> getNotify_list() {
            return notify_list;
        }

        /**
         * One latest notice: a title and an already formatted send time.
         */
        public static class NotifyListBean {
            private String title;
            private String send_time_format;

            public String getTitle() {
                return title;
            }

            public String getSend_time_format() {
                return send_time_format;
            }
        }
    }
}
