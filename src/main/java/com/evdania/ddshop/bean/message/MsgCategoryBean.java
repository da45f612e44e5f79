package com.evdania.ddshop.bean.message;

/** One kind of message on the message tab: its title, the newest message and how many are unread. */
public class MsgCategoryBean {
    private String type;
    private String title;
    private String icon;
    private String content;
    private String created_at;
    private int unread;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getUnread() {
        return unread;
    }
}
