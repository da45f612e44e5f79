/*
 * Scrolls a RecyclerView by a fixed step on a repeating timer and pauses while the user touches
 * it. startPolling posts a PollRunnable after intervalMillis. Each run scrolls by the step and
 * posts itself again while isRunning and wasStarted are both true. stopPolling clears isRunning
 * and removes the pending post, and a touch release restarts polling on any list that was started
 * at least once.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * 自动轮播的RecyclerView
 * 支持触摸后暂停轮播
 */
public class AutoPollRecyclerView extends RecyclerView {

    /**
     * 轮播间隔时间(毫秒)
     */
    public long intervalMillis = 2 * 1000;
    public PollRunnable pollTask;
    /**
     * 是否在运行
     */
    public Boolean isRunning = false;
    /**
     * 是否被启动
     */
    public Boolean wasStarted = false;
    /**
     * Pixel step handed to PollRunnable. While it is 0, run does nothing, so setScrollHeight must
     * be called before startPolling for the list to move.
     */
    public int scrollHeight = 0;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pollTask = new PollRunnable(this);
    }

    public void startPolling() {
        // 已在轮播中则先停止
        if (isRunning) {
            stopPolling();
        }
        isRunning = true;
        wasStarted = true;
        // The step is copied at this point, so a later setScrollHeight only takes effect on the
        // next startPolling.
        pollTask.setScrollStep(scrollHeight);
        postDelayed(pollTask, intervalMillis);
    }

    public void stopPolling() {
        isRunning = false;
        removeCallbacks(pollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // wasStarted is never cleared, so a touch release restarts polling even after an
                // explicit stopPolling.
                if (wasStarted) {
                    startPolling();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (isRunning) {
                    stopPolling();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    public void setTIME_AUTO_POLL(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public static class PollRunnable implements Runnable {
        /**
         * The weak reference lets the view be garbage collected while a post is pending; run then
         * gets null and the chain stops.
         */
        public final WeakReference viewRef;
        public int scrollStep = 0;


        public PollRunnable(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference(view);
        }

        public void setScrollStep(int dy) {
            scrollStep = dy;
        }

        @Override
        public void run() {
            AutoPollRecyclerView listView = (AutoPollRecyclerView) viewRef.get();
            if (listView != null
                    && scrollStep != 0
                    && AutoPollRecyclerView.getIsRunning(listView)
                    && AutoPollRecyclerView.getWasStarted(listView)) {
                Log.d("TAG", "run: " + scrollStep);
                // Passes the same amount for both axes; RecyclerView drops the delta for any axis
                // its layout manager cannot scroll.
                listView.smoothScrollBy(scrollStep, scrollStep);
                // Posting itself again keeps the chain going until one of the checks above fails.
                listView.postDelayed(listView.pollTask, AutoPollRecyclerView.getIntervalMillis(listView));
            }
        }
    }

    public static long getIntervalMillis(AutoPollRecyclerView view) {
        return view.intervalMillis;
    }

    public static Boolean getWasStarted(AutoPollRecyclerView view) {
        return view.wasStarted;
    }

    public static Boolean getIsRunning(AutoPollRecyclerView view) {
        return view.isRunning;
    }

    public void setScrollHeight(int height) {
        this.scrollHeight = height;
    }
}
