/*
 * Chain step that wraps a list in a JSON envelope. The input bytes become the array body under
 * "els". A formatted info string, passed through the separate ChainedCipher, becomes the "pinfo"
 * value. The format pattern is first decoded by ByteStringUtils and then filled with formatArgs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class ListPayloadEncoder extends CipherChain {

    public String formatPattern;
    public ChainedCipher cipher;
    public Object[] formatArgs;

    public ListPayloadEncoder(Context context,
                              CipherChain next,
                              ChainedCipher cipher, String formatPattern, Object... formatArgs) {
        super(next);
        this.formatPattern = formatPattern;
        this.cipher = cipher;
        this.formatArgs = formatArgs;

    }

    @Override
    public byte[] transform(byte[] data)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        String transformedList = ByteStringUtils.bytesToString(data);
        // Null or empty input returns null rather than an envelope.
        if (TextUtils.isEmpty(transformedList)) {
            return null;
        }

        String infoPayload = "";
        // If decoding or formatting fails, the error is reported and infoPayload stays empty, so
        // the cipher still receives an empty string.
        try {
            String format = ByteStringUtils.decodeText(this.formatPattern);
            infoPayload = String.format(format, this.formatArgs);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
            ErrorLogger.report(ignore, "ofm", "gpj");
        }

        // The input is placed raw between brackets, so it must already be comma-separated JSON
        // values. The cipher output is placed inside quotes as-is.
        infoPayload = "{\"pinfo\":\"" + ByteStringUtils.bytesToString(this.cipher.processChain(ByteStringUtils.stringToBytes(infoPayload))) + "\",\"els\":" + "[" + transformedList + "]}";
        return ByteStringUtils.stringToBytes(infoPayload);
    }
}
