/*
 * Holds named lists of header value providers and turns them, once, into a read-only map from
 * header name to joined value. getHeaders builds that map on first use with double-checked locking
 * on a volatile cache and returns the same map afterwards. The builder starts from a shared
 * default map holding a sanitized User-Agent taken from the http.agent system property when that
 * is non-empty, and build wraps whatever map the builder holds.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A set of headers whose values are joined into a map lazily, on the first call to
 * {@link HeaderProvider#getHeaders()}.
 */
public final class LazyHeaders implements HeaderProvider {
    public final Map<String, List<HeaderValueProvider>> headers;

    /**
     * Volatile so a thread that sees a non-null cache also sees the fully built map; null until
     * the first getHeaders call.
     */
    public volatile Map<String, String> cachedHeaders;

    public LazyHeaders(Map<String, List<HeaderValueProvider>> headers) {
        // Wraps the caller's map in a read-only view rather than copying it, so later changes by
        // the caller still show through until the cache is built.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        if (cachedHeaders == null) {
            synchronized (this) {
                // Checked again under the lock so two threads that both passed the first check
                // build the map only once.
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(generateHeaders());
                }
            }
        }

        return cachedHeaders;
    }

    /**
     * Joins the values of each header and leaves out headers whose joined value is empty.
     *
     * @return header names mapped to their joined values
     */
    public Map<String, String> generateHeaders() {
        Map<String, String> result = new HashMap<>();
        for (Map.Entry<String, List<HeaderValueProvider>> entry : headers.entrySet()) {
            String value = joinHeaderValues(entry.getValue());
            if (!TextUtils.isEmpty(value)) {
                result.put(entry.getKey(), value);
            }
        }
        return result;
    }

    /**
     * Skips null or empty values and appends a comma after each kept value that is not at the last
     * list position; for example a, empty, b gives a,b.
     */
    public String joinHeaderValues(List<HeaderValueProvider> factories) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = factories.size(); i < size; i++) {
            HeaderValueProvider factory = factories.get(i);
            String value = factory.getValue();
            if (!TextUtils.isEmpty(value)) {
                sb.append(value);
                if (i != factories.size() - 1) {
                    sb.append(',');
                }
            }
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            // Compares only the provider lists, not the cached map, so equality does not depend on
            // whether getHeaders has run.
            return headers.equals(other.headers);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return headers.hashCode();
    }

    @Override
    public String toString() {
        return "LazyHeaders{" + "headers=" + headers + '}';
    }

    /**
     * A builder class to construct new {@link LazyHeaders} instances.
     */
    public static final class HeadersBuilder {
        /**
         * Read once when the builder class loads; later changes to the http.agent property are not
         * seen.
         */
        public static final String DEFAULT_USER_AGENT = getDefaultUserAgent();

        public static final Map<String, List<HeaderValueProvider>> DEFAULT_HEADERS;

        static {
            Map<String, List<HeaderValueProvider>> defaultHeaders = new HashMap<>(2);
            // A null or empty agent leaves the defaults empty rather than adding a blank
            // User-Agent.
            if (!TextUtils.isEmpty(DEFAULT_USER_AGENT)) {
                defaultHeaders.put("User-Agent", Collections.<HeaderValueProvider>singletonList(
                        new StringHeaderFactory(DEFAULT_USER_AGENT)));
            }
            DEFAULT_HEADERS = Collections.unmodifiableMap(defaultHeaders);
        }

        public Map<String, List<HeaderValueProvider>> headers = DEFAULT_HEADERS;
        public boolean isHeaderValueEncoded = true;
        public boolean copyOnModify = true;

        /**
         * Returns a null or empty property as is; otherwise swaps one character for one, keeping
         * the length, so Agentè 1 becomes Agent? 1.
         */
        public static String getDefaultUserAgent() {
            String defaultUserAgent = System.getProperty("http.agent");
            if (TextUtils.isEmpty(defaultUserAgent))
            {
                return defaultUserAgent;
            }
            int length = defaultUserAgent.length();
            StringBuilder sb = new StringBuilder(defaultUserAgent.length());
            for (int i = 0; i < length; i++) {
                final char c = defaultUserAgent.charAt(i);
                // Control characters (except tab) and non-ASCII characters become '?'.
                if ((c <= '\u001f' && c != '\t') || c >= '\u007f') {
                    sb.append('?');
                } else {
                    sb.append(c);
                }
            }

            return sb.toString();
        }

        /**
         * Returns a new {@link LazyHeaders} holding the current headers.
         */
        public LazyHeaders build() {
            copyOnModify = true;
            // The builder's map, by default the shared DEFAULT_HEADERS, is passed as is, so the
            // new instance sees that same map through its read-only view.
            return new LazyHeaders(headers);
        }
    }

    /**
     * Supplies one fixed value; equals and hashCode use it, so two factories with the same string
     * count as equal list entries.
     */
    public static final class StringHeaderFactory implements HeaderValueProvider {
        public final String value;

        public StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                StringHeaderFactory other = (StringHeaderFactory) o;
                return value.equals(other.value);
            }

            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @Override
        public String toString() {
            return "StringHeaderFactory{" + "value='" + value + '\'' + '}';
        }
    }
}
