/*
 * Describes how to reach DeviceidService in the com.zui.deviceidservice package and read one
 * string from it. The package name goes to IntentResultResolver, and createIntent names the exact
 * component to bind. createResultParser supplies the steps applied after connecting: asInterface
 * wraps the returned binder, then parse makes a raw transaction on it and returns the reply
 * string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ZuiDeviceIdServiceHelper extends IntentResultResolver {
    public ZuiDeviceIdServiceHelper() {
        super("com.zui.deviceidservice");
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
        return intent;
    }

    @Override
    public ServiceConnector.ResultParser createResultParser() {
        return new ServiceConnector.ResultParser() {
            @Override
            public Object asInterface(IBinder iBinder) {
                return DeviceIdInterface.Stub.asInterface(iBinder);
            }

            @Override
            public Object parse(Object obj) throws RemoteException {
                String str;
                DeviceIdInterface deviceIdInterface = (DeviceIdInterface) obj;
                // A null interface yields null instead of failing.
                if (deviceIdInterface == null) {
                    str = null;
                } else {
                    DeviceIdInterface.Stub.Proxy2 proxy = (DeviceIdInterface.Stub.Proxy2) deviceIdInterface;
                    Parcel obtain = Parcel.obtain();
                    Parcel obtain2 = Parcel.obtain();
                    try {
                        // The interface token goes first so the remote side can check it.
                        // Transaction code 1 carries no further arguments.
                        obtain.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        proxy.remote.transact(1, obtain, obtain2, 0);
                        // readException rethrows any exception the service wrote into the reply,
                        // before the string is read.
                        obtain2.readException();
                        str = obtain2.readString();
                        obtain2.recycle();
                        obtain.recycle();
                    } catch (Throwable th) {
                        // Both parcels go back to the pool on failure too, and the original
                        // throwable is rethrown.
                        obtain2.recycle();
                        obtain.recycle();
                        throw th;
                    }
                }
                return str;
            }
        };
    }
}
