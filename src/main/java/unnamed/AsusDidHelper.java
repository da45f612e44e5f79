/*
 * Reads a device identifier from an Asus system service. createIntent targets that service's
 * action and component. The parser from createResultParser turns the connected binder into an
 * interface, then calls it through raw Parcels. The superclass receives the service package name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AsusDidHelper extends IntentResultResolver {
	public AsusDidHelper() {
		super("com.asus.msa.SupplementaryDID");
	}

	@Override
	public Intent createIntent(Context context) {
		Intent intent = new Intent();
		intent.setAction("com.asus.msa.action.ACCESS_DID");
		ComponentName componentName = new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService");
		intent.setComponent(componentName);
		return intent;
	}

	@Override
	public OaidServiceBinder.ResultParser createResultParser() {
		return new OaidServiceBinder.ResultParser() {
			@Override
			public Object readResult(Object service) throws RemoteException {
				IDidAidlInterface didInterface = (IDidAidlInterface) service;
				// A null interface yields a null result and makes no remote call.
				if (didInterface == null) {
					return null;
				}
				String oaid;

				IDidAidlInterface.Stub.Proxy proxy = (IDidAidlInterface.Stub.Proxy) didInterface;
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
					// transaction 3 returns the device id string
					proxy.mRemote.transact(3, data, reply, 0);
					// Rethrows any exception the remote side wrote into the reply before the
					// string is read.
					reply.readException();
					oaid = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				return oaid;
			}

			@Override
			public Object asInterface(IBinder iBinder) {
				return IDidAidlInterface.Stub.asInterface(iBinder);
			}
		};
	}
}
