package com.evdania.ddshop.app;

import unnamed.zs;

/**
 * 应用的 Glide 模块。
 */
public class MyAppGlideModule extends zs {
}
