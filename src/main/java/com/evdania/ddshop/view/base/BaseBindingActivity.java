package com.evdania.ddshop.view.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import unnamed.ColorRes3;
import unnamed.StatusBarUtils;

@Deprecated
public abstract class BaseBindingActivity extends BasePersonActivity {

    /**
     * Makes the base onCreate inflate through DataBindingUtil and fill binding.
     */
    @Override
    public boolean useDataBinding() {
        return true;
    }

    public final String instanceTag = String.valueOf(this);
    public Activity activity = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 35+ the status bar sits over edge-to-edge content, so only the icon tone is set.
        // A screen that styles its bars itself (isCustomImmersionBar) is left alone.
        if (!isCustomImmersionBar()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                setLightStatusBar(true);
            } else {
                StatusBarUtils.setStatusBarColor(this,
                        ContextCompat.getColor(this, ColorRes3.white),
                        true);
            }
        }
        // These hooks run after super.onCreate, so the layout and binding already exist.
        initIntentData();
        initView();
        initListeners();
    }

    public boolean isCustomImmersionBar() {
        return false;
    }

    // 初始化数据或配置项
    public void initIntentData() {

    }

    // 初始化UI
    public void initView() {

    }

    // 初始化监听事件
    public void initListeners() {

    }

}
