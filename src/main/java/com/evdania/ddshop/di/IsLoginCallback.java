/*
 * One abstract method reporting the login state, so a lambda can implement it.
 */
package com.evdania.ddshop.di;

/**
 * 登录状态回调
 */
public interface IsLoginCallback {
    void isLoginResult(boolean isLogin);
}
