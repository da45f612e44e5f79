/*
 * Describes a failed connection as a "connectFailed" report entry; callers fill in the ip,
 * protocol name and error through the setters, then toJson adds them to the JSON the base class
 * builds.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConnectFailedEvent extends BaseReportData {

    public String ip;
    public String networkProtocolName;
    public Throwable exception;

    public ConnectFailedEvent(long time) {
        super("connectFailed", time);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        if (!TextUtils.isEmpty(ip)) {
            jsonObject.put("ip", ip);
        }
        // Written unconditionally; org.json drops the key when the value is null.
        jsonObject.put("networkProtocolName", networkProtocolName);

        // Only the throwable's message is reported; a null message leaves "msg" out for the same
        // reason.
        if (exception != null) {
            jsonObject.put("msg", exception.getMessage());
        }
        return jsonObject;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setNetworkProtocolName(String networkProtocolName) {
        this.networkProtocolName = networkProtocolName;
    }
}
