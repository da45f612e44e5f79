/*
 * Tracks a push service binding and the death of its binder. setService moves a death link onto
 * whichever service binder is current. binderDied and notifyFailed clear the service, set state to
 * 1 and pass a failure code to the listener. unbind releases the service connection through the
 * shared client context.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public class PushConnectionClient implements PushConnection, IBinder.DeathRecipient {
    public PushServiceConnection serviceConnection;
    public PushService service;
    public PushConnection.Callback listener;
    /**
     * Starts at 0; notifyFailed is the only shown code that changes it, setting it to 1.
     */
    public final AtomicInteger state = new AtomicInteger(0);

    public PushConnectionClient(PushConnection.Callback listener) {
        this.listener = listener;
    }

    public void unbind() {
        Log.i("PushConnectionClient", "enter unbind");
        if (this.serviceConnection != null) {
            try {
                Log.i("AIDLSrvConnection", "trying to unbind service.");
                // Unbinding can throw, for example when the connection is not registered; the
                // exception is only logged.
                PushClient.instance.getContext().unbindService(this.serviceConnection);
            } catch (Exception e) {
                Log.e("AIDLSrvConnection", "on unBind service exception:" + e.getMessage());
            }
            // The connection is cleared even if unbinding threw, so a later unbind call does
            // nothing.
            this.serviceConnection = null;
        }

    }

    public final void notifyFailed(int result) {
        Log.i("PushConnectionClient", "notifyFailed result: " + result);
        this.setService(null);
        state.set(1);
        // The listener must be a PushCallbackImpl.PushCallback, or the cast on the next line
        // throws ClassCastException.
        if (this.listener != null) {
            ((PushCallbackImpl.PushCallback) this.listener).onConnectFailed(result);
        }

    }

    @Override
    public void binderDied() {
        Log.i("PushConnectionClient", "binder died.");
        this.setService(null);
        // notifyFailed calls setService(null) again; by then the service is already null, so it
        // only stores null once more.
        this.notifyFailed(8002002);
    }

    // Moves the death link from the previous service binder to the new one.
    public final synchronized void setService(PushService s) {
        // Reading and replacing the field under the method's lock keeps unlink and link paired
        // when calls race.
        IInterface current = this.service;
        if (current != null) {
            current.asBinder().unlinkToDeath(this, 0);
        }
        if (s != null) {
            IBinder b = s.asBinder();
            try {
                b.linkToDeath(this, 0);
            } catch (RemoteException e) {
                // On failure the new service is still stored, just without a death link.
                Log.e("PushConnectionClient", "link to death fail.");
            }
        }
        this.service = s;
    }
}
