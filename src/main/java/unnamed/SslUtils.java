/*
 * Builds an SSLSocketFactory and its matching X509TrustManager for a TLS client and returns the
 * pair in SslConfig. Trust comes from the given keystore or, when none is given, from the
 * platform's default anchors. A PKCS12 client key store is optional. Any failure while loading the
 * stores or setting up the context is rethrown as IllegalStateException.
 */
package unnamed;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** TLS set-up for an OkHttp client: the platform's trusted CAs, or the given certificate store. */
public final class SslUtils {
    /**
     * Carries the socket factory together with its trust manager, the pair OkHttp's builder takes.
     */
    public static final class SslConfig {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    /** trusted: a keystore stream of trusted certificates (null = the platform's); client: a PKCS12 client key (null = none). */
    public static SslConfig createSslConfig(InputStream trusted, InputStream client, String password) {
        try {
            KeyStore trustStore = null;
            if (trusted != null) {
                trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // One password opens the trust store, the client store and the client key. A null
                // password loads the store without one.
                trustStore.load(trusted, password == null ? null : password.toCharArray());
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CAs.
            tmf.init(trustStore);
            X509TrustManager trustManager = null;
            // If several X509 managers come back, the last one is kept.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                }
            }
            KeyManagerFactory kmf = null;
            if (client != null) {
                // The client store is always PKCS12, while the trust store uses the platform's
                // default keystore type.
                KeyStore keyStore = KeyStore.getInstance("PKCS12");
                keyStore.load(client, password == null ? null : password.toCharArray());
                kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keyStore, password == null ? null : password.toCharArray());
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is offered. A null SecureRandom lets
            // the provider use its default source.
            context.init(kmf == null ? null : kmf.getKeyManagers(), new TrustManager[]{trustManager}, null);
            SslConfig config = new SslConfig();
            config.sslSocketFactory = context.getSocketFactory();
            config.trustManager = trustManager;
            return config;
        } catch (Exception e) {
            // Wraps the checked exceptions, so callers need no try/catch but must expect a runtime
            // failure.
            throw new IllegalStateException(e);
        }
    }
}
