/*
 * Models a paged list response of live broadcasts: a meta block with pagination counters and a
 * data list of items. Each item carries anchor, timing, booking, redirect and goods details. Each
 * item reports its int living_status as its item type, and the LIVING, PLAYBACK and PREVIEW
 * constants hold the values 1, 2 and 3 that line up with that status. String constants pair two
 * flag codes and three list-kind codes with Chinese labels. Every setter only assigns, with no
 * checks, so unset fields stay null or 0.
 */
package com.evdania.ddshop.bean.viewer;

import java.util.List;

import unnamed.ItemTypeProvider;

public class LiveSquareItemBean {

    /**
     * These ints match living_status as returned by DataBean.getItemType: a status of 1 gives
     * LIVING, 2 gives PLAYBACK and 3 gives PREVIEW. Any other value passes through with no named
     * constant.
     */
    public static final int LIVING = 1;//正在直播
    public static final int PLAYBACK = 2;//直播回放
    public static final int PREVIEW = 3;//直播预告

    /**
     * The two _CH labels belong to the codes ZIYING_FALSE_STR "0" and ZIYING_TRUE_STR "1". The
     * codes are strings, so compare them with equals, not ==.
     */
    public static final String ZIYING_FALSE_STR_CH = "品牌直播";
    public static final String ZIYING_TRUE_STR_CH = "自主直播";
    public static final String ZIYING_FALSE_STR = "0";
    public static final String ZIYING_TRUE_STR = "1";

    /**
     * Each of these three code strings has a matching _CH label. They are separate from the int
     * constants above, and nothing here maps a code such as "live_record" to 2.
     */
    public static final String LIVING_STR = "live_progress";
    public static final String LIVING_STR_CH = "正在直播";
    public static final String PLAYBACK_STR = "live_record";
    public static final String PLAYBACK_STR_CH = "精彩回放";
    public static final String PREVIEW_STR = "live_notice";
    public static final String PREVIEW_STR_CH = "直播预告";

    /**
     * Both stay null until set; the getters add no default.
     */
    private MetaBean meta;
    private List<DataBean> data;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Wraps only the pagination block, which stays null until setPagination runs.
     */
    public static class MetaBean {

        private PaginationBean pagination;

        public PaginationBean getPagination() {
            return pagination;
        }

        public void setPagination(PaginationBean pagination) {
            this.pagination = pagination;
        }

        /**
         * Five counters stored as given, and none is computed from another. For example, total 45
         * with per_page 20 does not by itself set total_pages to 3.
         */
        public static class PaginationBean {

            private int count;
            /**
             * Not checked against total_pages, so a value past the last page is kept as given.
             */
            private int current_page;
            private int per_page;
            private int total;
            private int total_pages;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }

            public int getPer_page() {
                return per_page;
            }

            public void setPer_page(int per_page) {
                this.per_page = per_page;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getTotal_pages() {
                return total_pages;
            }

            public void setTotal_pages(int total_pages) {
                this.total_pages = total_pages;
            }
        }
    }

    /**
     * One list item. living_status is an int here, while LiveNoticeData keeps it as a string, and
     * goods_count is an int, while LiveNoticeData.RecordsBean keeps it as a string.
     */
    public static class DataBean implements ItemTypeProvider {

        private String alias;
        private String anchor_name;
        /**
         * Returned as is. Unlike LiveNoticeData.getBooking_people, null or empty is not replaced
         * by "0".
         */
        private String booking_people;
        private int goods_count;
        private String id;
        /**
         * A string flag, unlike the boolean is_booking, is_current_platform and is_show_booking
         * fields below.
         */
        private String is_attension;
        private String live_time;
        private String live_time_format;
        private String platform;
        private String portrait;
        private String poster;
        private String record_url;
        /**
         * redirect and redirect_url are separate strings; nothing here ties one to the other.
         */
        private String redirect;
        private String redirect_url;
        private String seller_id;
        private String service_time;
        private String title;
        private String view;
        private boolean is_booking;
        private boolean is_current_platform;
        private boolean is_show_booking;
        /**
         * Also serves as the item type, so setLiving_status changes the int that getItemType
         * reports.
         */
        private int living_status;
        /**
         * Uses the nested GoodsBean type, not the LvGoodsBean that LiveNoticeData uses, so the two
         * goods lists are not interchangeable.
         */
        private List<GoodsBean> goods;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getAnchor_name() {
            return anchor_name;
        }

        public void setAnchor_name(String anchor_name) {
            this.anchor_name = anchor_name;
        }

        public String getBooking_people() {
            return booking_people;
        }

        public void setBooking_people(String booking_people) {
            this.booking_people = booking_people;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_attension() {
            return is_attension;
        }

        public void setIs_attension(String is_attension) {
            this.is_attension = is_attension;
        }

        public String getLive_time() {
            return live_time;
        }

        public void setLive_time(String live_time) {
            this.live_time = live_time;
        }

        public String getLive_time_format() {
            return live_time_format;
        }

        public void setLive_time_format(String live_time_format) {
            this.live_time_format = live_time_format;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public String getPoster() {
            return poster;
        }

        public void setPoster(String poster) {
            this.poster = poster;
        }

        public String getRecord_url() {
            return record_url;
        }

        public void setRecord_url(String record_url) {
            this.record_url = record_url;
        }

        public String getRedirect() {
            return redirect;
        }

        public void setRedirect(String redirect) {
            this.redirect = redirect;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public void setRedirect_url(String redirect_url) {
            this.redirect_url = redirect_url;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getService_time() {
            return service_time;
        }

        public void setService_time(String service_time) {
            this.service_time = service_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getView() {
            return view;
        }

        public void setView(String view) {
            this.view = view;
        }

        public boolean isIs_booking() {
            return is_booking;
        }

        public void setIs_booking(boolean is_booking) {
            this.is_booking = is_booking;
        }

        public boolean isIs_current_platform() {
            return is_current_platform;
        }

        public void setIs_current_platform(boolean is_current_platform) {
            this.is_current_platform = is_current_platform;
        }

        public boolean isIs_show_booking() {
            return is_show_booking;
        }

        public void setIs_show_booking(boolean is_show_booking) {
            this.is_show_booking = is_show_booking;
        }

        public int getLiving_status() {
            return living_status;
        }

        public void setLiving_status(int living_status) {
            this.living_status = living_status;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * goods_id is an int while the other three fields are strings, including shop_price, which
         * is kept as text rather than a number.
         */
        public static class GoodsBean {

            private int goods_id;
            private String goods_name;
            private String goods_thumb;
            private String shop_price;

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }
        }

        /**
         * Returns living_status unchanged. A status of 2 reports PLAYBACK's value, 2, while an
         * unset item reports 0, which matches none of the three constants.
         */
        @Override
        public int getItemType() {
            return living_status;
        }


    }
}
