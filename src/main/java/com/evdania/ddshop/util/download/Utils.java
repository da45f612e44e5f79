/*
 * Static helpers for the update download: building the downloader, handling a task's end, locating
 * the download folder, deleting files and launching the APK installer. dealEnd is called from the
 * download listener. On completion it records status 3 and calls installApk, which looks up the
 * file in the folder from getParentPath. installApk hands that file to checkInstallPermission,
 * which either asks for the unknown-apps permission or opens the system installer through a
 * FileProvider URI. getParentPath creates the folder when needed and stores its path in
 * PARENT_PATH.
 */
package com.evdania.ddshop.util.download;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.evdania.ddshop.bean.ItemInfo;
import com.hjq.toast.ToastUtils;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.io.FilenameFilter;


/**
 * 封装工具类
 */

public class Utils {

    /**
     * Empty until getParentPath runs, and overwritten on each call.
     */
    public static String PARENT_PATH = "";


    /*构建下载器实例*/
    public static OkDownload buildOkDownload(Context context){
        // The builder's defaults are the store, dispatchers, connection, output and strategies.
        return new OkDownload.Builder(context.getApplicationContext()).build();
    }

    /**
     * 对下载结果进行通知
     */
    public static void dealEnd(Context context,ItemInfo itemInfo,@NonNull EndCause cause) {
        // Status 3 marks a finished download and 2 every other end; the caller's ItemInfo object
        // is changed in place.
        if (cause == EndCause.COMPLETED) {//下载完成
            itemInfo.status = 3;
            //产生安装应用事件
            installApk(context, itemInfo.fileName);
        } else {
            itemInfo.status = 2;
            // Only a cancel shows the user a toast; errors and busy or pre-allocation failures are
            // only logged.
            if (cause == EndCause.CANCELED) {
                ToastUtils.show("下载取消");
            } else if (cause == EndCause.ERROR) {//下载错误
                Log.i("DownloadLog", "【下载出错】");
            } else if (cause == EndCause.FILE_BUSY || cause == EndCause.SAME_TASK_BUSY) {
                Log.i("DownloadLog", "【taskEnd】" + cause.name());
            } else if (cause == EndCause.PRE_ALLOCATE_FAILED) {
                Log.i("DownloadLog", "【taskEnd】" + cause.name());
            }
        }
    }

    /*根据文件名过滤器递归删除*/
    public static void deleateFiles(File file, FilenameFilter filenameFilter, boolean isPrint) {
        // Children go first because File.delete fails on a non-empty directory, so if the filter
        // kept any file the directory's own delete reports failure.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error, and then the directory is left as it is and
            // nothing is printed.
            if (files != null) {
                for (File f : files) {
                    deleateFiles(f, filenameFilter,isPrint);
                }
                boolean deleted = file.delete();
                if (isPrint) {
                    System.out.println("目录【" + file.getAbsolutePath() + "】删除" + (deleted ? "成功" : "失败"));
                }
            }
        } else if (file.isFile()) {
            // Here isPrint only adds an indent, since file results are printed either way, while
            // directory results print only when isPrint is set.
            String tab="";
            if(isPrint){
                tab="\t";
            }
            // With a null filter every file under the path is deleted.
            if (filenameFilter != null) {
                if (filenameFilter.accept(file.getParentFile(), file.getName()))
                    System.out.println(tab+"- 文件【" + file.getAbsolutePath() + "】删除" + (file.delete() ? "成功" : "失败"));
                else
                    System.out.println(tab+"+ 文件【" + file.getAbsolutePath() + "】不满足匹配规则，不删除");
            }else{
                System.out.println(tab+"- 文件【" + file.getAbsolutePath() + "】删除" + (file.delete() ? "成功" : "失败"));
            }
        } else {
            // Reached when the path is neither a directory nor a regular file, for example when it
            // does not exist.
            System.out.println("文件不存在");
        }
    }

    /*====================下载====================*/

    /*获取下载存储目录*/
    public static String getParentPath(Context context) {
        // An "updates" folder inside the app-specific external Downloads directory, which belongs
        // to this app and is removed with it.
        File file=new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "updates");
        if(!file.exists()) file.mkdirs();//若目录不存在，则新建目录
        return PARENT_PATH=file.getAbsolutePath();
    }

    /**
     * 产生安装应用事件
     */
    public static void installApk(Context context, String fileName) {
        File apkFile = new File(getParentPath(context), fileName);
        // isFile is false when nothing was saved under fileName in this folder, so the user gets a
        // retry toast instead of an install intent.
        if (apkFile.isFile()) {
            checkInstallPermission(context, apkFile);
        } else {
            ToastUtils.show("下载失败，请稍后重试");
        }
    }

    /**
     * 安装应用权限判断
     */
    private static void checkInstallPermission(Context context, File apkFile) {
        // Below API 30 the code checks whether this app may install unknown apps and, if not, only
        // offers a dialog leading to its settings page. From API 30 on, the installer is opened
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (!context.getPackageManager().canRequestPackageInstalls()) {//未开启权限
                new AlertDialog.Builder(context)
                        .setCancelable(false)
                        .setMessage("请在手机权限管理中开启未知应用安装权限")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("前往设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                                // The package: URI opens the settings entry for this app itself
                                // rather than the general list.
                                intent.setData(Uri.parse("package:" + context.getPackageName()));
                                context.startActivity(intent);
                            }
                        })
                        .show();
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority must equal the one declared for the app's FileProvider, or
                // getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
                // NEW_TASK allows starting from a context that is not an Activity, and the read
                // grant lets the installer open the content URI.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }


}
