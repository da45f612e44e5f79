/*
 * listener() always returns null and hasListener() always returns false; Listener declares no
 * methods.
 */
package unnamed;

public abstract class ListenerUtil {

    public static Listener listener() {
        return null;
    }

    public static boolean hasListener() {
        listener();
        return false;
    }

    public interface Listener {

    }
}
