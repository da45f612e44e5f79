/*
 * Builds a TLS socket factory from the given trust managers, using default key managers and a
 * fresh SecureRandom; any failure during setup is swallowed and null is returned instead.
 */
package com.pelvador.httpclient.utils;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class NetWorkUtils {
    public static SSLSocketFactory createSSLSocketFactory(TrustManager[] trustAllCerts) {
        SSLSocketFactory factory = null;
        try {

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            factory = sslContext.getSocketFactory();
        } catch (final Exception e) {
            // init failed, null is returned
        }
        return factory;
    }
}
