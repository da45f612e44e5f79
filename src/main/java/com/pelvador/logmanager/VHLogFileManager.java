/*
 * Appends log text to a daily text file under external storage, with one folder per level.
 * writeToStorage builds the path first, and write then creates any missing folders and appends the
 * content after a line break.
 */
package com.pelvador.logmanager;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

class VHLogFileManager {
    public VHLogFileManager() {
    }

    /**
     * 根据指定日志等级，将日志写入到指定文件
     *
     * @param level
     * @param content
     */
    public static void writeToStorage(String level, String content) {
        String path = getExternalPath(level);
        write(content, path);
    }

    /**
     * 获取到日志存放路径
     *
     * @param level
     * @return
     */
    private static String getExternalPath(String level) {
        // A null or empty level falls back to the folder "log"; level "error" gives
        // <external>/sdklogtest/error/<yyyy-MM-dd>.txt.
        level = level == null || "".equals(level) ? "log" : level;
        String finalLevel = level;
        String path = String.format("%s/%s/%s/%s", Environment.getExternalStorageDirectory(), "sdklogtest", finalLevel, getDate() + ".txt");
        return path;
    }

    /**
     * 将log内容写入到指定文件
     *
     * @param content
     * @param path
     * @return
     */
    private static String write(String content, String path) {
        String fileName = null;
        try {
            File file = new File(path);//指定文件名
            //如果指定文件的父路径不存在，那么创建父路径
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // Append mode keeps earlier entries, and since the line break is written before the
            // content, a new file starts with an empty line.
            try (FileOutputStream out = new FileOutputStream(path, true);//创建文件输出流
                 BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(out))) {
                bw.newLine();//换行
                bw.write(content);
                fileName = file.getName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when anything throws; otherwise only the file name, without its folders.
        return fileName;
    }

    private static String getDate() {
        Date time = new Date();
        // Uses the default time zone, so a new file starts at local midnight.
        return new SimpleDateFormat("yyyy-MM-dd").format(time);
    }
}
