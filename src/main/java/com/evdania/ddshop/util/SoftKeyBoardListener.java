/*
 * Detects the soft keyboard showing and hiding on an Activity by watching every global layout pass
 * of its decor view. Each pass compares the window's visible frame height with the last height
 * recorded. A drop of more than 200 px reports keyBoardShow and a rise of more than 200 px reports
 * keyBoardHide, each with the difference, and only those events move the baseline. setListener is
 * the public entry point: it builds the listener and attaches the callback.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    // 主布局
    private View rootView;
    // 主内容之前高度
    int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    public SoftKeyBoardListener(Activity activity) {
        //1、获取activity的根视图
        rootView = activity.getWindow().getDecorView();
        //2、监听视图树的变化情况
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                //3、获取当前视图可视区域
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                // 4、获取当前视图显示区域高度
                int rootViewVisibleHeight = rect.height();
                System.out.println("" + rootViewVisibleHeight);
                // === 第一次初始化 ===
                if (SoftKeyBoardListener.this.rootViewVisibleHeight == 0) {
                    SoftKeyBoardListener.this.rootViewVisibleHeight = rootViewVisibleHeight;
                    return;
                }
                // === 高度无变化 ===
                if (SoftKeyBoardListener.this.rootViewVisibleHeight == rootViewVisibleHeight) {
                    return;
                }

                // 视图显示高度变小了，超过200，表示键盘显示了
                if (SoftKeyBoardListener.this.rootViewVisibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(SoftKeyBoardListener.this.rootViewVisibleHeight - rootViewVisibleHeight);
                    }
                    SoftKeyBoardListener.this.rootViewVisibleHeight = rootViewVisibleHeight;
                    return;
                }
                // 视图显示高度变大了，超过200，表示键盘隐藏了
                if (rootViewVisibleHeight - SoftKeyBoardListener.this.rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(rootViewVisibleHeight - SoftKeyBoardListener.this.rootViewVisibleHeight);
                    }
                    SoftKeyBoardListener.this.rootViewVisibleHeight = rootViewVisibleHeight;
                }
            }
        });
    }

    /**
     * 设置监听
     */
    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(listener);
    }

    /**
     * 设置键盘显示/隐藏的回调
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

}
