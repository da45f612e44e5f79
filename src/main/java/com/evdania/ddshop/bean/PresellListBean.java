/*
 * One class serves as both the pre-sale page and each of its goods rows: top and sale hold further
 * PresellListBean objects, and share holds the page's share text. As a MultiItemEntity, each
 * object reports its type through getItemType. Only type, start_time, end_time and timeFlag have
 * setters; all other fields are read-only.
 */
package com.evdania.ddshop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/** A pre-sale page (pre/goods: top item, sale list, share) and each of its goods rows; type picks the row layout (1 top, 2 title, 3 on sale, 4 coming). */
public class PresellListBean implements Serializable, MultiItemEntity {
    /**
     * top and sale reuse this class, so on a row they stay null unless filled, and nothing stops
     * deeper nesting.
     */
    private PresellListBean top;
    private List<PresellListBean> sale;
    private Share share;
    private int type;
    private String seckill_id;
    private String goods_name;
    private String goods_thumb;
    private String logo;
    private String price;
    private String number;
    private String progress;
    private String start_time;
    private String end_time;
    private String system_time;
    private String is_order;
    private String is_show;
    private boolean timeFlag;
    /**
     * getItemType and getType return the same field, so setType changes what getItemType reports.
     * A row whose type was never set reports 0.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public PresellListBean getTop() {
        return top;
    }

    public List<PresellListBean> getSale() {
        return sale;
    }

    public Share getShare() {
        return share;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getLogo() {
        return logo;
    }

    public String getPrice() {
        return price;
    }

    public String getNumber() {
        return number;
    }

    public String getProgress() {
        return progress;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * start_time, end_time and system_time are strings. Nothing here parses or compares them, so
     * any time arithmetic lives in callers.
     */
    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getSystem_time() {
        return system_time;
    }

    public String getIs_order() {
        return is_order;
    }

    public String getIs_show() {
        return is_show;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    /**
     * timeFlag starts false and changes only through this setter.
     */
    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    /**
     * Share text for the page (title, description, url and a ShareWechatMiniBean), all read-only.
     */
    public static class Share implements Serializable {
        private String title;
        private String description;
        private String url;
        private ShareWechatMiniBean share_wechat_mini;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getUrl() {
            return url;
        }

        public ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }
    }
}
