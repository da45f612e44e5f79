/*
 * Subclasses the SmartRefreshLayout library's ClassicsHeader and only passes both constructors
 * through, so it looks and behaves like that pull-to-refresh header.
 */
package com.evdania.ddshop.widget.myRefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 全局下拉刷新头
 */
public class CustomRefreshHeader extends ClassicsHeader {
    public CustomRefreshHeader(Context context) {
        super(context);
    }

    public CustomRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
