// Stand-in for Alibaba HA's crash service (not served): crash reporting is not rebuilt; it keeps the
// listeners it is given and calls none of them.
package com.alibaba.ha.adapter.service.crash;

import java.util.ArrayList;
import java.util.List;

public final class CrashService {
    private static final List<CrashActivityCallBack> LISTENERS = new ArrayList<>();

    public static synchronized void addJavaCrashListener(CrashActivityCallBack listener) {
        LISTENERS.add(listener);
    }
}
