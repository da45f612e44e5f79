/*
 * Describes the start of a connection as a "connectStart" report entry, adding the remote IP and
 * the proxy to the base JSON when they are known.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectStartEvent extends BaseReportData {

    public InetSocketAddress remoteAddress;
    public Proxy proxy;

    public ConnectStartEvent(long time) {
        super("connectStart", time);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();

        // The IP is written only for a resolved address; an unresolved InetSocketAddress returns
        // null from getAddress(), so nothing is reported for it.
        if (remoteAddress != null) {
            InetAddress inetAddress = remoteAddress.getAddress();
            if (inetAddress != null) {
                jsonObject.put("ip", inetAddress.getHostAddress());
            }
        }

        // Proxy.toString() gives "DIRECT" for a direct connection, and otherwise the proxy type
        // and address.
        if (null != proxy) {
            jsonObject.put("proxy", proxy.toString());
        }

        return jsonObject;
    }

    public void setRemoteAddress(InetSocketAddress remoteAddress) {
        this.remoteAddress = remoteAddress;
    }

    public void setProxy(Proxy proxy) {
        this.proxy = proxy;
    }
}
