/*
 * Maps classes to EncodeStrategyResolver instances: register appends a pairing, and find scans the
 * pairings in insertion order and returns the listener of the first whose type is the given class
 * or a supertype of it, or null when none match. Both methods lock on the registry instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClassListenerRegistry {

    public final List<Registration> registrations = new ArrayList<>();

    public synchronized void register(Class<?> clazz , EncodeStrategyResolver listener){
        registrations.add(new Registration(clazz, listener));
    }

    public EncodeStrategyResolver find(Class<?> clazz){
        synchronized (this){
            for (int i = 0, size = registrations.size(); i < size; i++) {
                Registration registration = registrations.get(i);
                // The earliest matching registration wins, so one for Object registered first
                // would answer for every class.
                if (registration.matches(clazz)){
                    return registration.listener;
                }
            }
        }
        return null;
    }


    public static final class Registration {

        public final Class<?> type ;

        public final EncodeStrategyResolver listener;

        public Registration(Class<?> type, EncodeStrategyResolver listener) {
            this.type = type;
            this.listener = listener;
        }

        public boolean matches(Class<?> clazz){
            return type.isAssignableFrom(clazz);
        }
    }

}
