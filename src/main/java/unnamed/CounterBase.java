/*
 * Gives every CounterBaseParent subclass a thread-safe counter that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterBase extends CounterBaseParent {

    public final AtomicInteger counter = new AtomicInteger();
}
