/*
 * A ViewFlipper that slides through views built from a BaseAdapter, changing view every five
 * seconds once flipping is started. setAdapter clears the view list, stops flipping and cancels
 * stored timers through release, then asks the adapter for one view per position. Each view is
 * kept both as a child and in the views list. With no adapter or no items the widget hides itself.
 * The constructor loads the slide animations with auto-start off, so callers must start flipping
 * themselves.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import unnamed.AnimRes2;

public class VerticalScrollView extends ViewFlipper {

    public BaseAdapter adapter;
    public long sysTime;
    public List<View> views = new ArrayList<>();
    public List<Timer> timers = new ArrayList<>();

    public VerticalScrollView(@NonNull Context context,
                              @Nullable AttributeSet attrs) {
        super(context, attrs);
        //初始化动画效果
        initAnimation();
    }

    public VerticalScrollView(@NonNull Context context) {
        this(context, null);
    }

    public void release() {
        stopAutoFlip();
        cancelTimers();
    }

    /**
     * Being final, this method cannot be overridden, so the call from the constructor always runs
     * this version even in a subclass.
     */
    public final void initAnimation() {
        //设置是否自动开始滚动
        setAutoStart(false);
        //设置每次滚动间隔时长
        setFlipInterval(5000);
        //设置滚入、滚出动画
        setInAnimation(AnimationUtils.loadAnimation(getContext(), AnimRes2.slide_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), AnimRes2.slide_out));
    }

    public void stopAutoFlip() {
        stopFlipping();
    }

    /**
     * Each non-null timer is cancelled but left in the list, so a later release cancels it again;
     * Timer.cancel has no effect on an already cancelled timer.
     */
    public void cancelTimers() {
        Log.d("TAG", "stopTimer: ");
        for (Timer timer : timers) {
            if (timer != null){
                timer.cancel();
            }
        }
    }

    public List<View> getmView(){
        return views;
    }

    /**
     * The old views are dropped and flipping is stopped before the new adapter is read. As a
     * result, a null or empty adapter leaves an empty, hidden flipper rather than stale views.
     */
    public void setAdapter(BaseAdapter adapter) {
        views.clear();
        release();
        removeAllViews();
        this.adapter = adapter;
        if (this.adapter == null || this.adapter.getCount() < 1) {
            //如果适配器为空或者适配器的数据数目小于1则隐藏控件并停止当前方法执行
            this.setVisibility(GONE);
            return;
        }
        this.setVisibility(VISIBLE);
        //遍历适配器数据并将他们添加到滚动列表中
        int count = this.adapter.getCount();
        for (int i = 0; i < count; i++) {
            // convertView is passed as null, so the adapter builds a fresh view for every
            // position, and all of them stay attached at once.
            View view = this.adapter.getView(i, null, this);
            views.add(view);
            this.addView(view);
        }
    }

    public void setSysTime(long sysTime) {
        this.sysTime = sysTime;
    }
}
