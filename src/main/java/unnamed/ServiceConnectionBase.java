/*
 * Abstract ServiceConnection that adds no members, leaving the interface's callbacks to
 * subclasses.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class ServiceConnectionBase implements ServiceConnection {
}
