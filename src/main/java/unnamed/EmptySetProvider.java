/*
 * Firebase Provider whose get returns the shared immutable empty set from Collections.emptySet.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;

public final class EmptySetProvider implements Provider<Set<Object>> {
    @Override
    public final Set<Object> get() {
        // Adding to the returned set throws UnsupportedOperationException.
        Set EMPTY_SET = Collections.emptySet();
        return EMPTY_SET;
    }

    public EmptySetProvider() {
    }
}
