package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class SubscribeDetailsBaseBean implements Serializable {
    private boolean is_collect;
    private String live_data;
    private String zixun_url;
    private String image;
    private String name;
    private String content_num;
    private String like_num;
    private String follow_people;
    private String desc;
    private boolean zixun_produce_id;
    private ListBean list;
    private String subscribe_type;

    public boolean isIs_collect() {
        return is_collect;
    }

    public String getLive_data() {
        return live_data;
    }

    public String getZixun_url() {
        return zixun_url;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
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

    public String getDesc() {
        return desc;
    }

    public boolean isZixun_produce_id() {
        return zixun_produce_id;
    }

    public ListBean getList() {
        return list;
    }

    public String getSubscribe_type() {
        return subscribe_type;
    }

    public static class SubscribeListBean implements Serializable {
    }

    public static class ListBean implements Serializable {
        private List data;

        public List getData() {
            return data;
        }

        public static class List implements Serializable {
        }
    }
}
