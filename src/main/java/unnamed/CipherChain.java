/*
 * Runs a singly linked chain of byte transforms: the caller sets data on the first link, and
 * process feeds each link's transform output into the next link's data field until the last link
 * returns its result.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Transforms its data and hands the result on to the next link, if any.
 */
public abstract class CipherChain {

    public byte[] data = null;
    public CipherChain next;

    public CipherChain(CipherChain next) {
        this.next = next;
    }

    public void onData(byte[] data) {

    }

    /**
     * Recurses once per link and overwrites each later link's data field on every run. An
     * exception from any transform ends the run before the later links.
     */
    public byte[] process() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] result = transform(data);
        if (next != null) {
            next.data = result;
            return next.process();
        } else {
            return result;
        }
    }

    public CipherChain() {
    }

    public abstract byte[] transform(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
