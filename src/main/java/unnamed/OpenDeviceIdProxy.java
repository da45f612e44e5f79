/*
 * Reads a device identifier and a flag from a remote service through two raw binder transactions
 * and returns them as a Pair of String and Boolean. asInterface turns the binder into the service
 * type via its Stub. query casts the object back, takes its binder and runs code 1 and then code
 * 2, writing the interface token first each time.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

public class OpenDeviceIdProxy implements OaidServiceConnection.Callback {
    public OpenDeviceIdProxy(OaidProvider aidlHead) {
    }

    @Override
    public Object query(Object object) throws RemoteException {
        OpenDeviceIdentifierService service = (OpenDeviceIdentifierService) object;
        // A null service yields null rather than a Pair.
        if (service == null) {
            return null;
        }
        // Assumes the service is a binder interface whose binder answers these transaction codes.
        IBinder binder = ((IInterface) service).asBinder();
        // transaction 1 reads the OAID
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String oaid;
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            IBinder remote = binder;
            remote.transact(1, data, reply, 0);
            // readException rethrows an error reported by the remote side, so readString runs only
            // on a successful reply; the finally block still recycles both parcels.
            reply.readException();
            oaid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // transaction 2 reads whether tracking is limited
        Parcel trackData = Parcel.obtain();
        Parcel trackReply = Parcel.obtain();
        boolean track;
        try {
            trackData.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            binder.transact(2, trackData, trackReply, 0);
            trackReply.readException();
            // Any nonzero int reads as true.
            track = trackReply.readInt() != 0;
        } finally {
            trackReply.recycle();
            trackData.recycle();
        }
        return new Pair<>(oaid, track);
    }


    @Override
    public Object asInterface(IBinder iBinder) {
        return OpenDeviceIdentifierService.Stub.asInterface(iBinder);
    }
}
