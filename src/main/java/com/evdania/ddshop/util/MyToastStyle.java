package com.evdania.ddshop.util;

import android.view.Gravity;

import com.hjq.toast.IToastStyle;

/**
 * 吐司样式: 屏幕中间
 */
public class MyToastStyle implements IToastStyle {
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
