/*
 * A limit rule that counts as enabled when the cached app mode equals 1 or its own enabled flag is
 * set.
 */
package unnamed;

import android.content.Context;

public class ModeCheckCondition extends BaseLimitRule {

    public Context context;
    public boolean enabled;

    public ModeCheckCondition(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return AppCacheManager.getMode(this.context) == 1 || enabled;
    }
}
