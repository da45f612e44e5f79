/*
 * Holds the details of one bidding item in a single flat object: the goods and its attributes,
 * banner images, price tiers, bid log entries, shop and seller data, share data and many auction
 * settings. Almost every value is kept as a String, including prices, counts, times and the is_
 * fields, so readers must parse or compare text; guest_forbid_see is the only boolean. No method
 * computes, checks or links one field to another; each setter only stores its value.
 */
package com.evdania.ddshop.bean.bidding;

import com.evdania.ddshop.bean.CommonShareData;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also writes every object it holds. The element types of its lists and
 * the classes of buried_data and share_data must therefore be Serializable too, or writing throws
 * NotSerializableException. With no serialVersionUID declared, Java derives one from the class
 * shape, so adding, removing or retyping a field makes copies written earlier unreadable.
 */
public class BiddingDetailBean implements Serializable {
    /**
     * id and goods_id are stored independently; setting one never changes the other.
     */
    private String id;
    private String goods_id;
    private String goods_name;
    /**
     * activity_price, auction_start_price, start_price and starting_price are four independent
     * strings. None is derived from another here, so a caller has to pick the one it means.
     */
    private String activity_price;
    private String amount;
    /**
     * apply_count, apply_total, count, total, my_count and my_total are separate strings; nothing
     * here sums them or checks one against another.
     */
    private String apply_count;
    private String apply_total;
    /**
     * Each entry is a name and value pair, and the list keeps whatever order it was set with.
     */
    private List<AttrArrayBean> attr_array;
    private String auction_multiple;
    private String auction_start_price;
    private String auction_status;
    private String auction_type_info;
    /**
     * Typed with a nested class of AuctionOrderCheckoutDirectBean, so changing or moving that
     * class also changes what this field can hold.
     */
    private AuctionOrderCheckoutDirectBean.BuriedDataBean buried_data;
    private String content;
    private String count;
    /**
     * is_delay, delay_info and delay_period are set one by one; none is derived from the others.
     */
    private String delay_info;
    private String delay_period;
    /**
     * deposit, deposit_instructions and white_list_deposit are separate strings with no check
     * between them.
     */
    private String deposit;
    private String deposit_instructions;
    /**
     * end_time and end_time_format are stored apart. Setting one leaves the other as it was, so
     * both must be set when the end time changes.
     */
    private String end_time;
    private String end_time_format;
    private String focus_counts;
    private List<GoodsBannerBean> goods_banner;
    private String goods_counts;
    /**
     * Starts false until set, unlike the String fields, which start null.
     */
    private boolean guest_forbid_see;
    private String hide_price_to_bidder;
    private String increase;
    private String invite_type;
    /**
     * The is_ fields are Strings, not booleans. A test on them is a text comparison, and an unset
     * one is null rather than false.
     */
    private String is_award;
    private String is_delay;
    private String is_enroll;
    private String is_hide_price;
    private String is_remind;
    private String is_retention;
    private String is_ziying;
    private String kf_tel;
    /**
     * Each tier pairs an amount with a price, both as text. No sorting is done here, so tiers stay
     * in the order set.
     */
    private List<LadderPriceBean> ladder_price;
    /**
     * limit_number and the other _number fields are text, not int. An unset one is null rather
     * than 0, and any limit check has to parse them elsewhere.
     */
    private String limit_number;
    /**
     * Entries are BiddingLogsBean.DataBean, the same type a full bid log list holds. Each has
     * add_time, is_myself, number, participate_code, price and status.
     */
    private List<BiddingLogsBean.DataBean> logs;
    private String min_apply_number;
    private String minimum_number;
    /**
     * mode and mode_name are set separately, so changing mode leaves mode_name as it was unless it
     * is set as well.
     */
    private String mode;
    private String mode_name;
    private String my_count;
    private String my_total;
    private String order_id;
    /**
     * participate_code also appears on each log entry; the two are stored separately and never
     * compared here.
     */
    private String participate_code;
    private String per_person_number;
    private String pop_title;
    private String promise;
    private String rank;
    private String reason;
    private String related_help;
    private String retention_price_info;
    private String seckill_code;
    private String seller_id;
    private String server_is_show;
    /**
     * server_time, start_time and end_time are all text, so comparing or subtracting them needs
     * parsing outside this class.
     */
    private String server_time;
    private CommonShareData share_data;
    /**
     * Shop and seller values are plain strings with no link to another object; setting shop_id
     * does not fill shop_name or shop_type.
     */
    private String shop_id;
    private String shop_name;
    private String shop_type;
    private String sign;
    private String start_number;
    private String start_price;
    private String start_time;
    private String starting_price;
    private String stream_beat;
    private String surety;
    private String surplus_number;
    private String timer;
    private String total;
    private String type;
    private String unit;
    private String views;
    private String wap_logo;
    private String white_list_deposit;

    /**
     * Like every getter here, returns null for a field never set; guest_forbid_see reads false
     * instead.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApply_count() {
        return apply_count;
    }

    public void setApply_count(String apply_count) {
        this.apply_count = apply_count;
    }

    public String getApply_total() {
        return apply_total;
    }

    public void setApply_total(String apply_total) {
        this.apply_total = apply_total;
    }

    public List<AttrArrayBean> getAttr_array() {
        return attr_array;
    }

    public void setAttr_array(List<AttrArrayBean> attr_array) {
        this.attr_array = attr_array;
    }

    public String getAuction_multiple() {
        return auction_multiple;
    }

    public void setAuction_multiple(String auction_multiple) {
        this.auction_multiple = auction_multiple;
    }

    public String getAuction_start_price() {
        return auction_start_price;
    }

    public void setAuction_start_price(String auction_start_price) {
        this.auction_start_price = auction_start_price;
    }

    public String getAuction_status() {
        return auction_status;
    }

    public void setAuction_status(String auction_status) {
        this.auction_status = auction_status;
    }

    public String getAuction_type_info() {
        return auction_type_info;
    }

    public void setAuction_type_info(String auction_type_info) {
        this.auction_type_info = auction_type_info;
    }

    /**
     * Returns the held object itself, not a copy, so changes made through it show in this bean.
     * getShare_data works the same way.
     */
    public AuctionOrderCheckoutDirectBean.BuriedDataBean getBuried_data() {
        return buried_data;
    }

    public void setBuried_data(AuctionOrderCheckoutDirectBean.BuriedDataBean buried_data) {
        this.buried_data = buried_data;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDelay_info() {
        return delay_info;
    }

    public void setDelay_info(String delay_info) {
        this.delay_info = delay_info;
    }

    public String getDelay_period() {
        return delay_period;
    }

    public void setDelay_period(String delay_period) {
        this.delay_period = delay_period;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getDeposit_instructions() {
        return deposit_instructions;
    }

    public void setDeposit_instructions(String deposit_instructions) {
        this.deposit_instructions = deposit_instructions;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time_format() {
        return end_time_format;
    }

    public void setEnd_time_format(String end_time_format) {
        this.end_time_format = end_time_format;
    }

    public String getFocus_counts() {
        return focus_counts;
    }

    public void setFocus_counts(String focus_counts) {
        this.focus_counts = focus_counts;
    }

    /**
     * May return null when no banner list was set, so a loop over it needs a null check first.
     */
    public List<GoodsBannerBean> getGoods_banner() {
        return goods_banner;
    }

    public void setGoods_banner(List<GoodsBannerBean> goods_banner) {
        this.goods_banner = goods_banner;
    }

    public String getGoods_counts() {
        return goods_counts;
    }

    public void setGoods_counts(String goods_counts) {
        this.goods_counts = goods_counts;
    }

    public boolean isGuest_forbid_see() {
        return guest_forbid_see;
    }

    public void setGuest_forbid_see(boolean guest_forbid_see) {
        this.guest_forbid_see = guest_forbid_see;
    }

    public String getHide_price_to_bidder() {
        return hide_price_to_bidder;
    }

    public void setHide_price_to_bidder(String hide_price_to_bidder) {
        this.hide_price_to_bidder = hide_price_to_bidder;
    }

    public String getIncrease() {
        return increase;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public String getInvite_type() {
        return invite_type;
    }

    public void setInvite_type(String invite_type) {
        this.invite_type = invite_type;
    }

    public String getIs_award() {
        return is_award;
    }

    public void setIs_award(String is_award) {
        this.is_award = is_award;
    }

    public String getIs_delay() {
        return is_delay;
    }

    public void setIs_delay(String is_delay) {
        this.is_delay = is_delay;
    }

    public String getIs_enroll() {
        return is_enroll;
    }

    public void setIs_enroll(String is_enroll) {
        this.is_enroll = is_enroll;
    }

    public String getIs_hide_price() {
        return is_hide_price;
    }

    public void setIs_hide_price(String is_hide_price) {
        this.is_hide_price = is_hide_price;
    }

    public String getIs_remind() {
        return is_remind;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public String getIs_retention() {
        return is_retention;
    }

    public void setIs_retention(String is_retention) {
        this.is_retention = is_retention;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public String getKf_tel() {
        return kf_tel;
    }

    public void setKf_tel(String kf_tel) {
        this.kf_tel = kf_tel;
    }

    public List<LadderPriceBean> getLadder_price() {
        return ladder_price;
    }

    public void setLadder_price(List<LadderPriceBean> ladder_price) {
        this.ladder_price = ladder_price;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    /**
     * Returns the stored list itself, or null, so adding to it changes this bean's logs directly.
     */
    public List<BiddingLogsBean.DataBean> getLogs() {
        return logs;
    }

    /**
     * Keeps the given list without copying, so later changes by the caller show here too; the
     * other list setters do the same.
     */
    public void setLogs(List<BiddingLogsBean.DataBean> logs) {
        this.logs = logs;
    }

    public String getMin_apply_number() {
        return min_apply_number;
    }

    public void setMin_apply_number(String min_apply_number) {
        this.min_apply_number = min_apply_number;
    }

    public String getMinimum_number() {
        return minimum_number;
    }

    public void setMinimum_number(String minimum_number) {
        this.minimum_number = minimum_number;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode_name() {
        return mode_name;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public String getMy_count() {
        return my_count;
    }

    public void setMy_count(String my_count) {
        this.my_count = my_count;
    }

    public String getMy_total() {
        return my_total;
    }

    public void setMy_total(String my_total) {
        this.my_total = my_total;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getParticipate_code() {
        return participate_code;
    }

    public void setParticipate_code(String participate_code) {
        this.participate_code = participate_code;
    }

    public String getPer_person_number() {
        return per_person_number;
    }

    public void setPer_person_number(String per_person_number) {
        this.per_person_number = per_person_number;
    }

    public String getPop_title() {
        return pop_title;
    }

    public void setPop_title(String pop_title) {
        this.pop_title = pop_title;
    }

    public String getPromise() {
        return promise;
    }

    public void setPromise(String promise) {
        this.promise = promise;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRelated_help() {
        return related_help;
    }

    public void setRelated_help(String related_help) {
        this.related_help = related_help;
    }

    public String getRetention_price_info() {
        return retention_price_info;
    }

    public void setRetention_price_info(String retention_price_info) {
        this.retention_price_info = retention_price_info;
    }

    public String getSeckill_code() {
        return seckill_code;
    }

    public void setSeckill_code(String seckill_code) {
        this.seckill_code = seckill_code;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public void setServer_is_show(String server_is_show) {
        this.server_is_show = server_is_show;
    }

    public String getServer_time() {
        return server_time;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public CommonShareData getShare_data() {
        return share_data;
    }

    public void setShare_data(CommonShareData share_data) {
        this.share_data = share_data;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getStart_number() {
        return start_number;
    }

    public void setStart_number(String start_number) {
        this.start_number = start_number;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStarting_price() {
        return starting_price;
    }

    public void setStarting_price(String starting_price) {
        this.starting_price = starting_price;
    }

    public String getStream_beat() {
        return stream_beat;
    }

    public void setStream_beat(String stream_beat) {
        this.stream_beat = stream_beat;
    }

    public String getSurety() {
        return surety;
    }

    public void setSurety(String surety) {
        this.surety = surety;
    }

    public String getSurplus_number() {
        return surplus_number;
    }

    public void setSurplus_number(String surplus_number) {
        this.surplus_number = surplus_number;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getWap_logo() {
        return wap_logo;
    }

    public void setWap_logo(String wap_logo) {
        this.wap_logo = wap_logo;
    }

    public String getWhite_list_deposit() {
        return white_list_deposit;
    }

    /**
     * Stores the value as is; like every setter here, it accepts null or any text.
     */
    public void setWhite_list_deposit(String white_list_deposit) {
        this.white_list_deposit = white_list_deposit;
    }

    /**
     * Static, so an instance needs no outer BiddingDetailBean, and Serializable on its own. It
     * holds one name and one value, both null until set.
     */
    public static class AttrArrayBean implements Serializable {
        private String attr_name;
        private String attr_value;

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public String getAttr_value() {
            return attr_value;
        }

        public void setAttr_value(String attr_value) {
            this.attr_value = attr_value;
        }
    }

    /**
     * Wraps one thumb_url in an object, so goods_banner is a list of these rather than a list of
     * strings.
     */
    public static class GoodsBannerBean implements Serializable {
        private String thumb_url;

        public String getThumb_url() {
            return thumb_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }
    }

    /**
     * One price tier. amount and price are text, so ordering or comparing tiers needs parsing
     * first.
     */
    public static class LadderPriceBean implements Serializable {
        private String amount;
        private String price;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
