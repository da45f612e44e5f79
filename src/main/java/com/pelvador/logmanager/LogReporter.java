/*
 * Builds tracking requests and sends them as HTTP GETs through one shared OkHttp client. The
 * onCollection overloads all lead to doOnCollection, which may put a business-line head in front
 * of the event code and picks a session id, falling back to LogInfo. It passes a Base64 JSON
 * payload from toJsonString to report, which places the payload in the query string and enqueues
 * the call. reportToDataHub follows a second path with its own URL format and an MD5-derived
 * validkey. Each HTTP outcome reaches the optional IReportCallbcak; a payload that cannot be built
 * is only printed.
 */
package com.pelvador.logmanager;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.pelvador.httpclient.utils.OKHttpUtils;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志上报
 */
public final class LogReporter {

    public static final String TAG = LogReporter.class.getName();
    /**
     * 日志接收url
     */
    public static final String HOST = "https://pingback.example/msdk.gif";

    /**
     * Target used when report gets a null host; init replaces it with any non-empty host.
     */
    private String mHost = "https://pingback.example/msdk.gif";

    //----------------------------------业务节点报错---------------------------------------------
    public static final String LOG_ERROR_NET = "-1";
    public static final String LOG_ERROR_EXCEPTION = "-2";


    public static final String LOG_EVENT_CREATE = "2009";
    public static final String LOG_EVENT_SETUSERID = "2008";
    public static final String LOG_EVENT_INITIM = "2006";
    public static final String LOG_EVENT_INITSDK = "2001";
    public static final String LOG_EVENT_INITLSS_PUSH = "2002";
    public static final String LOG_EVENT_INITLSS_WATCH = "2003";
    public static final String LOG_EVENT_INITLSS_TIMESHIFT = "2010";
    public static final String LOG_EVENT_INITVOD = "2004";
    public static final String LOG_EVENT_INITILSS = "2007";
    public static final String LOG_EVENT_INITOPS = "2005";
    /*-------------------------------直播接口报错回传---------------------------------------------*/
    public static final String LOG_REPORT_MSG_CONNECT = "113500"; //message 连接 失败
    public static final String LOG_REPORT_MSG_STATUS = "113501"; //status 连接 异常返回
    public static final String LOG_REPORT_MSG_DISCONNECT = "113502"; //message 断开 异常返回

    public static final String LOG_REPORT_RTC_CONNECT = "113300"; //rtc 连接 失败
    public static final String LOG_REPORT_RTC_DISCONNECT = "113301"; //rtc 断开 异常返回
    public static final String LOG_REPORT_RTC_MUTE_VIDEO = "113302"; //rtc 设置静音 失败
    public static final String LOG_REPORT_RTC_MUTE_AUDIO = "113303";
    public static final String LOG_REPORT_RTC_FIRST_FRAME = "113304";
    public static final String LOG_REPORT_RTC_BROADCAST = "113305";  //rtc 设置广播 失败
    public static final String LOG_REPORT_RTC_MAINSCREEN = "113306"; //rtc 设置主屏 失败
    public static final String LOG_REPORT_RTC_BROADCAST_BG_IMAGE = "113307";
    public static final String LOG_REPORT_RTC_SUBSCRIBE = "113308";

    public static final String LOG_REPORT_VOD_INIT = "113700"; //点播 初始化 失败

    public static final String LOG_REPORT_VOD_STATUS = "113702"; //点播状态异常返回

    public static final String LOG_REPORT_VOD_SEEK = "113703";


    public static final String LOG_REPORT_LSS_MUTE_VIDEO = "113101";
    public static final String LOG_REPORT_LSS_MUTE_AUDIO = "113102";
    public static final String LOG_REPORT_LSS_FIRST_FRAME = "113103";
    public static final String LOG_REPORT_SCREENSHARE = "113104";

    public static final String LOG_REPORT_MCORE_PUSH = "113105";
    public static final String LOG_REPORT_MCORE_EVENT = "113106";
    public static final String LOG_REPORT_MCORE_STOP = "113107";

    /*------------------------------- end ---------------------------------------------*/
    public static final int PLANTFORM_APP = 1;
    public static final int PLANTFORM_SDK = 5;
    public static final int PLANTFORM_UNDEFINED = -1;
    public static final int UNIT_SAAS = 0;
    public static final int UNIT_PAAS = 1;
    public static final int UNIT_CLASS = 2;
    /**
     * AB级别的日志高位
     */
    private String keyHead = "28";
    /**
     * 日志格式
     */
    public static final String hostFormat = "%s?k=%s&id=%s&s=%s&bu=%d&token=%s";
    /**
     * Same as hostFormat without the s parameter; report uses it when no session id is available.
     */
    public static final String hostFormatWithoutS = "%s?k=%s&id=%s&bu=%d&token=%s";
    /**
     * 业务线,0=saas , 1=paas , 2=class 默认paas
     */
    private int mBu = LogInfo.UNIT_PAAS;
    /**
     * 平台,1=App,5=SDK 默认未设置(-1)
     */
    private int mPlantform = PLANTFORM_UNDEFINED;
    /**
     * 版本
     */
    private String mVersion;

    private String mAppId;

    private String mUserId;

    private String mOS;
    private String mCN;
    private String mIMEI;
    private String mPhone;
    private String mError;
    private String mPackageName;
    private String mAppVersionName;

    /**
     * Created in getInstance together with okHttpClient.
     */
    private static LogReporter mInstance;
    /**
     * Receives true only for an HTTP 200 response and false for any other code or a failed call;
     * while it is null, outcomes are only logged.
     */
    private IReportCallbcak mReportCallback;

    /**
     * 上报大数据Url Format
     */
    public static final String hostFormatWithBigData = "%s?app_id=%s&data=%s&send_type=img";
    /*log日志标识*/
    private static final String LOG_VERSION = "2.7.1";
    /*额外信息*/
    private String extraInfo;

    /**
     * Synchronized so that the instance and the shared okHttpClient are created together, once.
     * okHttpClient stays null until the first call, and report sends nothing while it is null.
     */
    public static synchronized LogReporter getInstance() {
        if (mInstance == null) {
            mInstance = new LogReporter();
            okHttpClient = OKHttpUtils.createOkClient();
        }
        return mInstance;
    }

    private static OkHttpClient okHttpClient;


    /**
     * 收集日志
     *
     * @param host          日志上报url(可传null)
     * @param recordTime    时间戳
     * @param requestCode   日志code
     * @param isB           code前面是否需要添加A、B等级
     * @param responseEvent 拓展参数
     */
    public void onCollection(String host, long recordTime, String requestCode, boolean isB, JSONObject responseEvent) {
        // Passes a null session id and err=true, so the session comes from LogInfo and no err key
        // is added.
        doOnCollection(host, recordTime, requestCode, isB, null, true, responseEvent);
    }

    /**
     * @param host          上报的url
     * @param recordTime    上报时间戳
     * @param requestCode   上报的code码
     * @param isB           是否为B级别
     * @param sessionId     上报的sessionid
     * @param err           是否正常上报(true正常，false异常)
     * @param responseEvent 上报的其他event
     */
    private void doOnCollection(String host, long recordTime, String requestCode, boolean isB, String sessionId, boolean err, JSONObject responseEvent) {
        try {
            // Only real event codes get the level head; the error codes "-1" and "-2" go out
            // unchanged. With bu=1 (keyHead "28"), "2001" becomes "282001", while "-1" stays "-1".
            if (isB && !LOG_ERROR_NET.equals(requestCode) && !LOG_ERROR_EXCEPTION.equals(requestCode)) {
                requestCode = keyHead + requestCode;
            }
            String sid = sessionId;
            // A null or empty sessionId falls back to LogInfo's session id. That value can be
            // empty as well, and report then leaves out the s parameter.
            if (TextUtils.isEmpty(sid)) {
                sid = LogInfo.getInstance().getSession_id();
            }
            report(host, requestCode, sid, toJsonString(err, responseEvent, recordTime), recordTime);
        } catch (JSONException e) {
            // Only toJsonString throws here; when it does, nothing is sent and the callback is not
            // called.
            e.printStackTrace();
        }
    }

    public void onCollection(String host, long recordTime, String requestCode, String sessionId, boolean err, JSONObject responseEvent) {
        // Always treats the code as B level, so this overload and every overload built on it add
        // the keyHead prefix.
        doOnCollection(host, recordTime, requestCode, true, sessionId, err, responseEvent);
    }

    /***
     * 带大数据
     * @param requestCode 日志code
     * @param responseEvent 拓展参数
     */
    public void onCollectionWithBData(String requestCode, JSONObject responseEvent) {
        // Sends only when LogInfo holds a host from initStaticData; otherwise the event is dropped
        // without notice. isB=false leaves the code without a prefix.
        String dataUrl = LogInfo.getInstance().getHost();
        if (!TextUtils.isEmpty(dataUrl)) {
            onCollection(dataUrl, System.currentTimeMillis(), requestCode, false, responseEvent);
        }
    }

    /***
     * @param requestCode
     * @param sessionId
     * @param err
     * @param responseEvent
     */
    public void onCollection(String requestCode, String sessionId, boolean err, JSONObject responseEvent) {
        // A null host makes report fall back to mHost; the timestamp is taken at the moment of the
        // call.
        onCollection(null, System.currentTimeMillis(), requestCode, sessionId, err, responseEvent);
    }

    public void onCollection(String requestCode, boolean err, JSONObject responseEvent) {
        onCollection(requestCode, null, err, responseEvent);
    }


    public void onCollection(String requestCode, JSONObject responseEvent) {
        onCollection(requestCode, null, true, responseEvent);
    }


    /**
     * @param host
     * @param requestCode
     * @param responseEvent
     */
    public void onCollection(String host, String requestCode, JSONObject responseEvent) {
        onCollection(host, System.currentTimeMillis(), requestCode, null, true, responseEvent);
    }

    /**
     * 上报操作
     *
     * @param biz  上报url，为null时使用默认url
     * @param code 日志进入时使用指定code
     * @param sid  日志进入时使用指定s
     */
    private void report(String biz, String code, String sid, String result, long recordTime) {
        String hostUrl = biz == null ? mHost : biz;
        // The id parameter is the record time in milliseconds prefixed with "Android", so 1234
        // gives "Android1234".
        String utc = "Android" + String.valueOf(recordTime);
        String url;
        // Only the payload is passed through Uri.encode, which turns Base64's + / = into %2B %2F
        // %3D; host, code and sid are inserted exactly as given.
        if (TextUtils.isEmpty(sid)) {
            url = String.format(hostFormatWithoutS, hostUrl, code, utc, mBu, Uri.encode(result));
        } else {
            url = String.format(hostFormat, hostUrl, code, utc, sid, mBu, Uri.encode(result));
        }
        VLog.d(TAG, "---> " + url);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        if (okHttpClient != null) {
            // enqueue returns at once and runs the request on OkHttp's dispatcher threads, so
            // mReportCallback is called from one of those threads, not from the caller's.
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    VLog.d(TAG, "------> " + (e == null ? "exception is null" : e.toString()));
                    if (mReportCallback != null) {
                        mReportCallback.onComplete(false);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() reads the whole body into the log before the status check, so the
                    // body can't be read again later.
                    VLog.d(TAG, "------> " + (response == null || response.body() == null ? "response is null" : response.body().string()));
                    if (200 == (response.code())) {
                        if (mReportCallback != null) {
                            mReportCallback.onComplete(true);
                        }
                    } else {
                        if (mReportCallback != null) {
                            mReportCallback.onComplete(false);
                        }
                    }
                }
            });
        }
    }

    /**
     * 上报大数据使用
     *
     * @param host
     * @param appId
     * @param data
     */
    private void report(String host, String appId, String data) {
        // Data-hub request: app_id and the encoded payload go into the query, and validkey is
        // appended last.
        String hostUrl = host == null ? mHost : host;
        String url = String.format(hostFormatWithBigData, hostUrl, appId, Uri.encode(data));
        // validkey is hashed from an unencoded URL with the fixed prefix "/up", not from the URL
        // that is actually sent, so the receiver must rebuild the same string to check it.
        String orignUrl = String.format(hostFormatWithBigData, "/up", appId, data);
        byte[] dta = md5(orignUrl).getBytes();
        // md5 returns lowercase hex, so dta holds the ASCII codes of hex characters, and validkey
        // joins the decimal codes of characters 2, 0 and 4. For a hash starting "3a9f1", this
        // gives 57, 51, 49, so validkey is "575149".
        String validkey = (dta[2] + "") + (dta[0] + "") + (dta[4] + "");
        url = url + "&validkey=" + validkey;
        VLog.d(TAG, "---> " + url);
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        if (okHttpClient != null) {
            okHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    VLog.d(TAG, "------> " + (e == null ? "exception is null" : e.toString()));
                    if (mReportCallback != null) {
                        mReportCallback.onComplete(false);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    VLog.d(TAG, "------> " + (response == null || response.body() == null ? "response is null" : response.body().string()));
                    if (200 == (response.code())) {
                        if (mReportCallback != null) {
                            mReportCallback.onComplete(true);
                        }
                    } else {
                        if (mReportCallback != null) {
                            mReportCallback.onComplete(false);
                        }
                    }
                }
            });
        }
    }

    public void setReportRawCallback(IReportCallbcak callback) {
        this.mReportCallback = callback;
    }

    public void reportToDataHub(String host, String appId, JSONObject event, long recordTime, boolean err) {
        try {
            // Unlike onCollection, there is no code prefix or session id here; err only decides
            // whether mError is added.
            report(host, appId, toJsonString(err, event, recordTime));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Changes the caller's JSONObject in place, overwriting keys such as cv, pf and ct. It then
     * Base64-encodes the JSON text with NO_WRAP, so the result stays one unbroken query value.
     */
    private String toJsonString(boolean err, JSONObject resultData, long recordTime) throws JSONException {
        if (null == resultData) {
            resultData = new JSONObject();
        }
        resultData.put("cv", mVersion);
        resultData.put("dt", mPhone);
        resultData.put("os", mOS);
        resultData.put("cn", mCN);
        resultData.put("imei", mIMEI);
        // The same device value is stored under both imei and uu.
        resultData.put("uu", mIMEI);
        resultData.put("bid", mPackageName);
        resultData.put("pf", mPlantform);
        resultData.put("av", mAppVersionName);
        resultData.put("app_id", mAppId);
        resultData.put("log_v", LOG_VERSION);
        resultData.put("ct", recordTime);
        resultData.put("extra", extraInfo);
        //若uid为空，则取LogInfo中的uid
        if (!resultData.has("uid") || TextUtils.isEmpty(resultData.optString("uid"))) {
            // A uid already in the event is kept unless it is empty. Otherwise LogInfo's uid is
            // used, and if that is null as well, put removes the key.
            resultData.put("uid", LogInfo.getInstance().getUid());
        }
        // err=false marks an abnormal report and adds the message from setErr; normal reports
        // leave err out.
        if (!err) {
            resultData.put("err", mError);
        }
        String data = resultData.toString();
        // getBytes uses the platform default charset before the Base64 step.
        return new String(Base64.encode(data.getBytes(), Base64.NO_WRAP));
    }

    /**
     * Returns 32 lowercase hex characters, padding each byte to two digits so that 0x0A becomes
     * "0a". Null or empty input returns "", and so does a missing MD5 algorithm.
     */
    public static String md5(String val) {
        if (val == null || val.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = md5.digest(val.getBytes());
            for (byte aByte : bytes) {
                String temp = Integer.toHexString(aByte & 0xFF);
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                sb.append(temp);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /*
     * 下面是初始化方法
     */

    /**
     * 鉴权和日志上报  带应用类型 Platform
     * init for tracker
     *
     * @param context
     * @param host
     * @param version
     * @param bu
     * @param appId
     * @param userId
     * @param plantform
     */
    public void init(Context context, String host, String version, int bu, String appId, String userId, int plantform) {
        // An empty host keeps the current mHost.
        if (!TextUtils.isEmpty(host)) {
            mHost = host;
        }

        mVersion = version;
        // init sets the platform only while it is still undefined, so an earlier setPlatform or
        // init call takes precedence.
        if (mPlantform == PLANTFORM_UNDEFINED) {
            this.mPlantform = plantform;
        }
        mBu = bu;
        // keyHead follows bu; a bu outside the listed values leaves the previous keyHead in place.
        assembleBUKeyHead(bu);
        mAppId = appId;
        mUserId = userId;

        // Read once here and reused in every later payload until init runs again.
        mPhone = Build.MANUFACTURER + Build.MODEL;
        mOS = "android " + LogTool.getSystemVersion();
        mCN = LogTool.getNetworkType(context);
        mIMEI = LogTool.getIMEI(context);
        mPackageName = LogTool.getPackageName(context);
        mAppVersionName = LogTool.getAppVersionName(context);
    }

    /**
     * Platform = SDK(5)
     * init for tracker
     *
     * @param context
     * @param host
     * @param version
     * @param bu
     * @param appId
     * @param userId
     */
    public void init(Context context, String host, String version, int bu, String appId, String userId) {
        init(context, host, version, bu, appId, userId, PLANTFORM_SDK);
    }

    public void initExtra(Bundle bundle) {
        if (bundle != null) {
            // Only the "extra" key of the bundle is used; toJsonString sends it as extra in every
            // payload.
            extraInfo = bundle.getString("extra");
        }
    }

    /**
     * 是否使用日志上报 已经废弃，不再有效
     *
     * @param isCollection
     */
    @Deprecated
    public void setDebug(boolean isCollection) {
    }

    public void setErr(String error) {
        mError = error;
    }

    /**
     * 设置userId
     *
     * @param userId
     */
    public void setUserid(String userId) {
        mUserId = userId;
    }

    /**
     * 设置平台（用于区分统计来源）
     * 1、来源是app的，传1
     * 2、来源是sdk的，传5
     *
     * @param platform
     */
    public void setPlatform(int platform) {
        // Unlike init, this always overwrites the platform.
        mPlantform = platform;
    }

    /**
     * 设置JoinId
     *
     * @param joinId
     */
    public void setJoinid(String joinId) {
        // Sets LogInfo's uid, which toJsonString uses when an event has no uid of its own.
        LogInfo.getInstance().setJoinId(joinId);
    }

    private void assembleBUKeyHead(int bu) {
        // bu 0, 1 and 2 select the heads "29", "28" and "50".
        switch (bu) {
            case UNIT_SAAS:
                keyHead = "29";
                break;
            case UNIT_PAAS:
                keyHead = "28";
                break;
            case UNIT_CLASS:
                keyHead = "50";
                break;
        }
    }
}
