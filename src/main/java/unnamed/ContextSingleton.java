/*
 * Holds one process-wide instance, created lazily on the first getInstance call; later calls
 * return that same instance whatever context they pass.
 */
package unnamed;

import android.content.Context;

public class ContextSingleton {
    public static ContextSingleton instance;

    public ContextSingleton(Context context) {
    }

    public static ContextSingleton getInstance(Context context) {
        if (instance == null) {
            synchronized (ContextSingleton.class) {
                // Checked again under the class lock so that two threads passing the outer check
                // together still create only one instance.
                if (instance == null) {
                    instance = new ContextSingleton(context);
                }
            }
        }
        return instance;
    }
}
