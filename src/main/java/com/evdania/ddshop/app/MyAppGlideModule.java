package com.evdania.ddshop.app;

import com.bumptech.glide.module.AppGlideModule;

/**
 * 应用的 Glide 模块。
 */
public class MyAppGlideModule extends AppGlideModule {
}
