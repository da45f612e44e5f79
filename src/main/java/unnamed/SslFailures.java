package unnamed;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SslFailures {
    /**
     * Always throws. The message is prefix followed directly by value, with no separator.
     */
    public static void fail(String prefix, Object value) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(prefix).append(value).toString());
    }
}
