/*
 * Opens another installed app from a custom-scheme URL, or falls back to a browser page or a
 * download prompt. jumpToAPP takes the scheme before "://" and maps it to a package and display
 * name through getTargetAppMsg. It then checks installation with isAppInstalled and either shows a
 * download dialog, opens a browser link, starts the package's launch intent, or sends an
 * ACTION_VIEW intent carrying the URL. jumpToBrowser pulls the target after "appToBrowser?url="
 * out of a URL and opens it. The methods are static and share no state.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.hjq.toast.ToastUtils;

import unnamed.MessageDialog;

public class LaunchAppUtil {



    /**
     * 获取目标APP包名和名称
     */
    public static String[] getTargetAppMsg(String appScheme) {
        // An unknown scheme leaves both values empty, which jumpToAPP treats as no match; matching
        // is case-sensitive, and a null scheme throws NullPointerException from the switch.
        String targetAppPkg = "";
        String targetAppName = "";
        switch (appScheme) {
            case "feidoodooapp":
                targetAppName = "肥多多";
                targetAppPkg = "com.feidoodoo";
                break;
            case "guoliandriver":
                targetAppName = "示例物流司机端";
                targetAppPkg = "com.evdania.driver";
                break;
            case "guolianshipper":
                targetAppName = "示例物流货主端";
                targetAppPkg = "com.evdania.shipper";
                break;
            case "paihaotong":
                targetAppName = "排号通";
                targetAppPkg = "com.evdania.paihaotong";
                break;
            case "boododoapp":
                targetAppName = "玻多多";
                targetAppPkg = "com.ibicn.boododo";
                break;
            case "nedoodooapp":
                targetAppName = "新能多多";
                targetAppPkg = "com.nedoodoo";
                break;
            case "xdoodooapp":
                targetAppName = "芯多多";
                targetAppPkg = "com.xdoodoo";
                break;
            case "lydodoapp":
                targetAppName = "粮油多多";
                targetAppPkg = "com.lydodo";
                break;
            case "yidoodooapp":
                targetAppName = "医械多多";
                targetAppPkg = "com.yidoodoo";
                break;
            case "lldoodooapp":
                targetAppName = "冷链多多";
                targetAppPkg = "com.lldoodoo";
                break;
            case "zdoodooapp":
                targetAppName = "纸多多";
                targetAppPkg = "com.ibicn.weidodo";
                break;
            case "wdoodooapp":
                targetAppName = "卫多多";
                targetAppPkg = "com.ibicn.weidodo";
                break;
            case "tooduduapp":
                targetAppName = "涂多多";
                targetAppPkg = "com.toodudu.yuancailiao";
                break;
            case "yuanqiapp":
                targetAppName = "元企";
                targetAppPkg = "com.evdania.yuanqi";
                break;
            default:
                break;
        }
        return new String[]{targetAppPkg, targetAppName};
    }

    /**
     * 判断app是否已经安装
     */
    public static boolean isAppInstalled(Context context, String androidPkg) {
        if (TextUtils.isEmpty(androidPkg)) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        // A package counts as installed only if it exposes a launch intent, so an installed
        // package without a launcher activity yields false.
        Intent launchIntent = pm.getLaunchIntentForPackage(androidPkg);
        return launchIntent != null;
    }

    /**
     * 跳转到app
     */
    public static void jumpToAPP(final Context context, Activity activity, String finalURL) {
        if (TextUtils.isEmpty(finalURL)) {
            return;
        }

        if (!finalURL.contains("://")) {
            return;
        }

        //先根据scheme来获取对应的包名
        String appScheme = finalURL.split("://")[0];
        String[] stringArr = getTargetAppMsg(appScheme);
        final String targetAppPkg = stringArr[0];
        final String finalTargetAppName = stringArr[1];


        // Both values are empty only for a scheme the lookup does not know, and such URLs are
        // ignored.
        if (TextUtils.isEmpty(finalTargetAppName) && TextUtils.isEmpty(targetAppPkg)) {
            return;
        }

        if (!isAppInstalled(context, targetAppPkg)) {
            if (finalURL.contains("&download=")) {
                String[] urlArr = finalURL.split("&download=");
                final String finalDownloadPageUrl = urlArr[urlArr.length - 1];
                // runOnUiThread ensures the dialog is built and shown on the UI thread whatever
                // thread calls jumpToAPP.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new MessageDialog(context).build().setCancelable(false)
                                .setMessage("此功能需要访问" + finalTargetAppName + "APP")
                                .setNegativeButton("继续逛逛", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .setPositiveButton("下载" + finalTargetAppName + "APP", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (CommonUtils.isBlank(finalDownloadPageUrl)) {
                                            ToastUtils.show("下载地址为空");
                                            return;
                                        }
                                        CommonUtils.goToBrowser(context, finalDownloadPageUrl);
                                    }
                                }).show();
                    }
                });

            } else {
                if (finalURL.contains("/appToBrowser")) {
                    Uri uri = Uri.parse(finalURL);
                    CommonUtils.goToBrowser(context, finalURL.contains("url=") ? finalURL.split("url=")[1] : uri.getQueryParameter("url"));
                }
            }
            // When the target app is missing, this method never starts it, whatever branch ran
            // above.
            return;
        }

        // This package is started through its launch intent, so the path and query of the URL are
        // not passed to it.
        if (targetAppPkg.equals("com.evdania.yuanqi")) {
            doStartApplicationWithPackageName(context, targetAppPkg);
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(finalURL));
            intent.putExtra("", "");
            // FLAG_ACTIVITY_NEW_TASK is required when the given Context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转到浏览器
     */
    public static void jumpToBrowser(final Context context, Activity activity, String finalURL) {
        Uri uri;
        uri = Uri.parse(finalURL);
        if (uri != null) {
            String host = uri.getHost();
            final String goodsId = uri.getQueryParameter("goods_id");

            String newUrl = uri.toString();
            if (newUrl.contains("&download=")) {
                String[] urlArr = newUrl.split("&download=");
                if (urlArr.length > 0) {
                    String onCurrUrl = urlArr[0];
                    if (onCurrUrl.contains("appToBrowser?url=")) {
                        // The question mark is escaped because split takes a regular expression.
                        String[] strArr = onCurrUrl.split("appToBrowser\\?url=");
                        if (strArr.length > 1) {
                            String targetUrl = strArr[1];
                            CommonUtils.goToBrowser(context, targetUrl);
                        }
                    }
                }
            } else {
                if (newUrl.contains("appToBrowser?url=")) {
                    String[] strArr = newUrl.split("appToBrowser\\?url=");
                    if (strArr.length > 1) {
                        String targetUrl = strArr[1];
                        CommonUtils.goToBrowser(context, targetUrl);
                    }
                }
            }
        }
    }

    /**
     * 跳转APP
     */
    private static void doStartApplicationWithPackageName(Context context, String pkgName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        // A package with no launch intent is skipped silently.
        if (launchIntent == null) return;
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }
}
