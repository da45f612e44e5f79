/*
 * Abstract Handler-callback and Comparator base holding session and device-identity state;
 * subclasses must supply the Context through getContext.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Comparator;

public abstract class AbstractTracker implements Handler.Callback, Comparator {
    public Session session;
    public DeviceIdentity dispatcher;
    public com.bytedance.bdtracker.b tracker;

    public abstract Context getContext();
}
