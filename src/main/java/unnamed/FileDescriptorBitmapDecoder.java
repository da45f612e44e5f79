/*
 * Decodes bitmaps from ParcelFileDescriptor input by delegating to Glide's Downsampler. The
 * generic canDecode and decode cast their Object argument to a descriptor and forward it. Decoding
 * is allowed only when the device check passes and the downsampler reports that it handles the
 * descriptor.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

public final class FileDescriptorBitmapDecoder implements ImageDecoder2 {
    public final Downsampler decoder;

    public FileDescriptorBitmapDecoder(Downsampler decoder) {
        this.decoder = decoder;
    }

    @Override
    public boolean canDecode(Object data, LoadOptions options) {
        // Throws ClassCastException if data is not a ParcelFileDescriptor.
        return this.canDecodeDescriptor((ParcelFileDescriptor) data, options);
    }

    @Override
    public PoolObject decode(Object data, int width, int height, LoadOptions options) throws IOException {
        return this.decodeDescriptor((ParcelFileDescriptor) data, width, height, options);
    }

    public PoolObject decodeDescriptor(ParcelFileDescriptor fd, int width, int height, LoadOptions options) throws IOException {
        return decoder.decode(fd, width, height, options);
    }

    public boolean canDecodeDescriptor(ParcelFileDescriptor fd, LoadOptions options) {
        // With &&, the downsampler is asked only when the device check has already passed.
        return this.isSafeToDecode(fd) && this.decoder.handles(fd);
    }

    // On HUAWEI and HONOR devices only descriptors up to 512 MB are decoded
    public final boolean isSafeToDecode(ParcelFileDescriptor fd) {
        // && binds tighter than ||, so any other manufacturer returns true at once, and a HUAWEI
        // or HONOR device needs a size of at most 536870912 bytes (512 × 1024 × 1024). getStatSize
        // returns -1 when the size is unknown, which also passes. Calling equalsIgnoreCase on the
        // constant string avoids an NPE if MANUFACTURER is null.
        return !"HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && !"HONOR".equalsIgnoreCase(Build.MANUFACTURER) || fd.getStatSize() <= 536870912L;
    }
}
