/*
 * Shows app information: the version name, the customer-service phone and logo from the common
 * config, license category rows built at runtime, and an ICP line taken from the launching intent.
 * Tapping the version calls GlobalRequest.checkForUpdate with an UpdateCheckCallback. On success,
 * handleUpdateInfo reads the saved UpdateBean and, if its version code is higher, shows an update
 * dialog. Its download button goes through installApkIfPermitted, which either starts downloadApk
 * or sends the user to the unknown-sources settings. Returning from settings arrives in
 * onInstallResult and triggers the same check again. The download runs as one okdownload task
 * whose pause and resume steps are driven by the item's status, and it is cancelled when the
 * activity is destroyed.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.ItemInfo;
import com.evdania.ddshop.bean.UpdateBean;
import com.evdania.ddshop.bean.mine.LicenseCategoryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.download.MyDownloadListener4WithSpeed;
import com.evdania.ddshop.util.download.Utils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import unnamed.AboutActivityBindingBase;
import unnamed.BottomDialogHelper;
import unnamed.Dimens;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.StringIds;
import unnamed.ViewIds4;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseBindingActivity {
    private AboutActivityBindingBase aboutBinding;
    private String apkUrl = "";
    /**
     * Starts at the largest int so that no server version counts as newer until initIntentData
     * reads the installed version code.
     */
    private int versionCode = Integer.MAX_VALUE;
    ProgressDialog progressDialog = null;
    ItemInfo downloadItem;
    /**
     * Both the settings prompt and the permission-denied path launch the unknown-sources settings
     * page through this launcher, and its result is routed to onInstallResult.
     */
    private ActivityResultLauncher installLauncher;
    private final int permissionRequestCode = 30030;
    private final int installRequestCode = 30031;
    private AlertDialog updateDialog;

    @Override
    public void initView() {
        aboutBinding.layoutVersion.setOnClickListener(this::onUpdateClick);
        aboutBinding.layoutCustmerService.setOnClickListener(this::onCustomerServiceClick);
        aboutBinding.titleBack.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initIntentData() {
        // initView uses aboutBinding, so this method must run before it.
        aboutBinding = (AboutActivityBindingBase) binding;
        //版本
        versionCode = CommonUtils.getVersionCode(this);
        aboutBinding.tvVersion.setText("V" + CommonUtils.getVersionName(this));
        //客服电话
        loadServiceConfig();
        //证照信息
        loadLicenseInfo();
        //app名称
        aboutBinding.tvAppVersion.setText(getResources().getString(StringIds.app_name) + " V" + CommonUtils.getVersionName(this));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_about_us;
    }

    @Override
    public void onPostInit() {
        // registerForActivityResult must be called before the activity reaches the STARTED state,
        // so this relies on onPostInit running during creation.
        installLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onInstallResult(result));
    }

    //关于证照信息
    public final void loadLicenseInfo() {
        // The ICP extras are read before the request and used only in onSuccess, so the ICP line
        // appears only after the license request succeeds.
        String ipNumber = getIntent().getStringExtra("icp_number");
        String ipNumberUrl = getIntent().getStringExtra("icp_number_url");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/article/license/category_list", this, new JsonCallback<ResponseBean<LicenseCategoryBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LicenseCategoryBean>> response) {
                if (response.body().getData() != null) {
                    List<LicenseCategoryBean.LicenseCategoryItem> list = response.body().getData().getList();
                    if (list != null && !list.isEmpty()) {
                        // Clearing first means a repeated successful load replaces the rows
                        // instead of adding a second copy.
                        aboutBinding.llLicenseContainer.removeAllViews();
                        for (int i = 0; i < list.size(); i++) {
                            LicenseCategoryBean.LicenseCategoryItem item = list.get(i);
                            TextView textView = new TextView(AboutUsActivity.this);
                            // Each row is 50dp tall with 15dp of horizontal padding. It holds a
                            // single ellipsized line and an arrow at the end.
                            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    (int) AboutUsActivity.this.getResources().getDimension(Dimens.dp_50)
                            );
                            textView.setLayoutParams(textParams);
                            textView.setGravity(Gravity.CENTER_VERTICAL);
                            int h_padding = (int) AboutUsActivity.this.getResources().getDimension(Dimens.dp_15);
                            textView.setPadding(h_padding, 0, h_padding, 0);
                            textView.setTextColor(0xFF333333);
                            // getDimension already returns pixels, so the size is given in px
                            // units to avoid scaling the sp value a second time.
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AboutUsActivity.this.getResources().getDimension(Dimens.sp_16));
                            textView.setText(item.getCat_name());
                            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, DrawableIds.icon_next, 0);
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            textView.setMaxLines(1);
                            String url = item.getUrl();
                            textView.setOnClickListener(view -> {
                                // Taps are ignored while CommonUtils.isClickEnable refuses them or
                                // when the category has no url.
                                if (CommonUtils.isClickEnable() && !TextUtils.isEmpty(url)) {
                                    NavigateUtils.navigate(AboutUsActivity.this, url);
                                }
                            });
                            aboutBinding.llLicenseContainer.addView(textView);

                            // A 0.5dp divider follows every row, including the last one.
                            View view = new View(AboutUsActivity.this);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    (int) AboutUsActivity.this.getResources().getDimension(Dimens.dp_0_5)
                            );
                            view.setLayoutParams(params2);
                            view.setBackgroundColor(0xFFE5E5E5);
                            aboutBinding.llLicenseContainer.addView(view);
                        }
                    }
                }
                //备案号
                if (!TextUtils.isEmpty(ipNumber)) {
                    aboutBinding.tvIpNumber.setText("ICP备案号：" + ipNumber + " >");
                    aboutBinding.tvIpNumber.setOnClickListener(view -> {
                        NavigateUtils.navigate(AboutUsActivity.this, ipNumberUrl);
                    });
                }
            }

            // A failed request leaves the container and the ICP line as the layout defines them.
            @Override
            public void onError(Response<ResponseBean<LicenseCategoryBean>> response) {

            }
        });
    }

    //获取服务配置,获取联系商家
    private String servicePhone;

    private void loadServiceConfig() {
        // Besides the phone, this config supplies the logo image; the placeholder stays up until
        // that image loads.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean configBean = response.body().getData();
                if (configBean != null) {
                    servicePhone = TextUtils.isEmpty(configBean.getService_phone()) ? "" : configBean.getService_phone();
                    aboutBinding.tvCustmerService.setText(servicePhone);

                    //logo
                    GlideEngine.loadImageWithPlaceHolder(AboutUsActivity.this, configBean.getM_down_img(), aboutBinding.ivLogo, DrawableIds.ic_logo_current);
                }
            }
        });
    }

    private void onUpdateClick(View view) {
        //APP版本,点击跟新事件判断
        GlobalRequest.checkForUpdate(this, new UpdateCheckCallback(this));
    }

    //检查更新成功后的回调入口
    static void onUpdateCheckSuccess(AboutUsActivity activity) {
        activity.handleUpdateInfo();
    }

    //有新版本时弹出更新提示框，否则提示已是最新版本
    private void handleUpdateInfo() {
        // apkUrl is stored here so that downloadApk, which runs later, downloads the file this
        // check reported.
        UpdateBean updateBean = PreferencesManger.getUpdateBean();
        apkUrl = updateBean.getUrl();
        boolean isForce = updateBean.isIsForce();
        String node = updateBean.getNode();
        updateBean.getUpdateTime();
        updateBean.getVersionName();
        int newVersionCode;
        try {
            // A version code that cannot be parsed ends the check silently, with neither a dialog
            // nor a toast.
            newVersionCode = Integer.valueOf(updateBean.getVersionCode());
        } catch (Exception e) {
            return;
        }
        // Example: with installed code 120, a server code of 121 and a non-empty url show the
        // dialog, while a code of 120 or an empty url gives the up-to-date toast.
        if (newVersionCode > versionCode && !TextUtils.isEmpty(apkUrl)) {
            // An earlier update dialog is closed first, so repeated checks do not stack dialogs.
            if (updateDialog != null) {
                updateDialog.dismiss();
                updateDialog = null;
            }
            if (isForce) {
                //强制更新，不提供忽略按钮
                updateDialog = new AlertDialog.Builder(this).setCancelable(false).setTitle("有新版本:")
                        .setMessage(node).setPositiveButton("下载", null).show();
                // The listener is put on the button after show(), so a tap does not close the
                // dialog automatically; it stays open until installApkIfPermitted closes it after
                // the download starts.
                updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> installApkIfPermitted());
                return;
            }
            // The optional update adds an ignore button that only closes the dialog. Like the
            // forced one, it cannot be cancelled with back or an outside tap.
            updateDialog = new AlertDialog.Builder(this).setCancelable(false).setTitle("有新版本:")
                    .setMessage(node).setNegativeButton("忽略", (dialog, which) -> {
                    }).setPositiveButton("下载", null).show();
            updateDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> installApkIfPermitted());
            return;
        }
        ToastUtils.show("已是最新版本！");
    }

    private void onCustomerServiceClick(View view) {
        if (TextUtils.isEmpty(servicePhone)) {
            return;
        }
        showServiceDialog();
    }

    private void onBackClick(View view) {
        finish();
    }

    //app下载
    private DownloadTask downloadTask = null;

    /**
     * The progress dialog cannot be cancelled and is passed to the download listener. The apk is
     * saved as driver.apk in the directory from Utils.getParentPath.
     */
    private void downloadApk(Context context) {
        //初始化
        progressDialog = new ProgressDialog(context);
        //设置大标题名称
        progressDialog.setTitle("提示");
        //设置信息
        progressDialog.setMessage("正在下载... ");
        //设置为不精确显示进度
        progressDialog.setIndeterminate(false);
        //设置最大进度
        progressDialog.setMax(0);
        //当前进度单位显示为Mb
        progressDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
        //点击返回键或者点击外部是否可以使dialog消失
        progressDialog.setCancelable(false);
        //水平进度条样式
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //显示
        progressDialog.show();
        //开始下载
        downloadItem = new ItemInfo(apkUrl, "driver.apk");
        handleDownloadClick(downloadItem);
    }

    private boolean downloadStarted = false;

    private DownloadListener createDownloadListener(ItemInfo item) {
        return new MyDownloadListener4WithSpeed(item, progressDialog);
    }

    /**
     * Uses one connection and the fixed file name (not the name from the response). A file that is
     * already complete is not downloaded again. Callbacks come on the UI thread, with progress
     * reports at most every 100 ms.
     */
    private DownloadTask createDownloadTask(ItemInfo item) {
        //@formatter:off
        DownloadTask task = new DownloadTask.Builder(item.url, new File(Utils.getParentPath(this)))
                .setFilename(item.fileName)
                .setFilenameFromResponse(Boolean.FALSE)
                .setPassIfAlreadyCompleted(true)
                .setConnectionCount(1)
                .setPreAllocateLength(false)
                .setMinIntervalMillisCallbackProcess(100)
                .setWifiRequired(false)
                .setAutoCallbackToUIThread(true)
                .setPriority(0)
                .setReadBufferSize(4 * 1024)
                .setFlushBufferSize(16 * 1024)
                .setSyncBufferSize(64 * 1024)
                .setSyncBufferIntervalMillis(2000)
                .build();
        //@formatter:on
        return task;
    }

    /**
     * A small state machine on item.status: 0 creates the task if none exists and enqueues it,
     * then moves to 1. A second pass at 1 cancels (pauses) and moves to 2. At 2 it enqueues again
     * and goes back to 1. At 3 it installs the saved file.
     */
    private void handleDownloadClick(ItemInfo item) {
        if (item.status == 0) { //未开始  开始
            if (downloadTask == null) {
                // The task is created once and kept in the field, so a resume after a pause
                // re-enqueues the same task.
                downloadTask = createDownloadTask(item);
            }
            downloadTask.enqueue(createDownloadListener(item));
            item.status = 1;
            ToastUtils.show("开始下载");

        } else if (item.status == 1) { //下载中  暂停
            if (downloadTask != null) {
                downloadTask.cancel();
            }
            item.status = 2;
            ToastUtils.show("暂停下载");

        } else if (item.status == 2) { //暂停下载  继续
            if (downloadTask != null) {
                downloadTask.enqueue(createDownloadListener(item));
            }
            item.status = 1;
            ToastUtils.show("继续下载");

        } else if (item.status == 3) { //下载完成  安装
            Utils.installApk(this, item.fileName);
            ToastUtils.show("下载完成");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadTask != null) {
            // Cancelling here stops the transfer from running on after the screen, and its
            // progress dialog, are gone.
            downloadTask.cancel(); //页面销毁时停止下载
        }
    }

    /**
     * 处理权限回调
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the request code declared in this class is handled; a denial opens the general
        // unknown-sources settings, whose result also returns to onInstallResult.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installApkIfPermitted();
            } else {
                //用户拒绝授权，跳转到未知应用安装权限设置
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                installLauncher.launch(intent);
            }
        }
    }

    private void installApkIfPermitted() {
        // canRequestPackageInstalls reports whether the user has allowed this app to install
        // packages. When allowed, the download starts and the update dialog closes.
        if (getPackageManager().canRequestPackageInstalls()) {
            downloadApk(this);
            updateDialog.dismiss();
        } else {
            new AlertDialog.Builder(this).setCancelable(false).setMessage("请在手机权限管理中开启未知应用安装权限").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    // The package URI opens the settings entry for this app directly;
                    // onInstallResult then runs this check again, so a user who still refuses sees
                    // the prompt once more.
                    intent.setData(Uri.parse("package:" + AboutUsActivity.this.getPackageName()));
                    installLauncher.launch(intent);
                }
            }).show();
        }
    }

    //服务电话弹框
    public final void showServiceDialog() {
        View mView = getLayoutInflater().inflate(LayoutIds.dialog_service, null);
        Dialog dialog = BottomDialogHelper.showCenterDialog(this, mView);
        ((TextView) mView.findViewById(ViewIds4.tv_service)).setText(TextUtils.isEmpty(servicePhone) ? "" : servicePhone);
        mView.findViewById(ViewIds4.tv_confirm).setOnClickListener(view -> onContactConfirmed(dialog, view));
        mView.findViewById(ViewIds4.tv_cancel).setOnClickListener(view -> dialog.dismiss());
    }

    private void onContactConfirmed(Dialog dialog, View view) {
        // Hands the phone to CommonUtils.contactTheServices with type "1", records a
        // customer-service event, and then closes the dialog.
        CommonUtils.contactTheServices(this, "1", servicePhone);
        VolcanoUtils.appLogContactCustomerServiceEvent("", "");
        dialog.dismiss();
    }

    /**
     * 从未知应用安装权限设置页返回后，重新检查权限并下载安装
     *
     * @param result 返回结果
     */
    public void onInstallResult(ActivityResult result) {
        // The result code is ignored because the settings page gives no useful result; the
        // permission is checked again directly.
        installApkIfPermitted();
    }
}
