/*
 * Keeps the SDK's process-wide state (app id, user id, user info JSON, device id, API host) in one
 * lazily created instance, and binds to PelvadorConnectService to reach a message service. Every
 * init overload goes through initImpl, which runs only in the main process. It fills that state,
 * computes the package check and atom strings, sets up LogReporter, then either binds the service
 * or reports success at once. BaseConnection stores the bound service in mService and re-joins
 * services that were joined before a reconnect. join, leave, sendMsg, setUserId, setUserInfo and
 * updateUserInfo return false while mService is null, so init must come first and the bind must
 * finish.
 */
package com.pelvador.framework;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Base64;

import com.pelvador.beautify.IVHBeautifyInitListener;
import com.pelvador.framework.beautify.BeautifyRegServiceImpl;
import com.pelvador.framework.connect.IVHService;
import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.framework.utils.InternalUtils;
import com.pelvador.framework.utils.SignatureUtil;
import com.pelvador.logmanager.L;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.logmanager.VLog;
import com.pelvador.logmanager.PelvadorDeviceId;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StateChecks;
import unnamed.ArgumentChecker;

public class PelvadorBaseSDK {

    private static final String TAG = "PelvadorBaseSDK";
    protected String APP_ID = "";
    protected String packageCheck = "";
    /**
     * Set while fields are initialised, so it is always "v2.7.1" with a leading "v", giving
     * "v2.7.1".
     */
    private String mVersion = getVersionImpl();//SDK版本号
    public String mUserId = "";//用户id
    private String mUserInfo = "";//用户信息
    /**
     * Returns the value from PelvadorDeviceId for the given context. mContext is null until
     * initImpl assigns it.
     */
    @SuppressLint("MissingPermission")
    private String getIMEI(Context context) {
        return PelvadorDeviceId.getPelvadorDeviceId(context);
    }
    /**
     * Rebuilt by refreshAtom and initImpl whenever the user id changes, so it always carries the
     * current mUserId.
     */
    protected String mAtom = "";//Base64编码的设备与用户信息
    public String mIMEI = "";//设备号

    public String mAPIHost = "https://api.vhallyun.com/sdk/";
    public String mDocHost = "";
    public String mLogHost = "";

    /**
     * Non-null only from onServiceConnected until destory or stopService clears it. isEnable tests
     * exactly this field.
     */
    private PelvadorConnectService mService = null;
    /**
     * The current binding. onServiceDisconnected compares itself against it so that callbacks from
     * a replaced connection do nothing.
     */
    private BaseConnection mConnection = null;

    private Context mContext;
    private static PelvadorBaseSDK mInstance = null;
    private InitCallback initCallback;//初始化回调
    private String packageName;
    private String signature;

    /**
     * Read only inside initImpl, so it must be set before init to have any effect.
     */
    private boolean startService = true;//是否启动服务，false表示不启动服务，一定程度影响sdk初始化时间

    /**
     * Sent as the "hint" extra on every bind, so a value set before the bind still reaches a newly
     * started service.
     */
    private boolean hide=false;//设置观众隐藏标识 true为隐藏

    /**
     * Lazily creates the shared instance. newInstance can install a different one only if this has
     * not run yet.
     */
    public static PelvadorBaseSDK getInstance() {
        if (null == mInstance) {
            mInstance = new PelvadorBaseSDK();
        }
        return mInstance;
    }

    /**
     * Filled in getAtom in order: version, brand plus manufacturer, a fixed 5, user id, an empty
     * string and the device id.
     */
    private static final String atomFormat = "cv=%s&dt=%s&pf=%s&uid=%s&cn=%s&imei=%s";

    //生成包校验参数
    private String getPackageCheck() {
        if (packageName == null) {
            packageName = SignatureUtil.getPackageName(mContext);
        }
        if (signature == null) {
            signature = SignatureUtil.getSignatureSHA1(mContext, packageName);
        }
        String packageCheck = APP_ID + "|" + signature + "|" + packageName;
        try {
            packageCheck = SignatureUtil.sha256Signature(packageCheck).subSequence(0, 16).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageCheck;
    }


    //获取版本号
    private String getVersionImpl(){
        String protocolVersion = "2.7.1";
        String version = String.format("v%s", protocolVersion);
        return version;
    }

    /**
     * 初始化SDK
     * @param context   全局上下文
     * @param appId 开发者的 appid
     * @param UserID 用户id，如若为空，将由sdk分配一个。例如：“10000018291”。
     * @param callback  初始化回调
     */
    private void initImpl(final Context context,final String appId, final String UserID,String host, final InitCallback callback) {
        // In other processes nothing is assigned, mService stays null and the callback is never
        // called.
        if(!InternalUtils.isMainProcess(context)){
            return;
        }
        if(!TextUtils.isEmpty(host)){
            mAPIHost = "https://"+host+"/sdk/";
        }
        initCallback = callback;
        this.APP_ID = appId;
        mContext = context;
        // An empty or null UserID is replaced by the decimal string of System.currentTimeMillis().
        mUserId = TextUtils.isEmpty(UserID) ? String.valueOf(System.currentTimeMillis()) : UserID;
        refreshAtom();
        // Only filled when empty, so user info set earlier survives a re-init. The default is
        // {"third_party_user_id":"<mUserId>"}.
        if(TextUtils.isEmpty(mUserInfo)){
            JSONObject mJsonObj;
            try {
                mJsonObj = new JSONObject();
                mJsonObj.put("third_party_user_id", mUserId);
                mUserInfo = mJsonObj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Must come after APP_ID and mContext are assigned, because getPackageCheck reads both.
        packageCheck = getPackageCheck();
        mAtom = getAtom();
        LogReporter.getInstance().init(mContext,null,mVersion,1,APP_ID,mUserId);
        LogInfo.getInstance().setBiz("01", "11", "des01", "des02");
        // With the service disabled, onSuccess fires even though mService stays null, so later
        // join or setUserId calls still return false.
        if (startService) {
            startService();
        } else if (initCallback != null) {
            initCallback.onSuccess();
        }
    }

    public static PelvadorBaseSDK newInstance(PelvadorBaseSDK pelvadorBaseSDK) {
        if (null == mInstance) {
            mInstance = pelvadorBaseSDK;
        }
        return mInstance;
    }



    private void refreshAtom() {
        mAtom = getAtom();
        mIMEI = getIMEI(mContext);
    }


    /**
     * Unbinds and drops the reference without calling mService.onDestroy, unlike stopService.
     */
    public void destory() {
        if (mConnection != null) {
            mContext.unbindService(mConnection);
            mConnection = null;
        }
        mService = null;
        VLog.d(TAG, "SDK destory！");
    }

    public String getAPP_ID() {
        return APP_ID;
    }

    /**
     * Example: version v2.7.1, uid 42 and device id D give "cv=v2.7.1&dt=<brand>
     * <manufacturer>&pf=5&uid=42&cn=&imei=D". That string is Base64-encoded with NO_WRAP, so the
     * result is a single line. It also refreshes mIMEI as a side effect.
     */
    public String getAtom() {
        String type = Build.BRAND + "  " + Build.MANUFACTURER;
        mIMEI = getIMEI(mContext);
        String atom = String.format(atomFormat, mVersion, type, 5, mUserId, "", mIMEI);
        VLog.d(TAG, "atom:" + atom);
        return Base64.encodeToString(atom.getBytes(), Base64.NO_WRAP);
    }

    public String getVersion() {
        return mVersion;
    }

    public String getmUserId() {
        return mUserId;
    }

    public String getmUserInfo() {
        return mUserInfo;
    }

    /**
     * 初始化SDK
     * @param context 全局上下文
     * @param APP_ID 开发者的 appid
     * @param UserID 用户id，如若为空，将由sdk分配一个。例如：“10000018291”。
     */
    public void init(Context context, String APP_ID, String UserID) {
        initImpl(context,APP_ID,UserID,null,null);
    }

    /**
     * 初始化SDK,带初始化结果的回调(SDK初始化成功之后再join消息服务)
     * @param context 全局上下文
     * @param APP_ID 开发者的 appid
     * @param UserID 用户id，如若为空，将由sdk分配一个。例如：“10000018291”。
     * @param callback  SDK初始化结果的回调
     */
    public void init(Context context, String APP_ID, String UserID, InitCallback callback) {
        initImpl(context,APP_ID,UserID,null,callback);
    }

    /**
     * 初始化SDK
     * @param context 全局上下文
     * @param APP_ID 开发者的 appid
     * @param UserID 用户id，如若为空，将由sdk分配一个。例如：“10000018291”。
     * @param host sdk请求地址的域名，为空时使用默认地址
     */
    public void init(Context context, String APP_ID, String UserID,String host) {
        initImpl(context,APP_ID,UserID,host,null);
    }

    /**
     * 初始化美颜
     * 
     * @param accessToken 美颜要求的assess token
     */
    public void initBeautify(String accessToken, IVHBeautifyInitListener listener) {
        // Needs both init and a completed bind. If StateChecks.fail returns, this method returns
        // too.
        if (null == mContext || null == mService) {
            StateChecks.fail("please call PelvadorBaseSDK#init(...) before this method!");
            return;
        }
        // The listener is set on the service before the BeautifyRegServiceImpl is joined.
        if (null != accessToken) {
            mService.setBeautifyInitCallback(listener);
            join(new BeautifyRegServiceImpl(accessToken));
        } else {
            ArgumentChecker.fail("accessToken must not be null!");
        }
    }

    public boolean isEnable() {
        return mService != null;
    }

    /**
     * join, leave and sendMsg share one pattern: log and return false while unbound, otherwise
     * forward to the service and return true.
     */
    public boolean join(IVHService service) {
        if (!isEnable()) {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        mService.join(service);
        return true;
    }

    public boolean leave(IVHService service) {
        if (!isEnable()) {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        mService.leave(service);
        return true;
    }

    public boolean sendMsg(String msg) {
        if (!isEnable()) {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        mService.disPatchMsg(msg);
        return true;
    }

    /**
     * 第三方设置日志biz
     */
    public void setBiz(String bizid,String biztype,String bizDesc,String bizExt){
        LogInfo.getInstance().setBiz(bizid, biztype, bizDesc, bizExt);
    }

    /**
     * The flag is stored even while unbound, so the next startService passes it in the intent.
     */
    public void setHide(boolean hide) {
        // 设置用户隐藏属性
        this.hide = hide;
        // 判断是否已经初始化
        if (!isEnable()) {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return;
        }
        mService.setHide(hide);
    }
    /**
     * The stored callback is what BaseConnection hands to each newly connected service, so it
     * survives rebinds.
     */
    public void setInitCallback(InitCallback callback) {
        this.initCallback = callback;
        if (mService != null) {
            mService.setInitCallback(callback);
        }
    }
    /**
     * @deprecated Please use {@link #setLogLevel(VLog.LogLevel logLevel)}
     */
    @Deprecated
    public void setLogLevel(L.LogLevel logLevel) {
        L.setLogLevel(logLevel);
    }

    public void setLogLevel(VLog.LogLevel logLevel) {
        VLog.setLogLevel(logLevel);
    }
    //移动端校验sdk
    public void setPackageCheck(String packageName, String signature) {
        this.packageName = packageName;
        this.signature = signature;
    }

    /**
     * 设置是否需要启动服务，true则启动服务，false则表明不需要启动服务
     * 一定程度影响sdk初始化时间
     * @param startService
     */
    public void setStartService(boolean startService){
        this.startService=startService;
    }

    /**
     * 设置UserID(注意结合{@link #init(Context,String,String)} )
     * @param UserID 第三方用户ID
     * @param callback  SDK初始化结果的回调
     * @return 是否设置成功
     */
    public boolean setUserId(String UserID, InitCallback callback) {
        // Logging the user id and setting the callback happen before validation, so they take
        // effect even when false is returned. mUserId is left unchanged in that case.
        LogReporter.getInstance().setUserid(UserID);
        LogReporter.getInstance().onCollection("2008",null);
        setInitCallback(callback);
        if (TextUtils.isEmpty(UserID)) {
            return false;
        }
        if (!isEnable()) {
            VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
            return false;
        }
        // mUserId is assigned before refreshAtom so that the rebuilt atom carries the new id.
        mUserId = UserID;
        refreshAtom();
        mService.setUserId(mUserId);
        return true;
    }

    /**
     * 设置UserID
     * @param UserID 第三方用户ID
     * @return 是否设置成功
     */
    public boolean setUserId(String UserID) {
        return setUserId(UserID, null);
    }

    /**
     * 设置UserInfo（注意结合{@link #init(Context,String,String)} )
     * @param UserInfo String 第三方用户信息
     * @param callback  SDK初始化结果的回调
     * @return 是否设置成功
     */
    public boolean setUserInfo(String UserInfo, InitCallback callback) {
        // Stored before parsing, so invalid JSON or a false result still leaves this value in
        // place. The callback is replaced only when non-null, whereas updateUserInfo always
        // replaces it.
        mUserInfo = UserInfo;
        if (callback!=null){
            setInitCallback(callback);
        }
        try {
            JSONObject mJsonObj = new JSONObject(mUserInfo);
            String UserId = mJsonObj.optString("third_party_user_id");
            if (TextUtils.isEmpty(UserId)) {
                return false;
            }
            if (!isEnable()) {
                VLog.e("PelvadorSDK", "SDK初始化失败，消息服务将不可用！");
                return false;
            }
            // The same id only pushes the new info. A different id switches user: it rebuilds the
            // atom, logs event "2008" and sends the full info.
            if (mUserId.equals(UserId)){
                mService.updateUserInfo(mUserInfo);
            }else {
                mUserId = UserId;
                refreshAtom();
                LogReporter.getInstance().setUserid(UserId);
                LogReporter.getInstance().onCollection("2008",null); //上报切换用户
                mService.setUserInfo(mUserInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 设置UserInfo
     * @param UserInfo String 第三方用户信息
     * @return 是否设置成功
     */
    public boolean setUserInfo(String UserInfo) {
        return setUserInfo(UserInfo, null);
    }

    /**
     * 更新UserInfo，仅当其中的用户id与当前用户id一致时生效
     * @param UserInfo String 第三方用户信息
     * @param callback  SDK初始化结果的回调
     * @return 是否更新成功
     */
    public boolean updateUserInfo(String UserInfo, InitCallback callback) {
        // Passing null here clears the stored callback.
        setInitCallback(callback);
        try {
            JSONObject mJsonObj = new JSONObject(UserInfo);
            String UserId = mJsonObj.optString("third_party_user_id");
            // A missing key yields an empty string from optString, which matches only while
            // mUserId is also empty.
            if (mUserId.equals(UserId)) {
                if (!isEnable()) {
                    VLog.e(TAG, "SDK初始化失败，消息服务将不可用！");
                    return false;
                }
                mUserInfo = UserInfo;
                mService.updateUserInfo(UserInfo);
                return true;
            }
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 更新UserInfo
     * @param UserInfo String 第三方用户信息
     * @return 是否更新成功
     */
    public boolean updateUserInfo(String UserInfo) {
        return updateUserInfo(UserInfo, null);
    }

    /**
     * Needs mContext, so it must run after init. Any previous binding is unbound first, and a
     * fresh BaseConnection makes the old one's disconnect callback a no-op.
     */
    public void startService() {//连接VhallConnectService 服务
        Intent intent = new Intent(mContext, PelvadorConnectService.class);
        intent.putExtra("third_party_user_id", mUserId);
        intent.putExtra("userInfo", mUserInfo);
        intent.putExtra("hint",hide);
        if (mConnection != null) {
            mContext.unbindService(mConnection);
        }
        mConnection = new BaseConnection();
        mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Returns early when not bound. mService.onDestroy runs only if unbindService does not throw.
     */
    public void stopService(){
        if(mConnection == null){
            return;
        }
        try{
            mContext.unbindService(mConnection);
            mConnection = null;
            if(mService != null){
                mService.onDestroy();
                mService = null;
            }
        }catch (Exception e){

        }
    }

    /**
     * Its constructor is private, so only this class creates connections.
     */
    public class BaseConnection implements ServiceConnection {
        private BaseConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PelvadorConnectService.ConnectBinder binder = null;

            try {
                // If the binder is not a ConnectBinder, onFailure reports it and mService keeps
                // its previous value.
                binder = (PelvadorConnectService.ConnectBinder) service;
            } catch (Exception e) {
                if (initCallback != null) {
                    initCallback.onFailure(e.getMessage());
                }
                e.printStackTrace();
                return;
            }

            // 转储已加入的服务，重连后重新加入
            CopyOnWriteArraySet<IVHService> copy = mService != null ? mService.getServices() : null;

            // onSuccess fires after the new service gets the callback but before the old services
            // are rejoined.
            mService = binder.getService();
            mService.setInitCallback(initCallback);
            if (initCallback != null) {
                initCallback.onSuccess();
            }

            if (copy != null && !copy.isEmpty()) {
                Iterator<IVHService> iterator = copy.iterator();
                while (iterator.hasNext()) {
                    IVHService service1 = iterator.next();
                    // join now forwards to the new mService, since it was assigned above.
                    join(service1);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            VLog.e(TAG, "消息服务 意外关闭");
            // A connection already replaced by startService or cleared by destory or stopService
            // stops here without rebinding.
            if (this != mConnection) {
                return;
            }
            if (mService != null) {
                mService.onDestroy();
            }
            // Rebinds, which unbinds this connection and installs a new BaseConnection.
            startService();
        }

    }

    /**
     * In the code shown, onSuccess comes from initImpl or onServiceConnected, and onFailure only
     * from a failed binder cast.
     */
    public interface InitCallback {
        void onSuccess();

        void onFailure(String errMsg);
    }
    /**
     * Public values that are not read anywhere in this class.
     */
    public String documentExt="[\"txt\",\"doc\",\"docx\",\"xls\",\"xlsx\",\"ppt\",\"pptx\",\"pdf\",\"gif\",\"jpeg\",\"jpg\",\"png\",\"bmp\"]";//支持的文档格式
    public int documentMaxSize=52428800;//文档最大尺寸
}
