/*
 * Computes the SHA-1 fingerprint of an installed package's signing certificate and a SHA-256 hex
 * digest of an arbitrary string. getSignatureSHA1 loads the package's signatures and parses the
 * first one as an X.509 certificate. It then hashes the certificate's encoded form and formats the
 * digest with byte2HexFormatted.
 */
package com.pelvador.framework.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/**
 * 签名获取类
 */
public class SignatureUtil {
    /**
     * Produces uppercase, colon-separated hex such as "AB:01:FF"; an empty array gives "".
     */
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; ++i) {
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) {
                h = "0" + h;
            }
            // Integer.toHexString sign-extends negative bytes, turning -1 into "ffffffff", so only
            // the last two digits are kept. A single digit is zero-padded, so 10 becomes "0A".
            if (l > 2) {
                h = h.substring(l - 2, l);
            }
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) {
                str.append(':');
            }
        }
        return str.toString();
    }

    public static String getPackageName(Context context){
         return context.getPackageName();
    }
    public static String getSignatureSHA1(Context context,String packageName) {
        PackageManager pm =  context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only the first signature is used; its bytes are the encoded certificate.
        byte[] publicKey = packageInfo.signatures[0].toByteArray();
        ByteArrayInputStream stream = new ByteArrayInputStream(publicKey);
        CertificateFactory factory = null;
        try {
            factory = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate cert = null;
        try {
            cert = (X509Certificate) factory.generateCertificate(stream);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        try {
            MessageDigest digest =  MessageDigest.getInstance("SHA1");
            // A SHA-1 digest is 20 bytes, so the result is 59 characters: 40 hex digits and 19
            // colons.
            byte[] certByteArray = digest.digest(cert.getEncoded());
            return byte2HexFormatted(certByteArray);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * SHA-256 摘要-签名
     */
    public static String sha256Signature(String data){
        // Encodes the string with the platform default charset and returns 64 lowercase hex
        // characters, or null if SHA-256 is unavailable.
        byte[] digest = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256"); // SHA-256 摘要
            digest = messageDigest.digest(data.getBytes());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // The mask stops sign extension, so -1 becomes 255, written "ff", and 5 is padded
                // to "05".
                String hexString = Integer.toHexString(0x00ff & b); // 二进制 转16进制
                if (hexString.length() == 1) { // 长度 为1 补0
                    builder.append('0');
                }
                builder.append(hexString);
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
