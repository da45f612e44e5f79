/*
 * Binder interface whose Stub.asInterface turns an IBinder into an OaidService. A null binder
 * gives null. A same-process object registered under the descriptor string and implementing
 * OaidService is returned directly. Any other binder is wrapped in Proxy2, which only keeps the
 * binder and returns it from asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OaidService extends IInterface {
    public abstract static class Stub extends Binder implements OaidService {
        public static OaidService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface localInterface = binder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
            if ((localInterface != null) && ((localInterface instanceof OaidService))) {
                return ((OaidService)localInterface);
            }

            return new Proxy2(binder);
        }

        public static class Proxy2 implements OaidService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }

    }
}
