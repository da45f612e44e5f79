/*
 * Declares public static final String keys with no behaviour of their own. Each constant is a
 * fixed event key, and senders and receivers match on the string value rather than the constant
 * name. Every value shown is distinct, so no two constants collide. These are compile-time
 * constants, so Java copies their values into each class that uses them, and changing a value
 * means rebuilding those classes too.
 */
package com.evdania.ddshop.app;

public class LiveDataBusConstants {

    /**
     * The first five keys are short numeric strings; LOGIN_SUCCESS takes "705" even though it is
     * declared before "701" to "704".
     */
    public static final String LOGIN_SUCCESS = "705";
    public static final String REFRESH_MECHANICAL = "701";
    public static final String REFRESH_OEM = "702";
    public static final String START_DOWN="703";
    public static final String REFRESH_ORDER="704";
    /**
     * From here most keys are lowercase words, usually echoing the constant name, and they share
     * one key space with the numeric ones above.
     */
    public static final String REFRESH_USER_INFO="refresh_user_info";
    public static final String CANCEL_OR_BACK_LOGIN="cancel_login";
    public static final String EDIT_HEAD="edit_head";
    public static final String EDIT_USERNAME="edit_username";
    public static final String EDIT_NICKNAME="edit_nickname";
    public static final String EDIT_QI="edit_qi";
    public static final String EDIT_PHONE="edit_phone";
    /**
     * The literal value is what gets compared, so code matching this key must use
     * "refresh_transport_into_selected_history_id" exactly as written, and likewise for the
     * unselected form below.
     */
    public static final String REFRESH_TRANSPORT_INFO_SELECTED_HISTORY_ID="refresh_transport_into_selected_history_id";
    public static final String REFRESH_TRANSPORT_INFO_UN_SELECTED_HISTORY_ID="refresh_transport_into_un_selected_history_id";
    public static final String HX_WITHDRAW_SUCCESS="hx_withdraw_success";
    public static final String SET_INQUIRY_TITLE="set_inquiry_title";
    public static final String REFRESH_MSG_LIST="refresh_msg_list";
    public static final String REFRESH_ORDER_DETAILS="refresh_order_details";
    public static final String REFRESH_REFUND_LIST="refresh_refund_list";
    public static final String REFRESH_REFUND_DETAILS="refresh_refund_details";
    public static final String ATTENTION_STORE="attention_store";
    public static final String SEARCH_CAT_ID="search_cat_id";
    public static final String SEARCH_BRAND_ID="search_brand_id";
    public static final String DELETE_ACCOUNT_FROM_DB_SUCCESSFUL="delete_account_from_db_successful";
    public static final String SAVE_ACCOUNT_TO_DB_SUCCESSFUL="save_account_to_db_successful";
    public static final String REFRESH_BUY_COUPON = "refresh_buy_coupon";
    public static final String REFRESH_SIGN_GAME_SCORE = "refresh_sign_game_score";
    public static final String INQUIRY_BUY_ORDER_SUCCESS = "inquiry_buy_order_success";
    public static final String REFRESH_INQUIRY_BUY_ORDER = "refresh_inquiry_buy_order";
    public static final String INQUIRY_SUPPLY_ORDER_SUCCESS = "inquiry_supply_order_success";
    public static final String REFRESH_INQUIRY_SUPPLY_ORDER = "refresh_inquiry_supply_order";
    public static final String OPEN_HX = "open_hx";
    /**
     * This value is uppercase, like ADD_COUPON_SUCCESS, so a lowercase spelling would not match
     * it.
     */
    public static final String GET_SHOP_CONFIG_SUCCESS = "GET_SHOP_CONFIG_SUCCESS";
    public static final String LIVE_SEND_SUPER_WELFARE_COMMENTS = "live_send_super_welfare_comments";
    public static final String REFRESH_MY_BUY_DETAILS = "refresh_my_buy_details";
    public static final String ADD_COUPON_SUCCESS = "ADD_COUPON_SUCCESS";
    /**
     * The value ends in "_list", which the constant name does not show.
     */
    public static final String REFRESH_JICAI_MY_ORDER = "refresh_jicai_my_order_list";
    public static final String REFRESH_EXCHANGE_ORDER_LIST = "refresh_exchange_order_list";
    public static final String COMMON_CLOSE_EVENT = "common_close_event";
    /**
     * The key text is "refresh_total_quote_price", spelled differently from the constant name.
     */
    public static final String REFRESH_TOTAL_QUOTE_PEICE = "refresh_total_quote_price";
    public static final String REFRESH_UN_CER = "refresh_un_cer";
}
