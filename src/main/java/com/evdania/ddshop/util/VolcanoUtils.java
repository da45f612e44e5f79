/*
 * Builds analytics event properties and keeps the state they share: a cached tracker user id
 * (uuid) and the last reference type and id. The uuid is filled by setUuid, by the login-gated
 * request in getUniqueID, or by the request in updateVolcanoUniqueID, which can also send a
 * pending event once the id arrives. The set*Params helpers write keys into a caller's JSONObject
 * and return that same object for chaining. The shop and live builders also start an id fetch when
 * uuid is empty and overwrite the reference pair that setUserRefProperties copies into properties.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.VolcanoBean;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.EventTracker;
import unnamed.TrackerConfig;

/**
 * All members are static, so every caller in the process shares one uuid and one reference pair.
 */
public class VolcanoUtils {

    private static final boolean volcanoEnable = false;

    /**
     * Cached tracker user id. An empty string means none has been fetched yet, and that is what
     * makes setShopBaseParams and setBaseLiveParams start a request. Writes come from setUuid and
     * the success callbacks below, each replacing the previous value.
     */
    private static String uuid = "";

    private static TrackerConfig config;

    // 是否记录价格相关参数
    private static boolean showAboutMoneyParams;
    /**
     * Together with ref_id, this is the last reference set through setBaseRefTypeParams, and
     * setUserRefProperties copies both into event properties. Until something sets them, events
     * carry 店铺 with an empty id.
     */
    private static String ref_type = "店铺";
    private static String ref_id = "";

    /**
     * 获取火山ID
     *
     * @return
     */
    public static String getUuid2() {
        // Reads the cache only and never starts a request, so callers see an empty string until a
        // fetch succeeds or setUuid runs.
        return uuid;
    }

    public static void setUuid(String uuid) {
        // Overwrites the cache with whatever is passed, null included; VolcanoUserIdCallback calls
        // this on success.
        VolcanoUtils.uuid = uuid;
    }

    // 已登录时请求火山用户 ID
    private static void getUniqueID(Context context) {
        // Without a login no request is sent and uuid keeps its old value.
        if (!PreferencesManger.isLogin()) {
            return;
        }
        // The request is asynchronous, so this method returns before onSuccess runs and callers
        // cannot use the new uuid right after calling it.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/volcano/user", context, new JsonCallback<ResponseBean<VolcanoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<VolcanoBean>> response) {
                // A missing body or missing data leaves uuid and the tracker id unchanged.
                if ( null != response.body() && null != response.body().getData()){
                    Log.d("appLog", "onSuccess:uuid " + response.body().getData().getUuid());
                    // The field is set before EventTracker.setUserUniqueId, which reads it back
                    // through getUuid2.
                    uuid = response.body().getData().getUuid();
                    PreferencesManger.saveValue("", response.body().getData().getId());
                    VolcanoUtils.updateUserProperties("user_name", response.body().getData().getId());
                    EventTracker.setUserUniqueId(getUuid2());
                }
            }

            @Override
            public void onError(Response<ResponseBean<VolcanoBean>> response) {
                // A 403 code skips the default error handling, while every other code falls
                // through to it. Exceptions that are not a MyException also get the default
                // handling.
                if (!(response.getException() instanceof MyException)
                        || 403 != (((MyException) (response.getException())).getErrorBean().getCode())) {
                    super.onError(response);
                }
                PreferencesManger.getValue("", "");
            }
        });
    }

    public static TrackerConfig getVolcano() {
        return null;
    }


    //#############################################
    //################ 登录注册
    //#############################################

    /**
     * App 数数接入技术文档：登录
     *
     */
    public static void appLogLoginEvent(String login_method,String register_phone,String mall_channel) {
    }

    /**
     * App 数数接入技术文档：注册提交
     *
     */
    public static void appLogRegistSubmitEvent(String originNickname,String target_mode,String register_phone,long register_time) {
    }


    //#############################################
    //######### ############# 个人信息
    //#############################################

    /**
     * App 数数接入技术文档：退出
     *
     */
    public static void appLogQuitEvent() {

    }

    /**
     * App 数数接入技术文档：修改密码
     */
    public static void appLogChangePasswordEvent() {

    }

    /**
     * Returns the same fixed channel label on every call.
     */
    public static String  getChannel(){
        return "示例商城";
    }

    /**
     * App 数数接入技术文档：忘记密码
     *
     */
    public static void appLogForgetPasswordEvent() {

    }

    /**
     * App 数数接入技术文档：联系客服
     *
     */
    public static void appLogContactCustomerServiceEvent(String tel_number, String source) {
    }

    public static void appLogContactCustomerServiceEvent(String tel_number, String source, String source_id) {
    }

    /**
     * App 数数接入技术文档：企业认证提交
     *
     */
    public static void appLogCompanyAuthenticationEvent(String brand_id, String brand_name, String brand_img,String company_type_id,String company_type_name) {
    }
    /**
     * App 数数接入技术文档：搜索结果返回
     *
     */
    public static void appLogSearchResultReturnedEvent(int search_result_return_state,String goods_id,String brand_name,String cate_name) {
    }

    /**
     * App 数数接入技术文档：搜索标签点击
     *
     */
    public static void appLogSearchTabClickEvent(String tab_ce,String cateName) {
    }

    /**
     * App 数数接入技术文档：店铺主页浏览
     *
     */
    public static void appLogViewShopIndexEvent(String shop_id,String shopType,String shop_name,String shop_star,String attention_shop) {
    }

    /**
     * App 数数接入技术文档：店铺关注点击
     *
     */
    public static void appLogAttentionShopEvent(String shop_id,String shopType,String shop_name,String shop_star,String shop_city,String shop_county,String shop_address,int shop_brand_number,String shop_goods_number) {
    }

    /**
     * App 数数接入技术文档：店铺点赞
     *
     */
    public static void appLogShopAddLikeView(String shop_id,String shopType,String shop_name,int shop_star,String shop_city,String shop_county) {
    }

    /**
     * App 数数接入技术文档：店铺取消点赞
     *
     */
    public static void appLogShopCancelLikeView(String shop_id,String shopType,String shop_name,String shop_star) {
    }

    /**
     * App 数数接入技术文档：直播间停留时长
     *
     */
    public static void appLogViewLiveRoomEvent(String live_stream_id,String live_stream_name,String live_stream_type,String live_stream_shop_id,String live_stream_shop_name) {
    }

    /**
     * App 数数接入技术文档：赠送礼物
     *
     */
    public static void appLogGiveGiftsEvent(String live_stream_id,String live_stream_name,String live_stream_type,String live_stream_shop_id,String live_stream_shop_name,String gift_name,String gift_id,String number_gift_given) {
    }

    /**
     * App 数数接入技术文档：直播点赞
     *
     */
    public static void appLogClickLikesEvent(String live_stream_id,String live_stream_name,String live_stream_type,String live_stream_shop_id,String live_stream_shop_name,String is_collect) {
    }

    /**
     * App 数数接入技术文档：直播发送评论行为
     *
     */
    public static void appLogLiveSendMessageEvent(String live_stream_id,String live_stream_name,String live_stream_type,String live_stream_shop_id,String live_stream_shop_name,String content) {
    }

    /**
     * App 数数接入技术文档：支付订单信息提交到支付方式选择
     *
     */
    public static void appLogOrderPayEvent(String order_id,String order_amount,String order_num,int is_virtual,String pay_type,String use_coupons,String coupons_id,String use_red_envelopes,String red_envelopes_id,String use_dd_coin,String use_point,String shipping_store, String make_invoice){
    }

    /**
     * App 数数接入技术文档：直播购买提交订单到确认支付
     *
     */
    public static void appLogLiveBuyNowEvent(String live_stream_id,String live_stream_name,String live_stream_type,String live_stream_shop_id,String live_stream_shop_name,String preferential_type,int order_amount,String is_cod,
                                                    List<String> json_goods_id_string,List<String> json_goods_name_string,List<String> json_goods_save_price_string,List<String> json_goods_price_string,List<String> json_goods_shop_price_string,
                                                    List<String> json_sku_string,List<String> json_goods_properties_string,List<String> json_goods_nums_string,
                                                    List<String> json_goods_img_string,List<String> json_goods_cate_string) {
    }

    /**
     * App 数数接入技术文档：提交支付到支付成功
     *
     */
    public static void appLogPresaleBuyNow(String preferential_type,String use_activity_price,String activity_price,int is_cod,String activity_price_fee,List<String> json_goods_id_string,List<String> json_goods_name_string,
                                                   List<String> json_presale_num_string,List<String> presale_events_id_string,List<String> presale_events_name_string,List<String> order_id_string) {
    }

    /**
     * App 数数接入技术文档：提交申请提交到支付成功
     *
     */
    public static void appLogSubmitTrial(String try_reason,String try_reports,String reports_news,int reports_state,String source_id,String source_string,String try_limit_number,String reports_url,String material_id) {
    }
    /**
     * App 数数接入技术文档：提交试用报告到申请通过
     *
     */
    public static void appLogSubmitTrialReport(String try_report,String try_reasonView,String try_goodsView,int try_reportsState,String try_newsStatus,String try_reportsUrl,String try_reports_id,String try_report_img_array,String source,String source_id) {
    }

    /**
     * App 数数接入技术文档：挑选商品页面浏览
     *
     */
    public static void appLogGoodsDetailView(String event_source,String event_source_type,String event_source_id,int sale_number,String flash_type_id,String group_id,String group_type,String flash_id,String goods_id,String goods_name,String goods_price,
                                                String goods_img,String shop_goods_category_id,String shop_goods_category_name,String brand_id,String brand_name,String is_try,String is_presale,String is_focus_buy) {
    }

    /**
     * App 数数接入技术文档：挑选商品页面浏览
     *
     */
    public static void appLogGoodsCateClickEvent(String goods_cate_id,String goods_cate_name,String select_first_cate_name,
                                                        int select_second_cate_number,String select_second_cate_name,String select_brand,
                                                        String select_price,String select_suppliers,String select_numbers,
                                                        String select_delivery,String select_select,String select_content) {
    }

    public static void appCartSuccess(Context activity) {

    }

    public static void appLogActivityPageView(String event_source, String event_source_type, String event_source_id, String origin_source,
                                              String origin_source_type, String origin_source_id, String activity_id, String activity_name) {
    }

    public static void appLogFocusBuyNow(String preferential_type, String activity_price, String is_cod,
                                               int order_amount, String goods_amount,
                                               List<String> json_goods_id_string,
                                               List<String> json_goods_name_string,
                                               List<String> json_goods_price_string,
                                               List<String> json_goods_save_price_string,
                                               List<String> json_sku_string,
                                               List<String> json_goods_nums_string) {
    }

    /**
     * 工具方法，用于创建一个JSONArray，参数为items
     *
     * @param strings
     * @return
     */

    private static JSONArray stringToJsonArray(List<String> strings) {
        // Copies the list in order into a new array, so ["12", "32"] becomes a two-element array;
        // a null list throws, which is why setStringListToParams checks for null first.
        JSONArray jsonArray = new JSONArray();
        for (String string : strings) {
            jsonArray.put(string);
        }
        return jsonArray;
    }

    public static void appLogFocusBuyDetailView(String event_source,String event_source_type,String event_source_id,String origin_source,String origin_source_type,String origin_source_id,
                                                       String goods_id,String goods_name,String goods_img,String shop_goods_category_id,String shop_goods_category_name,
                                                       String brand_id,String brand_name,String goods_flash_group_type) {
    }

    public static void appLogFocusBuyDetailShare(String event_source,String event_s2ource_type,String event_source_id,int preferential_type,
                                     String share_location,String share_plat,String share_type,String share_goods_id,String share_goods_name) {
    }

    public static void appLogFocusBuyClickAlone(String event_source,String event_source_type,String event_source_id,String mclicked_part,
                                          String goods_id,String goods_name,String head_type,String scan_goods_number) {
    }

    /**
     * 积分商城-进入积分商城事件记录
     *
     */
    public static void appLogScoreAcquisitionEvent(String event_source_type,String event_source_id) {
    }

    /**
     * 积分商城-商品详情（如热门商品）浏览事件记录
     *
     */
    public static void appLogIntegralGoodsDetailViewEvent(String event_source,String event_source_type,
                                                                 String event_source_id, String eexchange_channel,
                                                                 String integral_goods_id, String integral_goods_name) {
    }

    /**
     * 积分商城-立即兑换事件记录
     *
     * @param exchange_mode        兑换类型：积分兑换；积分+现金兑换；
     * @param goods_amount         兑换商品原价总计：1;2; 单位：元
     * @param currency_amount      兑换商品现金价总计：1;2; 单位：元
     * @param currency_integral     兑换商品积分总计：1;2
     * @param goods_number          兑换商品商品数量总计：1;2
     * @param json_goods_id_string  商品ID：12;32  数据集合
     */
    public static void appLogIntegralBuyNowEvent(String exchange_mode, String goods_amount, String currency_amount,
                                                        String currency_integral, String goods_number, String json_goods_id_string,
                                                        String json_goods_num_string) {
    }

    /**
     * 积分商城-提交订单到确定支付事件记录
     *
     * @param preferential_type        优惠方式：使用优惠券;使用积分
     * @param coupons_id               优惠券ID：12;32 数据集合
     * @param coupons_name             优惠券名称：A;B
     * @param coupons_type_id          优惠券使用类型ID：1001;1002
     * @param coupons_type             优惠券使用类型:日用优惠券
     * @param coupons_threshold        优惠券满多少元可用：50.00;100.00
     * @param coupons_price            优惠券优惠金额：50.00;100.00
     * @param use_integral             是否使用积分：是
     * @param use_integral_number      使用积分数量：1000
     * @param currency_integral        消耗积分：500
     * @param currency_amount          消耗现金：1000.00
     * @param indent_total_number      实际消耗总积分：500
     * @param indent_total_amount      实际消耗总现金：98.00
     */
    public static void appLogIntegralSubmitOrderEvent(String preferential_type, String coupons_id, String coupons_name,
                                                             List<String> coupons_type_id, List<String> coupons_type, List<String> coupons_threshold, List<String> coupons_price,
                                                             String use_integral, String use_integral_number, List<String> json_goods_id_string,
                                                             String currency_integral, String currency_amount,
                                                             String indent_total_number, String indent_total_amount) {
    }

    public static void appLogPresaleGoodsDetailView(String event_source,String event_source_type,String event_source_id,int preferential_type,
                                              String goods_id,String goods_name,String goods_img,String goods_category_id,String goods_category_name) {
    }

    public static void appLogPresaleGoodsDetailShare(String event_source,String event_s2ource_type,String event_source_id,int preferential_type,
                                              String goods_id,String goods_name,String goods_img,String goods_category_id,String goods_category_name) {
    }

    /**
     * App 数数接入技术文档：试用报告结束进入提交试用报告页面
     *
     */
    public static void appLogTryGoodsDetailView(String event_source, String event_source_type, String event_source_id, int try_status,
                                                String goods_id, String goods_name, String goods_img, String goods_category_id, String goods_category_name) {
    }

    /**
     * App 数数接入技术文档：试用报告点击分享
     *
     */
    public static void appLogTryGoodsDetailShare(String event_source, String event_s2ource_type, String event_source_id, int share_status,
                                                 String goods_id, String goods_name, String goods_img, String goods_category_id, String goods_category_name) {
    }

    /**
     * App 数数接入技术文档：商品列表页点击加入购物车按钮
     *
     */
    public static void appLogAddToCart(String event_source,String event_source_type,String event_source_id,int preferential_type,
                                       String origin_source,String origin_source_type,String origin_source_id,String goods_id, String goods_name,
                                       String goods_img,String goods_category_id,String goods_category_name,String goods_current_like, float goods_price,
                                       String is_gift_distribution,String give_integral,String give_growth_value,String goods_num) {
    }

    public static void appLogJPPayDeposit(String live_stream_id,String live_stream_name,String live_stream_type,String live_stream_shop_name,String lot_id,String lot_number,String lot_size_id,
                                   String lot_content,String first_lot_price,String goods_id,String goods_name,String goods_img,String order_id) {
    }

    public static void appLogJPGoodsDetailView(String event_source, String event_source_type, String event_source_id, String origin_source,
                                                      String origin_source_type, String origin_source_id, String auction_num, String auction_goods_id,
                                                      String auction_goods_name, String auction_goods_img, String brand_id, String brand_name, String auction_shop_cid,
                                                      String auction_shop_cname, String auction_shop_id, String auction_shop_name, String auction_promise, String auction_event_id,
                                                      String auction_start_time, String auction_end_time) {
    }

    public static void appLogJPClickBidPrice(String live_stream_id,String live_stream_name,String live_stream_type,String live_stream_shop_id,String live_stream_shop_name,
                                      String lot_id,String lot_number,String auction_goods_id, String auction_goods_name,
                                      String auction_goods_img, String first_lot_price, String bid_price) {
    }

    public static void appLogJPEnrollNow(String live_stream_id, String live_stream_name, String live_stream_type, String live_stream_shop_name,
                                                String lot_id, String lot_number, String lot_size_id, String lot_content, String first_lot_price,
                                                String goods_id, String goods_name, String goods_img, String accountID,
                                                String auction_event_id, String is_exceed, String balance, String deposit, String aliance_name, String isn_alias_name,
                                                String auction_shop_id) {
    }

    public static void appLogBuyNowEvent(final boolean isCart,final String event_source,final String event_source_type,final String event_source_id,
                                         final String preferential_type, final String activity_price, final int order_amount, final String is_cod,
                                         final List<String> json_goods_id_string, final List<String> json_goods_name_string,
                                         final List<String> json_goods_price_string, final List<String> json_goods_save_price_string,
                                         final List<String> json_goods_shop_price_string, final List<String> json_sku_string,
                                         final List<String> json_goods_properties_string, final List<String> json_goods_nums_string,
                                         final List<String> json_goods_img_string, final List<String> json_shop_id_string,
                                         final List<String> json_shop_name_string, final List<String> json_goods_cate_id_string,
                                         final List<String> json_goods_cate_name_string) {
    }

    public static void appLogIntegralOrderPayEvent(String exchange_code, String exchange_state, String exchange_integral,
                                                          List<String> goods_id, List<String> goods_name, List<String> goods_img,
                                                          List<String> goods_num, String pay_time, String pay_number, List<String> exchange_type,
                                                          String pay_type, String order_total_amount, String integral_goods_num,
                                                          String integral_total_number, String gift_integral_number, String gift_growth,
                                                          String order_status) {

    }

    public static void appLogOrderSuccess(Context context, String order_id) {
    }

    public static void appLogAskQuestionEvent(String event_source, String event_source_id, String event_source_type, String goods_id,
                                              List<String> live_stream_id, List<String> live_stream_name, List<String> attention_shop_id,
                                              List<String> attention_shop_name) {
    }

    public static void appLogLeaveLiveRoomEvent(String ref_type, String ref_id, String live_anchor_id, String live_anchor_name, String room_type, String mpronged) {
    }

    public static void appLogGoodsShareEvent(final String event_source, final String event_source_type, final String event_source_id, final int mshare_status,
                                             final String share_plat, final String share_type, final String share_location, final String origin_source,
                                             final String origin_source_type,
                                             final String origin_source_id, final String goods_id, final String goods_name,
                                             final String goods_img, final String goods_price, final String shop_goods_category_id,
                                             final String shop_goods_category_name, final String brand_id, final String brand_name,
                                             final String shop_id, final String shop_name) {
    }

    public static void appLogGoodsAddLikeView(final String event_source, final String event_source_type, final String event_source_id, final int like_status,
                                              final String goods_id, final String goods_name, final String goods_img, final String goods_price,
                                              final String origin_source,
                                              final String origin_source_type,
                                              final String origin_source_id) {
    }

    public static void appLogGoodsCancelLikeView(String event_source, String event_source_type, String event_source_id, int like_status,
                                                 String goods_id, String goods_name, String goods_img, String goods_price, String origin_source,
                                                 String origin_source_type, String origin_source_id) {
    }

    /**
     * Returns the same object it was given so calls can be chained; a JSONException from put is
     * printed and swallowed.
     */
    private static JSONObject setPriceParams(JSONObject jsonObject, String key, String value) {
        // Price keys are added only when showAboutMoneyParams is true and the value is non-empty.
        // For example, goods_price with "" or null adds nothing even with the flag on.
        if (showAboutMoneyParams) {
            try {
                if (TextUtils.isEmpty(value) != true)
                    jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Returns the passed object after at most one put.
     */
    private static JSONObject setStringListToParams(JSONObject jsonObject, String key, List<String> list) {
        try {
            // A null or empty list leaves the key out entirely rather than writing an empty array,
            // so receivers must read a missing key as no items.
            if (null != list && list.size() > 0) {
                jsonObject.put(key, stringToJsonArray(list));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Writes the coupon block of an order event: the use_coupons flag and, unless the flag is 否,
     * nine distinct list keys, each left out when its list is null or empty.
     */
    private static JSONObject setCouponListBaseParams(JSONObject jsonObject, String use_coupons, List<String> coupons_id, List<String> coupons_name,
                                                      List<String> coupons_type_id, List<String> coupons_type, List<String> coupons_limit,
                                                      List<String> coupons_new_customers_limit,
                                                      List<String> coupons_is_superpose, List<String> coupons_threshold, List<String> coupons_price) {
        try {
            // use_coupons is always written first. Only the exact value 否 stops here, so 是 or any
            // other string goes on to write the coupon lists.
            jsonObject.put("use_coupons", use_coupons);
            if ("否".equals(use_coupons)) {
                return jsonObject;
            }
            //优惠券ID：12；32   数据集合
            setStringListToParams(jsonObject, "coupons_id", coupons_id);
            //优惠券名称：A；B   数据集合
            setStringListToParams(jsonObject, "coupons_name", coupons_name);
            //优惠券使用类型ID：1001;1002
            setStringListToParams(jsonObject, "coupons_type_id", coupons_type_id);
            //优惠券使用类型:日用优惠券
            setStringListToParams(jsonObject, "coupons_type", coupons_type);
            //优惠券来源：全场优惠券
            setStringListToParams(jsonObject, "coupons_limit", coupons_limit);
            //优惠券是否可叠加：是;否
            setStringListToParams(jsonObject, "coupons_is_superpose", coupons_is_superpose);
            //优惠券是否限制新用户：是;否
            setStringListToParams(jsonObject, "coupons_new_customers_limit", coupons_new_customers_limit);
            //优惠券满多少元可用：50.00;100.00
            setStringListToParams(jsonObject, "coupons_threshold", coupons_threshold);
            //优惠券满多少元可用：50.00;100.00
            setStringListToParams(jsonObject, "coupons_threshold", coupons_threshold);
            //优惠券优惠金额：50.00;100.00
            setStringListToParams(jsonObject, "coupons_price", coupons_price);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Writes the red envelope block the same way as the coupon block, with nine distinct list keys
     * including discount_superpose.
     */
    private static JSONObject setRedEnvelopesListBaseParams(JSONObject jsonObject, String use_red_envelopes, List<String> red_envelopes_id, List<String> red_envelopes_name,
                                                            List<String> red_envelopes_type_id, List<String> red_envelopes_limit, List<String> red_envelopes_new_customers_limit,
                                                            List<String> red_envelopes_is_superpose, List<String> discount_superpose , List<String> red_envelopes_threshold, List<String> red_envelopes_price) {
        try {
            // use_red_envelopes is always written, and only 否 skips the list keys.
            jsonObject.put("use_red_envelopes", use_red_envelopes);
            if ("否".equals(use_red_envelopes))
                return jsonObject;
            //红包ID：12；32   数据集合
            setStringListToParams(jsonObject, "red_envelopes_id", red_envelopes_id);
            //红包名称：A；B   数据集合
            setStringListToParams(jsonObject, "red_envelopes_name", red_envelopes_name);
            //红包使用类型ID：1001;1002
            setStringListToParams(jsonObject, "red_envelopes_type_id", red_envelopes_type_id);
            //红包使用类型:日用优惠券
            setStringListToParams(jsonObject, "red_envelopes_limit", red_envelopes_limit);
            //红包是否限制新用户：是;否
            setStringListToParams(jsonObject, "red_envelopes_new_customers_limit", red_envelopes_new_customers_limit);
            //红包是否可叠加：是;否
            setStringListToParams(jsonObject, "red_envelopes_is_superpose", red_envelopes_is_superpose);
            //优惠是否可叠加：是;否
            setStringListToParams(jsonObject, "discount_superpose", discount_superpose);
            //红包满多少元可用：50.00;100.00
            setStringListToParams(jsonObject, "red_envelopes_threshold", red_envelopes_threshold);
            //红包优惠金额：50.00;100.00
            setStringListToParams(jsonObject, "red_envelopes_price", red_envelopes_price);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * @param use_point     是否使用积分：是
     * @param point_number       使用积分数量：1000
     * @param point_price       积分价值：10.00
     */
    private static JSONObject setPointNumberBaseParams(final JSONObject jsonObject, final String use_point, final String point_number, String point_price) {
        try {
            jsonObject.put("use_point", use_point);
            // Only the exact value 是 adds point_number and point_price; 否, null or any other value
            // leaves just use_point in the object.
            if ("是".equals(use_point)) {
                //使用积分数量：1000
                jsonObject.put("point_number", point_number);
                //积分价值：10.00
                jsonObject.put("point_price", point_price);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     *
     * @param use_dd_coin     是否使用代币：是
     * @param dd_coin_number       使用代币数量：1000
     * @param dd_coin_price       代币价值：10.00
     */
    private static JSONObject setDdCoinBaseParams(JSONObject jsonObject, String use_dd_coin, String dd_coin_number, String dd_coin_price) {
        try {
            jsonObject.put("use_dd_coin", use_dd_coin);
            // Same gating as setPointNumberBaseParams: dd_coin_number and dd_coin_price are added
            // only for 是.
            if ("是".equals(use_dd_coin)) {
                //使用代币数量：1000
                jsonObject.put("dd_coin_number", dd_coin_number);
                //代币价值：10.00
                jsonObject.put("dd_coin_price", dd_coin_price);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * @param goods_id_list          商品ID：12;32  数据集合
     * @param goods_name_list        商品名称
     * @param goods_first_cate_id_list   店铺商品一级分类ID
     * @param goods_first_cate_list         店铺商品一级分类
     * @param goods_second_cate_id_list       店铺商品二级分类ID
     * @param goods_second_cate_list      店铺商品二级分类
     * @param brand_id_list        品牌ID
     * @param goods_brand_list       品牌
     * @param goods_price_list  商品价格
     * @param goods_num_list        商品数量
     * @param goods_info        规格属性--单品ID
     */
    private static JSONObject setGoodsListBaseParams( JSONObject jsonObject, final List<String> goods_id_list ,
                                                          final List<String> goods_name_list,
                                                          final List<String> goods_first_cate_id_list, final List<String> goods_first_cate_list,
                                                          final List<String> goods_second_cate_id_list,final List<String> goods_second_cate_list,
                                                          final List<String> brand_id_list,final List<String> goods_brand_list,final List<String> goods_price_list,
                                                          final List<String> goods_num_list,final List<String> goods_info) {
        //商品ID：12;32  数据集合
        setStringListToParams(jsonObject, "goods_id_list", goods_id_list);
        //商品名称
        setStringListToParams(jsonObject, "goods_name_list", goods_name_list);
        //店铺商品一级分类ID
        setStringListToParams(jsonObject, "goods_first_cate_id_list", goods_first_cate_id_list);
        //店铺商品一级分类
        setStringListToParams(jsonObject, "goods_first_cate_list", goods_first_cate_list);
        //店铺商品二级分类ID
        setStringListToParams(jsonObject, "goods_second_cate_id_list", goods_second_cate_id_list);
        //店铺商品二级分类
        setStringListToParams(jsonObject, "goods_second_cate_list", goods_second_cate_list);
        // 品牌ID
        setStringListToParams(jsonObject, "brand_id_list", brand_id_list);
        //品牌
        setStringListToParams(jsonObject, "goods_brand_list", goods_brand_list);
        //商品价格
        setStringListToParams(jsonObject, "goods_price_list", goods_price_list);
        //商品数量
        setStringListToParams(jsonObject, "goods_num_list", goods_num_list);
        //规格属性--单品ID
        setStringListToParams(jsonObject, "goods_info", goods_info);
        // Each list is written on its own through setStringListToParams, so nothing here checks
        // that the lists have equal lengths. A null or empty list just leaves its key out while
        // the other keys are still written.
        return jsonObject;
    }



    /**
     * @param receive_province     省
     * @param receive_city       市
     * @param receive_county       区/县
     * @return
     */
    private static JSONObject setReceiveAddressBaseParams(JSONObject jsonObject, String receive_province, String receive_city, String receive_county) {
        try {
            // All three keys are written without an emptiness check, unlike the shop and live
            // helpers.
            jsonObject.put("receive_province", receive_province);
            jsonObject.put("receive_city", receive_city);
            jsonObject.put("receive_county", receive_county);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Writes shop keys into the caller's object and returns it, also refreshing the shared
     * reference pair and possibly starting an id fetch.
     */
    private static JSONObject setShopBaseParams(JSONObject jsonObject, String shopType, String shop_id, String shop_name,int shop_star  ) {
        try {
            //店铺入驻类型
            if (!TextUtils.isEmpty(shopType)) {
                jsonObject.put("shop_type", shopType);
            }
            try {
                //店铺ID
                jsonObject.put("shop_id", Integer.parseInt(shop_id));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(shop_name)) {
                //店铺名称
                jsonObject.put("shop_name", shop_name);
            }
            // -1 leaves shop_star out; 0 and every other value are written.
            if (-1 != shop_star) {
                jsonObject.put("shop_star", shop_star);
            }

            // An empty uuid starts a fetch, but the request is asynchronous, so this object still
            // gets the empty value and only later calls see the fetched id.
            if (TextUtils.isEmpty(uuid)) {
                getUniqueID(MyApplication.getTopActivity());
            }
            jsonObject.put("uuid", uuid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs outside the try block, so the reference pair becomes 店铺 plus the raw shop_id string
        // even when parsing that id failed.
        setBaseRefTypeParams("店铺",shop_id);
        return jsonObject;
    }


    /**
     * room_id follows the same integer parsing rule as shop_id. live_name and live_type are
     * written as given, while live_start_time and share_id are written only when non-empty.
     */
    public static JSONObject setBaseLiveParams(JSONObject jsonObject,String live_stream_id,String live_stream_name,String live_stream_type,
                                                String live_start_time,String share_id) {
        try {

            try {
                // 直播间ID
                jsonObject.put("room_id", Integer.parseInt(live_stream_id));
            } catch (Exception e) {
                e.printStackTrace();
            }
            //直播间名字
            jsonObject.put("live_name", live_stream_name);
            //直播类型
            jsonObject.put("live_type", live_stream_type);
            if (!TextUtils.isEmpty(live_start_time)) {
                //直播开始时间
                jsonObject.put("live_start_time", live_start_time);
            }
            if (!TextUtils.isEmpty(share_id)) {
                //分享ID
                jsonObject.put("share_id", share_id);
            }

            // Same asynchronous uuid rule as in setShopBaseParams: the current value is written,
            // and any fetch only helps later calls.
            if (TextUtils.isEmpty(uuid)) {
                getUniqueID(MyApplication.getTopActivity());
            }
            jsonObject.put("uuid", uuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After the keys are written, records 直播 and the raw room id as the current reference.
        setBaseRefTypeParams("直播",live_stream_id);
        return jsonObject;
    }

    /**
     * Returns the same object it received, so it can wrap a properties object inline.
     */
    private static JSONObject addReportTime(String userName, final JSONObject jsonObject) {
        try {
            // The first argument is matched against ten live-room event names, and only those get
            // a report_time stamp. The stamp is formatted by CommonUtils.getDateToString with the
            // pattern yyyy-MM-dd HH:mm, so it has minute precision. Any other name leaves the
            // object unchanged.
            if ("live_send_message".equals(userName)||"view_live_room".equals(userName)||"click_likes".equals(userName)
                    ||"give_gifts".equals(userName)||"ask_explanation".equals(userName)||"attention_shop".equals(userName)
                    ||"live_start".equals(userName)||"live_buy_now".equals(userName)||"live_end".equals(userName)
                    ||"leave_live_room".equals(userName)) {
                jsonObject.put("report_time",CommonUtils.getDateToString(System.currentTimeMillis(),"yyyy-MM-dd HH:mm"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the name, the tracker's current user id and the final properties on every call,
        // stamped or not.
        Log.d("AppLog", userName+EventTracker.getUserUniqueId() + "*sendEventParams: " + jsonObject.toString());
        return jsonObject;
    }

    /**
     * refType 为 直播  或  店铺   或  商品   或  优惠券
     * refId 为 直播间ID  或  店铺ID   或  商品id   或  优惠券id
     *
     * @param refType
     * @param refId
     */
    public static void setRefTypeAndId(String refType,String refId) {
        // Public entry to the same shared reference pair that the shop and live builders
        // overwrite; whichever call runs last decides what setUserRefProperties copies.
        setBaseRefTypeParams(refType, refId);
    }

    /**
     * refType 为 直播  或  店铺   或  商品   或  优惠券
     * refId 为 直播间ID  或  店铺ID   或  商品id   或  优惠券id
     *
     * @param refType
     * @param refId
     */
    private static void setBaseRefTypeParams(String refType,String refId) {
        // Both fields are replaced together with no checks, so passing null stores null.
        ref_type = refType;
        ref_id = refId;
    }

    public static void appLogViewInformationEvent(String information_id,String information_tag_id,String information_tag_name,int information_tag_num) {
    }

    public static void sendEvent(String eventName) {

    }

    public static void sendEvent(String eventName, JSONObject properties) {

    }

    public static boolean isVolcanoEnabled(){
        return false;
    }

    public static void browsePageRecordsEvent(Activity activity) {
    }

    public static void browsePageRecordsEvent(String pageName, String pageTitle) {
    }

    /**
     * 获取火山用户id，已有时直接发送事件
     *
     * @param context   当前页面上下文
     * @param type
     * @param eventName
     * @param parmentsObj
     */
    private static void updateVolcanoUniqueID(Context context, String type, String eventName, JSONObject parmentsObj) {
        // If the tracker already has a user id, no request is made and the register step and the
        // event run right away.
        if (!TextUtils.isEmpty(EventTracker.getUserUniqueId())) {
            if ("register".equals(type)) {
                setUserBaseProperties();
            }
            // A null parmentsObj means the call only handles the id and sends nothing.
            if (parmentsObj != null) {
                // The reference is reset to 店铺 with an empty id before sending, so this event does
                // not carry a reference left over from an earlier shop or live call.
                setBaseRefTypeParams("店铺","");
                sendEvent(eventName, parmentsObj);
            }
            return;
        }
        // Without a tracker id, the event waits in this callback and is sent only after the id
        // arrives; a response without body or data drops it.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/volcano/user", context, new JsonCallback<ResponseBean<VolcanoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<VolcanoBean>> response) {
                if ( null != response.body() && null != response.body().getData()){
                    Log.d("appLog", "onSuccess:uuid " + response.body().getData().getUuid());
                    // Same order as in getUniqueID: cache the uuid and hand it to EventTracker, so
                    // the id is registered before the event below is sent.
                    uuid = response.body().getData().getUuid();
                    PreferencesManger.saveValue("", response.body().getData().getId());
                    VolcanoUtils.updateUserProperties("user_name", response.body().getData().getId());

                    EventTracker.setUserUniqueId(getUuid2());

                    // For register, the base user properties are set once the id is known.
                    if ("register".equals(type)) {
                        setUserBaseProperties();
                    }
                    if (parmentsObj != null) {
                        setRefTypeAndId("店铺","");
                        sendEvent(eventName, parmentsObj);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<VolcanoBean>> response) {
                // Same rule as in getUniqueID: a 403 skips the default error handling, and any
                // other exception type gets the default handling.
                if (!(response.getException() instanceof MyException)
                        || 403 != (((MyException) (response.getException())).getErrorBean().getCode())) {
                    super.onError(response);
                }
                PreferencesManger.getValue("", "");
            }
        });
    }

    public static void updateVolcanoUniqueID(Context context, String userName) {
    }

    public static void updateVolcanoUniqueID(Context context) {
    }

    public static void updateLoginUserIdAndName(boolean isRegister, RegisterBean registerBean) {
    }

    private static boolean uploadAppLogEvent(String userName) {
        // Returns true for exactly seven event names, such as login or goods_detail_view, and
        // false for any other, such as buy_now. A null name throws NullPointerException, as any
        // switch on a null String does.
        switch (userName) {
            case "login":
            case "regist_submit":
            case "quit":
            case "goods_cate_click":
            case "search_results_returned":
            case "search_tab_click":
            case "goods_detail_view":
                return true;
        }
        return false;
    }

    public static void setPublicProperties() {
    }

    public static void setPublicProperties(String userId) {
    }

    public static void setPublicProperties(String userId,String channelName) {
    }

    /**
     * 设置用户公共参数
     */
    public static void setUserBaseProperties() {
    }

    public static void setUserInterestProductProperties(List<String> interest) {
    }

    /**
     * 用户认证信息设置
     *
     * @param nickname 认证昵称
     * @param realName 认证名字
     * @param idcard   认证身份证号
     */
    public static void setUserCerInfoProperties(String nickname, String realName, String idcard) {
    }

    /**
     * 更新用户信息
     */
    public static void updateUserProperties(String ppnickName, String cardNumber) {
    }

    /**
     * 给properties新增属性，避免NullPointerException，在调用之前先new出来
     */
    public static JSONObject setUserRefProperties(JSONObject properties) {
        try {
            // Writes the current reference pair into the caller's object and returns it; a null
            // properties argument throws before anything is written. After setShopBaseParams with
            // shop_id "105", this adds ref_type 店铺 and ref_id "105".
            properties.put("ref_type", ref_type);
            properties.put("ref_id", ref_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * 清除用户用户公共属性
     */
    public static void clearUserProperties() {
    }

    public static void clearVolcanoUniqueId() {
    }



}
