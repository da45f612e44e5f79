/*
 * Holds the data for one live-broadcast notice: anchor and shop details, booking state and count,
 * timing and status strings, a goods list, past broadcast records, and share settings including a
 * nested mini-program block. Nearly every value is kept as a string and returned unchanged. The
 * booking count is the one getter that substitutes a default. Each nested RecordsBean reports one
 * fixed item type. ShareWechatMiniDTO declares Serializable, while the outer class does not.
 */
package com.evdania.ddshop.bean.viewer;

import android.text.TextUtils;

import com.example.vhalllib.bean.LvGoodsBean;

import java.io.Serializable;
import java.util.List;

import unnamed.ItemTypeProvider;

public class LiveNoticeData {

    private String alias;
    private String anchor_name;
    /**
     * Kept as text rather than a number; read it through getBooking_people, which turns null or
     * empty into "0".
     */
    private String booking_people;
    /**
     * Entries use the LvGoodsBean type from the imported library. setGoods stores the caller's
     * list reference, so later changes to that list show up through getGoods.
     */
    private List<LvGoodsBean> goods;
    /**
     * A string flag, unlike the boolean is_booking and is_show_booking fields below; no accessor
     * converts it.
     */
    private String is_attension;
    private boolean is_booking;
    private boolean is_show_booking;
    /**
     * live_time and live_time_format are separate strings. Nothing here derives one from the
     * other, so setting one leaves the other unchanged.
     */
    private String live_time;
    private String live_time_format;
    /**
     * Kept as a string here, while LiveSquareItemBean.DataBean holds living_status as an int.
     */
    private String living_status;
    private String portrait;
    /**
     * Every record in this list reports the fixed item type RecordsBean.PLAYBACK.
     */
    private List<RecordsBean> records;
    private String seller_id;
    /**
     * Stored as a string; nothing here parses it or compares it with live_time.
     */
    private String service_time;
    private String share_desc;
    private String share_title;
    /**
     * share_title, share_desc and share_url are plain strings separate from the share_wechat_mini
     * block; setting one does not fill the other.
     */
    private String share_url;
    private ShareWechatMiniDTO share_wechat_mini;
    private String shop_name;
    private String title;
    private String poster;
    private String msg;
    //预告描述
    private String notice_desc;


    public String getAlias() {
        return alias;
    }

    public String getAnchor_name() {
        return anchor_name;
    }

    public String getBooking_people() {
        // TextUtils.isEmpty is true for both null and "", so an unset count reads as "0". Any
        // other text, even " " or non-digits, is returned unchanged.
        if (TextUtils.isEmpty(booking_people)) {
            return "0";
        } else {
            return booking_people;
        }
    }

    public List<LvGoodsBean> getGoods() {
        return goods;
    }

    public String getIs_attension() {
        return is_attension;
    }

    /**
     * Reads is_booking. This getter uses the get prefix while is_show_booking uses isIs_, so the
     * two booking flags have differently shaped accessors.
     */
    public boolean getIs_booking() {
        return is_booking;
    }

    public boolean isIs_show_booking() {
        return is_show_booking;
    }

    public String getLive_time() {
        return live_time;
    }

    public String getLive_time_format() {
        return live_time_format;
    }

    public String getLiving_status() {
        return living_status;
    }

    public String getPortrait() {
        return portrait;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getService_time() {
        return service_time;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_url() {
        return share_url;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getTitle() {
        return title;
    }

    public String getPoster() {
        return poster;
    }

    public String getMsg() {
        return msg;
    }

    public String getNotice_desc() {
        return notice_desc;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }

    public void setBooking_people(String booking_people) {
        this.booking_people = booking_people;
    }

    public void setGoods(List<LvGoodsBean> goods) {
        this.goods = goods;
    }

    public void setIs_attension(String is_attension) {
        this.is_attension = is_attension;
    }

    public void setIs_booking(boolean is_booking) {
        this.is_booking = is_booking;
    }

    public void setIs_show_booking(boolean is_show_booking) {
        this.is_show_booking = is_show_booking;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    public void setLive_time_format(String live_time_format) {
        this.live_time_format = live_time_format;
    }

    public void setLiving_status(String living_status) {
        this.living_status = living_status;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNotice_desc(String notice_desc) {
        this.notice_desc = notice_desc;
    }

    /**
     * Declared Serializable, but the outer class is not, so this block can go through Java
     * serialization on its own while a whole LiveNoticeData cannot.
     */
    public static class ShareWechatMiniDTO implements Serializable {
        private String hd_image_data;
        /**
         * An int code stored as given; nothing here maps it to named values.
         */
        private int mini_program_type;
        private String path;
        private String user_name;
        private String web_path_url;
        private boolean with_share_ticket;

        public String getHd_image_data() {
            return hd_image_data;
        }

        public int getMini_program_type() {
            return mini_program_type;
        }

        public String getPath() {
            return path;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getWeb_path_url() {
            return web_path_url;
        }

        public boolean isWith_share_ticket() {
            return with_share_ticket;
        }

        public void setHd_image_data(String hd_image_data) {
            this.hd_image_data = hd_image_data;
        }

        public void setMini_program_type(int mini_program_type) {
            this.mini_program_type = mini_program_type;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setWeb_path_url(String web_path_url) {
            this.web_path_url = web_path_url;
        }

        public void setWith_share_ticket(boolean with_share_ticket) {
            this.with_share_ticket = with_share_ticket;
        }


    }

    /**
     * One past-broadcast entry. Its goods count, heart count and viewer count are strings, unlike
     * goods_count in LiveSquareItemBean.DataBean, which is an int.
     */
    public static class RecordsBean implements ItemTypeProvider {
        /**
         * 类型：播放回放
         */
        public static final int PLAYBACK = 0;

        private String anchor_name;
        private String goods_count;
        private String h5_url;
        private String heart_num;
        private String id;
        private String live_time;
        private String live_user_number;
        private String portrait;
        private String poster;
        private String title;

        public String getAnchor_name() {
            return anchor_name;
        }

        public String getGoods_count() {
            return goods_count;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getHeart_num() {
            return heart_num;
        }

        public String getId() {
            return id;
        }

        public String getLive_time() {
            return live_time;
        }

        public String getLive_user_number() {
            return live_user_number;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getPoster() {
            return poster;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Returns PLAYBACK whatever the fields hold, so every record yields item type 0.
         */
        @Override
        public int getItemType() {
            return PLAYBACK;
        }

        public void setAnchor_name(String anchor_name) {
            this.anchor_name = anchor_name;
        }

        public void setGoods_count(String goods_count) {
            this.goods_count = goods_count;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setHeart_num(String heart_num) {
            this.heart_num = heart_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLive_time(String live_time) {
            this.live_time = live_time;
        }

        public void setLive_user_number(String live_user_number) {
            this.live_user_number = live_user_number;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
