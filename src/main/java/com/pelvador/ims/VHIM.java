/*
 * Chat client for one channel and access token. Outgoing messages are built as JSON bodies and
 * sent through VHAPI, while history, user list and channel settings go through VHIMApi. Incoming
 * text from the connection is unwrapped in onMessage and routed to an OnMessageListener. HTTP
 * results are parsed by GetCallback or SendCallback and posted to the main thread. leave clears
 * both listeners, so nothing is delivered after it.
 */
package com.pelvador.ims;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelvador.framework.VHAPI;
import com.pelvador.framework.PelvadorSDK;
import com.pelvador.framework.connect.IVHService;
import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.ims.message.IVHMessage;
import com.pelvador.logmanager.L;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.message.ConnectServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat service bound to one channel id and access token. It joins and leaves through PelvadorSDK,
 * sends through VHAPI and hands every result back on the main thread.
 */
public class VHIM implements IVHService {


    private final static String TAG = "VHIM";
    /**
     * Service types passed to VHAPI.sendMsg as the message type: every JSON body built here goes
     * out as TYPE_CHAT, while sendCustomMsg sends its content as TYPE_CUSTOM.
     */
    public final static String TYPE_CHAT = "service_im";
    public final static String TYPE_ONLINE = "service_online";
    public final static String TYPE_CUSTOM = "service_custom";
    /**
     * onMessage compares only TYPE_JOIN against the "event" field, so a "Leave" event still
     * reaches OnMessageListener.onMessage.
     */
    public final static String TYPE_JOIN = "Join";
    public final static String TYPE_LEAVE = "Leave";
    /**
     * Fixed at construction and used by every request, except where an IVHMessage supplies its own
     * non-empty token or channel.
     */
    private String mChannelId;
    private String mAccessToken;

    /**
     * Both listeners may be null; each call site checks before invoking, and leave resets them to
     * null.
     */
    private PelvadorConnectService.OnConnectStateChangedListener mOnConnectChangedListener;
    private OnMessageListener mMessageListener;
    // 消息类型：text, image, voice, video, link, permit, disable, permit_all, disable_all
    public static final String TYPE_TEXT = "text";
    /**
     * Values of the JSON "type" field; in sendMsg each one decides which field holds the content.
     */
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VOICE="voice";
    public static final String TYPE_VIDEO="video";
    public static final String TYPE_LINK = "link";
    public static final String TYPE_PERMIT = "permit";
    public static final String TYPE_DISABLE = "disable";
    public static final String TYPE_PERMIT_ALL = "permit_all";
    public static final String TYPE_DISABLE_ALL = "disable_all";


    /**
     * Bound to the main looper, so all ResultCallback and Callback results run on the main thread;
     * OnMessageListener is called directly on whichever thread invokes onMessage.
     */
    private Handler mHandler;
    public VHIM(String channleId, String accessToken) {
        mChannelId = channleId;
        mAccessToken = accessToken;
        mHandler =new  Handler(Looper.getMainLooper());
        trackInitEvent();
    }

    /**
     * The put can only fail for an invalid value; the event is reported even then, just without
     * channelId.
     */
    private void trackInitEvent() {
        JSONObject json = new JSONObject();
        try {
            json.put("channelId",mChannelId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogReporter.getInstance().onCollection("2006", json);
    }

    @Override
    public String getAccessToken() {
        return mAccessToken;
    }

    @Override
    public String getChannelId() {
        return mChannelId;
    }

    /**
     * service_im   聊天,
     * service_online    在线人数，
     * service_custom    自定义，
     *
     * @param type         类型
     * @param filterStatus
     * @param startTime    开始时间
     * @param endTime      结束时间
     * @param msgType      消息消息体中的 msg_type 字段，
     * @param auditStatus
     * @param callback
     */
    public void getHistoryList(final String type, final int currPage, final int pageSize, final String filterStatus, final String startTime, String endTime, final String msgType, final String auditStatus, final ResultCallback callback) {

        // Wraps the caller's callback in GetCallback even when it is null, so VHIMApi never falls
        // back to its default callback here.
        VHIMApi.getHistoryList(mChannelId, type, currPage, pageSize, filterStatus, startTime, endTime, msgType, auditStatus, mAccessToken, new GetCallback(callback));
    }

    /**
     * @param currPage      curr_page 当前页码
     * @param pageSize        page_size 每页显示条数
     * @param callback
     */
    public void getUserList(final int currPage, final int pageSize, final ResultCallback callback) {
        VHIMApi.getUserIdList(mChannelId, mAccessToken, currPage, pageSize, new GetCallback(callback));

    }

    public boolean join() {
        return PelvadorSDK.getInstance().join(this);
    }

    public boolean leave() {
        // Listeners are cleared before leaving, so a message or state change that arrives
        // afterwards hits the null checks and is dropped.
        mMessageListener=null;
        mOnConnectChangedListener=null;
        return PelvadorSDK.getInstance().leave(this);
    }

    @Override
    public void onConnectStateChanged(ConnectServer.State state, int code) {
        if (mOnConnectChangedListener != null) {
            mOnConnectChangedListener.onStateChanged(state, code);
        }
    }

    @Override
    public void onMessage(String msg) {
        // Null or empty payloads are ignored before any parsing.
        if (TextUtils.isEmpty(msg)) return;
        try {
            JSONObject jsonO = new JSONObject(msg);
            String text = jsonO.optString("text");
            // When the payload carries a non-empty "text" field, its URL-decoded value replaces
            // the whole message and is parsed again. For example,
            // {"text":"%7B%22event%22%3A%22Join%22%7D"} becomes {"event":"Join"} and goes to
            // onChannelStatus.
            if (!TextUtils.isEmpty(text)) {
                msg = URLDecoder.decode(text);
            }
            L.e(TAG, "onMessage: " + msg);
            JSONObject jso = new JSONObject(msg);
            if (mMessageListener != null) {
                if (jso.has("event") && jso.optString("event").equals(VHIM.TYPE_JOIN)) {
                    mMessageListener.onChannelStatus(msg);
                    return;
                }
                // Messages whose service_type is "service_document" are dropped, not forwarded.
                if("service_document".equals(jso.optString("service_type"))){
                    return;
                }
                mMessageListener.onMessage(msg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The content is sent as-is, with no JSON wrapping.
     */
    public void sendCustomMsg(String content, final Callback callback) {
        VHAPI.sendMsg(content, mAccessToken, TYPE_CUSTOM, mChannelId, "",new SendCallback(callback));
    }

    public void sendImageText(String textContent, List<String> imageUrls, final Callback callback) {

        JSONObject jso = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray(imageUrls);
            jso.put("type", TYPE_IMAGE);
            jso.put("text_content", textContent);
            jso.put("image_urls", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VHAPI.sendMsg(jso.toString(), mAccessToken, TYPE_CHAT, mChannelId, "",new SendCallback(callback));
    }

    public void sendMsg(final String content, final String type, final Callback callback) {
       sendMsg(content,type,"",callback);
    }

    /**
     * A non-empty context switches to the longer VHAPI.sendMsg overload; otherwise the short one
     * is used.
     */
    public void sendMsg(final String content, final String type,String context, final Callback callback) {

        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(type)) {
                json.put("type", type);
            } else {
                json.put("type", "text");
            }
            // An empty type falls back to text, matching the "type" written above. For example,
            // type "permit" with content "u1" yields {"type":"permit","target_id":"u1"}, while
            // permit_all and disable_all send only the type.
            switch (TextUtils.isEmpty(type) ? TYPE_TEXT : type) {
                case TYPE_IMAGE:
                    json.put("image_url", content);
                    break;
                case TYPE_TEXT:
                    json.put("text_content", content);
                    break;
                case TYPE_LINK:
                    json.put("link_url", content);
                    break;
                case TYPE_PERMIT_ALL:
                case TYPE_DISABLE_ALL:
                    break;
                case TYPE_PERMIT:
                case TYPE_DISABLE:
                    json.put("target_id", content);
                    break;
                case TYPE_VOICE:
                    json.put("voice_url",content);
                    break;
                case TYPE_VIDEO:
                    json.put("video_url",content);
                    break;
                // An unknown type still sends {"type":...}, but the content is not placed anywhere
                // in the body.
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(TextUtils.isEmpty(context)){
            VHAPI.sendMsg(json.toString(), mAccessToken, TYPE_CHAT, mChannelId, "",new SendCallback(callback));
        }else{
            // "0" goes in the slot that the IVHMessage overload fills from getNoAudit(), and
            // context goes in the one it fills from getContext().
            VHAPI.sendMsg(json.toString(), mAccessToken, TYPE_CHAT, mChannelId, "","0",context,new SendCallback(callback));
        }

    }

    /**
     * Always sends a text message; the context is used only when it is non-empty.
     */
    public void sendMsgWithContext(final String content,final String context, final Callback callback) {
        sendMsg(content,TYPE_TEXT,context,callback);
    }


    /**
     * @param type         频道设置类型，disable 和 permit 时会带上 target_id
     * @param target_id
     * @param callback
     */
    public void setChannelMsg(String type, String target_id, final Callback callback) {
        // VHIMApi adds target_id to the request only when type is "disable" or "permit"; for other
        // types it is ignored.
        VHIMApi.setChannel(mChannelId, type, target_id, mAccessToken, new SendCallback(callback));
    }

    public void setOnConnectChangedListener(PelvadorConnectService.OnConnectStateChangedListener onConnectChangedListener) {
        this.mOnConnectChangedListener = onConnectChangedListener;
    }

    public void setOnMessageListener(OnMessageListener onMessageListener) {
        this.mMessageListener = onMessageListener;
    }

    public void sendMsg(final IVHMessage message, final Callback callback) {
        // When the body is null, the error is only logged and the callback is never invoked.
        if(message.getBody()!=null) {
            String accessToken = message.getAccessToken();
            String chanelId = message.getChannelId();
            // Empty token or channel on the message fall back to this instance's values; the
            // message type, room id, no-audit flag and context come from the message itself.
            VHAPI.sendMsg(message.getBody().getBodyStr(), TextUtils.isEmpty(accessToken) ? mAccessToken : accessToken, message.getMessageType(), TextUtils.isEmpty(chanelId) ? mChannelId : chanelId, message.getRoomId(), message.getNoAudit(), message.getContext(), new SendCallback(callback));
        }else{
            L.e(TAG,"body is null,please check your message ");
        }

    }

    /**
     * Equivalent to sendMsg(text, TYPE_TEXT, callback): the body is
     * {"type":"text","text_content":text}.
     */
    public void sendMsg(String text, final Callback callback) {

        JSONObject json = new JSONObject();
        try {
            json.put("type", "text");
            json.put("text_content", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VHAPI.sendMsg(json.toString(), mAccessToken, TYPE_CHAT, mChannelId, "",new SendCallback(callback));
    }

    /**
     * Turns an OkHttp result into ResultCallback calls: a network failure gives -1, a code of 200
     * gives onSuccess with the "data" object as a string, and any other code gives onFailure with
     * that code and "msg".
     */
    public class GetCallback implements okhttp3.Callback {
        private ResultCallback callback;

        public GetCallback(ResultCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            if (callback != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(-1, "error network,please try later！");
                    }
                });
            }

        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // With no callback the body is never read, so the response is closed here to release
            // it.
            if (callback == null) {
                response.close();
            }
            if (callback != null) {
                // The body is read on the thread that delivers the response; only the parsing and
                // the callback run on the main thread.
                final String result = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                            if (!TextUtils.isEmpty(result)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    int status = jsonObject.optInt("code");
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    if (status == 200) {
                                        // A 200 response without a "data" object still succeeds,
                                        // with an empty string.
                                        callback.onSuccess(data != null ? data.toString() : "");
                                    }else{
                                        String msg = jsonObject.optString("msg");
                                        callback.onFailure(status,msg);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                    }
                });
            }

        }
    }

    /**
     * Same flow as GetCallback, but success carries no data: code 200 calls onSuccess(), and any
     * other code calls onFailure with "msg".
     */
    public class SendCallback implements okhttp3.Callback {
        private Callback callback;

        public SendCallback(Callback callback) {
            this.callback = callback;
        }
        @Override
        public void onFailure(Call call, IOException e) {
            if (callback != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(-1, "error network,please try later！");
                    }
                });
            }
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The unread response is closed when nobody will consume it.
            if (callback == null) {
                response.close();
            }
            if (callback != null) {
                final String result = response.body().string();
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(result)) {
                            try {
                                JSONObject body = new JSONObject(result);
                                int code = body.optInt("code");
                                if (code == 200) {
                                    callback.onSuccess();
                                } else {
                                    String msg = body.optString("msg");
                                    callback.onFailure(code, msg);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * errCode is -1 for network failures; otherwise it is the server's "code" value.
     */
    public interface ResultCallback {

        void onFailure(int errCode, String errMsg);

        void onSuccess(String data);
    }



    public interface Callback {

        void onFailure(int errCode, String errMsg);

        void onSuccess();
    }

    /**
     * onChannelStatus receives only Join events, and onMessage receives every other message except
     * service_document ones.
     */
    public interface OnMessageListener {
        void onMessage(String msg);

        void onChannelStatus(String text);
    }


}
