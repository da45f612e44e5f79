package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public class RequestTracker {
    /**
     * All {@link RequestState}对象集合（弱引用）
     */
    public final Set<RequestState> requests =
            Collections.newSetFromMap(new WeakHashMap<RequestState, Boolean>());
    /**
     * Pending {@link RequestState}对象集合（等待的请求）
     */
    public final Set<RequestState> pendingRequests = new HashSet<>();
    /**
     * RequestTracker对象是否处于暂停状态 true:是
     */
    public boolean paused;

    /**
     * Starts tracking the given request.
     * 跟踪给定的{@link RequestState}对象
     */
    public void addRequest(RequestState request) {
        //添加欲监听的对象
        requests.add(request);
        // While paused, the request is cleared and queued, and resumeRequests starts it later.
        if (!paused) {
            //未暂停时直接开始请求
            request.begin();
        } else {
            //暂停中，先清除请求
            request.clear();
            // The check skips building the log call unless verbose logging is enabled for this
            // tag.
            if (Log.isLoggable("RequestTracker", Log.VERBOSE)) {
                Log.v("RequestTracker", "Paused, delaying request");
            }
            //添加到待执行set集合中
            pendingRequests.add(request);
        }
    }

    /**
     * Clears and stops tracking all requests.
     * 停止跟踪所有的{@link RequestState}对象
     */
    public void clearAllRequests() {
        // removeRequest removes from requests inside this loop, so the loop walks
        // getSnapshot(requests) and not the live set.
        for (RequestState request : (List<RequestState>) BitmapUtil.getSnapshot(requests)) {
            removeRequest(request);
        }
        // Also drops anything still queued, so a later resume finds nothing pending.
        pendingRequests.clear();
    }

    /**
     * Clears running and completed requests and pauses the tracker.
     * <p>
     * <p>{@link #resumeRequests} can be called to restart the cleared requests.
     * <p>
     * 停止正在执行的请求，暂停RequestTracker对象的状态
     */
    public void pauseAndClearRequests() {
        paused = true;
        //强引用所有的RequestState对象
        for (RequestState request : (List<RequestState>) BitmapUtil.getSnapshot(requests)) {
            // Finished requests are cleared too, which releases their resources. resumeRequests
            // restarts them because their resource is no longer set.
            if (request.isRunning() || request.isResourceSet()) {
                //停止加载任务
                request.clear();
                //添加到任务停止待重启的集合中
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Temporarily pauses any in progress requests and queues them to be restarted in
     * {@link #resumeRequests}.
     * 暂停所有正在执行的{@link RequestState}对象
     */
    public void pauseRunningRequests() {
        paused = true;
        //强引用所有的RequestState对象
        for (RequestState request : (List<RequestState>) BitmapUtil.getSnapshot(requests)) {
            // Only running requests are paused. Finished ones keep their result and are not
            // queued.
            if (request.isRunning()) {
                //暂停运行
                request.pause();
                //添加到等待暂停的集合中
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Cancels and restarts requests that are neither complete nor failed.
     * 暂停时只清除并加入待执行集合
     */
    public void restartRequests() {
        //强引用所有的RequestState对象
        for (RequestState request : (List<RequestState>) BitmapUtil.getSnapshot(requests)) {
            // Finished and failed requests are left untouched. Only unfinished ones are restarted
            // or, while paused, queued.
            if (!request.isResourceSet() && !request.isFailed()) {
                //停止加载任务
                request.clear();
                if (!paused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    /**
     * Restarts requests that aren't complete or running.
     * <p>
     * <p>Note, this method restarts all requests that haven't completed including those that were
     * manually cancelled via a call to {@link #pauseAndClearRequests} or
     * {@link #pauseRunningRequests()}.
     * <p>
     * 恢复执行{@link RequestState}对象
     */
    public void resumeRequests() {
        // The flag is cleared before the loop, so requests added during begin() start at once.
        paused = false;
        //强引用所有的RequestState对象
        for (RequestState request : (List<RequestState>) BitmapUtil.getSnapshot(requests)) {
            // Ignore completed requests
            if (!request.isResourceSet() && !request.isRunning()) {
                //执行加载请求
                request.begin();
            }
        }
        // Every request that was not finished or running has just been begun from requests, so the
        // queue is no longer needed.
        pendingRequests.clear();
    }

    /**
     * 移除监听对象,
     * 逻辑：
     * 如果从弱引用和强引用的数据集合中移除成功，则清除该请求
     * request为空时，直接返回true
     */
    public boolean removeRequest(RequestState request) {
        if (request == null) {
            // A null request counts as already cleared.
            return true;
        }
        // requests holds its entries weakly, while pendingRequests holds queued ones strongly, so
        // a request is removed from both.
        boolean isOwnedByUs = requests.remove(request);
        // Avoid short circuiting.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        // A request is cleared only if this tracker held it. An unknown request is left alone and
        // false is returned.
        if (isOwnedByUs) {
            //从所有集合移除后，清除该请求
            request.clear();
        }
        return isOwnedByUs;
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + paused + "}";
    }
}
