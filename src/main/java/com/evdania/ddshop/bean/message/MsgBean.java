package com.evdania.ddshop.bean.message;

/** One message: title, text, the link it opens and whether it was read. */
public class MsgBean {
    private String id;
    private String type;
    private String title;
    private String content;
    private String app_path;
    private boolean is_read;
    private long created_at;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getApp_path() {
        return app_path;
    }

    public boolean isIs_read() {
        return is_read;
    }

    public long getCreated_at() {
        return created_at;
    }
}
