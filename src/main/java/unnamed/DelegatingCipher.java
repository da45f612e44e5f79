/*
 * Chain step whose transform passes the bytes to its own CipherDecrypter and returns that object's
 * processChain result; the CipherChain given to the constructor goes to the superclass.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Chain link that hands the data to a {@link CipherDecrypter}.
 */

public class DelegatingCipher extends CipherChain {

    /**
     * Created once per instance and shared by every transform call on that instance.
     */
    public ChainedCipher delegate = new CipherDecrypter();

    public DelegatingCipher( CipherChain cipherChain ) {
        super(cipherChain);
    }

    @Override
    public byte[] transform( byte[] data ) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return delegate.processChain(data);
    }

}
