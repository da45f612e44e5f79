/*
 * Holds a subscribed source's detail page. It carries name, image, description, several count
 * strings, a subscribe_type, zixun id and url strings and a collect flag. It also holds a
 * live_data count and a page of content items. SubscribeListBean pairs SubscribeContentData items
 * with ResponseBean.Meta paging data. Only is_collect has a setter, so it is the one value that
 * can change after loading.
 */
package com.evdania.ddshop.bean.information;

import com.evdania.ddshop.bean.net.ResponseBean;
import java.io.Serializable;
import java.util.List;

public class SubscribeDetailsBaseBean implements Serializable {
    private String id;
    private String name;
    private String image;
    private String desc;
    private String content_num;
    private String like_num;
    private String follow_people;
    private String subscribe_type;
    private String zixun_produce_id;
    private String zixun_url;
    private boolean is_collect;
    private LiveDataBean live_data;
    private SubscribeListBean list;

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

    public String getContent_num() {
        return content_num;
    }

    public String getLike_num() {
        return like_num;
    }

    public String getFollow_people() {
        return follow_people;
    }

    public String getSubscribe_type() {
        return subscribe_type;
    }

    public String getZixun_produce_id() {
        return zixun_produce_id;
    }

    public String getZixun_url() {
        return zixun_url;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public LiveDataBean getLive_data() {
        return live_data;
    }

    public SubscribeListBean getList() {
        return list;
    }

    public static class LiveDataBean implements Serializable {
        /**
         * count is an int that reads 0 when not set. getLive_data itself returns null when the
         * whole block is absent, so check that before reading count.
         */
        private int count;

        public int getCount() {
            return count;
        }
    }

    public static class SubscribeListBean implements Serializable {
        private List<SubscribeContentData> data;
        private ResponseBean.Meta meta;

        public List<SubscribeContentData> getData() {
            return data;
        }

        public ResponseBean.Meta getMeta() {
            return meta;
        }
    }
}
