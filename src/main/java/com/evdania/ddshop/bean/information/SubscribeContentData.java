/*
 * Describes one entry in a content list: title, url, poster, time and count strings, top, like and
 * collect flags, and share data. Its view type for a multi-type list is the stored itemType, set
 * through setType rather than derived from the other fields. Counts and like/collect flags have
 * setters, so a row can be updated in place after an action.
 */
package com.evdania.ddshop.bean.information;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdania.ddshop.bean.CommonShareData;
import java.io.Serializable;

public class SubscribeContentData implements Serializable, MultiItemEntity {
    private String id;
    private String title;
    private String url;
    private String poster;
    private String created_at;
    private String click_count;
    private String like_num;
    private String live_time;
    private String live_user_number;
    private String time_long;
    private boolean is_top;
    private boolean is_like;
    private boolean is_collect;
    /**
     * Reads 0 until setType is called, so an entry left unset reports view type 0.
     */
    private int itemType;
    private ShareData share_data;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getPoster() {
        return poster;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getClick_count() {
        return click_count;
    }

    /**
     * click_count and like_num are strings, so bumping a count means parsing it, changing it and
     * writing the text back.
     */
    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getLive_user_number() {
        return live_user_number;
    }

    public String getTime_long() {
        return time_long;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * Named setType, but it writes itemType; it is the only way to change what getItemType
     * returns.
     */
    public void setType(int type) {
        this.itemType = type;
    }

    public ShareData getShare_data() {
        return share_data;
    }

    /** A subscribed item's share texts and mini-program card. */
    public static class ShareData extends CommonShareData {
    }
}
