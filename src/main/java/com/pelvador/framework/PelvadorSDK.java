/*
 * Keeps one lazily made instance; the first getInstance call creates it and passes it to the base
 * class's newInstance, under a lock.
 */
package com.pelvador.framework;

/**
 * 直播 SDK 入口: PelvadorBaseSDK 的单例
 */
public class PelvadorSDK extends PelvadorBaseSDK {
    private static PelvadorSDK instance;

    public static synchronized PelvadorSDK getInstance() {
        if (instance == null) {
            instance = new PelvadorSDK();
            PelvadorBaseSDK.newInstance(instance);
        }
        return instance;
    }
}
