/*
 * Downloads the file at the application-wide downPath with FileDownloader each time the service is
 * started, and reports progress through broadcasts restricted to this package. Progress broadcasts
 * are throttled with a timestamp kept on the application instance. A failure sends "ERROR" with
 * progress -1, and a finished block sends "SUCCESS" with progress 100 and the file path; the other
 * callbacks only log.
 */
package com.evdania.ddshop.util;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.evdania.ddshop.app.MyApplication;

import java.util.Arrays;
import java.util.List;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

public class DownloadService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command begins a new download of the current downPath; the returned start
        // mode comes from the Service default.
        startDownLoad();
        return super.onStartCommand(intent, flags, startId);
    }

    // binding is not supported
    @Override
    public IBinder onBind(Intent intent) {
        throw null;
    }

    public void startDownLoad() {
        // The last segment after splitting on "/" becomes the local file name. For example, a path
        // ending in "/files/app.apk" yields "app.apk", which is stored in the app-specific
        // external Downloads directory.
        List<String> pathList =Arrays.asList(MyApplication.getInstance().downPath.split("/"));
        String fileName = pathList.get(pathList.size()-1);
        String path_ = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)+"/"+fileName;

        FileDownloader.getImpl().create(MyApplication.getInstance().downPath)
                .setPath(path_)
                .setListener(new FileDownloadListener() {
                    @Override
                    public void warn(BaseDownloadTask task) {
                        Log.d("DownloadLog", "warn taskId:" + task.getId());
                    }

                    @Override
                    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.d("DownloadLog", "pending taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes);
                    }

                    @Override
                    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Sends at most one progress broadcast per 100 ms window, using a
                        // timestamp stored on MyApplication rather than in this listener. For
                        // example, 512 of 2048 bytes gives progress 25 after the int cast
                        // truncates.
                        if (System.currentTimeMillis() - MyApplication.getInstance().currentTime > 100) {
                            Intent intent = new Intent("PROGRESS");
                            // setPackage limits delivery to receivers inside this app.
                            intent.setPackage(getPackageName());
                            intent.putExtra("progress", (int) (soFarBytes * 1.0 / totalBytes * 100));
                            sendBroadcast(intent);
                            MyApplication.getInstance().currentTime = System.currentTimeMillis();
                        }

                        Log.d("DownloadLog", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes + ",speed:" + task.getSpeed() + "");

                    }

                    @Override
                    public void retry(BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {

                    }

                    @Override
                    public void error(BaseDownloadTask task, Throwable e) {
                        // Receivers can recognize a failure by the "ERROR" action; the progress
                        // value of -1 marks it as well.
                        Intent intent = new Intent("ERROR");
                        intent.setPackage(getPackageName());
                        intent.putExtra("progress", -1);
                        sendBroadcast(intent);
                        Log.d("DownloadLog", "error taskId:" + task.getId() + ",e:" + e.getLocalizedMessage());
                    }

                    @Override
                    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Log.d("DownloadLog", "progress taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes + ",speed:" + task.getSpeed() + "");

                    }

                    @Override
                    public void completed(BaseDownloadTask task) {
                        // The completed callback only logs; receivers learn of the finished file
                        // from the blockComplete broadcast.
                        Log.d("DownloadLog completed", "blockComplete taskId:" + task.getId() + ",filePath:" + task.getTargetFilePath() + ",fileName:" + task.getFilename() + ",speed:" + task.getSpeed() + ",isReuse:" + task.isReusedOldFile());

                    }

                    @Override
                    public void connected(BaseDownloadTask task, String eTag, boolean isContinue, int soFarBytes, int totalBytes) {
                        Log.d("DownloadLog", "connected taskId:" + task.getId() + ",soFarBytes:" + soFarBytes + ",totalBytes:" + totalBytes + ",percent:" + soFarBytes * 1.0 / totalBytes + ",speed:" + task.getSpeed() + "");

                    }

                    @Override
                    public void blockComplete(BaseDownloadTask task) {
                        // The success broadcast is sent from blockComplete rather than completed,
                        // and it carries the target file path in the "filePath" extra.
                        Intent intent = new Intent("SUCCESS");
                        intent.setPackage(getPackageName());
                        intent.putExtra("progress", 100);
                        intent.putExtra("filePath",task.getTargetFilePath());
                        sendBroadcast(intent);
                        Log.d("DownloadLog blockComplete", "blockComplete taskId:" + task.getId() + ",filePath:" + task.getTargetFilePath() + ",fileName:" + task.getFilename() + ",speed:" + task.getSpeed() + ",isReuse:" + task.isReusedOldFile());
                    }


                }).start();

    }
}
