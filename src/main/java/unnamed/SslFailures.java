package unnamed;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class SslFailures {
    /**
     * Always throws. The message is str followed directly by obj, with no separator.
     */
    public static void fail(String str, Object obj) throws SSLPeerUnverifiedException {
        throw new SSLPeerUnverifiedException(new StringBuilder(str).append(obj).toString());
    }
}
