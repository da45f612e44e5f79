package com.pelvador.framework;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for the live-video vendor's HTTP API (its cloud can't be had). Requests are built as the
 * SDK builds them, against the SDK host, but its client answers them in this process: a sent message
 * is handed to the joined members of its channel through the SDK's connection service, everything else
 * answers {"code":200} with empty data.
 */
public class VHAPI {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                if (request.url().encodedPath().endsWith("v2/message/send") && request.body() instanceof FormBody) {
                    FormBody form = (FormBody) request.body();
                    java.util.Map<String, String> fields = new java.util.HashMap<>();
                    for (int i = 0; i < form.size(); i++) {
                        fields.put(form.name(i), form.value(i));
                    }
                    // delivered as the cloud delivers a message: its service type, body as data, and the
                    // sender's user info (PelvadorBaseSDK.setUserInfo) as context when it names none
                    org.json.JSONObject msg = new org.json.JSONObject();
                    try {
                        String context = fields.get("context");
                        msg.put("channel_id", fields.get("channel_id"));
                        msg.put("service_type", fields.get("type"));
                        msg.put("data", fields.get("body"));
                        msg.put("context", context == null || context.isEmpty() ? PelvadorBaseSDK.getInstance().getmUserInfo() : context);
                    } catch (org.json.JSONException ignored) {
                    }
                    PelvadorBaseSDK.getInstance().sendMsg(msg.toString());
                }
                return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"), "{\"code\":200,\"msg\":\"success\",\"data\":{}}"))
                        .build();
            }).build();
        }
        return client;
    }

    public static FormBody.Builder getBaseBuilder(String accessToken) {
        PelvadorBaseSDK sdk = PelvadorBaseSDK.getInstance();
        return new FormBody.Builder().add("access_token", accessToken == null ? "" : accessToken)
                .add("app_id", sdk.APP_ID).add("package_check", sdk.packageCheck);
    }

    public static Request getRequest(String path, FormBody body) {
        return new Request.Builder().url(PelvadorBaseSDK.getInstance().mAPIHost + path).post(body).build();
    }

    public static void sendMsg(String body, String accessToken, String type, String channelId, String roomId, Callback callback) {
        sendMsg(body, accessToken, type, channelId, roomId, "0", "", callback);
    }

    public static void sendMsg(String body, String accessToken, String type, String channelId, String roomId, String noAudit, String context, Callback callback) {
        FormBody.Builder builder = getBaseBuilder(accessToken).add("channel_id", channelId).add("type", type)
                .add("body", body).add("room_id", roomId == null ? "" : roomId).add("no_audit", noAudit == null ? "0" : noAudit)
                .add("context", context == null ? "" : context);
        getOkHttpClient().newCall(getRequest("v2/message/send", builder.build())).enqueue(callback == null ? new DefaultCallback() : callback);
    }

    public static class DefaultCallback implements Callback {
        @Override
        public void onFailure(Call call, IOException e) {
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            response.close();
        }
    }
}
