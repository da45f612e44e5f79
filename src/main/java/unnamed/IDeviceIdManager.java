/*
 * Client side of a Binder interface with one call, getDeviceId. asInterface returns the object
 * directly when the binder is local to this process. Otherwise it wraps the binder in Proxy2.
 * Proxy2 writes the interface token and package name into a Parcel, sends transaction code 2 and
 * reads back a string. If transact returns false and a default implementation is set, the call
 * goes to that implementation instead.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IDeviceIdManager extends IInterface {
    abstract class Stub extends Binder implements IDeviceIdManager {
        public static IDeviceIdManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns non-null only for a binder in the same process, so no
            // cross-process call is made in that case.
            IInterface iin = obj.queryLocalInterface("com.coolpad.deviceidsupport.IDeviceIdManager");
            if (iin != null && iin instanceof IDeviceIdManager) {
                return (IDeviceIdManager) iin;
            }
            // A new Proxy2 is made on each call for a remote binder.
            return new Proxy2(obj);
        }

        public static class Proxy2 implements IDeviceIdManager {

            /**
             * Fallback target read through getDefaultImpl(). It is only used when transact returns
             * false.
             */
            private static IDeviceIdManager sDefaultImpl;
            private IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getDeviceId(String packageName) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The remote side checks this token, so it must match the descriptor used in
                    // asInterface.
                    _data.writeInterfaceToken("com.coolpad.deviceidsupport.IDeviceIdManager");
                    _data.writeString(packageName);
                    String _result;
                    // Code 2 selects the method on the remote side. If transact returns false and
                    // no default exists, the reply is read anyway.
                    if (!this.remote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = ((Proxy2) Stub.getDefaultImpl()).getDeviceId(packageName);
                    } else {
                        // Rethrows any exception the remote side wrote before the string result is
                        // read.
                        _reply.readException();
                        _result = _reply.readString();
                    }
                    _reply.recycle();
                    _data.recycle();
                    return _result;
                } catch (Throwable th) {
                    // Both parcels are recycled on the error path too, and then the original
                    // throwable is rethrown.
                    _reply.recycle();
                    _data.recycle();
                    throw th;
                }
            }
        }

        public static IDeviceIdManager getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }
    }
}
