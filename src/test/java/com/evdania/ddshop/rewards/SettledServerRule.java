package com.evdania.ddshop.rewards;

import com.evdania.ddshop.testing.ServerRule;
import com.lzy.okgo.OkGo;

/**
 * ServerRule that lets the screen's requests still in flight finish (and their callbacks run)
 * before the server stops, so none of them fails into the next test, and waits out the screens'
 * one-tap-a-second guard (CommonUtils.isClickEnable, by the wall clock) so the next test's first
 * tap is taken.
 */
public class SettledServerRule extends ServerRule {
    @Override
    protected void after() {
        idleUntil(() -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        super.after();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
