package unnamed;

/**
 * Decides whether to trigger from an accumulated count, a threshold and a ten-minute spacing
 * between triggers. Forcing skips both the enabled flag and the spacing.
 */
public final class ThrottledCounter extends BaseLimitRule {

    private long lastCheckTime;

    private boolean throttleEnabled;

    private long count;

    private int threshold;

    private boolean forced = false;

    /**
     * 10 * 60 * 1000 = 600000 ms.
     */
    private static final int TEN_MINUTES_MILLIS  = 10 * 60 * 1000;

    public ThrottledCounter(boolean throttleEnabled, BaseLimitRule parent, long count, int threshold) {
        super(parent);
        this.throttleEnabled = throttleEnabled;
        this.count = count;
        this.threshold = threshold;
    }

    @Override
    public final int getLimit() {
        return 320000;
    }

    @Override
    public final boolean shouldTrigger() {
        // When forced, trigger as long as the count has not gone past the threshold,
        // regardless of whether throttling is enabled.
        if (forced && count <= threshold) {
            return true;
        }

        if (!throttleEnabled) {
            // Not forced and throttling disabled: never trigger.
            return false;
        }

        // Unlike the forced check, reaching the threshold already blocks here. With threshold 5, a
        // count of 5 triggers only when forced.
        if (count >= threshold) {
            // The threshold has been reached or exceeded
            return false;
        }

        long now = System.currentTimeMillis();
        // lastCheckTime starts at 0, so the first unforced check passes the spacing test. Forced
        // triggers return earlier and never update lastCheckTime.
        if (now - lastCheckTime < TEN_MINUTES_MILLIS) {
            // We've checked recently (10 min.)
            return false;
        }

        // Record the time so the next trigger waits another ten minutes.
        lastCheckTime = now;
        return true;
    }

    /**
     * Non-positive values are dropped, so addCount can never lower the count.
     */
    public final void addCount(int usage) {
        if (usage <= 0) {
            // Ignore non-positive usage.
            return;
        }

        this.count += usage;
    }

    public final void setForced(boolean forced) {
        this.forced = forced;
    }

    public final long getCount() {
        return this.count;
    }
}
