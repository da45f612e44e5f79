/*
 * Serializable bean that holds the live hall room detail returned by the server. It covers room
 * and anchor identifiers, stream addresses, status flags, goods lists, chat history, gifts, the
 * gift leaderboard and welfare data. Each value is kept in its own field with a getter and setter,
 * and no call order is required. Setters for id-like and counter-like fields pass the input
 * through AppUtils.removeDecimalSuffix before storing it, so their getters return that helper's
 * output rather than the raw input. getIs_show_cart returns "1" whenever its field is null or
 * empty, and toString prints only a fixed subset of the fields.
 */
package com.example.vhalllib.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import unnamed.AppUtils;

/**
 * 直播大厅页详情接口返回参数
 */
public class LvLiveViewerBean implements Serializable {

    /**
     * Stored exactly as given by its setter and printed in plain form by toString, unlike the
     * other token-free fields toString skips.
     */
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Setters for id, the pelvador ids, user_id, anchor_phone, seller_id, shop_attention, live_time,
     * live_user_number, add_user_numbe, living_status, room_status, heart_num, play_id and
     * stream_id store the result of AppUtils.removeDecimalSuffix, not the raw input. All other
     * strings, such as is_member, is_show_cart, has_coupon_activity, is_modify, max_heart_num and
     * room_user_id, are stored as given. Compare those against the raw form the caller passed.
     */
    private String id;
    /**
     * The four pelvador fields all go through AppUtils.removeDecimalSuffix in their setters, so
     * they stay in step with id and user_id and can be compared in the same normalized form.
     */
    private String pelvador_id;
    private String pelvador_room_id;
    private String pelvador_event_channel_id;
    private String pelvador_channel_id;
    private String user_id;
    private String anchor_phone;
    private String anchor_name;
    private String alias;
    private String title;
    private String poster;
    private String welcome;
    private String portrait;
    private String avatar;
    private String notice;
    private String desc;
    private String live_time;
    private String live_user_number;
    /**
     * Stored through AppUtils.removeDecimalSuffix by setAdd_user_numbe; the field name is used as
     * it stands by its getter, setter and toString.
     */
    private String add_user_numbe;
    /**
     * Kept as given, unlike add_user_numbe just above, which is normalized.
     */
    private String add_user_rule;
    /**
     * 直播状态
     * 0 未开始，1 直播中，2 结束，3 回放
     */
    private String living_status;
    /**
     * Stored through AppUtils.removeDecimalSuffix, the same path living_status takes.
     */
    private String room_status;
    private String heart_num;
    private String play_id;
    private String stream_id;
    /**
     * Stored as given; toString prints it alongside video_m3u8.
     */
    private String video_flv;
    private String is_member;//是否是导入企业的成员 0 - 不是，1 - 是
    private String shop_attention;//在他的直播行为 1 - 已关注，0 - 未关注
    private String video_m3u8;

    private String role_name;
    private String max_heart_num;//历史热度
    private String share_url;
    private String user_name;
    /**
     * Primitive int, so it reads 0 until setRank is called.
     */
    private int rank;
    private String seller_id;
    private String shop_name;
    private String screen_display;//上布局信息 (flat-平铺，content-内容模式) 只针对视频直播
    private String h5_url;//动态详情
    private String is_show_cart;//是否显示回放购物车 0:不显示，1:显示
    private String nickname;
    private String focus_counts;//是否点赞的状态
    private String heart_num_key;//是否还需要同步点赞heart_num_key为key
    private String has_coupon_activity;//是否有优惠券活动 0:无，1:有
    private String coupon_activity_buy_record;//是否参与优惠券活动 0:无，1:已参与
    private int is_ziying;//商品是否是自营 0 否，1 是
    /**
     * Opaque string stored as given; nothing in this bean parses it.
     */
    private String data;
    /**
     * Primitive boolean, so it stays false unless setCan_leave_message(true) is called.
     */
    private boolean can_leave_message;//是否可留言
    /**
     * The setter keeps the list reference it receives, so later changes to that list are visible
     * through getAd_banner.
     */
    private List<LvAdBannerBean> ad_banner;//广告牌的链接
    private String shop_sign;
    private String room_user_id;
    /**
     * Held as an int here, while LvRedPacketBean keeps its service_time as a String.
     */
    private int service_time;

    public int getService_time() {
        return service_time;
    }

    public void setService_time(int service_time) {
        this.service_time = service_time;
    }

    public String getRoom_user_id() {
        return room_user_id;
    }

    public void setRoom_user_id(String room_user_id) {
        this.room_user_id = room_user_id;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * Reads is_modify, which is declared just below these accessors; unlike getIs_show_cart, no
     * default is applied, so an unset value returns null.
     */
    public String getIs_modify() {
        return is_modify;
    }

    public void setIs_modify(String is_modify) {
        this.is_modify = is_modify;
    }

    //专栏开关【1开启（默认），-1关闭】
    private String is_modify;

    public String getCoupon_activity_buy_record() {
        return coupon_activity_buy_record;
    }

    public void setCoupon_activity_buy_record(String coupon_activity_buy_record) {
        this.coupon_activity_buy_record = coupon_activity_buy_record;
    }

    public String getHas_coupon_activity() {
        return has_coupon_activity;
    }

    public void setHas_coupon_activity(String has_coupon_activity) {
        this.has_coupon_activity = has_coupon_activity;
    }

    public String getHeart_num_key() {
        return heart_num_key;
    }

    public void setHeart_num_key(String heart_num_key) {
        this.heart_num_key = heart_num_key;
    }

    /**
     * Getter for desc; its setter sits further down beside setNotice.
     */
    public String getDesc() {
        return desc;
    }

    public String getFocus_counts() {
        return focus_counts;
    }

    public void setFocus_counts(String focus_counts) {
        this.focus_counts = focus_counts;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either case falls back to "1". For
     * example, after setIs_show_cart("") this returns "1", and after setIs_show_cart("0") it
     * returns "0".
     */
    public String getIs_show_cart() {
        if (TextUtils.isEmpty(is_show_cart)) {
            return "1";
        }
        return is_show_cart;
    }

    /**
     * Stores the raw value, so the field can hold null or "" while getIs_show_cart still reports
     * "1".
     */
    public void setIs_show_cart(String is_show_cart) {
        this.is_show_cart = is_show_cart;
    }

    public String getH5_url() {
        return h5_url;
    }

    public void setH5_url(String h5_url) {
        this.h5_url = h5_url;
    }

    public String getScreen_display() {
        return screen_display;
    }

    public void setScreen_display(String screen_display) {
        this.screen_display = screen_display;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        // Normalized through AppUtils.removeDecimalSuffix, so getSeller_id returns the helper's
        // output, not the caller's string.
        this.seller_id = AppUtils.removeDecimalSuffix(seller_id);
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getMax_heart_num() {
        return max_heart_num;
    }

    /**
     * Kept raw, while heart_num is normalized; the two may differ in form for the same number.
     */
    public void setMax_heart_num(String max_heart_num) {
        this.max_heart_num = max_heart_num;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getVideo_m3u8() {
        return video_m3u8;
    }

    public void setVideo_m3u8(String video_m3u8) {
        this.video_m3u8 = video_m3u8;
    }

    public String getShop_attention() {
        return shop_attention;
    }

    public void setShop_attention(String shop_attention) {
        // Normalized like the id fields, so compare the value from getShop_attention against the
        // 1/0 flags in the field comment after that normalization.
        this.shop_attention = AppUtils.removeDecimalSuffix(shop_attention);
    }

    public String getIs_member() {
        return is_member;
    }

    public void setIs_member(String is_member) {
        this.is_member = is_member;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // id is normalized before storage; a later getId returns what AppUtils.removeDecimalSuffix
        // produced for the input.
        this.id = AppUtils.removeDecimalSuffix(id);
    }

    public String getPelvador_id() {
        return pelvador_id;
    }

    public void setPelvador_id(String pelvador_id) {
        // Same normalization as setId, applied to each of the four pelvador setters in turn.
        this.pelvador_id = AppUtils.removeDecimalSuffix(pelvador_id);
    }

    public String getPelvador_room_id() {
        return pelvador_room_id;
    }

    public void setPelvador_room_id(String pelvador_room_id) {
        this.pelvador_room_id = AppUtils.removeDecimalSuffix(pelvador_room_id);
    }

    public String getPelvador_event_channel_id() {
        return pelvador_event_channel_id;
    }

    public void setPelvador_event_channel_id(String pelvador_event_channel_id) {
        this.pelvador_event_channel_id = AppUtils.removeDecimalSuffix(pelvador_event_channel_id);
    }

    public String getPelvador_channel_id() {
        return pelvador_channel_id;
    }

    public void setPelvador_channel_id(String pelvador_channel_id) {
        this.pelvador_channel_id = AppUtils.removeDecimalSuffix(pelvador_channel_id);
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = AppUtils.removeDecimalSuffix(user_id);
    }

    public String getAnchor_phone() {
        return anchor_phone;
    }

    public void setAnchor_phone(String anchor_phone) {
        // The phone value goes through the same helper as the numeric ids rather than being stored
        // verbatim.
        this.anchor_phone = AppUtils.removeDecimalSuffix(anchor_phone);
    }

    public String getAnchor_name() {
        return anchor_name;
    }

    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getWelcome() {
        return welcome;
    }

    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLive_time() {
        return live_time;
    }

    public void setLive_time(String live_time) {
        // Normalized like the counters below it, so getLive_time returns the helper's output.
        this.live_time = AppUtils.removeDecimalSuffix(live_time);
    }

    public String getLive_user_number() {
        return live_user_number;
    }

    public void setLive_user_number(String live_user_number) {
        // live_user_number and add_user_numbe both pass through the helper, so they can be
        // compared in the same form.
        this.live_user_number = AppUtils.removeDecimalSuffix(live_user_number);
    }

    public String getAdd_user_numbe() {
        return add_user_numbe;
    }

    public void setAdd_user_numbe(String add_user_numbe) {
        this.add_user_numbe = AppUtils.removeDecimalSuffix(add_user_numbe);
    }

    public String getAdd_user_rule() {
        return add_user_rule;
    }

    public void setAdd_user_rule(String add_user_rule) {
        this.add_user_rule = add_user_rule;
    }

    public String getLiving_status() {
        return living_status;
    }

    public void setLiving_status(String living_status) {
        // The status codes listed on the field are checked against this normalized value, not
        // against the raw server string.
        this.living_status = AppUtils.removeDecimalSuffix(living_status);
    }

    public String getRoom_status() {
        return room_status;
    }

    public void setRoom_status(String room_status) {
        this.room_status = AppUtils.removeDecimalSuffix(room_status);
    }

    public String getHeart_num() {
        return heart_num;
    }

    public void setHeart_num(String heart_num) {
        // Normalized on the way in, unlike max_heart_num and heart_num_key, which are stored raw.
        this.heart_num = AppUtils.removeDecimalSuffix(heart_num);
    }

    public String getPlay_id() {
        return play_id;
    }

    public void setPlay_id(String play_id) {
        // play_id and stream_id below are normalized the same way as the other identifiers.
        this.play_id = AppUtils.removeDecimalSuffix(play_id);
    }

    public String getStream_id() {
        return stream_id;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = AppUtils.removeDecimalSuffix(stream_id);
    }

    public String getVideo_flv() {
        return video_flv;
    }

    public void setVideo_flv(String video_flv) {
        this.video_flv = video_flv;
    }

    /**
     * Returns explain_goods, declared just below its accessors; null until set.
     */
    public LvGoodsBean getExplain_goods() {
        return explain_goods;
    }

    public void setExplain_goods(LvGoodsBean explain_goods) {
        this.explain_goods = explain_goods;
    }

    public List<LvTextMsgBean> getMessageHistoryList() {
        return messageHistoryList;
    }

    /**
     * Keeps the caller's list reference; the same list is shared with whoever passed it in.
     */
    public void setMessageHistoryList(List<LvTextMsgBean> messageHistoryList) {
        this.messageHistoryList = messageHistoryList;
    }

    /**
     * Single goods item, separate from top_goods_list and goods_list.
     */
    private LvGoodsBean explain_goods;

    private List<LvTextMsgBean> messageHistoryList;

    public List<LvGoodsBean> getTop_goods_list() {
        return top_goods_list;
    }

    public void setTop_goods_list(List<LvGoodsBean> top_goods_list) {
        this.top_goods_list = top_goods_list;
    }

    /**
     * Separate list from goods_list; each setter keeps its own reference, and nothing here merges
     * the two.
     */
    private List<LvGoodsBean> top_goods_list;

    public List<LvGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<LvGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    private List<LvGoodsBean> goods_list;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isCan_leave_message() {
        return can_leave_message;
    }

    public void setCan_leave_message(boolean can_leave_message) {
        this.can_leave_message = can_leave_message;
    }

    public List<LvAdBannerBean> getAd_banner() {
        return ad_banner;
    }

    public void setAd_banner(List<LvAdBannerBean> ad_banner) {
        this.ad_banner = ad_banner;
    }

    /**
     * Getter for gift_list, declared after its accessors; returns null until setGift_list is
     * called.
     */
    public List<LvLiveGiftBean> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<LvLiveGiftBean> gift_list) {
        this.gift_list = gift_list;
    }

    private List<LvLiveGiftBean> gift_list;

    public List<LvSendGiftLevelBean> getLeader_board() {
        return leader_board;
    }

    public void setLeader_board(List<LvSendGiftLevelBean> leader_board) {
        this.leader_board = leader_board;
    }

    public String getLeader_board_title() {
        return leader_board_title;
    }

    public void setLeader_board_title(String leader_board_title) {
        this.leader_board_title = leader_board_title;
    }

    /**
     * Leaderboard entries and their title are set independently; neither setter touches the other
     * field.
     */
    private List<LvSendGiftLevelBean> leader_board;//打赏前三的数据
    private String leader_board_title;//打赏排行榜名字


    /**
     * Stored as a primitive boolean, so it defaults to false when never set.
     */
    private boolean show_chat;//1表示开启聊天室和点赞，0表示不开启
    private String superWelfareThumb;//超级福利页面的banner
    private boolean has_login; //是否登录
    private boolean has_join_super_welfare;  //是否加入了超级福利
    /**
     * Holds a single LvWelfareListBean object rather than a List, and is null until set.
     */
    private LvWelfareListBean welfare_list;

    public String getShop_sign() {
        return shop_sign;
    }

    public void setShop_sign(String shop_sign) {
        this.shop_sign = shop_sign;
    }

    public boolean isShow_chat() {
        return show_chat;
    }

    public void setShow_chat(boolean show_chat) {
        this.show_chat = show_chat;
    }

    public String getSuperWelfareThumb() {
        return superWelfareThumb;
    }

    public void setSuperWelfareThumb(String superWelfareThumb) {
        this.superWelfareThumb = superWelfareThumb;
    }

    public boolean isHas_login() {
        return has_login;
    }

    public void setHas_login(boolean has_login) {
        this.has_login = has_login;
    }

    public boolean isHas_join_super_welfare() {
        return has_join_super_welfare;
    }

    public void setHas_join_super_welfare(boolean has_join_super_welfare) {
        this.has_join_super_welfare = has_join_super_welfare;
    }

    public LvWelfareListBean getWelfare_list() {
        return welfare_list;
    }

    public void setWelfare_list(LvWelfareListBean welfare_list) {
        this.welfare_list = welfare_list;
    }


    /**
     * Prints only the fields from id through role_name, plus accessToken, under the label
     * LiveViewerBean. Lists, goods, gifts, booleans, ints and the later string fields are left
     * out. Null fields appear as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "LiveViewerBean{" +
                "id='" + id + '\'' +
                ", pelvador_id='" + pelvador_id + '\'' +
                ", pelvador_room_id='" + pelvador_room_id + '\'' +
                ", pelvador_event_channel_id='" + pelvador_event_channel_id + '\'' +
                ", pelvador_channel_id='" + pelvador_channel_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", anchor_phone='" + anchor_phone + '\'' +
                ", anchor_name='" + anchor_name + '\'' +
                ", alias='" + alias + '\'' +
                ", title='" + title + '\'' +
                ", poster='" + poster + '\'' +
                ", welcome='" + welcome + '\'' +
                ", portrait='" + portrait + '\'' +
                ", notice='" + notice + '\'' +
                ", desc='" + desc + '\'' +
                ", live_time='" + live_time + '\'' +
                ", live_user_number='" + live_user_number + '\'' +
                ", add_user_numbe='" + add_user_numbe + '\'' +
                ", add_user_rule='" + add_user_rule + '\'' +
                ", living_status='" + living_status + '\'' +
                ", room_status='" + room_status + '\'' +
                ", heart_num='" + heart_num + '\'' +
                ", play_id='" + play_id + '\'' +
                ", stream_id='" + stream_id + '\'' +
                ", video_flv='" + video_flv + '\'' +
                ", is_member='" + is_member + '\'' +
                ", shop_attention='" + shop_attention + '\'' +
                ", video_m3u8='" + video_m3u8 + '\'' +
                ", role_name='" + role_name + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
