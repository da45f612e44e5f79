// Stand-in for Alibaba HA's crash listener that records the current activity (not served): nothing to record.
package com.alibaba.ha.adapter.service.crash;

public class CrashActivityCallBack {
}
