/*
 * Decrypts an AES-CTR ciphertext and returns it as a String, reading the ciphertext and its IV
 * from one payload string split at the %IV1% separator, with a base64 key.
 */
package unnamed;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class AesCipherUtils {

    /**
     * Decrypts a payload of the form "base64(data)%IV1%base64(iv)" with the given base64 AES key.
     */
    public static String decrypt(String key, String payload)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A payload without the separator yields a single part, so reading parts[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] parts = payload.split("%IV1%");
        byte[] data = Base64.decode(parts[0], 0);
        byte[] iv = Base64.decode(parts[1], 0);
        SecretKeySpec secretKeySpec = new SecretKeySpec(Base64.decode(key, 0), "AES");
        // CTR with NoPadding accepts data of any length, and the decoded key must be an AES key
        // length of 16, 24 or 32 bytes.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, secretKeySpec, new IvParameterSpec(iv));
        return new String(cipher.doFinal(data));
    }
}
