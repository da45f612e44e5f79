/*
 * Holds named constants used across the app. Most are string keys for settings and user data,
 * alongside fixed values that are not keys: two public-key strings with an int beside them, twelve
 * tab alias names, two int limits for live comments, text-size mode names, and Android permission
 * names taken from Manifest.permission. Every field is a compile-time constant, so Java copies its
 * value into the code that reads it.
 */
package com.evdania.ddshop.app;

import android.Manifest;

/**
 * <p>
 * 本地存储 key 集合
 */

public class DbConstants {

    /**
     * 需要替换
     */
    public static final String VOLCANO_BEAN_USER_ID = "";
    /**
     * The value equals the lower-case name, as with SELECTED_PERSONALIZED_RECOMMENDATION below, so
     * the two are separate entries.
     */
    public static final String SELECTED_PERSONALIZED_ADVERTISEMENT = "selected_personalized_advertisement";
    /**
     * 选择了个性化推荐
     */
    public static final String SELECTED_PERSONALIZED_RECOMMENDATION = "selected_personalized_recommendation";
    /**
     * Kept whole as one literal on one line; changing any character changes the key, so it is
     * replaced as a unit.
     */
    public static final String RSA_PUBLIC_KEY_NET_REQUEST = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyoP+fFUbCNpyt9wi64APYI8+UNYi17MmJMCp0MaPp5Wjv+7W5MjbOgipM0kpv4hoNQLNv0s+2Ar/mYccT0MR2ie6UragAciA05+1NqZ8QPBCe9Jfwzywvn0L+dPB/brpeVtJWIROBWFbJ+Z+EIZFG5NjAwj7Xx5ebwvVZoawJTLSijpWXB8rApB2sHsDXZu3X7kFQZwD6ekiua2yDUWaTJdrXp0APXo3JDepvmAb39CwXE6ctiTKls0QIngjx9ChpwGciR5iQUM0oTZP+AL+pjkG7XteM7Mr+hRzhlkCZjtUW/SvRvMVwtwwYD4vKwwHutOMP+794gPYuPZYjMSt3wIDAQAB";
    public static final String RSA_PUBLIC_KEY_PASSWORD = "MIIBIjANBgkqhkiG9w0JUGKHOBVONV7PXKMBOlSKLQMDkuT/jO8KclBsSmWzukv2CR6Fpv1RFk0il+wJ2bxhKvnrQWQgCDZr9ep4yHOquX7uGlegyWIaW2ie4ovv+//+9/56QquKWKIlYgQaF8CedmxP0P5scAbDnrsKDmaSPjZS/dHfdjEI5sBc3VKhvA/zKPbzM8k6o3pHHrtRdDCcIUFDrKpTMDM7mcS0/R9XgO0E6mPIn/IbqhsZtENUh9a2NhKNzJziNmdsZN1TtOcrmc4RILl5Km34nV4JVizciAj8AO3w0yErZDQ2scSkdbWmS3YkXXagdOCgGlsccVyNC92EjVgVf8tfS2HAmmT+DQvoxSgmDoVu0r9pe/mMCvUGYdSKIGCL";
    public static final int RSA_PUBLIC_VERSION = 2022;
    /**
     * 底部5个tab不同label 文字标识
     */
    public static final String LABEL_ALIAS_HOME = "home";
    /**
     * The alias value web_page differs from the name WEB_SHOP, so code that compares against the
     * alias must use web_page.
     */
    public static final String LABEL_ALIAS_WEB_SHOP = "web_page";
    public static final String LABEL_ALIAS_CART = "cart";
    public static final String LABEL_ALIAS_ORDER = "order";
    public static final String LABEL_ALIAS_MINE = "mine";

    /**
     * Seven more aliases beyond the five tab ones above, twelve in all; the values are lower-case
     * and none repeats.
     */
    public static final String LABEL_ALIAS_CATEGORY = "category";
    public static final String LABEL_ALIAS_DISTRIBUTION = "distribution";
    public static final String LABEL_ALIAS_INDEX = "index";
    public static final String LABEL_ALIAS_NOTICE = "notice";
    public static final String LABEL_ALIAS_PUBLIC = "public";
    public static final String LABEL_ALIAS_ZIXUN_HOME_PAGE = "zixun_home_page";
    public static final String LABEL_ALIAS_ACTIVITY = "activity";

    /*用来存储已登录的账户名*/
    public static final String ACCOUNT= "account";
    /**
     * MOBILE, TOKEN and SERVICE_PHONE use their lower-case names as values, while ONLINE_SERVICE
     * has the value service alone.
     */
    public static final String MOBILE= "mobile";
    public static final String TOKEN= "token";
    public static final String SERVICE_PHONE= "service_phone";
    public static final String ONLINE_SERVICE = "service";

    /**
     * Key values are case-sensitive, so user_id and the camelCase apiTtoken further down must be
     * read with exactly this text.
     */
    public static final String USER_ID= "user_id";
    public static final String PASSWORD_RULE= "password_rule";
    /**
     * api token
     */
    public static final String API_TOKEN= "apiTtoken";
    /**
     * 签名校验方式
     */
    public static final String SHOP_CONFIG_SIGN_VERIFY_TYPE="sign_verify_type";
    /**
     * 积分名称
     */
    public static final String SHOP_CONFIG_INTEGRAL_NAME="\u591a\u591a\u5e01";
    /**和后台设置的积分名称、积分兑换比例对应*/
    public static final String SHOP_CONFIG_INTEGRAL_SCALE="100";
    

    public static final String SHOP_NAME = "shop_name";
    /**
     * 商铺URL
     */
    public static final String SHOP_WEBSITE= "shop_website";
    public static final String DEVICE_ID = "device_id";

    /**
     * 是否需要加载 最新客服链接
     */
    public static final String IS_USE_LATEST_HOTLINE_URL = "server_is_show";
    /**
     * These are plain int limits, not keys, and 2000 and 1000 are used directly as numbers.
     */
    public static final int LIVE_SHOW_COMMENT_MAX_COUNT = 2000;
    public static final int LIVE_COMMENT_SCROLLING_INTERVAL_TIME= 1000;
    /**
     * BIG_SIZE_MODE and NORMAL_SIZE_MODE are PascalCase values, while TEXT_SIZE_MODE is a
     * snake_case key; the two mode strings differ, so equals tells them apart.
     */
    public static final String BIG_SIZE_MODE = "BigSizeMode";
    public static final String NORMAL_SIZE_MODE = "NormalSizeMode";
    public static final String TEXT_SIZE_MODE = "text_size_mode";

    /**是否设置个人中心我的某个模块显示或隐藏**/
    public static final String MY_ASSET_ISSHOW="my_asset_isShow";
    /**
     * The values keep the mixed isShow casing of the names, and LIMIT_DEVICE_LOGIN_NUMBER uses its
     * upper-case name as its value.
     */
    public static final String MY_DEPOSIT_BILL_ISSHOW="my_deposit_bill_isShow";
    public static final String LIMIT_DEVICE_LOGIN_NUMBER="LIMIT_DEVICE_LOGIN_NUMBER";



    /**
     *选中的复选框id
     */
    public static final String PRIVACY_POLICY_ID="privacyPolicyId";

    /**
     * USER_AGREE_ID and PRIVACY_POLICY_ID have camelCase values, as do their url counterparts,
     * while the third-party and brief-policy url keys below use snake_case.
     */
    public static final String USER_AGREE_ID="userAgreeId";


    public static final String USER_AGREE_URL="userAgreeUrl";

    /**
     * 跳转隐私政策url
     */
    public static final String PRIVACY_POLICY_URL="privacyPolicyUrl";
    /**
     * 第三方信息共享url
     */
    public static final String THIRD_PARTY_SHARING_URL="third_party_sharing_url";
    /**
     * 隐私政策简要说明url
     */
    public static final String PRIVACY_POLICY_BRIEFLY_URL="privacy_policy_briefly_url";

    /**
     * 已阅读APP用户使用计划实时通知共享个人信息
     */
    public static final String COMPLETED_USE_PLAN = "completed_use_plan";


    /**
     * 已阅读 用户隐私政策概要
     */
    public static final String NEED_SHOW_PRIVACY_POLICY_DIALOG = "need_show_privacy_policy_dialog";
    /**
     * This holds a platform permission name, not an app key; READ_MEDIA_IMAGES exists only in
     * newer Android SDKs, so the project must compile against one that defines it.
     */
    public final static String REJECT_PERMISSION_READ_MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES;
    /**
     * WRITE_EXTERNAL_STORAGE and the two location permissions below are also platform names,
     * copied from Manifest.permission when the code compiles.
     */
    public final static String REJECT_PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public final static String REJECT_PERMISSION_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public final static String REJECT_PERMISSION_ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;


    public final static String REJECT_PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public final static String REJECT_PERMISSION_CAMERA = Manifest.permission.CAMERA;
    /**
     * Same meaning as the fields above, since static final and final static are the same modifiers
     * in a different order.
     */
    public static final String REJECT_PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * 腾讯IM
     */
    public static final String AI_ASSISTANT_ID = "ai_assistant_id1";
    /**
     * Chat keys. Most values are the lower-case names, but AI_ASSISTANT_SEARCH_KEY and
     * AI_ASSISTANT_SEARCH_ICON keep their upper-case names as values, and TX_SETLOGLEVEL is
     * tx_setLogLevel.
     */
    public static final String CHAT_PLATFORM_ID = "chat_platform_id";
    public static final String PLATFORM_ID = "platform_id";
    public static final String TX_SDKAPPID = "tx_sdkappid";
    public static final String TX_EFFECTIVE_TIME = "tx_effective_time";
    public static final String TX_USERSIG = "tx_usersig";
    /** 服务分组ID userGroupId */
    public static final String IM_CHANNEL_ID = "im_channel_id";
    public static final String TX_SESSION_ID = "tx_session_id";
    public static final String TX_USERID = "tx_userid";
    public static final String TX_SOURCE = "tx_source";
    public static final String TX_SETLOGLEVEL = "tx_setLogLevel";
    public static final String TX_CHAT_URL = "tx_chat_url";
    public static final String AI_ASSISTANT_SEARCH_KEY = "AI_ASSISTANT_SEARCH_KEY";
    public static final String AI_ASSISTANT_SEARCH_ICON = "AI_ASSISTANT_SEARCH_ICON";
    public static final String ENTER_CHAT_ACTIVITY = "enter_chat_activity";
    public static final String IS_OPEN_TX = "is_open_tx";

    public static final String JAVA_IM_WSS_URL = "java_im_wss_url";

    /**
     * 升级热修复相关----补丁
     */
    public static final String HOTFIX_PATCH_QUARY = "";
    /**
     * 默认logo
     */
    public static final String LOGO_URL= "logo_url";
    /**
     * 默认logo  字体色
     */
    public static final String LOGO_COLOR = "logo_color";

    /**
     * 登录页logo，图片
     */
    public static final String LOGO_WITH_SHOP_NAME = "logo_with_shop_name";
    public static final String IS_SHOW_LIVE_BUTTON= "is_show_live_button";

    /**
     * 保存传过来的app读取推送地址
     */
    public static final String APP_PERMISSIONS_URL = "app_permissions_url";

    public static final String VOICE_NOTIFICATION = "voice_notification";
    /**
     *配置话题方案底色
     */
    public static final String CONFIG_SCHEME_SHOP_COLOR = "config_scheme_shop_color";

    /**
     * 是否开启微信登录
     */
    public static final String CAN_USE_WECHAT = "app_wechat_login";

    /**
     * The last key; its value matches its lower-case name, like most keys in this class.
     */
    public static final String APP_MODE_SELLER = "app_mode_seller";


}
