/*
 * Binder glue for a remote interface. Stub.asInterface turns an IBinder into an IOpenIdService,
 * and Proxy2 only hands the binder back.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IOpenIdService extends IInterface {
    public static abstract class Stub extends Binder implements IOpenIdService {
        public static IOpenIdService asInterface(IBinder binder) {
            // A null binder yields null, not a proxy.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the binder lives in this process and
            // carries this descriptor; otherwise the binder is wrapped in Proxy2.
            IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface == null || !(localInterface instanceof IOpenIdService)) {
                return new Proxy2(binder);
            }
            return (IOpenIdService) localInterface;
        }

        public static class Proxy2 implements IOpenIdService {
            /**
             * The wrapped binder, returned as is by asBinder.
             */
            public IBinder remote;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
