/*
 * Subclasses the SmartRefreshLayout library's ClassicsFooter and only passes both constructors
 * through, so it looks and behaves like that load-more footer.
 */
package com.evdania.ddshop.widget.myRefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * 全局上拉加载底部
 */
public class CustomRefreshFooter extends ClassicsFooter {
    public CustomRefreshFooter(Context context) {
        super(context);
    }

    public CustomRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
