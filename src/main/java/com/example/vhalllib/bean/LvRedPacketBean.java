/*
 * Serializable bean for a timed lottery or red packet event. It holds its id, title, host slogan,
 * wishing text, participant scope, total seconds, server time, status and countdown. It also holds
 * an optional nested RedPacketResult for the outcome. getCountdown_second/setCountdown_second and
 * getCuntdown/setCuntdown read and write the same countdown_second field.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

public class LvRedPacketBean implements Serializable {

    private String id;       // 当前抽奖id
    private String title;    // 抽奖标题
    private String alias;    // 主持人口号
    private String wishing;    // 祝福语
    private String partake_object;    //参与对象 0=所有人 1=vip
    /**
     * Primitive int, 0 until setTotal_second is called.
     */
    private int total_second;     // 总秒数
    /**
     * Kept as a String here, unlike the int service_time in LvLiveViewerBean.
     */
    private String service_time;
    private String status;
    /**
     * Backing field for both the Countdown_second and Cuntdown accessor pairs.
     */
    private int countdown_second;


    /**
     * Null until setRedPacketResult is called; callers should check it before reading the result
     * fields.
     */
    private RedPacketResult redPacketResult;

    public RedPacketResult getRedPacketResult() {
        return redPacketResult;
    }

    public void setRedPacketResult(RedPacketResult redPacketResult) {
        this.redPacketResult = redPacketResult;
    }

    public String getPartake_object() {
        return partake_object;
    }

    public void setPartake_object(String partake_object) {
        this.partake_object = partake_object;
    }

    /**
     * Fields are public and have setters but no getters, so callers read success, message, prize
     * and shareUrl directly.
     */
    public static class RedPacketResult implements Serializable {
        public boolean success;
        public String message;
        public String prize;
        public String shareUrl;

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    public int getCountdown_second() {
        return countdown_second;
    }

    public void setCountdown_second(int countdown_second) {
        this.countdown_second = countdown_second;
    }

    /**
     * Alias of getCountdown_second that returns the same field.
     */
    public int getCuntdown() {
        return countdown_second;
    }

    /**
     * Writes the same field as setCountdown_second, so the last call wins. For example,
     * setCountdown_second(30) then setCuntdown(10) makes getCountdown_second return 10.
     */
    public void setCuntdown(int countdown_second) {
        this.countdown_second = countdown_second;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWishing() {
        return wishing;
    }

    public void setWishing(String wishing) {
        this.wishing = wishing;
    }

    public int getTotal_second() {
        return total_second;
    }

    public void setTotal_second(int total_second) {
        this.total_second = total_second;
    }
}
