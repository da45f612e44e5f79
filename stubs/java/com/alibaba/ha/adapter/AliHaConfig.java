// Stand-in for Alibaba HA (crash/APM) config (com.aliyun.ams:alicloud-android-ha-adapter, not served).
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

/**
 * Only holds settings as public fields; it has no behaviour.
 */
public class AliHaConfig {
    public String appKey;
    public String appSecret;
    public String appVersion;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public Boolean isAliyunos = false;
    public String rsaPublicKey;
    public int noCollectionDataType;
    public boolean enableInterceptNotMainThreadException;
}
