// Stand-in for Alibaba HA plugins (not served).
package com.alibaba.ha.adapter;

public enum Plugin {
    apm, tlog, crashreporter
}
