/*
 * Always throws Fragment.InstantiationException, keeping the cause and appending the class and
 * message arguments to a fixed prefix.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentInstantiationHelper {
    public static void throwInstantiationError(Object clazz, Object formattedMessageArgs, Exception cause) {
        throw new Fragment.InstantiationException("Unable to instantiate fragment " + clazz + formattedMessageArgs, cause);
    }
}
