/*
 * Declares the operations of one HTTP connection: setting the method and headers, execute, reading
 * the response code, headers and body stream, and disconnect. Only execute, getInputStream and
 * getResponseCode declare IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.ProtocolException;
import java.util.Map;

public interface HttpConnection {
    public void execute() throws IOException;

    public void disconnect();

    public void addHeader(String key, String value);

    public Map getRequestHeaders();

    public InputStream getInputStream() throws IOException;

    public String getHeader(String key);

    public Map getResponseHeaders();

    public boolean setRequestMethod(String method) throws ProtocolException;

    public boolean setLongHeader(String key, long value);

    public int getResponseCode() throws IOException;
}
