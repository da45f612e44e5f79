/*
 * Base for a push API call that keeps the uri, its parsed PushType and a completion source.
 * deliver forwards a response to the subclass's dispatch only while task is set.
 */
package unnamed;

import android.util.Log;

import com.hihonor.push.sdk.h;

/**
 * 业务处理基类
 */
public abstract class TaskApiCall {
    static final String TAG = "TaskApiCall";
    /**
     * 推送API接口
     */
    public final String uri;
    /**
     * URI 拆分对象
     */
    public final PushType uriInfo;
    public final PushInfo completionSource;
    public PushRegistrationInfo resultListener;
    public TaskCompletion task;

    public TaskApiCall(String uri, PushInfo completionSource) {
        this.uri = uri;
        this.completionSource = completionSource;
        uriInfo = PushType.of(uri);
    }

    public abstract void dispatch(h content, Object transaction);

    /**
     * Passes the response to {@link #dispatch(h, Object)} unless the task has been canceled.
     */
    public final void deliver(h content, Object transaction) {
        // A null task is treated as canceled, so the response is dropped and an error is logged
        // with the uri.
        if (task != null) {
            dispatch(content, transaction);
            return;
        }
        Log.e(TAG, "This Task has been canceled, uri:" + uri);
    }
}
