/*
 * Builds the "connectEnd" report by adding the connected IP address and a network protocol name to
 * the base JSON; the two fields are filled before a() is called.
 */
package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在socket连接完成后会报告
 */
public class ConnectEndTiming extends BaseReportData {
    public InetSocketAddress address;
    public String networkProtocol;

    public ConnectEndTiming(long timestamp) {
        super("connectEnd", timestamp);
    }

    @Override
    public JSONObject a() throws JSONException {
        final JSONObject json = super.a();

        // An unresolved socket address has no InetAddress, so "ip" is written only for a resolved
        // address.
        if (address != null) {
            final InetAddress inetAddress = address.getAddress();
            if (inetAddress != null) {
                json.put("ip", inetAddress.getHostAddress());
            }
        }

        // org.json removes a key put with a null value, so an unset protocol name leaves the field
        // out.
        json.put("networkProtocolName", networkProtocol);
        return json;
    }

    public void setNetworkProtocol(String networkProtocol) {
        this.networkProtocol = networkProtocol;
    }

    public void setAddress(InetSocketAddress address) {
        this.address = address;
    }
}
