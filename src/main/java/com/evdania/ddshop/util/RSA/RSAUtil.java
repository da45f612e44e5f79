package com.evdania.ddshop.util.RSA;

import android.util.Base64;

import com.evdania.ddshop.app.DbConstants;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts passwords for the server with its RSA public key (DbConstants.RSA_PUBLIC_KEY_PASSWORD):
 * PKCS#1 v1.5 padding, the result Base64-encoded on one line. The setting {@link #KEY_PROPERTY} gives the
 * key of the server the app talks to instead (the stand-in server's, on this machine).
 */
public class RSAUtil {
    public static final String KEY_PROPERTY = "ddshop.password.key";

    public static String encrypt(String text) {
        try {
            byte[] der = Base64.decode(System.getProperty(KEY_PROPERTY, DbConstants.RSA_PUBLIC_KEY_PASSWORD), Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
    }
}
