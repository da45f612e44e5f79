package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class SubscribeLogsBean implements Serializable {
    private String type;
    private String url;
    private String data_type;
    private String data_id;
    private String created_at;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getData_type() {
        return data_type;
    }

    public String getData_id() {
        return data_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
