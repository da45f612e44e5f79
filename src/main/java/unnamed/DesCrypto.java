/*
 * Decrypts Base64 text with the DES cipher, using a key that is itself passed as Base64.
 * decryptDes builds the key through buildDesKey and decrypts the decoded bytes. It then turns them
 * into a string with the platform default charset and trims surrounding whitespace. Failures reach
 * the caller as the checked exceptions in the signatures rather than being caught.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public abstract class DesCrypto {

    public static String decryptDes(String content, String sk) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.DECRYPT_MODE, buildDesKey(sk));
        // 如果密文没有经过去空格操作，则在解密之后需要去除空格等
        byte[] decrypt = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
        String realContent = new String(decrypt, Charset.defaultCharset()).trim();
        return realContent;
    }

    /**
     * build
     */
    public static Key buildDesKey(String secret) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] bytes = Base64.decode(secret, Base64.DEFAULT);
        // DESKeySpec reads the first 8 bytes of the decoded secret and throws InvalidKeyException
        // if fewer than 8 are given.
        DESKeySpec spec = new DESKeySpec(bytes);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        return factory.generateSecret(spec);
    }


}
