/*
 * Carries one HTTP request for HttpRequestBase through public fields that callers set and the
 * overrides return unchanged.
 */
package unnamed;

import java.util.Map;

public class LocationRequest extends HttpRequestBase {

    public Map requestHead = null;
    public String url = "";
    public String ipv6Url = "";

    public byte[] entityBytes = null;

    @Override
    public byte[] getEntityBytes() {
        return entityBytes;
    }

    @Override
    public String getIPV6URL() {
        return ipv6Url;
    }

    @Override
    public Map getParams() {
        // Returns null for every instance instead of a parameter map.
        return null;
    }

    @Override
    public Map getRequestHead() {
        return requestHead;
    }

    @Override
    public String getSDKName() {
        return "loc";
    }

    @Override
    public String getURL() {
        return url;
    }

    @Override
    public boolean isIgnoreGZip() {
        // This fixed answer and the one in getSDKName do not depend on any field.
        return true;
    }
}
