/*
 * Shows one okdownload task's progress in a ProgressDialog and hands the final outcome to
 * Utils.dealEnd. infoReady runs before progress in the library's callback order. It records the
 * total length and turns the dialog into a horizontal bar counted in whole megabytes. progress
 * then moves the bar and puts the current speed in the message, and taskEnd closes the dialog and
 * passes the end cause on with the item info. The remaining callbacks only log their step number.
 */
package com.evdania.ddshop.util.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.ItemInfo;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.List;
import java.util.Map;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;

public class MyDownloadListener4WithSpeed extends DownloadListener4WithSpeed {
    /*下载信息*/
    private ItemInfo itemInfo;
    /**
     * Taken from the dialog in the constructor and kept for Utils.dealEnd, which shows toasts and
     * dialogs and starts the installer with it.
     */
    private Context context;
    /*对话框*/
    private ProgressDialog progressDialog;
    /**
     * Set in infoReady and read by progress, so until infoReady has run this is null and
     * totalLength is 0.
     */
    private String readableTotalLength;
    private long totalLength;

    public MyDownloadListener4WithSpeed(ItemInfo itemInfo, ProgressDialog progressDialog) {
        this.itemInfo = itemInfo;
        this.progressDialog = progressDialog;
        context = progressDialog.getContext();
    }

    @Override
    public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator taskSpeed) {
        Log.i("DownloadLog", "【7、blockEnd】" + blockIndex);
    }

    @Override
    public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
        Log.i("DownloadLog", "【4、connectEnd】" + blockIndex + "，" + responseCode);
    }

    @Override
    public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
        Log.i("DownloadLog", "【3、connectStart】" + blockIndex);
    }

    @Override
    public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
        totalLength = info.getTotalLength();
        readableTotalLength = Util.humanReadableBytes(totalLength, true);
        Log.i("DownloadLog", "【2、infoReady】当前进度" + ((float) info.getTotalOffset() / totalLength) * 100 + "%，" + info.toString());
        // The cast binds to totalLength before the divisions, and integer division truncates:
        // 52,428,800 bytes gives a max of 50, while anything under 1 MB gives 0.
        progressDialog.setMax((int) totalLength / 1024 / 1024);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载... ");
        progressDialog.setIndeterminate(false);
        // The two placeholders take the progress and max values, so the dialog reads, for example,
        // "12 Mb /50 Mb".
        progressDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
        // With cancel turned off, the dialog closes only through the dismiss in taskEnd.
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {
        Log.i("DownloadLog", "【8、taskEnd】"+cause.name()+"："+(realCause != null ? realCause.getMessage() : "无异常"));
        // Closed for every end cause, not only on completion, before the result is handled.
        progressDialog.dismiss();
        Utils.dealEnd(context,itemInfo,cause);
    }

    @Override
    public void progressBlock(@NonNull DownloadTask task, int blockIndex, long increaseBytes, @NonNull SpeedCalculator speedCalculator) {
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator speedCalculator) {
        String downloadLength = Util.humanReadableBytes(currentOffset, true);
        downloadLength += "/" + readableTotalLength;
        String speed = speedCalculator.speed();
        Log.i("DownloadLog", "【6、progress】" + currentOffset + "[" + downloadLength + "]，速度：" + speed + "，进度：" + (((float) currentOffset / totalLength) * 100) + "%");
        progressDialog.setMessage("正在下载... " + speed);
        // Uses the same megabyte truncation as setMax, so the bar moves in 1 MB steps: 3,500,000
        // bytes shows as 3.
        progressDialog.setProgress((int) currentOffset / 1024 / 1024);
    }

    @Override
    public void taskStart(@NonNull DownloadTask task) {
        Log.i("DownloadLog", "【1、taskStart】");
    }
}
