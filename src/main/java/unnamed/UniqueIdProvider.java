/*
 * Holds one lazily created instance per process, built under double-checked locking on the class.
 * Its uuid is a random UUID with the hyphens removed, 32 hex characters, so each process gets a
 * new value. A null context returns null even after the instance exists.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public class UniqueIdProvider {
    public static volatile UniqueIdProvider instance = null;
    public String uuid;
    public UniqueIdProvider(Context context) {
        context.getApplicationContext();
        try {
            String uniqueID = UUID.randomUUID().toString();
            uuid = uniqueID.replaceAll("-", "");
        } catch (Throwable th) {
        }
    }

    public static UniqueIdProvider getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            synchronized (UniqueIdProvider.class) {
                if (instance == null) {
                    instance = new UniqueIdProvider(context);
                }
            }
        }
        return instance;
    }
    public String getUuid() {
        return uuid;
    }
}
