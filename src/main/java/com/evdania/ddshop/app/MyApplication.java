/*
 * Sets up process-wide state when the app starts. A static initializer registers the default
 * pull-to-refresh header and footer. onCreate then configures the OkGo HTTP client, preferences,
 * crash handling, toasts and activity lifecycle tracking. The lifecycle callbacks keep
 * listActivity, topActivity and activityStartCount, which clearActivityFrom and the static getters
 * read. Third-party SDKs start in initSDK only once the privacy-policy flag is false. Push
 * registration, vendor push, crash collection and the notification channel wait until
 * initCloudChannelAfterLogin runs after login. getResources pins the font scale to 1, and AutoSize
 * takes its design width from the screen width.
 */
package com.evdania.ddshop.app;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.alibaba.ha.adapter.AliHaAdapter;
import com.alibaba.ha.adapter.AliHaConfig;
import com.alibaba.ha.adapter.Plugin;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.evdania.ddshop.component.MyMessageIntentService;
import com.evdania.ddshop.di.ApiHosts;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.greendao.DaoManager;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.DeviceInfoUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MyToastStyle;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.crash.CrashHandler;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.widget.myRefresh.CustomRefreshFooter;
import com.evdania.ddshop.widget.myRefresh.CustomRefreshHeader;
import com.hjq.toast.ToastUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.interceptor.HttpLoggingInterceptor;
import com.lzy.okgo.model.HttpHeaders;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taobao.sophix.SophixManager;
import com.pelvador.framework.PelvadorBaseSDK;
import com.pelvador.framework.PelvadorSDK;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.OkHttpClient;

import unnamed.AppConstants;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;

public class MyApplication extends Application {

    public static boolean app_open_customer_service_pop = false;
    /**
     * Assigned first thing in onCreate, so getInstance returns null only before the application
     * has been created.
     */
    private static MyApplication instance;
    private static MainActivity mainActivity;
    /**
     * Replaced on every activity start and resume; onActivityDestroyed does not clear it, so it
     * still holds the last activity that was started or resumed.
     */
    private static Activity topActivity;
    /**
     * Becomes true only in the success callback of initVhSdk; the failure callback leaves it
     * false.
     */
    public static boolean vhInitSuccess;
    /**
     * Set once push registration succeeds; after that, initCloudChannelAfterLogin does nothing.
     */
    private boolean cloudChannelInitialized;
    /**
     * True while a push registration is in flight, so that a second login-triggered call cannot
     * register again; both callbacks reset it.
     */
    private boolean cloudChannelInitializing;
    /**
     * Incremented on each activity start and decremented on each stop, so 0 means no activity is
     * currently started.
     */
    private int activityStartCount = 0;
    //管理所有的activity
    private List<Activity> listActivity = new ArrayList<>();
    private boolean firstAppAddMainActivity = false;
    /**
     * The first MainActivity resume clears this flag; every later MainActivity resume resets the
     * app_mode_seller preference to false.
     */
    private boolean openFirst = true;

    public String downPath="";
    public long currentTime=0;
    /**
     * Returns the live tracking list itself, so callers see and affect the same list the lifecycle
     * callbacks edit.
     */
    public static List getListActivity(MyApplication application) {
        return application.listActivity;
    }

    public static int readActivityStartCount(MyApplication application) {
        return application.activityStartCount;
    }

    public static boolean isOpenFirst(MyApplication application) {
        return application.openFirst;
    }

    public static void setOpenFirst(MyApplication application, boolean openFirst) {
        application.openFirst = openFirst;
    }

    public static void setActivityStartCount(MyApplication application, int activityStartCount) {
        application.activityStartCount = activityStartCount;
    }


    static {
        //设置全局Header样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            final CustomRefreshHeader swipeRefreshHeader = new CustomRefreshHeader(context);
            swipeRefreshHeader.setEnableLastTime(false);
            swipeRefreshHeader.setDrawableMarginRight(0f);
            swipeRefreshHeader.setPrimaryColor(Color.parseColor("#F7F8FA"));
            return swipeRefreshHeader;
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            final CustomRefreshFooter swipeLoadMoreFooter = new CustomRefreshFooter(context);
            swipeLoadMoreFooter.setDrawableSize(20f);
            swipeLoadMoreFooter.setProgressResource(DrawableIds.icon_custom_loading);
            swipeLoadMoreFooter.setTextSizeTitle(14f);
            swipeLoadMoreFooter.setDrawableMarginRight(0f);
            swipeLoadMoreFooter.setPrimaryColor(Color.parseColor("#F7F8FA"));
            return swipeLoadMoreFooter;
        });

    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Activity getTopActivity() {
        return topActivity;
    }

    public static Activity getCurrentActivity() {
        return topActivity;
    }

    public static void setTopActivity(Activity activity) {
        MyApplication.topActivity = activity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other setup, so code called later in onCreate can already use
        // getInstance.
        instance = this;
        MessageDialog.setColorProvider(CommonUtils::getMainColor);
        MessageDialog.setLinkHandler((context, URI, type) -> WebShopActivity.startWebShopWithBackBtn(context, "", URI, 2, type));

        // 初始化请求组件
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");
        // The custom client has to be set before init so that requests go through its interceptors
        // and timeouts.
        OkGo.getInstance().setOkHttpClient(provideOkHttpClient());
        OkGo.getInstance().addCommonHeaders(headers).init(this);

        // Must run before the preference reads below, including the privacy flag and the values
        // read in the lifecycle callbacks.
        PreferencesManger.init(this);
        CrashHandler.getInstance().init(this);
        // Runs right after the crash handler is set up, so any log written during the previous run
        // is sent at start.
        checkAndUploadLastCrashLog();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Activities are added once, on their first start, and removed only on destroy, so
                // the list is ordered from oldest to newest first start.
                if (!listActivity.contains(activity)) {
                    listActivity.add(activity);
                }
                setTopActivity(activity);
                // Read-modify-write through the static helpers; onActivityStopped decrements it
                // the same way.
                setActivityStartCount(MyApplication.this,readActivityStartCount(MyApplication.this) + 1);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                setTopActivity(activity);
                // getCurrentActivity returns the activity just set above, so this tests the
                // resumed activity itself.
                if (getCurrentActivity() instanceof MainActivity) {
                    if (isOpenFirst(MyApplication.this)){
                        setOpenFirst(MyApplication.this,false);
                    }else {
                        PreferencesManger.saveValue("app_mode_seller",false);
                    }


                }
                // Every resume is reported as a page browse, including a return to an earlier
                // activity.
                VolcanoUtils.browsePageRecordsEvent(activity);
                TLog.i("当前页面："+activity.getLocalClassName());
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                setActivityStartCount(MyApplication.this, readActivityStartCount(MyApplication.this) - 1);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                try {
                    // Any exception here is swallowed, so the remove below is skipped if finish
                    // throws.
                    activity.finish();
                    getListActivity(MyApplication.this).remove(activity);
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }
        });

        // The style is set before init so the first toast already uses it; the layout view is then
        // applied on top.
        ToastUtils.initStyle(new MyToastStyle());
        ToastUtils.init(this);
        ToastUtils.setView(LayoutIds.toast_layout);


        // Defaults to true, so on a fresh install initSDK is skipped here and must be called later
        // through the public initSDK once the flag is stored as false.
        Boolean isFirst = PreferencesManger.getValue("need_show_privacy_policy_dialog",true);
        if (!isFirst) {
            initSDK();
        }

        //设置屏幕适配相关
        Resources resources = super.getResources();
        // Applies a default configuration to the base resources before setDensity reads the
        // display metrics.
        Configuration newConfig = new Configuration();
        newConfig.setToDefaults();//设置默认
        resources.updateConfiguration(newConfig, resources.getDisplayMetrics());

        // 初始化设置
        setDensity();

    }

    /**
     * Reads crash_log.txt from the crash/log folder under the external cache dir and uploads its
     * text if it is non-empty. On a successful upload the file is truncated to empty, so the same
     * log is not sent again. On failure it is left in place and uploaded again on the next launch.
     */
    private void checkAndUploadLastCrashLog() {
        String absolutePath = getExternalCacheDir() + "/crash/log/";
        File crashLogDir = new File(absolutePath);   //获得文件
        if (crashLogDir.exists() && crashLogDir.isDirectory()) {
            File crashLogFile = new File(crashLogDir, "crash_log.txt");
            if (crashLogFile.exists() && crashLogFile.canRead()) {
                final String logContent = readFromFile(crashLogFile);
                if (!TextUtils.isEmpty(logContent)) {
                    GlobalRequest.updateCollapse(logContent, new CallbackUtils.NormalCallback() {
                        @Override
                        public void onSuccess(int code, String msg) {
                            try {
                                FileWriter fileWriter = new FileWriter(crashLogFile);
                                fileWriter.write("");
                                fileWriter.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                        }
                    });
                }
            }
        }
    }

    /**
     * The logging interceptor is set to print nothing but stays in the chain ahead of ApiHosts.
     * Both connect and read time out after 15 seconds.
     */
    private OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor("OkGo");
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.NONE);
        loggingInterceptor.setColorLevel(Level.INFO);
        builder.addInterceptor(loggingInterceptor);
        builder.addInterceptor(new ApiHosts());
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        return builder.build();
    }

    /**
     * The design width is the screen width in scaled dp, truncated to int. For 1080 px at a scaled
     * density of 3.0 this gives 360: Xiaomi and Redmi devices keep 360, while other brands get 360
     * - 36 = 324. The design height is fixed at 667, font scaling is excluded, and sizes use the
     * full device size.
     */
    private void setDensity() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        AutoSize.initCompatMultiProcess(this);
        //适配以宽为基准
        float density = (float) metrics.widthPixels / metrics.scaledDensity;

        // Compares the whole lowercased brand, unlike registerThirdPartyPushForCurrentDevice,
        // which matches substrings.
        String brand = android.os.Build.BRAND;
        if (TextUtils.equals(brand.toLowerCase(), "redmi") || TextUtils.equals(brand.toLowerCase(), "xiaomi")) {
            density = (int) (density);
        } else {
            density = (int) (density - 36);
        }

        AutoSizeConfig.getInstance()
                .setExcludeFontScale(true)
                .setUseDeviceSize(true)
                .setDesignWidthInDp((int) density).setDesignHeightInDp(667);
    }

    /**
     * Starts screen utilities, the local database, swipe-back and the file downloader, with 15000
     * ms connect and read timeouts to match the HTTP client. It then starts the live SDK and
     * hot-fix tagging. It is public so it can run after the privacy-policy step as well as from
     * onCreate.
     */
    public void initSDK(){
        ScreenUtil.init(this);
        initGreenDao();
        BGASwipeBackHelper.init(this, null);
        // 初始化 网络连接组件
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15000)
                        .readTimeout(15000)))
                .commit();

        //微吼

        initVhSdk();

        SophixManager.getInstance().setEnableDebug(false);

        // The hot-fix tags are a fixed test tag plus the stored device_id, which push registration
        // writes in either callback.
        List<String> tagList = new ArrayList<>();
        tagList.add("灰度测试");
        tagList.add(PreferencesManger.getValue("device_id",String.class).toString());
        SophixManager.getInstance().setTags(tagList);
    }

    private void initGreenDao() {
        DaoManager.getInstance().init(this);
    }

    /**
     * Channel id, name and description all come from the stored shop_name plus a fixed suffix. On
     * a device that passes the MiPush check, the id is blanked and then refilled by the isEmpty
     * check, so it ends as the same shop-name id either way. The channel uses high importance, red
     * lights and a fixed vibration pattern. It is called only after push registration succeeds.
     */
    private void createNotificationChannel() {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String id = PreferencesManger.getValue("shop_name", "") + "通知";
        if (MiPushRegister.checkDevice()) {
            id = "";
        }
        if (TextUtils.isEmpty(id)) {
            id = PreferencesManger.getValue("shop_name", "") + "通知";
        }

        String name = PreferencesManger.getValue("shop_name", "") + "通知";
        String description = PreferencesManger.getValue("shop_name", "") + "消息推送通知服务";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
        mChannel.setDescription(description);
        mChannel.enableLights(true);
        mChannel.setLightColor(Color.RED);
        mChannel.enableVibration(true);
        mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        manager.createNotificationChannel(mChannel);
    }

    /**
     * Forces fontScale to 1 on every call, so the system font-size setting does not scale text;
     * the configuration is updated only when the scale differs.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * Walks the list from newest to oldest and finishes each activity until one's simple class
     * name matches; the match and everything older stay open. With [Main, List, Detail, Pay] and
     * "List", Pay and Detail are finished. If no name matches, every tracked activity is finished.
     * Entries leave the list later, in onActivityDestroyed.
     */
    public void clearActivityFrom(String activityName) {
        if (activityName == null || listActivity == null || listActivity.size() <= 0) {
            return;
        }
        //倒序结束Activity，直到遇到指定的Activity
        for (int i = listActivity.size() - 1; i >= 0; i--) {
            if (activityName.equals(listActivity.get(i).getClass().getSimpleName())) {
                break;
            } else {
                listActivity.get(i).finish();
            }
        }
    }

    public int getActivityStartCount() {
        return activityStartCount;
    }

    /**
     * Appends each line followed by a newline, so the result ends with a newline when it is
     * non-empty. If a read error occurs, whatever was read before it is returned.
     */
    private String readFromFile(File file) {
        StringBuilder content = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line;
            while ((line = reader.readLine()) != null) {
                content.append(line).append("\n");
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content.toString();
    }


    /**
     * Initialization is asynchronous; callers check vhInitSuccess to learn whether the SDK is
     * ready.
     */
    private void initVhSdk() {
        PelvadorSDK.getInstance().init(this,AppConstants.PELVADOR_APP_KEY,AppConstants.PELVADOR_APP_SECRET, new PelvadorBaseSDK.InitCallback() {
            @Override
            public void onFailure(String error) {
                TLog.d("微吼初始化失败"+error);
            }
            @Override
            public void onSuccess() {
                vhInitSuccess=true;
                TLog.d("微吼初始化success");
            }
        });
    }

    /**
     * On success it marks the channel initialized and stores device_id, falling back to
     * DeviceInfoUtil when the push device id is empty. It then registers the vendor push channel,
     * starts crash collection and creates the notification channel before a login check whose
     * result is ignored. On failure it clears only the in-flight flag, so a later
     * initCloudChannelAfterLogin can retry; it still stores device_id and starts crash collection.
     */
    private void initCloudChannel() {
        PushServiceFactory.init(this);
        final CloudPushService pushService = PushServiceFactory.getCloudPushService();
        pushService.setPushIntentService(MyMessageIntentService.class);
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                markCloudChannelInitialized();
                TLog.i("多多推送", "init cloudchannel success");
                PreferencesManger.saveValue("device_id", TextUtils.isEmpty(PushServiceFactory.getCloudPushService().getDeviceId()) ? DeviceInfoUtil.getOnlyID(MyApplication.this) : PushServiceFactory.getCloudPushService().getDeviceId());
                registerThirdPartyPushForCurrentDevice();
                initHa();
                createNotificationChannel();

                GlobalRequest.checkLogin(getTopActivity(), new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int code, String msg) {
                    }

                    @Override
                    public void onFailed(int code, String msg) {

                    }
                });
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                markCloudChannelInitializationFailed();
                TLog.e("多多推送", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
                // 无论阿里云推送是否初始化成功都保证崩溃采集初始化
                PreferencesManger.saveValue("device_id", TextUtils.isEmpty(PushServiceFactory.getCloudPushService().getDeviceId()) ? DeviceInfoUtil.getOnlyID(MyApplication.this) : PushServiceFactory.getCloudPushService().getDeviceId());
                initHa();
            }
        });
    }

    /**
     * Lowercases the brand, with null treated as empty, and tests substrings in order, so the
     * first matching vendor wins. Brands that match no branch get no vendor registration.
     */
    private void registerThirdPartyPushForCurrentDevice() {
        String brand = Build.BRAND;
        String normalizedBrand = brand == null ? "" : brand.toLowerCase();
        if (normalizedBrand.contains("xiaomi") || normalizedBrand.contains("redmi")) {
            MiPushRegister.register(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        } else if (normalizedBrand.contains("huawei") || normalizedBrand.contains("honor")) {
            HuaWeiRegister.register(this);
        } else if (normalizedBrand.contains("vivo")) {
            VivoRegister.register(this);
        } else if (normalizedBrand.contains("oppo") || normalizedBrand.contains("realme") || normalizedBrand.contains("oneplus")) {
            OppoRegister.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        } else if (normalizedBrand.contains("meizu")) {
            MeizuRegister.register(this, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        }
    }

    /**
     * Synchronized with initCloudChannelAfterLogin, so the flags change consistently when the push
     * callbacks run on another thread.
     */
    private synchronized void markCloudChannelInitializationFailed() {
        cloudChannelInitializing = false;
    }

    private synchronized void markCloudChannelInitialized() {
        cloudChannelInitializing = false;
        cloudChannelInitialized = true;
    }

    /**
     * Returns early when the user is not logged in, a registration is already in flight, or one
     * has already succeeded.
     */
    public synchronized void initCloudChannelAfterLogin() {
        if (!PreferencesManger.isLogin() || cloudChannelInitializing || cloudChannelInitialized) {
            return;
        }
        cloudChannelInitializing = true;
        initCloudChannel();
    }

    /**
     * The user nick joins the stored account and device_id with three spaces. The plugins are
     * added before start, and the Java crash reporter starts with the same config.
     */
    private void initHa() {
        AliHaConfig config = new AliHaConfig();
        config.noCollectionDataType = 7;

        /**
         * 应用的密钥
         */
        config.appKey = "YOUR_APP_KEY";
        config.appSecret = "YOUR_APP_SECRET";

        /**
         * app 版本
         */
        config.appVersion = CommonUtils.getVersionName(this);

        config.channel = CommonUtils.getPackageName(this);

        /**
         * 用户昵称
         */
        config.userNick = PreferencesManger.getValue("account", String.class) + "   " +PreferencesManger.getValue("device_id", String.class).toString();

        /**
         * 应用上下文
         */
        config.application = this;

        /**
         * 应用上下文
         */
        config.context = getApplicationContext();

        /**
         * 是否阿里云
         */
        config.isAliyunos = false;

        config.rsaPublicKey = "YOUR_RSA_PUBLIC_KEY";
        AliHaAdapter.getInstance().addPlugin(Plugin.apm);
        AliHaAdapter.getInstance().addPlugin(Plugin.tlog);
        AliHaAdapter.getInstance().start(config);
        JavaCrashReporter.start(config);
        TLog.i("config.userNick",config.userNick);
    }
}
