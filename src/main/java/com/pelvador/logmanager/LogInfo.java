/*
 * Holds one shared set of reporting attributes (session, user, device, host, platform, business
 * line and optional biz fields) and turns them into a short-key JSON string. The constructor is
 * private, so getInstance is the only way to get an object, and initBaseData and initStaticData
 * write through mLogInfo, which is that same object. LogReporter reads the session id, host and
 * uid from this instance when it builds its reports. toString writes the biz fields only after
 * setBiz or setSaasHasBiz has switched them on.
 */
package com.pelvador.logmanager;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公共配置信息,只需关心非静态变量
 */
public class LogInfo {
    /**
     * 文档二期日志对应key
     */
    public static final String DOC_K = "262001";
    //----------------------------------日志协议相关---------------------------------------------
    /**
     * 业务线上，saas
     */
    public static final int UNIT_SAAS = 0;
    /**
     * paas平台
     */
    public static final int UNIT_PAAS = 1;
    /**
     * 平台上，使用app
     */
    public static final int PLANTFORM_APP = 1;
    /**
     * 平台上，使用sdk
     */
    public static final int PLANTFORM_SDK = 5;
    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static LogInfo mLogInfo;
    /**
     * 当前用户的account_id
     */
    private String account_id;
    /**
     * 第三方用户ID
     */
    private String third_party_user_id;
    private String imei;
    /**
     * 用户ip
     */
    private String ip;
    private String session_id;
    /**
     * 大数据上报地址
     */
    private String host;
    /**
     * 平台，1为app，5为sdk
     */
    private int plantform = PLANTFORM_SDK;
    private String app_id;
    /**
     * 额外上报内容，对应report_extra
     */
    private String extra;
    /**
     * 区分是paas还是saas平台，0(saas)，1(paas)
     */
    private int unit = UNIT_PAAS;
    /**
     * 业务类型描述
     */
    private String app_name;
    public String vid;
    public String vfid;
    /**
     * 第三方标识，默认2
     */
    public int vtype = 2;
    /**
     * Set to true by setBiz and never reset here; once it is true, toString always writes
     * biz_role, biz_id and biz_des01.
     */
    private boolean hasBiz = false;
    /**
     * Toggled by setSaasHasBiz; when true, toString writes biz_id even if setBiz was never called.
     */
    private boolean saasHasBiz = false;
    /**
     * 业务类型用户角色
     */
    private String biz_role;
    /**
     * 业务类型id
     */
    private String biz_id;
    /**
     * 业务类型描述
     */
    private String biz_des01;
    private String biz_des02;
    /**
     * 用户id
     */
    private String uid;
    /**
     * 房间id
     */
    public String roomId;
    /**
     * 用户唯一id
     */
    public String guid;

    /**
     * Lazily creates the single instance on first use and returns the same object on every later
     * call.
     */
    public static LogInfo getInstance() {
        if (mLogInfo == null) {
            mLogInfo = new LogInfo();
        }
        return mLogInfo;
    }

    private LogInfo() {

    }

    public int getUnit() {
        return unit;
    }

    public int getPlantform() {
        return plantform;
    }

    public String getAccount_id() {
        return account_id;
    }

    public String getThird_party_user_id() {
        return third_party_user_id;
    }

    public String getImei() {
        return imei;
    }

    public String getIp() {
        return ip;
    }

    public String getSession_id() {
        return session_id;
    }

    public String getHost() {
        return host;
    }

    public String getUid() {
        return uid;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getApp_name() {
        return app_name;
    }

    /**
     * A null argument leaves every field unchanged. optString gives an empty string for a missing
     * key, so session_id, ip, third_party_user_id and account_id become "" when absent. uid is
     * replaced only if the key exists, which keeps a value set earlier through setJoinId.
     */
    public void initBaseData(JSONObject data) {
        if (data == null) return;
        mLogInfo.session_id = data.optString("session_id");
        if (data.has("uid"))
            mLogInfo.uid = data.optString("uid");
        mLogInfo.ip = data.optString("ip");
        mLogInfo.third_party_user_id = data.optString("third_party_user_id");
        mLogInfo.account_id = data.optString("account_id");
    }


    /**
     * Sets the values that stay fixed for the run; each argument is assigned as given, nulls
     * included.
     */
    public void initStaticData(String appId, String imei, String host, int plantform, int unit) {
        mLogInfo.unit = unit;
        mLogInfo.plantform = plantform;
        mLogInfo.host = host;
        mLogInfo.imei = imei;
        mLogInfo.app_id = appId;
    }

    public void setBiz(String role, String biz_id, String biz_des01, String biz_des02) {
        this.biz_role = role;
        this.biz_id = biz_id;
        this.biz_des01 = biz_des01;
        this.biz_des02 = biz_des02;
        hasBiz = true;
    }

    /**
     * 文档二期拓展字段
     *
     * @param tag
     * @param sid
     */
    public void setSaasHasBiz(boolean tag, String sid) {
        // Shares biz_id with setBiz, so whichever of the two runs last decides the biz_id that
        // toString writes.
        this.saasHasBiz = tag;
        this.biz_id = sid;
    }

    public void setJoinId(String joinid) {
        // Writes the same uid field that initBaseData fills from a "uid" key;
        // LogReporter.toJsonString falls back to this value when an event has no uid.
        this.uid = joinid;
    }

    /**
     * 针对采集额外量身定做的，不需要任何约束
     *
     * @param extra
     */
    public void setExtraData(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {

        try {
            // The org.json put removes a key whose value is null, so any field that was never set
            // is simply absent from the output.
            JSONObject object = new JSONObject();
            object.put("s", session_id);/*session id*/
            object.put("bu", unit);
            object.put("aid", roomId);
            /*平台上，使用app或sdk*/
            object.put("pf", plantform);
            /*用户id*/
            object.put("uid", uid);
            object.put("vid", vid);
            object.put("vfid", vfid);
            object.put("app_id", app_id);
            object.put("ndi", imei);
            object.put("ip", ip);
            object.put("guid", guid);/*该参数用于表示用户唯一id*/
            object.put("account_id", account_id);
            /*业务类型描述*/
            object.put("app_name", app_name);
            object.put("vtype", vtype);
            object.put("host", host);
            if (hasBiz) {
                object.put("biz_role", biz_role);
                object.put("biz_id", biz_id);
                object.put("biz_des01", biz_des01);
            }
            // Runs after the hasBiz block, so when both flags are set, biz_id is written a second
            // time with the same value.
            if (saasHasBiz)
                object.put("biz_id", biz_id);
            // Both null and "" skip report_extra.
            if (!TextUtils.isEmpty(extra))
                object.put("report_extra", extra);
            return object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only when a put throws; the caller then gets an empty string instead of JSON.
        return "";
    }
}
