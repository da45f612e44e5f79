/*
 * Looks up Jackson AnnotatedMethod entries by name and parameter types, and iterates over them; a
 * null _methods map, as the no-argument constructor leaves it, behaves as empty for both.
 */
package unnamed;

import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class AnnotatedMethodMap implements Iterable<AnnotatedMethod> {

    /**
     * Methods keyed by name and parameter types.
     */
    public Map<MethodKey, AnnotatedMethod> _methods;

    public AnnotatedMethodMap() {
    }

    public AnnotatedMethodMap(Map<MethodKey, AnnotatedMethod> m) {
        _methods = m;
    }

    public AnnotatedMethod find(String name, Class<?>[] paramTypes)
    {
        if (_methods == null) {
            return null;
        }
        // A new MethodKey is built for each lookup, so a match depends on MethodKey's equals and
        // hashCode.
        return _methods.get(new MethodKey(name, paramTypes));
    }
    
    @Override
    public Iterator<AnnotatedMethod> iterator() {
        if (_methods == null) {
            return Collections.emptyIterator();
        }
        return _methods.values().iterator();
    }
}
