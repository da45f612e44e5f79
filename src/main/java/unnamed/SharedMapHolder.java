/*
 * Implements Service2 by exposing one public, untyped ConcurrentHashMap.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class SharedMapHolder implements Service2{
    public final ConcurrentMap entries = new ConcurrentHashMap<>();
}
