/*
 * Hands a byte array to CipherUtils.transform and returns its result unchanged as the processing
 * step of a ChainedCipher subclass; the two constructors differ only in whether a ChainedCipher is
 * handed to the superclass.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class CipherDecrypter extends ChainedCipher {
    public CipherDecrypter(ChainedCipher chainedCipher) {
        super(chainedCipher);
    }

    public CipherDecrypter() {
    }

    @Override
    public final byte[] process(byte[] bArr) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The whole input array goes through in a single call, so any exception that transform
        // declares reaches the caller as is.
        return CipherUtils.transform(bArr);
    }
}
