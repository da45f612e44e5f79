/*
 * Runs a one-tap phone-number login through a carrier authentication SDK and reports the outcome
 * once to a caller-supplied JsonSuccessCallback. init stores the context, activity and callback
 * and copies credentials and agreement URLs into LoginConfig. initSdk then detects the operator,
 * builds the themed authorization page and wires its buttons. setupListeners creates the token
 * listener and opens the page through applyThemeAndLogin and startLogin. A returned token is
 * exchanged with the backend in tokenLogin; on success the page closes and MessageHandler, after a
 * short delay, turns the stored resultJson into a succeed or fail report, while static fields such
 * as callback, resultJson, operatorType and loadingDialog are shared between the instance and the
 * static helpers.
 */
package com.evdania.ddshop.fastloginmoduld;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.cmic.gen.sdk.auth.c;
import com.cmic.gen.sdk.view.AuthLoginCallBack;
import com.cmic.gen.sdk.view.GenAuthLoginListener;
import com.cmic.gen.sdk.view.GenAuthThemeConfig;
import com.cmic.gen.sdk.view.GenBackPressedListener;
import com.cmic.gen.sdk.view.GenLoginClickListener;
import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ResultDialog;
import unnamed.MessageDialog;
import unnamed.LayoutIds;
import unnamed.StyleIds;
import unnamed.JsonSuccessCallback;
import unnamed.ViewIds4;
import unnamed.DrawableIds2;
import unnamed.LoginConfig;
import unnamed.SpUtils;

public class FastLoginModule {
    //运营商类型
    public static String operatorType = "0";
    /**
     * Last token taken from an SDK result in onGetTokenComplete and passed on to tokenLogin.
     */
    public String token;
    public Activity activity;
    public Context context;
    //取号返回的授权结果
    public static String resultJson;
    /**
     * Only one loading dialog is tracked at a time: showLoading dismisses the previous one first,
     * and dismissLoading always resets this field.
     */
    public static Dialog loadingDialog;
    //标记授权是否未完成
    public boolean active = true;
    public ResultDialog resultDialog;
    public String[] operatorNames = {"未知", "移动", "联通", "电信"};
    public String[] networkTypeNames = {"未知", "数据流量", "纯WiFi", "流量+WiFi"};
    public String tag = "FastLoginModule";
    public String sdkVersion = null;
    /**
     * 封装实现授权登录的业务开发
     */
    public GenAuthnHelper authHelper;

    /**
     * 指定UI
     */
    public GenAuthThemeConfig.Builder themeBuilder;
    //授权结果回调
    public GenTokenListener tokenListener;

    //结果回调
    public static JsonSuccessCallback callback;
    //单例
    public static FastLoginModule instance;

    //运营商协议地址
    public String mobileProtocolUrl = "https://wap.cmpassport.com/resources/html/contract.html";
    public String unicomProtocolUrl = "https://msv6.wosms.cn/html/oauth/protocol2.html";
    public String telecomProtocolUrl = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the module, so
     * MessageHandler runs on that thread.
     */
    public Handler handler = new MessageHandler();


    /**
     * 支持其他参数配置
     *
     * @param context     Context
     * @param activity    Activity
     * @param otherParams 其他参数
     * @param callback    结果回调
     */
    public void init(Context context, Activity activity, JSONObject otherParams, JsonSuccessCallback callback) {
        // callback is static, so calling init again replaces any callback still waiting from an
        // earlier login.
        this.context = context;
        this.activity = activity;
        FastLoginModule.callback = callback;
        try {
            // Keys are read in order and a missing one throws, so fields after it, redirectUrl
            // included, keep their earlier values. The catch reports code "2" and clears the
            // callback, and the method still goes on to initSdk.
            LoginConfig.appId = otherParams.getString("appid");
            LoginConfig.appKey = otherParams.getString("appKey");
            // The suffix starts with "&" so it joins an existing query string, for example
            // "p?id=1" becomes "p?id=1&show_header=no".
            LoginConfig.userAgreementUrl = otherParams.getString("yonghuxiyi") + "&show_header=no";
            LoginConfig.privacyUrl = otherParams.getString("yinsizhengce") + "&show_header=no";
            LoginConfig.logoIcon = otherParams.getString("logo_icon");
            redirectUrl = otherParams.getString("redirect");

        } catch (JSONException e) {
            fail("2", "参数传递错误");
            dismissLoading();
            e.printStackTrace();
        }
        // Order matters: initSdk creates authHelper and themeBuilder, which setupListeners and
        // applyThemeAndLogin both use.
        initSdk();
        setupListeners();
    }

    public String redirectUrl;

    public final void initSdk() {
        // The dialog stays up while the SDK is set up and is closed by a later callback or by the
        // 5 second timer in showLoading.
        showLoading(context);
        Log.e(tag, System.currentTimeMillis() + " ");
        System.out.print(System.currentTimeMillis());
        //开启Log日志
        c.setDebugMode(true);
        //获取此次实例对象
        authHelper = GenAuthnHelper.getInstance(context.getApplicationContext());
        JSONObject object;
        try {
            // The operatortype value picks the texts below and the operator label in succeed and
            // tokenLogin. A missing key gives "" and an exception gives "0", and both fall to the
            // default case.
            object = authHelper.getNetworkType(context);
            operatorType = object.optString("operatortype");

        } catch (Exception e) {
            e.printStackTrace();
            operatorType = "0";
        }

        String protocolUrl;
        String privacyText;
        String welcomeText;

        // Codes "1", "2" and "3" each select an operator agreement URL, a privacy sentence naming
        // it and a welcome text. Any other code has no operator clause and an empty welcome text,
        // which leaves the label's layout text unchanged.
        switch (operatorType) {
            case "1":
                protocolUrl = this.mobileProtocolUrl;
                privacyText = "为了保障您的个人隐私权益，请在登录前仔细阅读《中国移动认证服务协议》和《用户协议》以及《隐私政策》";
                welcomeText = "中国移动提供认证服务";
                break;
            case "2":
                protocolUrl = this.unicomProtocolUrl;
                privacyText = "为了保障您的个人隐私权益，请在登录前仔细阅读《中国联通服务条款和隐私政策》和《用户协议》以及《隐私政策》";
                welcomeText = "中国联通提供认证服务";
                break;
            case "3":
                protocolUrl = this.telecomProtocolUrl;
                privacyText = "为了保障您的个人隐私权益，请在登录前仔细阅读《中国电信服务条款和隐私政策》和《用户协议》以及《隐私政策》";
                welcomeText = "中国电信提供认证服务";
                break;
            default:
                protocolUrl = "";
                privacyText = "为了保障您的个人隐私权益，请在登录前仔细阅读《用户协议》以及《隐私政策》";
                welcomeText = "";
                break;
        }
        authHelper.setPageInListener(new GenLoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String vendor, JSONObject resultJson) {

                // Only vendor code "200087" is logged; every other page-in result is ignored.
                if (vendor.equals("200087")) {
                    Log.d("initSDK", "page in---------------");
                }
            }
        });

        // Copied into final locals so the anonymous agreement-dialog listener below can capture
        // them.
        final String privacy = privacyText;
        final String clauseUrl = protocolUrl;
        //塞进需要充气的控件中
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        //UI的自定义
        themeBuilder = new GenAuthThemeConfig.Builder().
        setWebDomStorage(true).
                setStatusBar(Color.WHITE, true).
                setAuthContentView(activity.getLayoutInflater().inflate(LayoutIds.empty_layout, relativeLayout, false)).
                setClauseLayoutResID(LayoutIds.title_layout, "back_iv")
                .setNavTextSize(16)
                .setNavTextColor(0xff333333)
                //设置授权页号码控件参数
                .setNumberSize(24, true)
                .setNumberColor(0xff333333)
                .setNumFieldOffsetY(210)
                //登陆按钮参数
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnText("本机号码一键登录", Color.WHITE, 16, false)
                .setLogBtnOffsetY(470)
                .setLogBtn(-1, 44)
                .setLogBtnMargin(20, 20)
                //返回键监听
                .setGenBackPressedListener(new GenBackPressedListener() {
                    @Override
                    public void onBackPressed() {
                        // Back press reports cancel with code "4" without calling
                        // quitAuthActivity, unlike the close button below.
                        fail("4", "用户取消授权");
                    }
                })
                //点击登录按钮监听事件
                .setLogBtnClickListener(new GenLoginClickListener() {
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {
                        // The login tap shows the loading dialog, and onLoginClickComplete closes
                        // it. If that callback never comes, the 5 second timer closes it.
                        showLoading(context);
                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                        Log.i("开始动画","结束2");

                        dismissLoading();
                    }
                })
                .setGenAuthLoginListener(new GenAuthLoginListener() {
                    @Override
                    public void onAuthLoginListener(Context context, AuthLoginCallBack callBack) {
                        // The SDK hands over an AuthLoginCallBack; only the "同意" button calls
                        // onAuthLoginCallBack(true), so login goes on only after agreement. The
                        // app agreement URLs here come from PreferencesManger, while the page's
                        // privacy line uses LoginConfig.
                        new MessageDialog(context).build()
                                .setCancelable(false)
                                .setLinkTexts(privacy, clauseUrl, PreferencesManger.getValue("userAgreeUrl",String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl",String.class).toString())
                                .setNegativeButton("不同意", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setPositiveButton("同意", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        callBack.onAuthLoginCallBack(true);
                                    }
                                })
                                .show();
                    }
                })
                .setCheckTipText("请认真阅读、理解并同意相关协议")
                .setCheckedImgPath("umcsdk_icon_selected_login")
                .setUncheckedImgPath("umcsdk_icon_un_selected_login")
                .setCheckBoxImgPath("umcsdk_icon_selected_login", "umcsdk_icon_un_selected_login", 16, 16)
                //授权页隐私栏参数设置
                .setPrivacyState(false)
                .setPrivacyAlignment("为了保障您的个人隐私权益，请在登录前仔细阅读$$运营商条款$$和用户协议以及隐私政策", "用户协议", LoginConfig.userAgreementUrl, "隐私政策", LoginConfig.privacyUrl, null, null, null, null)
                .setPrivacyText(11, 0xff333333, 0xff0062ea, true, false)
                .setClauseColor(0xff333333, 0xff0062ea)
                .setPrivacyMargin(20, 20)
                .setPrivacyOffsetY(410);

        //创建授权页面
        authHelper.setAuthThemeConfig(themeBuilder.build());
        Log.e(tag, System.currentTimeMillis() + " ");

        sdkVersion = "quick_login_android_5.9.6";
        //自定义标题栏
        View view = authHelper.getAuthThemeConfig().getContentView();
        // The content view is the inflated empty_layout set through setAuthContentView, and the
        // lookups below require it to contain welcome_tv, back_iv, iv_logo and other_method_tv.
        TextView tv = (TextView) view.findViewById(ViewIds4.welcome_tv);
        if(!TextUtils.isEmpty(welcomeText)){
            tv.setText(welcomeText);
        }
        //头部关闭按钮
        View btn = view.findViewById(ViewIds4.back_iv);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the authorization page before reporting cancel with code "4".
                authHelper.quitAuthActivity();
                fail("4", "用户取消授权");
            }
        });

        //Logo
        ImageView logo = (ImageView) view.findViewById(ViewIds4.iv_logo);
        // Loads the logo URL read in init, with icon_login1 as placeholder; 47 is passed through
        // to GlideEngine unchanged.
        GlideEngine.loadImageWithPlaceHolder(context, LoginConfig.logoIcon,logo,
                DrawableIds2.icon_login1,47);
        //其他登录方式
        View otherMethodTv = view.findViewById(ViewIds4.other_method_tv);
        otherMethodTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the page and reports code "3", so the caller can offer another way to log
                // in.
                authHelper.quitAuthActivity();
                fail("3", "使用其他方式");
            }
        });

    }

    //事件回调监听
    public final void setupListeners() {
        // Reset to true so each new login records its SDK result in resultJson until tokenLogin
        // succeeds.
        active = true;
        //结果弹框
        resultDialog = new ResultDialog(context);

        //授权结果监听
        tokenListener = new GenTokenListener() {
            @Override
            public void onGetTokenComplete(int requestCode, JSONObject jsonObject) {
                // A null result is dropped with no report, and the loading dialog is left to its
                // timer.
                if (jsonObject == null) {
                    return;
                }
                try {
                    Log.e(tag, "SDKRequestCode" + requestCode);

                    if (active) {
                        // startLogin stored phoneTimes just before loginAuth, so spendTime is the
                        // request duration; a stored 1000 with now 1850 gives "850ms".
                        long startTime = SpUtils.get(activity.getApplication(), "phoneTimes");
                        long spendTime = System.currentTimeMillis() - startTime;
                        jsonObject.put("phoneTimes", spendTime + "ms");
                        // Stored in the static resultJson that MessageHandler parses. After a
                        // backend login succeeds, active is false and this step is skipped.
                        resultJson = jsonObject.toString();
                    }

                    // With a token, the backend exchange runs. Without one, message 273 makes
                    // MessageHandler report from resultJson, which gives succeed only when
                    // resultCode is "103000" and a token field exists.
                    if (jsonObject.has("token")) {
                        token = jsonObject.optString("token");
                        HashMap<String, String> map = new HashMap<>(2);
                        map.put("token",token);

                            tokenLogin(context,token);

                    } else {
                        handler.sendEmptyMessage(273);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reached when adding phoneTimes to the result fails; the failure is reported
                    // as code "2".
                    fail("2","授权失败");
                }
            }
        };

        //应用主题并拉起授权页
        applyThemeAndLogin();
    }

    //拉起授权页，开始获取token
    public final void applyThemeAndLogin() {
        // Sets window mode 0,0 and theme id -1 on the shared builder and replaces the config set
        // in initSdk before the page opens.
        themeBuilder.setAuthPageWindowMode(0, 0).setThemeId(-1);
        authHelper.setAuthThemeConfig(themeBuilder.build());
        startLogin();
    }

    public final void startLogin() {
        // getPrePhoneTimes is reset to 0, and phoneTimes gets the start time that
        // onGetTokenComplete reads back.
        SpUtils.put(activity.getApplication(), "getPrePhoneTimes", 0L);
        long get_cache_time2 = System.currentTimeMillis();
        SpUtils.put(activity.getApplication(), "phoneTimes", get_cache_time2);
        // Credentials come from init, and tokenListener must already exist; setupListeners creates
        // it before reaching here.
        authHelper.loginAuth(LoginConfig.appId, LoginConfig.appKey, tokenListener,3333);
    }

    /**
     * Replaces any current loading dialog and schedules a dismiss after 5000 ms. The timer is not
     * tied to this dialog, so it closes whatever loadingDialog holds at that moment.
     */
    public final void showLoading(Context context) {
        dismissLoading();
        // A no-argument Handler needs a Looper on the calling thread, so this must run on a thread
        // that has one, such as the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                //超时后关闭加载框
                dismissLoading();
            }
        }, 1000*5);
        Log.i("开始动画","开始1");
        loadingDialog = new AlertDialog.Builder(context, StyleIds.dialogNoBackgroung).create();
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Any key release closes the dialog; only the back key is consumed, and other keys
                // are passed on.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                    loadingDialog = null;
                }
                return keyCode == KeyEvent.KEYCODE_BACK ? true : false;
            }
        });
        loadingDialog.show();
        // The custom layout is set after show, once the dialog's window exists.
        loadingDialog.setContentView(LayoutInflater.from(context).inflate(LayoutIds.loading_alert, null));
    }

    public static void dismissLoading() {
        Log.i("开始动画","结束");

        // Static so that fail and succeed can call it. The finally block clears loadingDialog even
        // when dismiss throws or nothing is showing.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();

            }
        } catch (Exception e) {
            return;
        } finally {
            loadingDialog = null;
        }
    }

    /**
     * Uses only static state, callback and resultJson, so it holds no reference to the module
     * instance. Every message is ignored once callback is null, that is, after a result was
     * reported.
     */
    public static class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (callback != null) {
                switch (msg.what) {
                    case 273:
                        String result = resultJson;
                        // Empty when no SDK result was recorded, for example because active was
                        // already false.
                        if (TextUtils.isEmpty(result)) {
                            //授权非成功
                            fail("2", "授权失败");
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // getString throws on a missing key, and the catch reports fail with
                            // the exception message appended.
                            if (jsonObject.getString("resultCode").equals("103000")) {
                                //授权成功，取出token
                                succeed("1", "token获取成功", jsonObject.getString("token"));
                            } else {
                                //授权失败
                                fail("2", "授权失败");
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            fail("2", "授权失败" + e.getMessage());
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 单例方式
     *
     * @return 实例
     */
    public static FastLoginModule getInstance() {
        // Creates the instance on the first call and returns that same one after.
        if (null == instance) {
            instance = new FastLoginModule();
        }
        return instance;
    }

    /**
     * 回调失败结果，token 为空
     *
     * @param code 错误码
     * @param msg  信息
     */
    public static void fail(String code, String msg) {
        // Payload always has errorCode, msg and an empty token; codes used here are "2" for
        // errors, "3" for another method and "4" for cancel. Nulling callback makes the report
        // one-shot until init sets a new one.
        dismissLoading();
        if (callback != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("errorCode", code);
                object.put("msg", msg);
                object.put("token", "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Failures also go through onSuccess, so callers tell them apart by errorCode.
            callback.onSuccess(object);
            callback = null;
        }
    }

    /**
     * 回调结果，附带 token 和运营商
     *
     * @param code  错误码
     * @param msg   信息
     * @param token token
     */
    public static void succeed(String code, String msg, String token) {
        dismissLoading();
        if (callback != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("errorCode", code);
                object.put("msg", msg);
                object.put("token", token);
                // operatorType is added only with a non-empty token and a code of "1" to "3"; "0"
                // or any other code leaves it out.
                if (!TextUtils.isEmpty(token)) {
                    //获取运营商类型：移动，联通，电信，未知
                    switch (operatorType) {
                        case "1":
                            object.put("operatorType", "中国移动");
                            break;
                        case "2":
                            object.put("operatorType", "中国联通");
                            break;
                        case "3":
                            object.put("operatorType", "中国电信");
                            break;
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callback.onSuccess(object);
            callback = null;
        }
    }


    public final void tokenLogin(Context context, String accessToken){
        // Sends the SDK token with client type and operator label to the backend. For an unknown
        // operator, no operator key is sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("client_type", "android");
        params.put("token", accessToken);
        switch (operatorType) {
            case "1":
                params.put("operator", "中国移动");
                break;
            case "2":
                params.put("operator", "中国联通");
                break;
            case "3":
                params.put("operator", "中国电信");
                break;
            default:
                break;
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/tokenLogin",context,params, new DialogCallback<ResponseBean<RegisterBean>>(context) {

            @Override
            public void onError(Response<ResponseBean<RegisterBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                TLog.i("登录返回信息："+response.body().getData().toString());
                //保存Token
                PreferencesManger.saveToken(response.body().getData().getToken());
                if (!TextUtils.isEmpty(redirectUrl)) {
                    // A redirect containing "/login?lgToken=" goes to scanToLogin with status
                    // "SCANED"; any other non-empty redirect is opened through NavigateUtils.
                    if (redirectUrl.contains("/login?lgToken=")) {
                        GlobalRequest.scanToLogin(context, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                            @Override
                            public void onFailed(int errorCode, String message) {

                            }

                            @Override
                            public void onSuccess(int statusCode, String message) {

                            }
                        });
                    } else NavigateUtils.navigate(context, redirectUrl);
                }

                //清除Volcano唯一ID
                VolcanoUtils.clearVolcanoUniqueId();

                //通知注册或登录结果
                if ("register".equals(response.body().getData().getAction())) {
                    LiveEventBus.get(String.valueOf(10000)).post("手机号");
                    LiveEventBus.get("705").post("register");
                } else {
                    LiveEventBus.get(String.valueOf(10003)).post("手机号登录");
                    LiveEventBus.get("705").post("");

                }
                //结束login页面
                authHelper.quitAuthActivity();
                // Sent 200 ms after the page closes, so MessageHandler reports the resultJson
                // stored in onGetTokenComplete. Setting active to false then stops later SDK
                // results from overwriting it.
                handler.sendEmptyMessageDelayed(273, 200);
                active = false;
            }
        });
    }// tokenLogin

}
