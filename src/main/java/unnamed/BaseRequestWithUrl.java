/*
 * Adds url and ip fields to the base request's JSON; every instance passes "connectAcquired" and a
 * caller-given cooling period to the base constructor.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequestWithUrl extends BaseRequest {
    public String url;
    public String ip;
    public BaseRequestWithUrl(long coolingPeriodMs) {
        super("connectAcquired",coolingPeriodMs);
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Starts from the base fields, so a key written here replaces any base key of the same
        // name.
        JSONObject jsonObject = super.toJson();
        jsonObject.put("url",url);
        jsonObject.put("ip",ip);
        return jsonObject;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }
}
