/*
 * Registers a timeout clause. onTimeout wraps timeMillis in an OnTimeout select clause and passes
 * it, with the clause object, to the callback's onSuccess. onDelay first converts its delay with
 * DelayKt.d, then defers to onTimeout.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.selects.OnTimeout;

public abstract class SelectTimeoutKt {

    public static final void onTimeout(EventCallback $this$onTimeout, long timeMillis, CancelHandler clauseObject) {
        $this$onTimeout.onSuccess(new OnTimeout(timeMillis).getSelectClause(), clauseObject);
    }

    public static final void onDelay(EventCallback $this$onDelay, long delayMillis, CancelHandler clauseObject) {
        onTimeout($this$onDelay, DelayKt.d(delayMillis), clauseObject);
    }
}
