/*
 * Carries update information for the app through accessors whose names differ from the fields they
 * touch. setIsForce writes android_force, setNode and getNode use android_content, setUrl and
 * getUrl use android_download_url, and setVersionCode and getVersionCode use android_version.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.util.CommonUtils;

import java.io.Serializable;

public class UpdateBean implements Serializable{

    private String versionName ="";  //版本名
    private String updateTime ="";   //升级时间

    private String android_force = "0";//否强制升级 0否 1是
    private String android_version;
    private String android_content;//更新内容
    private String android_download_url;//下载链接地址

    public void setIsForce(String isForce) {
        this.android_force = isForce;
    }

    public void setNode(String node) {
        this.android_content = node;
    }

    public void setUrl(String url) {
        this.android_download_url = url;
    }

    public void setVersionCode(String versionCode) {
        this.android_version = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getNode() {
        return android_content;
    }

    public String getUrl() {
        return android_download_url;
    }

    /**
     * A blank stored version is reported as "0" rather than as the blank value itself.
     */
    public String getVersionCode() {
        if(CommonUtils.isBlank( android_version))
            return "0";
        return android_version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * True only when android_force is exactly "1"; the default "0", "true" and " 1" all give
     * false.
     */
    public boolean isIsForce() {
        return !CommonUtils.isBlank(android_force) && android_force.equals("1");
    }

}
