/*
 * Looks up an OAID first from the global system setting "coolos.oaid". When that is empty or
 * fails, it uses the superclass's intent-based path. createIntent names the exact service
 * component, and createResultParser supplies the converter that turns the returned binder into an
 * IDeviceIdManager and asks it for the ID of this app's package.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

public class CoolpadOaidProvider extends IntentResultResolver {

    /**
     * Kept for the converter, whose methods receive no Context, so it can supply the package name.
     */
    public final Context context;

    public CoolpadOaidProvider(Context context) {
        super("com.coolpad.deviceidsupport");
        this.context = context;
    }

    @Override
    public IdResult.Info resolve(Context context) {
        try {
            // 酷派的 oaid 在部分设备中通过系统 setting 获取
            String oaid = Settings.Global.getString(context.getContentResolver(), "coolos.oaid");
            // A null or empty setting value falls through to the service lookup.
            if (!TextUtils.isEmpty(oaid)) {
                IdResult.Info info = new IdResult.Info();
                info.oaid = oaid;
                return info;
            }
        } catch (Throwable throwable) {
            // Any failure reading the setting is only logged, so the service path still runs.
            throwable.printStackTrace();
        }

        // Fallback path that uses createIntent and createResultParser below.
        return super.resolve(context);
    }

    @Override
    public Intent createIntent(Context context) {
        final Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
        return intent;
    }

    @Override
    public ServiceHelper.Converter createResultParser() {
        return new ServiceHelper.Converter() {
            @Override
            public Object asInterface(IBinder binder) {
                return IDeviceIdManager.Stub.asInterface(binder);
            }

            @Override
            public Object extract(Object o) throws RemoteException {
                final IDeviceIdManager coolPadDeviceIdManager = (IDeviceIdManager) o;
                // A null interface gives a null ID.
                if (coolPadDeviceIdManager == null) return null;

                final String oaid = ((IDeviceIdManager.Stub.Proxy) coolPadDeviceIdManager)
                        .getDeviceId(CoolpadOaidProvider.this.context.getPackageName());

                return oaid;
            }
        };
    }

}
