/*
 * Supplies the overrides that z calls: the stored url for both getURL and getIPV6URL, null for
 * getParams, and a header map with one User-Agent entry.
 */
package unnamed;

import com.amap.api.col._3sl.z;

import java.util.Hashtable;
import java.util.Map;

public class UrlRequest extends z {
    public String url;

    public UrlRequest(String url) {
        super();
        this.url = url;
    }

    @Override
    public Map getParams() {
        return null;
    }

    @Override
    public Map getRequestHead() {
        // Built fresh on every call, so changes a caller makes to the map do not carry over to
        // later requests.
        Map<String, String> head = new Hashtable<String, String>(32);
        head.put("User-Agent", "MAC=channel:amapapi");
        return head;
    }

    @Override
    public String getURL() {
        return url;
    }

    @Override
    public String getIPV6URL() {
        return url;
    }
}
