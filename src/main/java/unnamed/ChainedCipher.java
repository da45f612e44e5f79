/*
 * Links byte transforms into a chain in which processChain runs every later link before the
 * current one.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class ChainedCipher {
    public ChainedCipher next;

    public ChainedCipher(ChainedCipher next) {
        this.next = next;
    }

    /**
     * Recursion reaches the tail first. For the chain A→B→C, C processes the input, B processes
     * C's output, and A returns the final bytes. Any exception thrown along the way stops the
     * whole chain.
     */
    public byte[] processChain(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        ChainedCipher next = this.next;
        if (next != null) {
            byte[] nextProcessed = next.processChain(data);
            return process(nextProcessed);
        }
        return process(data);
    }

    public ChainedCipher() {}

    public abstract byte[] process(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
