/*
 * Describes one subscribable source: id, name, image, description and subscribe_id, plus two
 * mutable flags, is_collect and is_follow. Both flags start false and can be updated after
 * loading.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class InformationSubscribeBean implements Serializable {
    private String id;
    private String name;
    private String image;
    private String desc;
    /**
     * The two booleans are independent: setting one never changes the other.
     */
    private boolean is_collect;
    private String subscribe_id;
    private boolean is_follow;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public String getSubscribe_id() {
        return subscribe_id;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
