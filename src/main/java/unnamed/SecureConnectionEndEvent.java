/*
 * Report event marking the end of a TLS connection setup, built with the type name
 * "secureConnectionEnd" and a time. toJson adds tlsVersion to the base JSON.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TLS 连接结束事件
 */
public class SecureConnectionEndEvent extends BaseReportData {
    public String tlsVersion;

    public SecureConnectionEndEvent(long time) {
        super("secureConnectionEnd", time);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        // If tlsVersion was never set, put with a null value leaves the key out.
        jsonObject.put("tlsVersion", tlsVersion);
        return jsonObject;
    }

    public void setTlsVersion(String tlsVersion) {
        this.tlsVersion = tlsVersion;
    }
}
