/*
 * Collects app-wide constants that other code reads by name. Almost all are string identifiers,
 * mostly snake_case texts about refresh, login, payment and similar states, plus one int, some
 * numeric-code strings and Chinese button labels. Every field is a compile-time constant, so Java
 * copies each value into the code that reads it, and code compiled separately keeps the old value
 * until it is rebuilt. Two identifiers match only when their strings are equal, so a new constant
 * needs a value that no other constant here uses, and a changed value must change on every side
 * that compares it.
 */
package com.evdania.ddshop.app;

/**
 * Every member is public static final, so fields are read as ComNum.NAME without creating an
 * instance.
 */
public class ComNum {
    /**
     * 底部导航栏宽度
     */
    public static final int TABHOST_WIDTH = 5;



    /**
     * The value is the lower-case form of the name, the pattern most constants here follow; the
     * exceptions are noted where they occur.
     */
    public static final String CLICK_NOTIFICATION = "click_notification";
    /*账号登录成功*/
    public static final String LOGIN_STATE_CHANGED = "login_state_changed";

    /**
     * The value ends in content rather than data, so searching the code for the name's wording
     * will not find the string.
     */
    public static final String REFRESH_ORDER_GIFT_DATA = "refresh_order_gift_content";



    /** 倒计时结束 */
    public static final String COUNT_DOWN_TIME_FINISH = "count_down_time_finish";

    /*活动类型  main页面存入 首页 card等需要用*/
    public static final String ACTIVITY_ACT_TYPE = "activity_act_type";
    /*活动名称 main页面存入 首页 card等需要用*/
    public static final String ACTIVITY_SHOW_TITLE = "activity_show_title";


    public static final String EDIT_ADDRESS = "edit_address";
    public static final String DELETE_ADDRESS = "delete_address";
    public static final String GET_MY_ADDRESS = "get_my_address";//获取我的地址 区分限购地址
    public static final String GET_LIMIT_ADDRESS = "get_limit_address";//获取允许限购地址


    public static final String USER_IS_NEED_VERIFY = "user_is_need_verify";
    public static final String DISMISS_SECURITY_VERIFICATION_DIALOG = "dismiss_security_verification_dialog";
    public static final String REQUEST_CONTRACT_COMPLETE = "request_contract_complete";

    public static final String SHOW_NEW_RED_PACK_DIALOG = "show_new_red_pack_dialog";


    public static final String CLOSE_DIALOG = "close_dialog";

    public static final String UPDATE_CATEGORY_ACT_TITLE = "update_category_act_title";

    /**
     * The value is camelCase refreshCar, not snake_case, so any matching text must use exactly
     * that casing.
     */
    public static final String REFRESH_CAR = "refreshCar";
    public static final String REFRESH_CAR_NUM = "refreshCarNum";

    public static final String REFRESH_TRY_GOODS_DETAILS = "refresh_try_goods_details";

    public static final String REFRESH_TRY_GOODS_LIST = "refresh_try_goods_list";
    public static final String TRY_GOODS_SET_REPORT_NUMBER = "try_goods_set_report_number";

    /**
     * refreshMeetingList, refreshMine, logout and outLogin share the camelCase style; LOGOUT and
     * OUT_LOGIN are different strings despite their similar names.
     */
    public static final String REFRESH_MEETING_LIST = "refreshMeetingList";
    public static final String REFRESH_MINE="refreshMine";
    public static final String LOGOUT="logout";
    public static final String OUT_LOGIN="outLogin";
    public static final String PAUSE_LIVE_MEDIA = "pause_live_media";
    public static final String MY_ORDER_USUAL_DATA = "my_order_usual_data";
    public static final String CLEAR_ALL_MSG = "clear_all_msg";


    public static final String RECEIVE_PUSH_NOTIFICATION = "receive_push_notification";
    /**
     * 其它端登录时，被迫下线
     */
    public static final String OTHER_ACCOUNT_LOGIN = "other_account_login";
    public static final String REFRESH_AUCTION_LIST = "refresh_auction_list";
    public static final String REFRESH_BIDDINGLOGS = "refresh_biddinglogs";
    /** 参加竞拍拍卖场选择拍品 */
    public static final String NEW_AUCTION_SELECTED_DIALOG_DISMISS = "new_auction_selected_dialog_dismiss";
    /** 参加拍卖-首页竞拍预告选择拍品 */
    public static final String SEARCH_NEW_AUCTION_LIST = "search_new_auction_list";
    /**
     * 直播结束
     * (直播会未开始前退出直播间)
     */
    public static final String LIVE_OVER = "live_over";

    /**
     * 直播间提问 回调
     */
    public static final String REFRESH_QUESTION_DATA = "refresh_question_data";

    /**
     * 直播间提问--清除 键盘 焦点
     */
    public static final String REFRESH_QUESTION_CLEAR_FOCUS = "refresh_question_clear_focus";

    public static final String REFRESH_QUOTATION_DATA_LIST = "refresh_quotation_data_list";
    public static final String REFRESH_TRY_GOODS_LOAD_FINISH = "refresh_try_goods_load_finish";
    public static final String REFRESH_TRY_GOODS_WAITING_TIME = "refresh_try_goods_waiting_time";
    public static final String TRY_GOODS_LIST_STOP_TIMER = "try_goods_list_stop_timer";

    /**
     * 取消预约直播后--刷新
     * 拍品详情--拍品列表 竞拍预告模块
     */
    public static final String REFRESH_PRESELL_LIST = "refresh_presell_list";

    /**
     * 设置密码成功, 取消登录， 退出登录， 删除当前页面
     */
    public static final String SET_PASSWORD_SUCCESS = "set_password_success";

    /**
     * 参竞拍----当前场次
     */
    public static final String REFRESH_DEPOSIT_LIST = "refresh_deposit_list";

    /**
     * 播报栏 跑马灯 取关， 关注之后
     * 需要在列表页面刷新数据
     */
    public static final String SUBSCRIBE_ARTICLE_SOME_NUMBER = "subscribe_article_some_numbers";

    /**
     * 提示请求接口失败
     */
    public static final String REQUEST_NETWORK_ERROR = "request_error";

    public static final String SUBSCRIBE_FOLLOW_STATUS_CHANGE = "subscribe_follow_status_change";

    /**
     * 刷新首页头部 标题栏
     */
    public static final String SUBSCRIBE_REFRESH_ATTENTION = "subscribe_refresh_attention";
    /**
     * 新接口 刷新首页头部 标题栏
     */
    public static final String REFRESH_NEW_HOME_TOP_MSG = "refresh_new_home_top_msg";
    public static final String REFRESH_HOME_BOTTOM_BG = "refresh_home_bottom_bg";
    public static final String REFRESH_HOME_FINISH = "refresh_home_finish";

    public static final String ORDER_APPLY_DELIVERY_DELETE_GOODS = "order_apply_delivery_delete_goods";
    /**
     * 刷新详情顶部
     */
    public static final String REFRESH_UNREAD_MSG_NUM = "refresh_unread_msg_num";
    /**
     * The value refresh_tab_content shares only the word refresh with the name REFRESH_DATA, so
     * trace its users by the value, not the name.
     */
    public static final String REFRESH_DATA = "refresh_tab_content";
    public static final String REFRESH_COMMENT = "refresh_comment";
    public static final String REFRESH_COMMENT_SELECTED_TAB = "refresh_comment_selected_tab";
    /**
     * The value is refresh_activies, spelled differently from the name, and any comparison must
     * use this exact text.
     */
    public static final String REFRESH_ACTIVITIES = "refresh_activies";

    /**
     * push 通知栏跳转至 热卖专场
     */
    public static final String GO_HOME_SUBJECT_INDEX = "go_home_subject_index";

    /**
     * 连接socket 超时异常
     */
    public static final String SOCKET_TIME_OUT_EXCEPTION = "socket_time_out_exception";

    /**
     * 刷新关注，粉丝 直播 记录
     */
    public static final String SUBSCRIBE_REFRESH_LOGS = "subscribe_refresh_logs";

    /**
     * 刷新 最新专拍 + 关注 + 直播
     */
    public static final String SUBSCRIBE_REFRESH_TOP_BARS = "subscribe_refresh_tab_bars";

    /**
     * 刷新 最新专拍 + 关注 + 直播
     */
    public static final String SUBSCRIBE_REFRESH_SEARCH_FRAGMENT_LOGS = "subscribe_refresh_search_fragment_logs";


    /**
     * 隐藏我的订单骨架屏
     */
    public static final String HIDE_MY_ORDER_SKELETON = "hide_my_order_skeleton";

    public static final String LIVE_SERVICE_START_SUCCESS = "live_service_start_success";
    /**
     * 产品通过 分享 搜索关键词搜索
     */
    public static final String SEARCH_OTHER_ATTRS_WINDOW_UPDATE = "update_search_other_attrs_data";

    /**
     * 取消传字符串
     * 修改密码 验证码错误 session失效 跳转至登陆界面
     */
    public static final String SCHEMA_TO_LOGIN = "schema_to_login";
    /**
     * The SMS type codes are strings, not ints, so they compare with equals; the five values 3, 4,
     * 9, 11 and 17 are all different.
     */
    public static final String SMS_TYPE_REGISTER = "3";
    public static final String SMS_TYPE_FORGET_PASSWORD = "4";
    public static final String SMS_TYPE_LOGIN = "9";
    public static final String SMS_TYPE_BIND_MOBILE = "11";
    /**
     * These Chinese button labels are shown as written; by name they pair with the register,
     * login, bind-mobile and set-password SMS types, and forget-password has no label here.
     */
    public static final String BTN_TEXT_LOGIN = "立即登录";
    public static final String BTN_TEXT_REGISTER = "立即注册";
    public static final String BTN_TEXT_BIND_MOBILE = "确认绑定";
    public static final String SMS_TYPE_SET_PASSWORD = "17";
    public static final String BTN_TEXT_SUBMIT_PASSWORD = "提交并设置密码";

    /**
     * 闲置 发送消息到买家 ---> 跳转至购物车
     */
    public static final String  SEND_LV_MESSAGE_GO_TO_BUYING = "send_lv_message_go_to_buying";

    /**
     * 购物车---》点击tab跳转结算界面
     */
    public static final String CASHIER_ACT_TO_PAY = "cashier_act_to_pay";

    /**
     * 购物车 下单成功，去使用，去购买 回调
     */
    public static final String SELECTED_DN_ARTICLE_NEW = "selected_dn_article_new";


    /**
     * BID_TAKEN_EVENT through NO_COMMENT_EVENT use lower-case values ending in _event that match
     * their names.
     */
    public static final String BID_TAKEN_EVENT="bid_taken_event";

    public static final String ADD_CART_EVENT = "add_cart_event";

    public static final String GO_CART_EVENT = "go_cart_event";

    public static final String NO_COMMENT_EVENT = "no_comment_event";

    /**
     * 支付时 选择积分，使用优惠券
     */
    public static final String CHOICE_COUPON_BONUS = "choice_coupon_bonus";

    public static final String CHOICE_PAYMENT = "choice_payment";
    public static final String CATEGORY_SHOW_RIGHT_MORE_CATE = "category_show_right_more_cate";
    public static final String DANGER_CATEGORY_ID_SELECTED = "danger_category_id_selected";
    public static final String SCROLL_TO_TOP = "scroll_to_top";

    /**
     * App 更新描述---多个地方使用
     */
    public static final String DOWNLOAD_PROGRESS = "PROGRESS";
    /**
     * Like DOWNLOAD_PROGRESS above, these download states are bare upper-case words rather than
     * snake_case phrases, so any text equal to SUCCESS or ERROR matches them.
     */
    public static final String DOWNLOAD_SUCCESS = "SUCCESS";
    public static final String DOWNLOAD_ERROR = "ERROR";

    /**
     * The selected and unselected picture url keys both use their lower-case names as values.
     */
    public static final String INTEGRAL_SELECTED_PIC_URL = "integral_selected_pic_url";
    public static final String INTEGRAL_UN_SELECTED_PIC_URL = "integral_un_selected_pic_url";
    /**
     * The value keeps the name's spelling hind_category_skeletonscreen, so searches must use hind,
     * not hide.
     */
    public static final String HIND_CATEGORY_SKELETONSCREEN = "hind_category_skeletonscreen";

    public static final String SHOW_GIFT_LISTS_DIALOG = "show_gift_lists_dialog";

    public static final String LOGOUT_BY_USER = "logout_by_user";
    /** 登录或注册成功后回调 */
    public static final String CLEAR_MINE_FRAGMENT_DATA = "clear_mine_fragment_data";

    // 更新抢购列表
    public static final String UPDATE_WALFERE_STATE = "grab_gift_list";

    /**
     * 购买券码详情 微信支付回调
     */
    public static final String WEI_XIN_PAY_TYPE_BUY_RECORD = "weixin_buy_record";
    /**
     * Together with WEI_XIN_PAY_TYPE_BUY_RECORD, whose value weixin_buy_record drops the name's
     * wei_xin spelling, these name two payment types.
     */
    public static final String WEI_XIN_PAY_TYPE_BUY_COUPON = "weixin_buy_coupon";

    public static final String UPDATE_GOODS_ADDCARNORMALBOTTOM = "update_goods_addcarnormalbottom";
    /**
     * The WX_ result codes are numeric strings; the six codes 710 to 715 are all different, with
     * login and share at 712 and 713 between the two pay pairs.
     */
    public static final String WX_PAY_SUCCESS = "710";
    public static final String WX_PAY_FAILURE = "711";
    public static final String WX_PAY_SUCCESS_BUY_RECORD = "714";
    public static final String WX_PAY_FAILURE_BUY_RECORD = "715";

    public static final String WX_LOGIN_SUCCESS = "712";

    public static final String WX_SHARE_SUCCESS = "713";

    /**
     * The value load_icon_image_finish drops the MAIN_ prefix that the name has.
     */
    public static final String MAIN_LOAD_ICON_IMAGE_FINISH = "load_icon_image_finish";
    public static final String NEW_INDEX_ZIXUN_FUTURES_POSITION = "new_index_zixun_futures_position";
    /**
     * Order has no effect on any value, so new identifiers can go anywhere in the class.
     */
    public static final String ENTERPRISE_CERTIFICATION_EDIT = "enterprise_certification_edit";

}
