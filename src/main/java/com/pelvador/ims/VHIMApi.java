package com.pelvador.ims;

import com.pelvador.framework.VHAPI;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Static wrappers that post form bodies, built on VHAPI's base builder with the access token, to
 * v2/message endpoints.
 */
public class VHIMApi {


    /**
     * 历史信息。
     *
     * @param channleId     渠道号
     * @param type          类型
     * @param currPage      curr_page 当前页码
     * @param pageSize        page_size 每页显示条数
     * @param filterStatus
     * @param startTime     开始时间
     * @param endTime       结束时间
     * @param msgType
     * @param auditStatus
     * @param accessToken
     * @param callback
     */
    public static void getHistoryList(String channleId, String type, int currPage, int pageSize, String filterStatus, String startTime, String endTime, String msgType, String auditStatus, String accessToken, Callback callback) {

        FormBody.Builder builder = VHAPI.getBaseBuilder(accessToken);
        // Page numbers are sent as decimal strings, e.g. currPage 2 gives curr_page "2".
        builder.add("channel_id", channleId)
                .add("type", type)
                .add("curr_page", String.valueOf(currPage))
                .add("page_size", String.valueOf(pageSize))
                .add("filter_status", filterStatus)
                .add("start_time", startTime)
                .add("end_time", endTime)
                .add("msg_type",msgType)
                .add("audit_status",auditStatus);
        Request request = VHAPI.getRequest("v2/message/lists", builder.build());
        Call call = VHAPI.getOkHttpClient().newCall(request);
        // A null callback falls back to VHAPI.DefaultCallback, so enqueue always receives a
        // callback.
        if(callback==null){
            call.enqueue(new VHAPI.DefaultCallback());
        } else{
            call.enqueue(callback);
        }
    }


    /**
     * 获取用户列表
     *
     * @param channleId     渠道号
     * @param accessToken
     * @param currPage      curr_page 当前页码
     * @param pageSize        page_size 每页显示条数
     */
    public static void getUserIdList(String channleId, String accessToken, int currPage, int pageSize, Callback callback) {
        FormBody.Builder builder = VHAPI.getBaseBuilder(accessToken);
        builder.add("channel_id", channleId)
                .add("curr_page", String.valueOf(currPage))
                .add("page_size", String.valueOf(pageSize));
        Request request = VHAPI.getRequest("v2/message/get-userid-list",builder.build());
        Call call = VHAPI.getOkHttpClient().newCall(request);
        if(callback==null){
            call.enqueue(new VHAPI.DefaultCallback());
        } else{
            call.enqueue(callback);
        }
    }

    /**
     * @param channleId     渠道号
     * @param type          频道设置类型
     * @param target_id     禁言某人或者取消禁言某人时的 user_id，仅 disable 和 permit 时发送
     * @param accessToken
     * @param callback
     */
    public static void setChannel(String channleId, String type, String target_id, String accessToken, Callback callback) {
        FormBody.Builder builder = VHAPI.getBaseBuilder(accessToken);
        builder.add("channel_id", channleId).add("type",type);
        // target_id is added only for disable and permit. Any other type omits it even when one is
        // given.
        if(type.equals("disable")||type.equals("permit")){
            builder.add("target_id",target_id);
        }
        Request request = VHAPI.getRequest("v2/message/set-channel",builder.build());

        Call call = VHAPI.getOkHttpClient().newCall(request);
        if(callback==null){
            call.enqueue(new VHAPI.DefaultCallback());
        } else{
            call.enqueue(callback);
        }
    }


}
