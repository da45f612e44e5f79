/*
 * Describes one row in a log list with id, data_type, type, title, url, poster, subscribe and
 * created_at strings. Its list view type is parsed from the type string. setType and setTitle let
 * a row's type, and with it the view type, and its title be changed after loading.
 */
package com.evdania.ddshop.bean.information;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class SubscribeLogsBean implements Serializable, MultiItemEntity {
    private String data_id;
    private String data_type;
    private String type;
    private String title;
    private String url;
    private String poster;
    private String subscribe;
    private String created_at;

    public String getData_id() {
        return data_id;
    }

    public String getData_type() {
        return data_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public String getPoster() {
        return poster;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public String getCreated_at() {
        return created_at;
    }

    /** The row's view type is its type: 1 article, 2 video, Integer.MIN_VALUE a date header; anything else an empty row. */
    public int getItemType() {
        try {
            // Parsed on each call, so a later setType changes the result; "2" yields 2.
            return Integer.parseInt(type);
        } catch (NumberFormatException e) {
            // Reached for null, blank or non-numeric text such as "abc" or " 1". parseInt throws
            // NumberFormatException for null as well.
            return Integer.MAX_VALUE;
        }
    }
}
