/*
 * Binder interface for a device-id service. asInterface turns an IBinder into a DeviceIdInterface:
 * null stays null, a local object registered under the descriptor is returned directly, and
 * anything else is wrapped in Proxy2, which only exposes the binder through asBinder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {
    abstract class Stub extends Binder implements DeviceIdInterface {
        public static DeviceIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor string is the lookup key; a non-null match means the implementing
            // object lives in this process.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface != null && (queryLocalInterface instanceof DeviceIdInterface)) {
                return (DeviceIdInterface) queryLocalInterface;
            }
            return new Stub.Proxy2(iBinder);
        }

        public static class Proxy2 implements DeviceIdInterface {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }
        }
    }
}
