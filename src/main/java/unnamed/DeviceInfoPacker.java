/*
 * Puts a header of client, OS, runtime, app and device fields in front of each payload passed to
 * this CipherChain step. transform writes twelve fields with FieldWriter into a byte stream and
 * ends them with a single zero byte. It then copies the header and the data into one new array. If
 * any step of building the header throws, the error goes to ErrorReporter and the result is a
 * plain copy of data with an empty header.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.ByteArrayOutputStream;

public class DeviceInfoPacker
    extends CipherChain
{

    public Context context;

    public DeviceInfoPacker(Context context, CipherChain next)
    {
        super(next);
        this.context = context;
    }

    @Override
    public byte[] transform(byte[] data)
    {
        Context ctx = context;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Stays empty unless every write and toByteArray succeed, because an exception skips the
        // assignment below.
        byte[] header = new byte[0];
        try
        {
            FieldWriter.write(stream, "1.2.13.6");
            FieldWriter.write(stream, "Android");
            FieldWriter.write(stream, SystemInfo.getOsInfo());
            FieldWriter.write(stream, SystemInfo.getRuntimeInfo());
            FieldWriter.write(stream, SystemInfo.getAppInfo(ctx));
            FieldWriter.write(stream, Build.MANUFACTURER);
            FieldWriter.write(stream, Build.MODEL);
            FieldWriter.write(stream, Build.DEVICE);
            FieldWriter.write(stream, "");
            FieldWriter.write(stream, DeviceIds.getDeviceId(ctx));
            FieldWriter.write(stream, DeviceIds.getHardwareId(ctx));
            FieldWriter.write(stream, DeviceIds.getNetworkId(ctx));
            // A single zero byte ends the header after the last field.
            stream.write(new byte[] {
                0
            });
            header = stream.toByteArray();
        }
        catch (Throwable throwable)
        {
            ErrorReporter.report(throwable, "sm", "gh");
        }
        finally
        {
            try
            {
                // Closing is done in finally so it also runs after a failed write. A failure to
                // close is only printed and does not change the result.
                stream.close();
            }
            catch (Throwable throwable1)
            {
                throwable1.printStackTrace();
            }
        }
        // The header comes first and the data follows it. For example, a 40-byte header and 10
        // bytes of data give a 50-byte array with the data starting at index 40.
        byte[] result = new byte[header.length + data.length];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(data, 0, result, header.length, data.length);
        return result;
    }
}
