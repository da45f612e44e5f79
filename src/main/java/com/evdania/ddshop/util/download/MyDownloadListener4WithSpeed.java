package com.evdania.ddshop.util.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.ItemInfo;
import com.liulishuo.okdownload.a;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.util.List;
import java.util.Map;

import unnamed.f80;
import unnamed.f91;
import unnamed.g63;
import unnamed.mx5;
import unnamed.qk6;
import unnamed.y60;

public class MyDownloadListener4WithSpeed extends f91 {
    /*下载信息*/
    private ItemInfo itemInfo;
    private Context context;
    /*对话框*/
    private ProgressDialog progressDialog;
    private String readableTotalLength;
    private long totalLength;

    public MyDownloadListener4WithSpeed(ItemInfo itemInfo, ProgressDialog progressDialog) {
        this.itemInfo = itemInfo;
        this.progressDialog = progressDialog;
        context = progressDialog.getContext();
    }

    @Override
    public void blockEnd(@NonNull a task, int blockIndex, y60 info, @NonNull mx5 taskSpeed) {
        Log.i("DownloadLog", "【7、blockEnd】" + blockIndex);
    }

    @Override
    public void connectEnd(@NonNull a task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
        Log.i("DownloadLog", "【4、connectEnd】" + blockIndex + "，" + responseCode);
    }

    @Override
    public void connectStart(@NonNull a task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
        Log.i("DownloadLog", "【3、connectStart】" + blockIndex);
    }

    @Override
    public void infoReady(@NonNull a task, @NonNull f80 info, boolean fromBreakpoint, @NonNull g63.b model) {
        totalLength = info.j();
        readableTotalLength = qk6.m(totalLength, true);
        Log.i("DownloadLog", "【2、infoReady】当前进度" + ((float) info.k() / totalLength) * 100 + "%，" + info.toString());
        progressDialog.setMax((int) totalLength / 1024 / 1024);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载... ");
        progressDialog.setIndeterminate(false);
        progressDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    }

    @Override
    public void taskEnd(@NonNull a task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull mx5 taskSpeed) {
        Log.i("DownloadLog", "【8、taskEnd】"+cause.name()+"："+(realCause != null ? realCause.getMessage() : "无异常"));
        Utils.dealEnd(context,itemInfo,cause);
    }

    @Override
    public void progressBlock(@NonNull a task, int blockIndex, long increaseBytes, @NonNull mx5 speedCalculator) {
    }

    @Override
    public void progress(@NonNull a task, long currentOffset, @NonNull mx5 speedCalculator) {
        String downloadLength = qk6.m(currentOffset, true);
        downloadLength += "/" + readableTotalLength;
        String speed = speedCalculator.h();
        Log.i("DownloadLog", "【6、progress】" + currentOffset + "[" + downloadLength + "]，速度：" + speed + "，进度：" + (((float) currentOffset / totalLength) * 100) + "%");
        progressDialog.setMessage("正在下载... " + speed);
        progressDialog.setProgress((int) currentOffset / 1024 / 1024);
    }

    @Override
    public void taskStart(@NonNull a task) {
        Log.i("DownloadLog", "【1、taskStart】");
    }
}
