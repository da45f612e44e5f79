/*
 * Binder IPC interface that returns a single string through getOaid. asInterface returns the
 * same-process implementation when the binder reports one for the descriptor, and otherwise wraps
 * the binder in Proxy2. Proxy2 writes the descriptor, sends transaction code 1 and reads back an
 * exception status and then a string.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IdSupplier extends IInterface {

    abstract class Stub extends Binder implements IdSupplier {
        public static IdSupplier getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        public static IdSupplier asInterface(IBinder obj) {
            // A null binder gives null instead of a proxy.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.bun.lib.MsaIdInterface");
            // A local object that does not implement IdSupplier is also treated as remote and gets
            // wrapped.
            if (iin == null || !(iin instanceof IdSupplier)) {
                return new Proxy2(obj);
            }
            return (IdSupplier) iin;
        }

        public static class Proxy2 implements IdSupplier {
            /**
             * A single static field shared by every proxy. It stays null unless code elsewhere
             * assigns it.
             */
            public static IdSupplier defaultImpl;

            public IBinder remote;

            public Proxy2(IBinder remote2) {
                this.remote = remote2;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOaid() throws RemoteException {
                String _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
                    // Falls back to the default implementation when the remote call is not handled
                    if (this.remote.transact(1, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        // readException rethrows an error reported by the remote side before the
                        // string is read.
                        _reply.readException();
                        _result = _reply.readString();
                    } else {
                        _result = ((Proxy2) Stub.getDefaultImpl()).getOaid();
                    }
                    return _result;
                } finally {
                    // Both parcels are returned to the pool on every path, including when an
                    // exception is thrown.
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
