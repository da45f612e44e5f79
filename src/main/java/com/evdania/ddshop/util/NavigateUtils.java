/*
 * Turns a link string into an in-app action. An http(s) link either goes to the system browser
 * (directly or after a prompt) or is posted to the /user/generate endpoint and opened in
 * WebShopActivity with the auth_url that comes back. Other schemes are matched on their last path
 * segment: they switch MainActivity tabs through LiveEventBus events, start activities, open map
 * apps, copy text, or start WeChat pay requests. The page-opening generate chain holds the
 * isRequesting guard from entry until finishWebNavigation releases it. A static counter records
 * each non-empty auth_url, and a one-shot flag set after login makes the next logged-in http
 * navigation only notify the listener.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.GenerateBean;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.WebUrlGenerateListener;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.viewer.utils.MyLiveUtils;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.MessageDialog;

/**
 * Static-only utility: all of its state (the request guard, the login-return flag and the cookie
 * version) is process-wide and shared by every caller.
 */
public class NavigateUtils {


    /**
     * Page mode that makes startAct call WebShopActivity.startWebShop. It is also the value
     * finishWebNavigation and the login-return shortcut pass to onWebUrlFinish.
     * fallbackWebNavigation reports WEB_PAGE_WITH_REDIRECT instead.
     */
    public static final int WEB_PAGE_DEFAULT = 0;
    /**
     * {@link WebShopActivity#startWebShopWithRedirect(Activity, String, String, int, String)}
     */
    public static final int WEB_PAGE_WITH_REDIRECT = 1;

    /**
     * @param context      活着的Activity
     * @param path         要打开的协议
     */
    public static void navigate(Context context, String path) {

        // Opens in-app (not in the browser) in default page mode, with an empty redirect URL and
        // no listener to notify.
        navigate(WEB_PAGE_DEFAULT, context, path, false, "", null);
    }

    public static void navigate(Context context, String path, boolean openInBrowser) {

        // Same as the two-argument form, but the caller decides whether an allowed http link goes
        // straight to the system browser.
        navigate(WEB_PAGE_DEFAULT, context, path, openInBrowser, "", null);
    }

    public static void navigate(int pageMode, Context context, String path, String redirectUrl, WebUrlGenerateListener listener) {

        // Keeps links in-app, but passes the page mode, redirect URL and listener through so the
        // generate chain can report back.
        navigate(pageMode, context, path, false, redirectUrl, listener);
    }

    /**
     * Set by the six-argument generate on entry and cleared only in finishWebNavigation. While it
     * is true, further page-opening generate calls return at once, so a double tap opens one page.
     * The listener-based public generate never touches it.
     */
    private static final AtomicBoolean isRequesting = new AtomicBoolean();

    /**
     * 是否由登录页返回到 WebShopFragment；
     * 已登录后在 navigate 中打开 http 链接时一次性消费并设为 false。
     */
    private static boolean returnToWebShopFragmentAfterLogin = false;

    /**
     * 登录标记：返回主壳页 WebShopFragment。
     */
    public static void markReturnToWebShopFragmentAfterLogin() {
        returnToWebShopFragmentAfterLogin = true;
    }

    /**
     * 清除登录返回标记。
     */
    public static void clearReturnToWebShopFragmentAfterLogin() {
        returnToWebShopFragmentAfterLogin = false;
    }

    /**
     * H5 Cookie 版本号：/user/generate 返回新 auth_url 后递增。
     */
    private static long webAuthCookieVersion = 0L;

    /**
     * Synchronized together with markWebAuthCookieRefreshed, so a reader on another thread never
     * sees a half-done increment.
     */
    public static synchronized long getWebAuthCookieVersion() {
        return webAuthCookieVersion;
    }

    /**
     * Pre-increment returns the new value: a counter at 0 becomes 1 and 1 is returned to the
     * caller.
     */
    private static synchronized long markWebAuthCookieRefreshed() {
        return ++webAuthCookieVersion;
    }

    /**
     * Decides in a fixed order: empty path, then the login-return flag, then http links, then the
     * custom-scheme table. Every http path returns before the URI parsing below.
     */
    public static void navigate(int pageMode, Context context, String path, boolean openInBrowser, String redirectUrl, WebUrlGenerateListener listener) {
        // Logged before the empty check, so null and empty paths also appear in the log.
        TLog.i("要打开的协议", path);
        // A null or empty path does nothing, and the listener gets no callback.
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // The flag is consumed only by an http path while logged in. The listener hears
        // WEB_PAGE_DEFAULT and nothing is opened. When the user is logged out, or the path is not
        // http, the flag stays set for a later call.
        if (returnToWebShopFragmentAfterLogin && PreferencesManger.isLogin() && path.startsWith("http")) {
            returnToWebShopFragmentAfterLogin = false;
            if (listener != null) {
                listener.onWebUrlFinish(WEB_PAGE_DEFAULT);
            }
            return;
        }

        if (path.startsWith("http")) {
            if (!TextUtils.isEmpty("demoshop") && (path.contains("/m." + "demoshop") || !path.contains("demoshop")) && CommonUtils.isOpenAppBrowserByWhiteList(path)
            ) {
                // With openInBrowser set, the prompt is skipped and the system ACTION_VIEW handler
                // gets the link directly.
                if (openInBrowser) {
                    Uri uri = Uri.parse(path);
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    // The confirmation dialog is built on MyApplication.getTopActivity() rather
                    // than on the passed context. Only the positive button launches the link, and
                    // it uses the passed context.
                    if (CommonUtils.isOpenAppBrowserByWhiteList(path)) {

                        new MessageDialog(MyApplication.getTopActivity()).build()
                                .setCancelable(false)
                                .setTitle("是否在浏览器中打开此链接？")
                                .setCancelable(false)
                                .setNegativeButton("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .setPositiveButton("打开链接", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Uri uri = Uri.parse(path);
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        context.startActivity(intent);
                                    }
                                })
                                .show();
                    } else {

                        LiveEventBus.get("open_white_list_url")
                                .post(path);
                    }
                }
            } else {

                // Presence of a stored token, not isLogin, decides the route. Without a token the
                // raw URL opens in WebShopActivity with an empty title and mode 2. With a token,
                // generate swaps the URL for an authenticated one first.
                if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                    startAct(pageMode, context, "", path, 2, redirectUrl);
                } else {
                    generate(pageMode, context, path, redirectUrl, listener);
                }

            }
            return;

        }


        // Any exception below falls into the catch block, which tries a generic ACTION_VIEW
        // instead. Examples: a path with no scheme makes the switch on a null string throw, and a
        // non-Activity context fails the (Activity) casts.
        try {
            Uri uri = Uri.parse(path);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String path2 = uri.getLastPathSegment();


            if (path.contains("/home") && path2.equals("home")) {
                String type = uri.getQueryParameter("type");
                // A "home" link without a type query parameter does nothing.
                if (!TextUtils.isEmpty(type)) {
                    // my_order opens MyOrderActivity directly, with order_type as the "type" extra
                    // (possibly null), and does not restart MainActivity.
                    if ("my_order".equals(type)) {
                        String order_type = uri.getQueryParameter("order_type");
                        Intent intent = new Intent(context, MyOrderActivity.class);
                        intent.putExtra("type", order_type);
                        context.startActivity(intent);
                    } else {
                        // Each known type posts its tab key on go_cart_event and then falls
                        // through to the MainActivity restart below. An unknown type posts nothing
                        // but still restarts MainActivity.
                        if ("home".equals(type)) {
                            String industry_id = uri.getQueryParameter("industry_id");
                            // When industry_id is present, it is posted on go_home_subject_index
                            // right after the home tab event.
                            if (!TextUtils.isEmpty(industry_id)) {

                                LiveEventBus.get("go_cart_event")
                                        .post("home");

                                LiveEventBus.get("go_home_subject_index")
                                        .post(industry_id);
                            } else {

                                LiveEventBus.get("go_cart_event")
                                        .post("home");

                            }

                        } else if ("category".equals(type)) {

                            LiveEventBus.get("go_cart_event")
                                    .post("category");

                        } else if ("promote".equals(type)) {

                            // promote and appMessage need login. When logged out, fast login
                            // starts and the method returns before any event is posted or
                            // MainActivity restarts.
                            if (!PreferencesManger.isLogin()) {
                                GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                                return;
                            }


                            // promote, appMessage and activityTemplate all select the same
                            // "distribution" tab.
                            LiveEventBus.get("go_cart_event")
                                    .post("distribution");
                        } else if ("appMessage".equals(type)) {

                            if (!PreferencesManger.isLogin()) {
                                GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                                return;
                            }

                            LiveEventBus.get("go_cart_event")
                                    .post("distribution");
                        } else if ("car".equals(type)) {

                            LiveEventBus.get("go_cart_event")
                                    .post("cart");
                        } else if ("my".equals(type)) {

                            LiveEventBus.get("go_cart_event")
                                    .post("mine");
                        } else if ("activityTemplate".equals(type)) {

                            LiveEventBus.get("go_cart_event")
                                    .post("distribution");
                        } else if ("zixun_home_page".equals(type)) {

                            LiveEventBus.get("go_cart_event")
                                    .post("zixun_home_page");
                        }


                        // FLAG_ACTIVITY_CLEAR_TASK only works together with
                        // FLAG_ACTIVITY_NEW_TASK, so the task is wiped and a fresh MainActivity
                        // becomes its root. The tab events are posted before this start.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 从非Activity上下文需添加此标志

                        context.startActivity(intent);
                    }
                }
            } else if (!TextUtils.isEmpty(path2) && path2.equals("live_square")) {
                Intent intent = new Intent(context, LiveSquareActivity.class);
                context.startActivity(intent);
            } else if (path.contains("/mylive") && path2.equals("mylive")) {
                // Starting a live session is left entirely to MyLiveUtils.
                MyLiveUtils.beginLive(context);
            } else if (path.contains("/promote") && path2.equals("promote") && !PreferencesManger.isLogin()) {
                GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                return;
            } else if (path.contains("/jicai_order") && path2.equals("jicai_order") && !PreferencesManger.isLogin()) {
                GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                return;
            } else if (path.contains("/to_login") && path2.equals("to_login")) {

                String type = "";
                if (path.contains("redirect=")) {
                    type = path.split("redirect=")[1];
                }


                // The browser is used only for a non-empty, whitelisted redirect in a path that
                // does not contain the stored h5url. Every other case asks the app to show login.
                if (!TextUtils.isEmpty(type) &&
                        !path.contains(PreferencesManger.getValue("h5url", String.class).toString()) &&
                        CommonUtils.isOpenAppBrowserByWhiteList(type))
                {
                    CommonUtils.goToBrowser(context, type);
                } else {
                    // schema_to_login goes out first, then outLogin carries the redirect, which
                    // may be empty.
                    LiveEventBus.get("schema_to_login")
                            .post("");
                    LiveEventBus.get("outLogin")
                            .post(type);

                }

            } else if (path.contains("/close_h5_and_login") && path2.equals("close_h5_and_login")) {

                // Parsed the same way as to_login, but without the schema_to_login event.
                // Afterwards the hosting page is closed.
                String type = "";
                if (path.contains("redirect=")) {
                    type = path.split("redirect=")[1];
                }


                if (!TextUtils.isEmpty(type) && !path.contains(PreferencesManger.getValue("h5url", String.class).toString()) && CommonUtils.isOpenAppBrowserByWhiteList(type)) {
                    CommonUtils.goToBrowser(context, type);
                } else {
                    LiveEventBus.get("outLogin")
                            .post(type);
                }

                // Closes the calling page after routing. A non-Activity context throws
                // ClassCastException here, which is caught locally so the navigation still counts
                // as done.
                if (context != null) {
                    try {
                        ((Activity) context).finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if ("demoshopapp".equals(scheme)) {
                // demoshopapp links dispatch on the last path segment. A segment that matches none
                // of these sub-routes reaches the generic ACTION_VIEW attempt at the end.
                if (path.contains("/appLoadWebpage") && path2.equals("appLoadWebpage")) {
                    String url;
                    int start = path.indexOf("appLoadWebpage?url=");
                    if (start >= 0) {
                        url = path.substring(start + 19);
                    } else {
                        url = uri.getQueryParameter("url");
                    }
                    if (!TextUtils.isEmpty(url)) {
                        String title = uri.getQueryParameter("title");
                        if (CommonUtils.isBlank(title)) {
                            title = "";
                        }
                        // A logged-in user goes through generate (subject to the isRequesting
                        // guard). Otherwise the raw URL opens directly in mode 2.
                        if (PreferencesManger.isLogin()) {
                            generate(pageMode, context, title, url, redirectUrl, listener);
                        } else {
                            startAct(pageMode, context, title, url, 2, redirectUrl);
                        }
                    }

                } else if (path.contains("/appToBrowser") && path2.equals("appToBrowser")) {
                    String url = "";

                    // As with redirect=, the value after the first "url=" is taken raw, including
                    // any later parameters. The decoded query parameter is used only when the
                    // marker is absent.
                    if (path.contains("url=")) {
                        url = path.split("url=")[1];
                    } else {
                        url = uri.getQueryParameter("url");
                    }
                    CommonUtils.goToBrowser(context, url);

                } else if (path.contains("/setScreenOrientation") && path2.equals("setScreenOrientation")) {


                    CommonUtils.setClickEnable();
                } else if (path.contains("/com_cert") && path2.equals("com_cert")) {

                    // Login is required; a logged-in user only triggers a user-info refresh.
                    if (!PreferencesManger.isLogin()) {
                        GlobalRequest.tryToFastLogin(context, (Activity) context, true);
                        return;
                    }


                    GlobalRequest.getUserInfo(context);

                } else if (path.contains("/openMap") && path2.equals("openMap")) {
                    String mapType = uri.getQueryParameter("type");
                    String lng = uri.getQueryParameter("longitude");
                    String lat = uri.getQueryParameter("latitude");
                    String address = uri.getQueryParameter("addressName");


                    // All four parameters are required, or nothing happens. Type 1, 2 and 3 pick
                    // the Baidu, Gaode and Tencent map apps, passing a 0,0 origin with no name. A
                    // non-numeric latitude or longitude makes Double.valueOf throw, which sends
                    // control to the catch block.
                    if (!TextUtils.isEmpty(mapType)
                            && !TextUtils.isEmpty(lng)
                            && !TextUtils.isEmpty(lat)
                            && !TextUtils.isEmpty(address)
                    ) {

                        if (mapType.equals("1")) {

                            if (MapUtil.isBaiduMapInstalled(context)) {

                                MapUtil.openBaiDuNavi(context, 0D, 0D, null, Double.valueOf(lat), Double.valueOf(lng), address);
                            } else {
                                ToastUtils.show("尚未安装百度地图");
                            }

                        } else if (mapType.equals("2")) {

                            if (MapUtil.isGdMapInstalled(context)) {

                                MapUtil.openGaoDeNavi(context, 0D, 0D, null, Double.valueOf(lat), Double.valueOf(lng), address);
                            } else {
                                ToastUtils.show("尚未安装高德地图");
                            }
                        } else if (mapType.equals("3")) {

                            if (MapUtil.isTencentMapInstalled(context)) {

                                MapUtil.openTencentMap(context, 0D, 0D, null, Double.valueOf(lat), Double.valueOf(lng), address);
                            } else {
                                ToastUtils.show("尚未安装腾讯地图");
                            }

                        }
                    }


                }
                else if (path.contains("/callWxPay") && path2.equals("callWxPay")) {

                    String type = uri.getQueryParameter("type");


                    if (!TextUtils.isEmpty(type)) {
                        // Strips one leading and one trailing quote of either kind, so
                        // "'vip_member'" becomes vip_member.
                        type = type.replaceAll("^['\"]|['\"]$", "");
                    }

                    // vip_member pays with order_sn through the VIP endpoint. Any other type, or
                    // no type, pays with id through the coupon endpoint. A missing parameter only
                    // shows a toast.
                    if (!TextUtils.isEmpty(type) && "vip_member".equals(type)) {

                        String id = uri.getQueryParameter("order_sn");

                        if (TextUtils.isEmpty(id)) {
                            ToastUtils.show("缺少参数：order_sn");
                            return;
                        } else {

                            callVipQuickPay(id, context);
                        }

                    } else {

                        String id = uri.getQueryParameter("id");

                        if (TextUtils.isEmpty(id)) {
                            ToastUtils.show("缺少参数：id");
                            return;
                        } else {

                            callWxResult(id, context);
                        }

                    }


                } else if (path.contains("/sendNativeMessage") && path2.equals("sendNativeMessage")) {

                    // The id is posted as-is, including null when the parameter is absent.
                    String id = uri.getQueryParameter("danger_category_id");
                    LiveEventBus.get("danger_category_id_selected")
                            .post(id);


                } else if (path.contains("/writeToClipboard") && path2.equals("writeToClipboard")) {

                    String content = uri.getQueryParameter("content");
                    String message = uri.getQueryParameter("toastString");
                    // Without toastString, the one-argument copy runs; otherwise that text is
                    // passed along as the message.
                    if (TextUtils.isEmpty(message)) {

                        CommonUtils.copyClipboard(context, content);
                    } else {
                        CommonUtils.copyClipboard(context, content, message);
                    }


                } else {


                    // Unknown demoshopapp links go to whatever installed app claims them, and are
                    // started only if some activity resolves the intent.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(path));
                    if (NavigateUtils.isAppInstalled(context, intent)) {
                        Log.d("TAG", "navigate:1 isAppInstalled");
                        context.startActivity(intent);
                    } else {
//                    无法跳转到此页面
                        ToastUtils.show("找不到页面");
                    }

                }
            } else {
                // 已知的配套应用直接拉起，其余交给浏览器
                switch (scheme) {
                    // These three schemes launch a companion app through LaunchAppUtil. Every
                    // other scheme goes to jumpToBrowser. Both calls cast context to Activity.
                    case "demoshipper":
                    case "demodriver":
                    case "paihaotong":
                        LaunchAppUtil.jumpToAPP(context, (Activity) context,
                                path);
                        break;
                    default:
                        LaunchAppUtil.jumpToBrowser(context, (Activity) context,
                                path);
                        break;
                }
            }

        } catch (Exception e) {
            // Same fallback as for unknown demoshopapp links. Uri.parse does not throw on a
            // non-null string, so this block can still start a handler or show the toast.
            Log.d("TAG", "navigate:2 isAppInstalled");
            TLog.i("协议解析发生异常", e.getMessage());
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(path));
            if (NavigateUtils.isAppInstalled(context, intent)) {
                context.startActivity(intent);
            } else {
//                    无法跳转到此页面
                ToastUtils.show("找不到页面");
            }
        }

    }

    /**
     * Falls back to the top activity when no context is given, and returns false if neither
     * exists. Otherwise the result is true exactly when the package manager resolves some activity
     * for the intent.
     */
    public static boolean isAppInstalled(Context mContext, Intent intent) {
        if (mContext == null) {
            mContext = MyApplication.getTopActivity();
        }
        if (mContext == null) {
            return false;
        }
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Posts order_sn with pay_code "wechat". A 200 response is read through
     * data.pay_params.payment; its seven fields are copied into a PaymentBean and handed to
     * WxPayUtils.
     */
    private static void callVipQuickPay(String id, Context context) {


        Map<String, String> map = new HashMap<>();
        map.put("order_sn", id);
        map.put("pay_code", "wechat");

        OkUtil.postHeaderRequest("https://api.demoshop.example/api/app/v3/vip/pay_data", context, map, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {

                JSONObject jsonObjectResult = response.body();

                try {
                    // A code other than 200 shows the server message in a non-cancelable dialog,
                    // or nothing at all when the message is empty.
                    int code = jsonObjectResult.getIntValue("code");
                    String message = jsonObjectResult.getString("message");
                    if (code != 200) {
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        new MessageDialog(MyApplication.getTopActivity()).build()

                                .setCancelable(false)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .setMessage(message)
                                .show();
                    } else {

                        JSONObject jsonObject = response.body().getJSONObject("data");// 得到data对象

                        JSONObject sons = jsonObject.getJSONObject("pay_params");

                        sons = sons.getJSONObject("payment");

                        String appId = sons.getString("appid");// 返回数据“appid”字段
                        String partnerid = sons.getString("partnerid");// 返回数据“partnerid”字段
                        String prepayid = sons.getString("prepayid");// 返回数据“prepayid”字段
                        String noncestr = sons.getString("noncestr");// 返回数据“noncestr”字段
                        // The timestamp is read as a long and turned into its decimal string, e.g.
                        // 123 becomes "123".
                        String timestamp = sons.getLong("timestamp") + "";// 返回数据“timestamp”字段
                        String packageValue = sons.getString("package");// 返回数据“package”字段
                        String sign = sons.getString("sign");// 返回数据“sign”字段


                        WxPayParamsBean.DataBean.PaymentBean dataBean = new WxPayParamsBean.DataBean.PaymentBean();

                        dataBean.setAppid(appId);
                        dataBean.setPartnerid(partnerid);
                        dataBean.setPrepayid(prepayid);
                        dataBean.setNoncestr(noncestr);
                        dataBean.setTimestamp(timestamp);
                        dataBean.setPackageX(packageValue);
                        dataBean.setSign(sign);


                        // The "weixin_buy_record" tag is what this code passes to WxPayUtils for
                        // every WeChat payment started here.
                        WxPayUtils.weixinPay(dataBean, context, "weixin_buy_record");
                    }

                } catch (JSONException e) {
                    // A JSONException from reading fields is printed and dropped, so no pay screen
                    // opens and the user sees nothing.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Posts the coupon id with platform "1". Unlike the VIP flow, payment sits directly under
     * data, one level shallower.
     */
    private static void callWxResult(String id, Context context) {


        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("platform", "1");

        OkUtil.postHeaderRequest("https://api.demoshop.example/api/app/v3/couponAct/payInfo", context, map, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {

                JSONObject jsonObjectResult = response.body();

                try {
                    int code = jsonObjectResult.getIntValue("code");
                    String message = jsonObjectResult.getString("message");
                    if (code != 200) {
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        new MessageDialog(MyApplication.getTopActivity()).build()

                                .setCancelable(false)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                })
                                .setMessage(message)
                                .show();
                    } else {

                        JSONObject jsonObject = response.body().getJSONObject("data");// 得到data对象

                        JSONObject sons = jsonObject.getJSONObject("payment");// 得到payment对象

                        String appId = sons.getString("appid");// 返回数据“appid”字段
                        String partnerid = sons.getString("partnerid");// 返回数据“partnerid”字段
                        String prepayid = sons.getString("prepayid");// 返回数据“prepayid”字段
                        String noncestr = sons.getString("noncestr");// 返回数据“noncestr”字段
                        String timestamp = sons.getLong("timestamp") + "";// 返回数据“timestamp”字段
                        String packageValue = sons.getString("package");// 返回数据“package”字段
                        String sign = sons.getString("sign");// 返回数据“sign”字段


                        WxPayParamsBean.DataBean.PaymentBean dataBean = new WxPayParamsBean.DataBean.PaymentBean();

                        dataBean.setAppid(appId);
                        dataBean.setPartnerid(partnerid);
                        dataBean.setPrepayid(prepayid);
                        dataBean.setNoncestr(noncestr);
                        dataBean.setTimestamp(timestamp);
                        dataBean.setPackageX(packageValue);
                        dataBean.setSign(sign);


                        WxPayUtils.weixinPay(dataBean, context, "weixin_buy_record");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //    打开第三方H5
    public static void openOtherPlatform(String path, String h5_url, Context context) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (!path.startsWith("http")) {
            Uri uri = Uri.parse(path);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String path2 = uri.getLastPathSegment();
            if ("demoshopapp".equals(scheme)) {
                navigate(context, path);
            } else if (!"demoshopapp".equals(scheme)) {

                // Any scheme other than demoshopapp, including a null scheme, reaches this
                // confirmation dialog.
                new MessageDialog(context).build()

                        .setTitle(String.format("即将离开%s，打开其他应用", PreferencesManger.getValue("shop_name", "应用")))//打开其他应用
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        })
                        .setPositiveButton("打开", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // If startActivity throws, for example because no app handles the
                                // scheme, h5_url opens in the browser when given; otherwise a
                                // toast shows.
                                try {
                                    Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                    intent2.setData(Uri.parse(path));
                                    intent2.putExtra("", "");
                                    // FLAG_ACTIVITY_NEW_TASK lets the launch work even when
                                    // context is not an Activity.
                                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent2);
                                } catch (Exception e) {
                                    if (!TextUtils.isEmpty(h5_url)) {
                                        CommonUtils.goToBrowser(context, h5_url);
                                    } else {
                                        ToastUtils.show("未找到可打开的应用");
                                    }
                                }
                            }
                        })
                        .show();
            }
        } else {
            navigate(context, path);
        }
    }


    /**
     * Starts WebShopActivity from MyApplication.getTopActivity() and ignores the passed context.
     * pageMode picks the redirect variant. Every call site here passes mode 2. Any exception is
     * printed and swallowed, so a failed start opens nothing.
     */
    private static void startAct(int pageMode, Context context, String title, String url, int mode, String redirectUrl) {
        try {
            Activity activity = MyApplication.getTopActivity();
            if (pageMode == WEB_PAGE_WITH_REDIRECT) {
                WebShopActivity.startWebShopWithRedirect(activity, title, url, mode, redirectUrl);
            } else {
                WebShopActivity.startWebShop(activity, title, url, mode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Strips app-entry flags from the path and posts it as redirect_url. A loading dialog shows
     * unless the caller is already a WebShopActivity. The request is always sent with isRequesting
     * held; onFinish or the config-refresh callbacks release it through finishWebNavigation.
     */
    private static void generate(int pageMode, Context context, String title, String path, String redirectUrl, WebUrlGenerateListener webUrlGenerateListener, boolean hasRetriedAfterConfigRefresh) {
        String finalAppPath = removeAppEnterParameters(path);
        Map<String, String> map = new HashMap<>();
        map.put("redirect_url", finalAppPath);
        if (!(context instanceof WebShopActivity)) {
            try {
                CommonUtils.showLoadingDialog(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        OkUtil.postHeaderRequest("https://api.demoshop.example/api/app/v3/user/generate", context, map, new JsonCallback<ResponseBean<GenerateBean>>() {
            // Set when a 4019 error hands control to the shop-config refresh. While it is true,
            // onFinish skips finishWebNavigation, so the guard stays held and the dialog stays up
            // until the retry or the failure path finishes.
            private boolean handedOffToConfigRefresh;

            @Override
            public void onSuccess(Response<ResponseBean<GenerateBean>> response) {

                GenerateBean generateBean = response.body() == null ? null : response.body().getData();

                // With no auth_url, the stripped path opens unauthenticated and the listener's
                // onWebUrlSuccess gets the bean, which may be null. With an auth_url, the cookie
                // version goes up and the auth_url opens, and the listener hears only the final
                // onWebUrlFinish.
                if (generateBean == null || TextUtils.isEmpty(generateBean.getAuth_url())) {

                    startAct(pageMode, context, title, finalAppPath, 2, redirectUrl);
                    if (webUrlGenerateListener != null) {
                        webUrlGenerateListener.onWebUrlSuccess(generateBean);
                    }
                } else {
                    /**
                     * 刷新Cookie版本号
                     */
                    markWebAuthCookieRefreshed();
                    startAct(pageMode, context, title, generateBean.getAuth_url(), 2, redirectUrl);
                }


            }

            @Override
            public void onError(Response<ResponseBean<GenerateBean>> response) {

                // The code stays 0 when the exception is not a MyException or any link of the
                // chain is null. Such errors count as generic and take the fallback below.
                int code = 0;
                try {
                    code = ((MyException) response.getException()).getErrorBean().getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 403 时不做回退跳转
                if (code != 403) {
                    // A 4019 is retried once, after refreshing the shop config. The retry passes
                    // true, so a second 4019 takes the fallback. The retry calls the
                    // seven-argument overload, which skips the isRequesting check, because this
                    // chain still holds the guard.
                    if (code == 4019 && !hasRetriedAfterConfigRefresh) {
                        handedOffToConfigRefresh = true;
                        try {
                            MainIconUtils.getShopConfig(new CallbackUtils.ShopConfigCallback() {
                                @Override
                                public void onSuccess(int count, ConfigBean bean) {
                                    try {
                                        // If the retry throws before its request is queued, the
                                        // guard is released here, because this request's onFinish
                                        // has already skipped that step.
                                        generate(pageMode, context, title, finalAppPath, redirectUrl, webUrlGenerateListener, true);
                                    } catch (RuntimeException e) {
                                        finishWebNavigation(context, webUrlGenerateListener);
                                        throw e;
                                    }
                                }

                                @Override
                                public void onFailed(int count, String msg) {
                                    try {
                                        // The finally block releases the guard and dialog even if
                                        // opening the fallback page throws.
                                        fallbackWebNavigation(pageMode, context, title, finalAppPath, redirectUrl, webUrlGenerateListener);
                                    } finally {
                                        finishWebNavigation(context, webUrlGenerateListener);
                                    }
                                }
                            });
                            return;
                        } catch (RuntimeException e) {
                            handedOffToConfigRefresh = false;
                            e.printStackTrace();
                        }
                    }

                    // Opens the stripped path unauthenticated and reports WEB_PAGE_WITH_REDIRECT.
                    // The listener may then also hear WEB_PAGE_DEFAULT from finishWebNavigation.
                    fallbackWebNavigation(pageMode, context, title, finalAppPath, redirectUrl, webUrlGenerateListener);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (!handedOffToConfigRefresh) {
                    finishWebNavigation(context, webUrlGenerateListener);
                }
            }
        });
    }

    /**
     * Callback variant: returns a URL to the listener instead of opening a page, and uses neither
     * the loading dialog nor the isRequesting guard.
     */
    public static void generate(Context context, String path, GenerateUrlListener listener) {
        generate(context, path, listener, false);
    }

    private static void generate(Context context, String path, GenerateUrlListener listener, boolean hasRetriedAfterConfigRefresh) {
        // An empty path fails at once, without a request.
        if (TextUtils.isEmpty(path)) {
            if (listener != null) {
                listener.onGenerateFailed();
            }
            return;
        }
        final String requestPath = removeAppEnterParameters(path);
        Map<String, String> map = new HashMap<>();
        map.put("redirect_url", requestPath);
        OkUtil.postHeaderRequest("https://api.demoshop.example/api/app/v3/user/generate", context, map, new JsonCallback<ResponseBean<GenerateBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GenerateBean>> response) {
                GenerateBean generateBean = response.body() == null ? null : response.body().getData();
                String authUrl = generateBean == null ? "" : generateBean.getAuth_url();
                // The version goes up only when an auth_url arrives. For example, with the counter
                // at 3, an auth_url gives the listener (auth_url, 4), while an empty one gives
                // (stripped path, 3).
                long version = TextUtils.isEmpty(authUrl)
                        ? getWebAuthCookieVersion()
                        : markWebAuthCookieRefreshed();
                if (listener != null) {
                    listener.onGenerated(TextUtils.isEmpty(authUrl) ? requestPath : authUrl, version);
                }
            }

            @Override
            public void onError(Response<ResponseBean<GenerateBean>> response) {
                int code = 0;
                try {
                    code = ((MyException) response.getException()).getErrorBean().getCode();
                } catch (Exception ignored) {
                }
                // Unlike the page-opening chain, a 403 here asks the app to show login and log out
                // before reporting failure.
                if (code == 403) {
                    LiveEventBus.get("schema_to_login").post("");
                    LiveEventBus.get("outLogin").post("");
                    if (listener != null) {
                        listener.onGenerateFailed();
                    }
                } else if (code == 4019 && !hasRetriedAfterConfigRefresh) {
                    MainIconUtils.getShopConfig(new CallbackUtils.ShopConfigCallback() {
                        @Override
                        public void onSuccess(int count, ConfigBean bean) {
                            generate(context, requestPath, listener, true);
                        }

                        @Override
                        public void onFailed(int count, String msg) {
                            if (listener != null) {
                                listener.onGenerateFailed();
                            }
                        }
                    });
                } else if (listener != null) {
                    listener.onGenerateFailed();
                }
            }
        });
    }

    /**
     * 生成H5
     */
    private static void generate(int pageMode, Context context, String path, String redirectUrl, WebUrlGenerateListener webUrlGenerateListener) {
        generate(pageMode, context, "", path, redirectUrl, webUrlGenerateListener);
    }

    /**
     * 生成H5
     */
    private static void generate(int pageMode, Context context, String title, String path, String redirectUrl, WebUrlGenerateListener webUrlGenerateListener) {
        // compareAndSet claims the guard atomically. When another page-opening request already
        // holds it, this call returns without any listener callback.
        if (!isRequesting.compareAndSet(false, true)) {
            return;
        }
        // A RuntimeException thrown while starting the request releases the guard before it is
        // rethrown, so later navigations are not blocked forever.
        try {
            generate(pageMode, context, title, path, redirectUrl, webUrlGenerateListener, false);
        } catch (RuntimeException e) {
            finishWebNavigation(context, webUrlGenerateListener);
            throw e;
        }
    }

    /**
     * Opens the stripped, unauthenticated path in mode 2 and reports WEB_PAGE_WITH_REDIRECT. It
     * does not release the guard; its callers do that through finishWebNavigation.
     */
    private static void fallbackWebNavigation(int pageMode, Context context, String title, String finalAppPath, String redirectUrl, WebUrlGenerateListener webUrlGenerateListener) {
        startAct(pageMode, context, title, finalAppPath, 2, redirectUrl);
        if (webUrlGenerateListener != null) {
            webUrlGenerateListener.onWebUrlFinish(WEB_PAGE_WITH_REDIRECT);
        }
    }

    private static void finishWebNavigation(Context context, WebUrlGenerateListener webUrlGenerateListener) {
        // not a web page: cancel the loading dialog
        if (!(context instanceof WebShopActivity)) {
            try {
                CommonUtils.cancelLoadingDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Releasing the guard here is what allows the next page-opening generate to proceed; the
        // listener then hears WEB_PAGE_DEFAULT.
        isRequesting.set(false);
        if (webUrlGenerateListener != null) {
            webUrlGenerateListener.onWebUrlFinish(WEB_PAGE_DEFAULT);
        }
    }

    /**
     * Removes is_app_enter and appNoLogin parameters whose value is 0 or 1, keeping the separator
     * in front of them, then tidies "?&" and a trailing "?" or "&". For example,
     * "p?is_app_enter=1&id=5" gives "p?id=5", and "p?id=5&appNoLogin=0" gives "p?id=5&" and then
     * "p?id=5". Other values are kept.
     */
    private static String removeAppEnterParameters(String path) {
        return path.replaceAll("([?&])is_app_enter=[01](&)?", "$1")
                .replaceAll("([?&])appNoLogin=[01](&)?", "$1")
                .replace("?&", "?")
                .replaceAll("[?&]$", "");
    }

    /**
     * onGenerated receives either the auth_url or the stripped path, plus the cookie version from
     * that moment. onGenerateFailed defaults to a no-op, so implementers can ignore failures.
     */
    public interface GenerateUrlListener {
        void onGenerated(String url, long webAuthCookieVersion);

        default void onGenerateFailed() {
        }
    }

}
