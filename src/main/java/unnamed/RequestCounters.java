/*
 * Creates a fixed set of AtomicInteger counters and a pending list for a holder tied to an
 * Environment2. The constructor only allocates them and has no logic of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestCounters
    extends BaseHolder2
{

    public AtomicInteger requestCount;

    public AtomicInteger successCount;

    public AtomicInteger failureCount;

    public AtomicInteger retryCount;
    public AtomicInteger cancelCount;
    public AtomicInteger timeoutCount;
    public AtomicInteger pendingCount;
    public AtomicInteger completedCount;
    public AtomicInteger errorCount;
    public AtomicInteger sequence;
    public AtomicInteger activeCount;
    public List pendingItems;

    public RequestCounters(Environment2 environment)
    {
        super(environment);
        // Eleven AtomicIntegers are created, and every one starts at 0 except sequence.
        requestCount = new AtomicInteger();
        successCount = new AtomicInteger();
        failureCount = new AtomicInteger();
        retryCount = new AtomicInteger();
        cancelCount = new AtomicInteger();
        timeoutCount = new AtomicInteger();
        pendingCount = new AtomicInteger();
        completedCount = new AtomicInteger();
        errorCount = new AtomicInteger();
        // Starts at 1 rather than 0, so its first value read is 1.
        sequence = new AtomicInteger(1);
        activeCount = new AtomicInteger();
        pendingItems = new ArrayList();
    }
}
