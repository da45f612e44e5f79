/*
 * Binder interface in the AIDL stub pattern. asInterface returns null for a null binder, and the
 * in-process object when the binder's local interface for the descriptor implements this type.
 * Otherwise it returns a proxy that wraps the remote binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface OpenDeviceIdentifierService extends IInterface {
    public static abstract class Stub extends Binder implements OpenDeviceIdentifierService {
        public static OpenDeviceIdentifierService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenDeviceIdentifierService)) {
                return new OpenDeviceIdentifierService2(binder);
            }
            return (OpenDeviceIdentifierService) queryLocalInterface;
        }

        /**
         * Proxy that only stores the remote binder and hands it back from asBinder.
         */
        public static class OpenDeviceIdentifierService2 implements OpenDeviceIdentifierService {
            public IBinder remote;

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public OpenDeviceIdentifierService2(IBinder iBinder) {
                this.remote = iBinder;
            }
        }
    }
}
